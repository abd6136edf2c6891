/*
 * Keeps one app-wide interstitial ad in a static field and shows it on request only when the field
 * is set and the ad reports that it has loaded; otherwise the call does nothing. The activity
 * lifecycle callbacks are all implemented empty.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.ads.InterstitialAd;

public class AdApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until assigned, and showInterstitialAd does nothing while it is null.
     */
    public static InterstitialAd interstitialAd;

    public static void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
