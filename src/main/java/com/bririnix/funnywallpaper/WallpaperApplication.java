/*
 * Holds the process-wide application object and tracks whether any activity of the app is visible.
 * onCreate publishes the instance first and then registers the observer, and showAds reads the
 * observer's flag so that interstitials appear only in the foreground.
 */
package com.bririnix.funnywallpaper;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import adnetwork.InterstitialAd;

public class WallpaperApplication extends Application {

    /**
     * Null until onCreate runs, so every caller of getInstance needs the application to have been
     * created.
     */
    private static WallpaperApplication instance;

    private final ApplicationObserver mObserver = new ApplicationObserver();

    public static WallpaperApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything touches Constant, whose category lists read it while loading.
        instance = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mObserver);
    }

    /**
     * 插屏广告，仅在应用处于前台时展示
     */
    public void showAds() {
        if (mObserver.mForeground) {
            InterstitialAd.show(this);
        }
    }

    /**
     * Routed by the generated WallpaperApplication_ApplicationObserver_LifecycleAdapter.
     */
    class ApplicationObserver implements LifecycleObserver {
        /**
         * False until the first ON_START, so showAds does nothing before any activity has started.
         */
        boolean mForeground;

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void onForeground() {
            mForeground = true;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        void onBackground() {
            mForeground = false;
        }
    }
}
