// Stand-in for androidx's MethodCallsLogger (not served here): the calls already made in one dispatch, by method name.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class o {
    public final Map<String, Integer> a = new HashMap<>();
}
