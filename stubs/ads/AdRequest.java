// Stand-in for the ads SDK's AdRequest (not served here; no ad is ever served).
package ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
