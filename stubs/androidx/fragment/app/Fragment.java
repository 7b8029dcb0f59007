// Stand-in for androidx's Fragment (not served here): the members this app calls, under the names it calls.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Set by the base lifecycle callback A(), as a check that an override called it. */
    public boolean D;
    FragmentActivity activity;
    int index;

    /** The activity this fragment is attached to. */
    public final FragmentActivity m() {
        return activity;
    }

    /** Creates the fragment's view; none by default. */
    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called when the fragment leaves its container. */
    public void A() {
        D = true;
    }

    /** Receives the result of startActivityForResult. */
    public void w(int requestCode, int resultCode, Intent data) {
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityFromFragment(this, intent, requestCode);
    }
}
