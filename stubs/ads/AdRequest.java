// Stand-in for the ads SDK's AdRequest (not served here; no ad is ever served).
package ads;

public final class AdRequest {
    AdRequest(Builder builder) {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
