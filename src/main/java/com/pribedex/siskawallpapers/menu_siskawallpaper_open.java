/*
 * Runs as the application object and shows an app-open ad whenever the process comes to the
 * foreground. Activity lifecycle callbacks record the most recently started activity in
 * currentActivity, except while an ad is showing. The process ON_START event calls
 * onMoveToForeground, which asks AppOpenAdManager to show its ad on that activity.
 * AppOpenAdManager keeps the loaded ad, its load time and two flags: the load callback fills them
 * in, and the content callback clears the ad after it is dismissed or fails to show, then starts
 * the next load. adManager is assigned last in onCreate, and both lifecycle paths read it.
 */
package com.pribedex.siskawallpapers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdError;
import ads.AdRequest;
import ads.LoadAdError;
import ads.MobileAds;
import ads.VersionInfo;

import adsclient.AdsRuntime;

import adsinit.InitializationListener;

import appopen.AppOpenAd;

import fullscreen.FullScreenCallback;

import java.util.Date;

public class menu_siskawallpaper_open extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAdManager adManager;
    /**
     * Left unchanged while an ad is showing, so an activity started during the ad does not become
     * the target of the next show.
     */
    public Activity currentActivity;

    /**
     * Tells a caller that a show attempt ended, whether the ad was dismissed, failed to show or
     * was not ready; it is not called when an ad is already showing.
     */
    public interface OnAdFlowFinishedListener {
        void onAdFlowFinished();
    }

    /**
     * Only logs the end of the flow.
     */
    public final class ForegroundAdFlowListener implements OnAdFlowFinishedListener {
        public ForegroundAdFlowListener() {
        }

        @Override
        public final void onAdFlowFinished() {
            Log.d("MY_APP", "Ad flow is finished (either shown, failed to show, or skipped)");
        }
    }

    /**
     * isLoadingAd blocks overlapping loads, isShowingAd blocks a second show, and loadTime, in
     * epoch milliseconds, feeds the freshness check.
     */
    public final class AppOpenAdManager {
        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        public long loadTime = 0;

        public final class AppOpenLoadCallback extends AppOpenAd.LoadCallback {
            public AppOpenLoadCallback() {
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing isLoadingAd lets a later loadAd call retry; appOpenAd is left as it
                // was.
                AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                appOpenAdManager.isLoadingAd = false;
                StringBuilder message = new StringBuilder("onAdFailedToLoad: ");
                message.append(loadAdError.message);
                Log.d("AppOpenAdManager", message.toString());
            }

            @Override
            public final void onAdLoaded(Object loadedAd) {
                // Stores the ad and stamps loadTime with the current wall-clock time, which
                // isAdAvailable measures against.
                AppOpenAd ad = (AppOpenAd) loadedAd;
                AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                appOpenAdManager.appOpenAd = ad;
                appOpenAdManager.isLoadingAd = false;
                appOpenAdManager.loadTime = new Date().getTime();
                Log.d("AppOpenAdManager", "onAdLoaded.");
            }
        }

        public final class AppOpenContentCallback extends FullScreenCallback {
            public final OnAdFlowFinishedListener onAdFlowFinishedListener;
            public final Activity targetActivity;

            public AppOpenContentCallback(OnAdFlowFinishedListener onAdFlowFinishedListener, Activity activity) {
                this.onAdFlowFinishedListener = onAdFlowFinishedListener;
                this.targetActivity = activity;
            }

            @Override
            public final void onAdDismissedFullScreenContent() {
                // Clearing appOpenAd before the reload matters: loadAd returns early while
                // isAdAvailable is true, so a dismissed ad left in place would block reloading
                // until it expired.
                AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowingAd = false;
                Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                this.onAdFlowFinishedListener.onAdFlowFinished();
                AppOpenAdManager.this.loadAd(this.targetActivity);
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(AdError adError) {
                // Uses the same reset as dismissal, so the failed ad is dropped and a fresh one is
                // requested rather than shown again.
                AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowingAd = false;
                StringBuilder message = new StringBuilder("onAdFailedToShowFullScreenContent: ");
                message.append(adError.message);
                Log.d("AppOpenAdManager", message.toString());
                this.onAdFlowFinishedListener.onAdFlowFinished();
                AppOpenAdManager.this.loadAd(this.targetActivity);
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
            }
        }

        public final void loadAd(Context context) {
            // Returns early while a load is in flight or a fresh ad is held, so overlapping
            // requests are not started and a usable ad is not replaced.
            if (this.isLoadingAd || isAdAvailable()) {
                return;
            }
            this.isLoadingAd = true;
            AppOpenAd.load(context, menu_siskawallpaper_open.this.getString(R.string.admob_open), new AdRequest.Builder().build(), new AppOpenLoadCallback());
        }

        // A loaded ad is considered usable for four hours.
        public final boolean isAdAvailable() {
            if (this.appOpenAd != null) {
                // 4 * 3600000 is 14,400,000 ms. The test is strict, so an ad exactly that old
                // counts as expired and loadAd will fetch a new one.
                if (new Date().getTime() - this.loadTime < 4 * 3600000) {
                    return true;
                }
            }
            return false;
        }

        /**
         * With no ready ad, the listener is told at once and a load starts so a later
         * foregrounding can show it; when an ad is already showing, the call only logs.
         * isShowingAd is set before show(), so a foreground event during the ad does nothing.
         */
        public final void showAdIfAvailable(Activity activity, OnAdFlowFinishedListener onAdFlowFinishedListener) {
            if (this.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                onAdFlowFinishedListener.onAdFlowFinished();
                loadAd(activity);
            } else {
                Log.d("AppOpenAdManager", "Will show ad.");
                this.appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(onAdFlowFinishedListener, activity));
                this.isShowingAd = true;
                this.appOpenAd.show(activity);
            }
        }
    }

    public static final class InitListener implements InitializationListener {
        @Override
        public final void onInitializationComplete() {
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!this.adManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registering first means currentActivity is tracked from the first activity onward.
        registerActivityLifecycleCallbacks(this);
        StringBuilder message = new StringBuilder().append("Google Mobile Ads SDK Version: ");
        AdsRuntime.getInstance();
        // Splits the fixed version string on dots; only a three-part result with numeric parts
        // replaces the 0.0.0 default, and a parse failure keeps that default for the log line.
        String[] split = TextUtils.split("21.4.0", "\\.");
        VersionInfo versionInfo = new VersionInfo(0, 0, 0);
        if (split.length == 3) {
            try {
                versionInfo = new VersionInfo(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            } catch (NumberFormatException unused) {
            }
        }
        message.append(versionInfo);
        Log.d("MyApplication", message.toString());
        MobileAds.initialize(this, new InitListener());
        // From here, process ON_START events reach onMoveToForeground through
        // menu_siskawallpaper_open_LifecycleAdapter.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.adManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Shows on the activity last recorded by onActivityStarted, passing currentActivity as it
        // stands.
        this.adManager.showAdIfAvailable(this.currentActivity, new ForegroundAdFlowListener());
    }
}
