// Stand-in for androidx's ProcessLifecycleOwner (lifecycle-process is not served here): ON_START when the app's first
// activity starts, and again whenever an activity starts after all of them had stopped.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    /** The process's lifecycle; adding an observer hooks it to the running Application's activities. */
    final ProcessLifecycle lifecycle = new ProcessLifecycle();
    Application application;
    int startedActivities;

    /** The process's instance. */
    public static LifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** A process has one Application: a new one starts with no started activities and no observers. */
    void attach() {
        Application running = ActivityThread.currentApplication();
        if (running == application) return;
        application = running;
        startedActivities = 0;
        lifecycle.observers.clear();
        running.registerActivityLifecycleCallbacks(this);
    }

    /** After the activity's own start callbacks, as on API 29 and up. */
    @Override
    public void onActivityPostStarted(Activity activity) {
        // Only ON_START is ever sent, whereas androidx also sends ON_CREATE and ON_RESUME, and
        // sends ON_PAUSE and ON_STOP after a short delay once every activity has left.
        if (startedActivities++ == 0) lifecycle.dispatch(Lifecycle.Event.ON_START);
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

    /** Keeps its observers, each behind the adapter that Lifecycling finds for it, such as its generated _LifecycleAdapter. */
    final class ProcessLifecycle extends Lifecycle {
        final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();

        @Override
        public void addObserver(LifecycleObserver observer) {
            attach();
            // An observer added while an activity is started hears nothing until the next
            // ON_START, whereas androidx replays the events up to the current state.
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return startedActivities > 0 ? State.STARTED : State.CREATED;
        }

        void dispatch(Event event) {
            for (LifecycleEventObserver observer : observers.values()) observer.onStateChanged(ProcessLifecycleOwner.this, event);
        }
    }
}
