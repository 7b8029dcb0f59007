// Stand-in for appcompat's AlertController (not served here): only its parameter holder.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** Alert parameters: message f, positive button g with listener h, negative button i with listener j. */
    public static class b_2 {
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
