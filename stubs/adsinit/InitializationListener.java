// Stand-in for the ads SDK's initialisation listener (not served here).
package adsinit;

public interface InitializationListener {
    void onInitializationComplete();
}
