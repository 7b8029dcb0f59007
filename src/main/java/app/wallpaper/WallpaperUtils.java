/*
 * Static helpers for the wallpaper screens: two dialog builders, a permission check and a network
 * check. showWallpaperOptionsDialog gives each option row its own click listener. All the
 * listeners share one dialog, its options layout and its progress layout, so any option hides the
 * options and shows progress in the same view. The class extends Activity, yet all its members
 * shown here are static and use no activity state.
 */
package app.wallpaper;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;

import com.pribedex.siskawallpapers.R;

import anim.CardAnimator;

public final class WallpaperUtils extends Activity  {

    /**
     * The storage read and write permissions, in a form that can be passed straight to
     * anyPermissionDenied.
     */
    public static String[] PERMISSIONS = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE};


    public static void showSetWallpaperDialog(Context context, Bitmap bitmap) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Only a positive button is set, so a back press closes the dialog with no action.
        builder.setMessage("Set this image as wallpaper?")
                .setCancelable(true)
                .setPositiveButton("yes", new SetWallpaperConfirmListener(context, bitmap));
        AlertDialog alert = builder.create();
        alert.show();
    }

    public static void showWallpaperOptionsDialog(Context context, final Bitmap bitmap) {


        View dialogView= LayoutInflater.from(context).inflate(R.layout.layout_siskawallpaper_dialogsetwallpaper, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(dialogView);
        CardView alertLay = dialogView.findViewById(R.id.alertLay);
        LinearLayout setHomeWall = dialogView.findViewById(R.id.setHomeWall);
        LinearLayout setLockWall = dialogView.findViewById(R.id.setLockWall);
        LinearLayout setBoth = dialogView.findViewById(R.id.setBoth);
        LinearLayout optionsLayout = dialogView.findViewById(R.id.lyt_option);
        LinearLayout progressLayout = dialogView.findViewById(R.id.lyt_progress);
        // The dialog is created before the listeners so that each listener can keep a reference to
        // it for locking and dismissing.
        AlertDialog dialog = builder.create();

        setHomeWall.setOnClickListener(new HomeWallpaperClickListener(dialog, optionsLayout, progressLayout, context, bitmap));
        setLockWall.setOnClickListener(new LockWallpaperClickListener(dialog, optionsLayout, progressLayout, context, bitmap));
        setBoth.setOnClickListener(new BothWallpaperClickListener(dialog, optionsLayout, progressLayout, context, bitmap));
        // The transparent window lets only the animated card show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
        AnimatorSet animatorSet;
        (animatorSet = CardAnimator.createShowAnimation(alertLay)).setDuration(400L);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

    }

    /**
     * Checks in the given order and returns true at the first permission not granted; with no
     * permissions passed it returns false.
     */
    public static boolean anyPermissionDenied(FragmentActivity activity,
                                              String... permissions) {
        for (String permission : permissions) {
            int permissionState = PermissionChecker.checkSelfPermission(activity, permission);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNetworkConnected(FragmentActivity mContext) {

        // getActiveNetworkInfo returns null when no network is active, which counts here as not
        // connected.
        final NetworkInfo activeNetwork = ((ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();

        return activeNetwork !=null &&activeNetwork.isConnected();

    }
}
