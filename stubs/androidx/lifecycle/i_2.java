// Stand-in for androidx's LifecycleObserver (not served here): marks a class whose methods take lifecycle events.
package androidx.lifecycle;

public interface i_2 {
}
