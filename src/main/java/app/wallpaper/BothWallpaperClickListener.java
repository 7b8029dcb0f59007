/*
 * Handles the option that applies one bitmap through the single-argument
 * WallpaperManager.setBitmap, which takes no home or lock flag, after swapping the dialog's
 * options for a progress view. A HideViewRunnable is posted to this thread's Handler before the
 * set call. onClick runs on that same thread, so the runnable can only run after onClick returns.
 * It then hides the progress view and moves on to the ad or the crop screen whether or not the set
 * call threw.
 */
package app.wallpaper;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;

public final class BothWallpaperClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LinearLayout optionsLayout;
    public final LinearLayout progressLayout;
    public final Context context;
    public final Bitmap bitmap;


    public BothWallpaperClickListener(AlertDialog dialog, LinearLayout optionsLayout, LinearLayout progressLayout, Context context, Bitmap bitmap) {


        this.dialog = dialog;
        this.optionsLayout = optionsLayout;
        this.progressLayout = progressLayout;
        this.context = context;
        this.bitmap = bitmap;
    }


    @Override
    public final void onClick(View view) {


        // Locks the dialog so a back press cannot close it while the wallpaper is being applied.
        dialog.setCancelable(false);
        optionsLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
        (new Handler()).postDelayed(new HideViewRunnable(progressLayout, context), 1L);
        dialog.dismiss();
        try {
            wallpaperManager.setBitmap(bitmap);


        }
        catch (IOException exception) {
            exception.printStackTrace();
            dialog.dismiss();
            progressLayout.setVisibility(View.GONE);
            Toast.makeText(context, "Wallpaper not set", Toast.LENGTH_SHORT).show();
        }
    }
}
