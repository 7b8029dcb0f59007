/*
 * Serves as the home screen. On creation it checks the two storage permissions and either explains
 * them in a dialog or requests them with code 124. It then starts the ads SDK, begins loading an
 * interstitial, shows PopularFragment in the container on first creation, and wires six menu
 * entries to their click listeners. Back presses open an animated exit dialog instead of closing
 * at once. For code 124, onRequestPermissionsResult opens the app's settings page after a short
 * delay when any tracked permission is not granted.
 */
package com.pribedex.siskawallpapers;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdRequest;
import ads.MobileAds;

import adsinit.InitializationListener;

import anim.CardAnimator;

import app.wallpaper.ui2.PopularFragment;

import interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.AllWallpaperClickListener;
import listeners.ContactClickListener;
import listeners.ExitNoClickListener;
import listeners.ExitYesClickListener;
import listeners.FavoriteClickListener;
import listeners.HomeInterstitialCallback;
import listeners.PermissionDialogListener;
import listeners.PrivacyClickListener;
import listeners.RateClickListener;
import listeners.ShareClickListener;

public class menu_siskawallpaper_homescreen extends AppCompatActivity {
    /**
     * Not assigned anywhere in this class; the interstitial loaded in onCreate goes to
     * HomeInterstitialCallback, which is given this activity.
     */
    public InterstitialAd interstitialAd;
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    /**
     * Tries the Play Store app's market URI first; if no activity handles it, the
     * ActivityNotFoundException leads to the web URL with the same package id. Only after the
     * store is launched does it run the default back handling, finish every activity in the task's
     * affinity and end the process with status 0, so nothing in the caller runs after this call.
     */
    public static void openStoreAndExit(menu_siskawallpaper_homescreen activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
        activity.callSuperOnBackPressed();
        activity.finishAffinity();
        System.exit(0);
    }

    @Override
    public final void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_siskawallpaper_dialogexit);
        // A transparent window background lets only the layout's own drawing show, without the
        // default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.alertLay);
        View noButton = dialog.findViewById(R.id.noBtn);
        View yesButton = dialog.findViewById(R.id.yesBtn);
        noButton.setOnClickListener(new ExitNoClickListener(this, dialog));
        yesButton.setOnClickListener(new ExitYesClickListener(this));
        dialog.show();
        AnimatorSet animator = CardAnimator.createShowAnimation(linearLayout);
        animator.setDuration(400L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_siskawallpaper_homescreen);
        // arrayList collects readable labels for permissions whose rationale should be shown;
        // arrayList2 collects the permission strings that still need to be requested.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int sdkInt = Build.VERSION.SDK_INT;
        // Runtime checks apply from API 23; on older releases both lists stay empty and no request
        // or dialog follows.
        if (sdkInt >= 23 && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            arrayList2.add("android.permission.READ_EXTERNAL_STORAGE");
            if (shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                arrayList.add("Read Storage");
            }
        }
        if (sdkInt >= 23 && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            arrayList2.add("android.permission.WRITE_EXTERNAL_STORAGE");
            if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                arrayList.add("Write Storage");
            }
        }
        // Example: both storage permissions were denied before and a rationale is due, so
        // arrayList2 holds two entries and the message reads "You need to grant access to Read
        // Storage, Write Storage". OK hands arrayList2 to PermissionDialogListener, and Cancel
        // only closes the dialog.
        if (arrayList2.size() > 0) {
            if (arrayList.size() > 0) {
                String message = "You need to grant access to " + ((String) arrayList.get(0));
                for (int index = 1; index < arrayList.size(); index++) {
                    message = message + ", " + ((String) arrayList.get(index));
                }
                PermissionDialogListener dialogListener = new PermissionDialogListener(this, arrayList2);
                new AlertDialog.Builder(this)
                        .setMessage(message)
                        .setPositiveButton("OK", dialogListener)
                        .setNegativeButton("Cancel", null)
                        .create()
                        .show();
            } else if (sdkInt >= 23) {
                // With no rationale to show, the request goes straight out with code 124, the
                // value onRequestPermissionsResult checks for.
                requestPermissions((String[]) arrayList2.toArray(new String[arrayList2.size()]), 124);
            }
        }
        // InitListener does nothing, so the interstitial load on the next line is issued without
        // waiting for initialization to complete.
        MobileAds.initialize(this, new InitListener());
        InterstitialAd.load(this, getString(R.string.admob_inter), new AdRequest.Builder().build(), new HomeInterstitialCallback(this));
        // A null bundle means first creation; on recreation the fragment manager restores the
        // existing fragment, so it is not replaced with a new one.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new PopularFragment()).commit();
        }
        ((LinearLayout) findViewById(R.id.allwallpaper)).setOnClickListener(new AllWallpaperClickListener(this));
        ((LinearLayout) findViewById(R.id.favorit)).setOnClickListener(new FavoriteClickListener(this));
        ((LinearLayout) findViewById(R.id.contact)).setOnClickListener(new ContactClickListener(this));
        ((LinearLayout) findViewById(R.id.rate)).setOnClickListener(new RateClickListener(this));
        ((LinearLayout) findViewById(R.id.share)).setOnClickListener(new ShareClickListener(this));
        ((LinearLayout) findViewById(R.id.privacy)).setOnClickListener(new PrivacyClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String str;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 23) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                str = "Permission granted";
            } else {
                str = "Permission Needed To Run The App";
            }
            Toast.makeText(this, str, Toast.LENGTH_LONG).show();
        }
        // Every tracked permission starts at 0, which equals PERMISSION_GRANTED, and is then
        // overwritten with the real results, so a permission absent from this request, such as
        // CAMERA, counts as granted. Example: READ granted and WRITE denied gives READ=0,
        // WRITE=-1, CAMERA=0, so the denial branch runs.
        if (requestCode == 124) {
            HashMap hashMap = new HashMap();
            hashMap.put("android.permission.READ_EXTERNAL_STORAGE", 0);
            hashMap.put("android.permission.WRITE_EXTERNAL_STORAGE", 0);
            hashMap.put("android.permission.CAMERA", 0);
            for (int index = 0; index < permissions.length; index++) {
                hashMap.put(permissions[index], Integer.valueOf(grantResults[index]));
            }
            if (!((Integer) hashMap.get("android.permission.READ_EXTERNAL_STORAGE")).equals(PackageManager.PERMISSION_GRANTED) || !((Integer) hashMap.get("android.permission.WRITE_EXTERNAL_STORAGE")).equals(PackageManager.PERMISSION_GRANTED) || !((Integer) hashMap.get("android.permission.CAMERA")).equals(PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                // After one second on the main thread's looper, the settings page for this package
                // opens and this activity finishes right after starting it.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public final void run() {
                        menu_siskawallpaper_homescreen activity = menu_siskawallpaper_homescreen.this;
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        menu_siskawallpaper_homescreen.this.startActivityForResult(intent, 124);
                        activity.finish();
                    }
                }, 1000L);
            }
        }
    }

    // Runs the default back behaviour, skipping the exit dialog.
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    public static final class InitListener implements InitializationListener {
        @Override
        public final void onInitializationComplete() {
        }
    }
}
