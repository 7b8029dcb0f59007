// Stand-in for a small androidx string helper (not served here).
package androidx.activity.result;

public final class a_2 {
    /** A StringBuilder that starts with the text. */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
