/*
 * On click, it closes the dialog and recovers the set-wallpaper screen from the dialog's context.
 * It then looks up the wallpaper on the pager's current page, loads it as a bitmap with Glide and
 * starts a SaveBitmapTask with the bitmap and its url.
 */
package listeners;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.pribedex.siskawallpapers.menu_siskawallpaper_setwallpaper;

import app.wallpaper.SaveBitmapTask;

/**
 * The download dialog's Yes: closes the dialog, loads the shown wallpaper and saves it through SaveBitmapTask. The
 * screen is the context the dialog was made with.
 */
public final class DownloadYesClickListener implements View.OnClickListener {
    public final View.OnClickListener downloadClickListener;
    public final Dialog dialog;

    public DownloadYesClickListener(View.OnClickListener downloadClickListener, Dialog dialog) {
        this.downloadClickListener = downloadClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // The dialog wraps its context in a theme wrapper whose base is the screen.
        menu_siskawallpaper_setwallpaper activity = (menu_siskawallpaper_setwallpaper) ((ContextWrapper) dialog.getContext()).getBaseContext();
        // The page is read at click time, so the wallpaper saved is the one on screen when Yes is
        // pressed.
        String url = activity.wallpapers.get(activity.viewPager.getCurrentItem()).imageUrl;
        // Glide.with(activity) ties the request to the activity's lifecycle, so if the screen is
        // destroyed first, the request is cleared and no save starts.
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                new SaveBitmapTask(activity, bitmap, url).execute();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
