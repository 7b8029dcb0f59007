/*
 * Receives the bitmap from the Glide load that LoadWallpaperClickListener starts and chooses the
 * next dialog by API level. From API 24 it opens the dialog with home, lock and both options;
 * below that it opens the single yes confirm. The loading dialog is dismissed only after the next
 * dialog is shown.
 */
package app.wallpaper;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.request.target.CustomTarget;

public final class WallpaperTarget extends CustomTarget<Bitmap> {
    public final Context context;
    public final AlertDialog dialog;


    public WallpaperTarget(Context context, AlertDialog dialog) {

        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap) {




        if (Build.VERSION.SDK_INT >= 24) {
            WallpaperUtils.showWallpaperOptionsDialog(this.context, bitmap);
        } else {
            WallpaperUtils.showSetWallpaperDialog(this.context, bitmap);
        }

        this.dialog.dismiss();
    }
}
