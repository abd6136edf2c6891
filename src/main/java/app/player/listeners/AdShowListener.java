/*
 * Interstitial ad callback that shows the ad as soon as it finishes loading; every other callback,
 * including errors, clicks and dismissal, does nothing.
 */
package app.player.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.WelcomeStatusSaver;

public class AdShowListener implements InterstitialAdListener {

    /**
     * onAdLoaded calls show on this stored ad, not on the Ad it receives.
     */
    private final InterstitialAd interstitialAd;

    public AdShowListener(WelcomeStatusSaver v, InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override public void onAdClicked(Ad ad) {}
    /**
     * A load failure is swallowed, so nothing is shown and no retry happens.
     */
    @Override public void onError(Ad ad, AdError adError) {}
    @Override public void onInterstitialDisplayed(Ad ad) {}
    @Override public void onInterstitialDismissed(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
}
