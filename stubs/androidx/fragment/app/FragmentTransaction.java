// Stand-in for androidx's FragmentTransaction (not served here): holds one replace operation for its manager, with no
// back stack.
package androidx.fragment.app;

public final class FragmentTransaction {
    final FragmentManager manager;
    int containerViewId;
    Fragment fragment;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Shows the fragment in the container, in place of the one there. */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        this.containerViewId = containerViewId;
        this.fragment = fragment;
        return this;
    }

    public int commit() {
        // Runs at once, where androidx's commit schedules the transaction for later.
        manager.execute(this);
        return 0;
    }
}
