// Stand-in for appcompat's AppCompatActivity (not served here): up navigation goes to onSupportNavigateUp().
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    /** Handles up navigation; false lets the framework handle it. */
    public boolean onSupportNavigateUp() {
        // Always false, whereas appcompat's version navigates to a declared parent activity.
        return false;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp() || super.onNavigateUp();
    }
}
