// Stand-in for the ads SDK's LoadAdError (not served here).
package ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The answer to every load: the stand-in serves no ads. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: the ads stand-in serves no ads.");
    }
}
