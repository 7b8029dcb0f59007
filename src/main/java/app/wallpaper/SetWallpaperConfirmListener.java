/*
 * Handles the yes button of the simple confirm dialog used below API 24. It sets the bitmap with
 * the single-argument setBitmap, then shows a progress dialog and posts a DismissProgressRunnable
 * to close it and move on.
 */
package app.wallpaper;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

public final class SetWallpaperConfirmListener implements DialogInterface.OnClickListener {


    public final Context context;
    public final Bitmap bitmap;

    public SetWallpaperConfirmListener(Context  context, Bitmap bitmap) {


        this.context = context;
        this.bitmap = bitmap;
    }



    @Override
    public final void onClick(DialogInterface dialog, int which) {


        try {
            WallpaperManager myWallpaperManager
                    = WallpaperManager.getInstance(context.getApplicationContext());

            // The set call blocks this thread, so the progress dialog appears only after it
            // finishes, and it stays until the posted runnable runs at least 1 ms later.
            myWallpaperManager.setBitmap(bitmap);
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Setting wallpaper....");
            progressDialog.show();

            (new Handler()).postDelayed(new DismissProgressRunnable(progressDialog, context), 1L);
        } catch (IOException e) {
            // On failure no progress dialog is created, and neither the ad step nor the crop step
            // follows.
            e.printStackTrace();
            Toast.makeText(context, "Wallpaper not set", Toast.LENGTH_SHORT).show();
            Log.v("ERROR", "Wallpaper not set");

        }
    }


}
