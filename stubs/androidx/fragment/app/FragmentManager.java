// Stand-in for androidx's FragmentManager (not served here): runs a transaction by putting the fragment's view in its container.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentManager {
    final FragmentActivity host;
    /** The fragment shown in each container, by container id. */
    final SparseArray<Fragment> shown = new SparseArray<>();
    int lastIndex;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    Fragment find(int index) {
        for (int i = 0; i < shown.size(); i++) {
            if (shown.valueAt(i).index == index) return shown.valueAt(i);
        }
        return null;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Runs the transaction: its fragment replaces the one in its container. */
    void execute(FragmentTransaction transaction) {
        ViewGroup container = host.findViewById(transaction.containerViewId);
        Fragment old = shown.get(transaction.containerViewId);
        if (old != null) old.onDestroyView();
        container.removeAllViews();
        Fragment fragment = transaction.fragment;
        fragment.activity = host;
        fragment.index = ++lastIndex;
        shown.put(transaction.containerViewId, fragment);
        // Only onCreateView runs here, with no onAttach, onCreate or onViewCreated as in androidx.
        View view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        if (view != null) container.addView(view);
    }
}
