// Stand-in for androidx's Lifecycle and its registry (not served here): keeps observers and dispatches events to them.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    final List<d_2> adapters = new ArrayList<>();

    /** Adds an observer through its generated adapter, the class named after it with "_LifecycleAdapter". */
    public void a(i_2 observer) {
        try {
            Class<?> type = observer.getClass();
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            adapters.add((d_2) adapter.getConstructor(type).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated lifecycle adapter for " + observer.getClass(), e);
        }
    }

    void dispatch(b_2 event) {
        o logger = new o();
        for (d_2 adapter : adapters) adapter.a(event, false, logger);
    }

    /** Lifecycle events. */
    public enum b_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
