/*
 * Waits for a native ad to load and then inflates it into the splash screen's ad layout; every
 * other callback, errors included, is ignored.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Splash;

public class NativeAdLoadListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final Splash splash;

    public NativeAdLoadListener(Splash splash, NativeAd nativeAd) {
        this.splash = splash;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.nativeAd;
        // The identity check ensures the loaded ad is the one this listener was built for; a null
        // reference or a different ad is skipped.
        if (nativeAd != null && nativeAd == ad) {
            Splash.inflateNativeAdInto(splash, splash, nativeAd, Splash.getFacebookAdsLayout(splash));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
