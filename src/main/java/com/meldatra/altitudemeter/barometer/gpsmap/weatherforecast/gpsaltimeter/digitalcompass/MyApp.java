/*
 * Sets up process-wide state when the app starts. It opens the Paper store and reads the purchase
 * flag into static fields that the activities check before loading ads. It records whether a
 * network is up and registers a callback that keeps that flag current. It also creates the one
 * AppOpenAdManager, which loads a full-screen ad on request and calls its listener back when the
 * ad is gone or cannot be had.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ads.AdLoadRequest;
import app.adcore.AdFailure;
import app.adcore.AdLoadFailure;
import app.fullscreen.ContentCallback;
import app.interstitial.InterstitialAd;
import app.interstitial.InterstitialLoadListener;
import app.sensors.ConnectivityStateCallback;
import io.paperdb.Paper;

public class MyApp extends Application {
    public static boolean initFlag;
    public static boolean isPremium;
    /**
     * Read from the "inapp" key at start; isPremium is a copy taken at the same moment.
     */
    public static boolean isPurchased;

    public AppOpenAdManager appOpenAdManager;
    /**
     * Refers to the same instance as appOpenAdManager.
     */
    public AppOpenAdManager launchManager;

    public interface OnAdFinishedListener {
        void onAdFinished();
    }

    public interface LoadListener {
        void onLoaded();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
        // A missing key yields FALSE, so a fresh install counts as not bought.
        isPurchased = Paper.book().read("inapp", Boolean.FALSE);
        isPremium = isPurchased;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only a snapshot at start; ConnectivityStateCallback updates the flag afterwards.
        config.AppConfig.networkAvailable = networkInfo != null && networkInfo.isConnected();
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityStateCallback());
        appOpenAdManager = new AppOpenAdManager();
        launchManager = appOpenAdManager;
        initFlag = true;
    }

    /**
     * Shows a full-screen ad at the start, unless the user bought the app, and tells its listener
     * when the ad is gone or none could be shown.
     */
    public static class AppOpenAdManager {
        public void showAdIfAvailable(Activity activity, OnAdFinishedListener listener) {
            // A buyer's listener is called at once, on the caller's thread, and nothing is loaded.
            if (isPurchased) {
                listener.onAdFinished();
                return;
            }
            // Each call loads a new ad; none is kept between calls.
            InterstitialAd.load(activity, "app_open", new AdLoadRequest(), new InterstitialLoadListener() {
                @Override
                public void onLoaded(Object ad) {
                    InterstitialAd appOpenAd = (InterstitialAd) ad;
                    // The callback is set before show, so both a dismissal and a failed show reach
                    // the listener.
                    appOpenAd.setContentCallback(new ContentCallback() {
                        @Override
                        public void onDismissed() {
                            listener.onAdFinished();
                        }

                        @Override
                        public void onShowFailed(AdFailure adFailure) {
                            listener.onAdFinished();
                        }
                    });
                    appOpenAd.show(activity);
                }

                @Override
                public void onLoadFailed(AdLoadFailure loadFailure) {
                    // A failed load also ends the wait, so the caller goes on without an ad.
                    listener.onAdFinished();
                }
            });
        }

        public void show(Activity activity, LoadListener listener) {
            // Adapts a LoadListener to OnAdFinishedListener through a method reference.
            showAdIfAvailable(activity, listener::onLoaded);
        }
    }
}
