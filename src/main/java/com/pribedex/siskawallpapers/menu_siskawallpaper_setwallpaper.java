/*
 * Shows a swipeable pager of wallpapers received through the launching intent, opened at the given
 * position, and lets the user download the current one or set it as wallpaper. Creation starts the
 * ads SDK and begins loading native, rewarded and interstitial ads, each with a callback built
 * from this activity. It then opens the existing wallpaper database and wires the back, download
 * and set-as buttons. Set-as first checks WallpaperUtils.PERMISSIONS and otherwise shows a dialog
 * whose apply and crop actions get the current page's image URL. Back navigation, including the up
 * button, ends with a slide-down transition.
 */
package com.pribedex.siskawallpapers;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.Dialog;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import app.wallpaper.ui.WallpaperPagerAdapter;

import ads.AdLoader;
import ads.AdRequest;
import ads.MobileAds;

import adsclient.AdListenerAdapter;

import adshelper.AdLog;
import adshelper.NativeAdListenerAdapter;
import adshelper.NativeAdOptionsParcel;

import adsinit.InitializationListener;

import anim.CardAnimator;

import app.wallpaper.CropWallpaperClickListener;
import app.wallpaper.LoadWallpaperClickListener;
import app.wallpaper.WallpaperDatabaseHelper;
import helpers.WallpaperPageTransformer;
import app.wallpaper.WallpaperUtils;

import interstitial.InterstitialAd;

import java.util.ArrayList;

import listeners.DownloadNoClickListener;
import listeners.DownloadYesClickListener;
import listeners.NativeAdListener;
import listeners.NativeAdLoadedListener;
import listeners.RewardedLoadCallback;
import listeners.SetWallpaperInterstitialCallback;

import app.wallpaper.model.Wallpaper;

import rewarded.RewardedAd;

public class menu_siskawallpaper_setwallpaper extends AppCompatActivity {
    public LinearLayout setAsButton;
    public ViewPager viewPager;
    /**
     * Filled from the "wallpapers" extra and indexed by the pager's current item when setting a
     * wallpaper, so it must be the same list the pager adapter shows.
     */
    public ArrayList<Wallpaper> wallpapers;
    /**
     * Starting page from the "position" extra, 0 when absent.
     */
    public int position;
    /**
     * Raw "isDelete" extra, passed unchanged to the crop listener; null when the extra is missing.
     */
    public String isDelete;
    /**
     * Neither ad field is assigned within this class; the load callbacks below receive this
     * activity.
     */
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_siskawallpaper_setwallpaper);
        MobileAds.initialize(this, new InitListener());
        // Each delegate call below sits in its own try, so a RemoteException in one is logged and
        // the rest of the setup and the load still run.
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, getString(R.string.admob_native));
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        try {
            loaderBuilder.delegate.addNativeAdListener(new NativeAdListenerAdapter(loadedListener));
        } catch (RemoteException e) {
            AdLog.error("Failed to add google native ad listener", e);
        }
        NativeAdListener adListener = new NativeAdListener();
        try {
            loaderBuilder.delegate.setAdListener(new AdListenerAdapter(adListener));
        } catch (RemoteException e2) {
            AdLog.error("Failed to set AdListener.", e2);
        }
        try {
            loaderBuilder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e3) {
            AdLog.error("Failed to specify native ad options", e3);
        }
        AdLoader adLoader = loaderBuilder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
        RewardedAd.load(this, getString(R.string.admob_reward), new AdRequest.Builder().build(), new RewardedLoadCallback(this));
        InterstitialAd.load(this, getString(R.string.admob_inter), new AdRequest.Builder().build(), new SetWallpaperInterstitialCallback(this));
        WallpaperDatabaseHelper wallpaperDatabaseHelper = new WallpaperDatabaseHelper(this);
        // The catch rethrows the SQLException unchanged, so a database that cannot be opened fails
        // onCreate, and the view setup after it runs only when opening succeeds.
        try {
            wallpaperDatabaseHelper.openExistingDatabase();
            ImageView backButton = (ImageView) findViewById(R.id.backIV);
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            LinearLayout downloadButton = (LinearLayout) findViewById(R.id.downloadIV);
            setAsButton = (LinearLayout) findViewById(R.id.setAsIV);
            // Extras are read before the adapter is built, because both the adapter and the later
            // click handlers use these fields.
            wallpapers = getIntent().getParcelableArrayListExtra("wallpapers");
            position = getIntent().getIntExtra("position", 0);
            isDelete = getIntent().getStringExtra("isDelete");

            WallpaperPagerAdapter pagerAdapter = new WallpaperPagerAdapter(this, wallpapers);

            viewPager.setAdapter(pagerAdapter);
            // Comes after setAdapter because the pager needs the adapter's page count to move to
            // position.
            viewPager.setCurrentItem(position);
            viewPager.setPageTransformer(new WallpaperPageTransformer());
            viewPager.addOnPageChangeListener(new EmptyPageChangeListener());

            backButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    onBackPressed();
                    overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);
                }
            });
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Dialog dialog = new Dialog(menu_siskawallpaper_setwallpaper.this);
                    dialog.setContentView(R.layout.layout_siskawallpaper_dialogdownload);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.alertLay);
                    View noButton = dialog.findViewById(R.id.noBtn);
                    View yesButton = dialog.findViewById(R.id.yesBtn);
                    noButton.setOnClickListener(new DownloadNoClickListener(dialog));
                    // The first argument is the anonymous OnClickListener, since that is what this
                    // means inside it; the listener also receives the dialog.
                    yesButton.setOnClickListener(new DownloadYesClickListener(this, dialog));
                    dialog.show();
                    AnimatorSet animator = CardAnimator.createShowAnimation(linearLayout);
                    animator.setDuration(400L);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                }
            });
            // The set-as handler is an instance field initialized during construction, so it
            // already exists when onCreate reaches this line.
            setAsButton.setOnClickListener(setAsClickListener);
        } catch (SQLException e) {
            throw e;
        }
    }

    @Override
    public final void onBackPressed() {
        // super handles finishing; the override then replaces the default exit animation with the
        // slide-down pair.
        super.onBackPressed();
        overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public View.OnClickListener setAsClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view.getId() == R.id.setAsIV) {
                menu_siskawallpaper_setwallpaper activity = menu_siskawallpaper_setwallpaper.this;
                String[] permissions = WallpaperUtils.PERMISSIONS;
                // If any permission is missing, it requests all of WallpaperUtils.PERMISSIONS
                // under code 1 and returns. No dialog appears on that tap, and this class has no
                // onRequestPermissionsResult, so the user taps again after granting.
                if (WallpaperUtils.anyPermissionDenied(activity, permissions)) {
                    ActivityCompat.requestPermissions(menu_siskawallpaper_setwallpaper.this, permissions, 1);
                    return;
                }
                String isDelete = activity.isDelete;
                // Reads the pager's current item rather than the start position, so after swiping
                // the URL belongs to the page on screen; opened at position 2 and moved forward
                // one page, it reads index 3.
                String imageUrl = activity.wallpapers.get(activity.viewPager.getCurrentItem()).imageUrl;
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_siskawallpaper_dialogwallpaper, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialogView);
                final CardView cardView = (CardView) dialogView.findViewById(R.id.alertLay);
                LinearLayout applyNow = (LinearLayout) dialogView.findViewById(R.id.applyNow);
                LinearLayout cropWallpaper = (LinearLayout) dialogView.findViewById(R.id.cropWallpaper);
                AlertDialog dialog = builder.create();
                applyNow.setOnClickListener(new LoadWallpaperClickListener(dialog, activity, imageUrl));
                cropWallpaper.setOnClickListener(new CropWallpaperClickListener(dialog, activity, isDelete, imageUrl));
                // The window background is set after create() and before show(), when the dialog's
                // window exists but is not yet displayed.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                AnimatorSet animator = CardAnimator.createShowAnimation(cardView);
                animator.setDuration(400L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        }
    };

    /**
     * Registered on the pager but reacts to no event; all three callbacks are empty.
     */
    public static final class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override 
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override 
        public void onPageSelected(int position) {
        }

        @Override 
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Ignores initialization completion; the ad loads in onCreate are issued right after
     * initialize without waiting for it.
     */
    public static final class InitListener implements InitializationListener {
        @Override
        public final void onInitializationComplete() {
        }
    }
}
