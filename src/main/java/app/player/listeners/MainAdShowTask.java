/*
 * Runnable that shows the main screen's interstitial ad only when the ad exists, has finished
 * loading and has not been invalidated; otherwise it does nothing.
 */
package app.player.listeners;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerMain;

public class MainAdShowTask implements Runnable {

    public final VideoplayerMain main;

    public MainAdShowTask(VideoplayerMain main) {
        this.main = main;
    }

    @Override
    public void run() {
        // The null test comes first, so the later calls never run on a missing ad.
        if (!(VideoplayerMain.getInterstitialAd(main) == null || !VideoplayerMain.getInterstitialAd(main).isAdLoaded() || VideoplayerMain.getInterstitialAd(main).isAdInvalidated())) {
            VideoplayerMain.getInterstitialAd(main).show();
        }
    }
}
