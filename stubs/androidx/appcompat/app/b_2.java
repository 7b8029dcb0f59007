// Stand-in for appcompat's AlertDialog (not served here): its builder makes a framework AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 {
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the parameters. */
        public AlertDialog a() {
            return new AlertDialog.Builder(context)
                    .setMessage(a.f)
                    .setPositiveButton(a.g, a.h)
                    .setNegativeButton(a.i, a.j)
                    .create();
        }
    }
}
