/*
 * Runnable that shows the splash screen's interstitial ad only when it exists, has loaded and is
 * not invalidated, so running it before the ad is ready does nothing.
 */
package app.ui.listeners;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Splash;

public class ShowInterstitialRunnable implements Runnable {
    public final Splash splash;

    public ShowInterstitialRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (Splash.getInterstitialAd(this.splash) != null && Splash.getInterstitialAd(splash).isAdLoaded() && !Splash.getInterstitialAd(splash).isAdInvalidated()) {
            Splash.getInterstitialAd(splash).show();
        }
    }
}
