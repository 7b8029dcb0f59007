// Stand-in for the ads SDK's AdListener (not served here).
package ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
