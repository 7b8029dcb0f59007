// Stand-in for appcompat's AppCompatActivity (not served here): up navigation goes to onNavigateUpPressed().
package compat;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
    /** Handles up navigation; false lets the framework handle it. */
    public boolean onNavigateUpPressed() {
        return false;
    }

    @Override
    public boolean onNavigateUp() {
        return onNavigateUpPressed() || super.onNavigateUp();
    }
}
