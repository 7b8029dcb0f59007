/*
 * Saves a bitmap as a PNG in the shared wallpaper folder away from the main thread, with a loading
 * dialog shown meanwhile. AsyncTask first calls onPreExecute on the main thread to show the
 * animated, non-cancelable dialog. It then calls doInBackground on a worker thread to write the
 * file and set savedFile. Last, onPostExecute runs on the main thread to close the dialog, report
 * a failure or scan the file, and show the activity's rewarded ad. progressDialog is set in
 * onPreExecute and read in onPostExecute, so the task must be started with execute rather than by
 * calling these methods directly.
 */
package app.wallpaper;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.pribedex.siskawallpapers.R;
import com.pribedex.siskawallpapers.menu_siskawallpaper_setwallpaper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import anim.CardAnimator;
import listeners.EmptyRewardListener;
import rewarded.RewardedAd;

public final class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final Bitmap bitmap;
    public final String imagePath;
    public AlertDialog progressDialog;
    // Set once the PNG is written and closed; null when the save failed.
    public File savedFile;

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        // A failed write is told to the user, and nothing is scanned or offered for it.
        if (savedFile == null) {
            Toast.makeText(context, "Wallpaper not saved", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the new file is scanned, so it shows in the gallery.
        MediaScannerConnection.scanFile(
                context, new String[]{savedFile.toString()},
                null,
                null
        );

        // The constructor accepts only menu_siskawallpaper_setwallpaper, so this cast holds.
        var menuSiskawallpaperSetwallpaper = (menu_siskawallpaper_setwallpaper) context;
        RewardedAd rewardedAd = menuSiskawallpaperSetwallpaper.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.show(menuSiskawallpaperSetwallpaper, new EmptyRewardListener());
        } else {
            // Without a loaded rewarded ad the save still stands; only a debug line is logged.
            Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
        }
    }

    public SaveBitmapTask(menu_siskawallpaper_setwallpaper context, Bitmap bitmap, String imagePath) {
        this.context = context;
        this.bitmap = bitmap;
        this.imagePath = imagePath;
    }

    @Override
    public final Void doInBackground(Void... params) {
        try {

            Bitmap  bitm = this.bitmap;

            String name = this.imagePath;

            // Only the part after the last slash becomes the file name, so "a/b/pic.jpg" gives
            // "pic.jpg"; with no slash, lastIndexOf returns -1 and substring(0) keeps the whole
            // string.
            int i = name.lastIndexOf("/");
            String com_name = name.substring(i+1);


            File file = new File(WallpaperDirectory.path);
            // mkdirs also creates any missing parent folders; if it fails, opening the stream
            // below throws and the catch handles it.
            if (!file.exists()) {
                file.mkdirs();
            }

            // A file of the same name already in the folder is overwritten.
            File imagePathFile = new File(file,com_name);
            OutputStream outputStream = new FileOutputStream(imagePathFile);

            // The data is always PNG, whatever extension the name carries; PNG is lossless, so the
            // quality value 100 is ignored.
            boolean written = bitm.compress(Bitmap.CompressFormat.PNG,100,outputStream);
            outputStream.close();
            if (written) savedFile = imagePathFile;


        } catch (Exception | OutOfMemoryError e) {
            // Because OutOfMemoryError is caught too, an oversized bitmap leaves savedFile null
            // and is reported as not saved instead of ending the app.
            e.printStackTrace();
            String str = e.getMessage();

        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();


        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.layout_siskawallpaper_dialogloading, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        CardView alertLay = dialogView.findViewById(R.id.alertLay);

        progressDialog = builder.create();
        // The transparent window lets the card's own shape show instead of the default dialog
        // frame.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);

        AnimatorSet animatorSet;
        (animatorSet = CardAnimator.createShowAnimation(alertLay)).setDuration(400L);
        // The card animates in over 400 ms on an ease-in-out curve.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

    }
}
