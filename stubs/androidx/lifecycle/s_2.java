// Stand-in for androidx's ProcessLifecycleOwner (not served here): ON_START when the app's first activity starts, and again
// whenever an activity starts after all of them had stopped.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class s_2 implements Application.ActivityLifecycleCallbacks {
    /** The process's instance. */
    public static final s_2 j = new s_2();
    /** The process's lifecycle; adding an observer hooks it to the running Application's activities. */
    public final f_2 g = new f_2() {
        @Override
        public void a(i_2 observer) {
            attach();
            super.a(observer);
        }
    };
    Application application;
    int startedActivities;

    /** A process has one Application: a new one starts with no started activities and no observers. */
    void attach() {
        Application running = ActivityThread.currentApplication();
        if (running == application) return;
        application = running;
        startedActivities = 0;
        g.adapters.clear();
        running.registerActivityLifecycleCallbacks(this);
    }

    /** After the activity's own start callbacks, as on API 29 and up. */
    @Override
    public void onActivityPostStarted(Activity activity) {
        if (startedActivities++ == 0) g.dispatch(f_2.b_2.ON_START);
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
