/*
 * Runnable that shows the video list screen's interstitial ad only if the ad exists, is loaded and
 * has not been invalidated; in any other case it does nothing.
 */
package app.player.listeners;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerVideoList;

public class VideoListAdShowTask implements Runnable {

    public final VideoplayerVideoList list;

    public VideoListAdShowTask(VideoplayerVideoList list) {
        this.list = list;
    }

    @Override
    public void run() {
        // The null test short-circuits the rest of the condition.
        if (!(VideoplayerVideoList.getInterstitialAd(list) == null || !VideoplayerVideoList.getInterstitialAd(list).isAdLoaded() || VideoplayerVideoList.getInterstitialAd(list).isAdInvalidated())) {
            VideoplayerVideoList.getInterstitialAd(list).show();
        }
    }
}
