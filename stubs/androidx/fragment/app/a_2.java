// Stand-in for androidx's fragment transaction (not served here): holds one replace operation for its manager.
package androidx.fragment.app;

public final class a_2 {
    public final a0_2 p;
    /** True once the transaction is added to the back stack; this stand-in keeps no back stack. */
    public boolean g;
    int containerViewId;
    Fragment fragment;

    public a_2(a0_2 manager) {
        p = manager;
    }

    /** Shows the fragment in the container, in place of the one there. */
    public void d(int containerViewId, Fragment fragment) {
        this.containerViewId = containerViewId;
        this.fragment = fragment;
    }
}
