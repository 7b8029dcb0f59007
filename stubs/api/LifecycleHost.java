// Stand-in for the Play services client's lifecycle host (not served here): what can start an activity for a result.
package api;

import android.content.Intent;

public interface LifecycleHost {
    void startActivityForResult(Intent intent, int requestCode);
}
