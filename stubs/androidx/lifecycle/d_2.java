// Stand-in for androidx's GeneratedAdapter (not served here): the generated class that calls an observer's event methods.
package androidx.lifecycle;

public interface d_2 {
    void a(f_2.b_2 event, boolean onAny, o logger);
}
