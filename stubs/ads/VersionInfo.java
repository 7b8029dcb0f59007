// Stand-in for the ads SDK's VersionInfo (not served here): prints as major.minor.micro.
package ads;

public final class VersionInfo {
    final int major;
    final int minor;
    final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
