// Stand-in for androidx's ProcessLifecycleOwner (not served here): ON_START when the app's first activity starts, and again
// whenever an activity starts after all of them had stopped.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class s_2 implements Application.ActivityLifecycleCallbacks {
    /** The process's instance. */
    public static final s_2 j = new s_2();
    /** The process's lifecycle. */
    public final f_2 g = new f_2();
    int startedActivities;

    void attach(Application application) {
        // A process has one Application: a new one starts with no started activities and no observers.
        startedActivities = 0;
        g.adapters.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) g.dispatch(f_2.b_2.ON_START);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
