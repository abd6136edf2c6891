/*
 * Receives Facebook Audience Network interstitial callbacks for the video list screen and logs
 * each under that screen's log tag. Clicks, loads and impressions go to debug level, while
 * failures, displays and dismissals go to error level. Each callback also creates a toast with
 * matching text. Only the load callback acts on the ad, showing it the moment loading completes.
 */
package app.player.listeners;

import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerVideoList;

import app.util.TextBuilder;

public class VideoListInterstitialAdListener implements InterstitialAdListener {

    public final VideoplayerVideoList list;

    public VideoListInterstitialAdListener(VideoplayerVideoList list) {
        this.list = list;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(VideoplayerVideoList.getLogTag(list), "Interstitial ad clicked!");
        Toast.makeText(list.getApplicationContext(), "Interstitial ad clicked!", Toast.LENGTH_SHORT);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(VideoplayerVideoList.getLogTag(list), "Interstitial ad is loaded and ready to be displayed!");
        Toast.makeText(list.getApplicationContext(), "Interstitial ad is loaded and ready to be displayed!", Toast.LENGTH_SHORT);
        // Display follows loading directly with no other trigger; the ad is fetched from the list
        // screen, not taken from the callback argument.
        VideoplayerVideoList.getInterstitialAd(list).show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The library's error message is appended, so the log records the reason loading failed.
        Log.e(VideoplayerVideoList.getLogTag(list), TextBuilder.from("Interstitial ad failed to load: ").append(adError.getErrorMessage()).toString());
        Toast.makeText(list.getApplicationContext(), "Interstitial ad failed to load: ", Toast.LENGTH_SHORT);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal is only logged, so nothing here loads a new ad.
        Log.e(VideoplayerVideoList.getLogTag(list), "Interstitial ad dismissed.");
        Toast.makeText(list.getApplicationContext(), "Interstitial ad dismissed", Toast.LENGTH_SHORT);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(VideoplayerVideoList.getLogTag(list), "Interstitial ad displayed.");
        Toast.makeText(list.getApplicationContext(), "Interstitial ad displayed", Toast.LENGTH_SHORT);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(VideoplayerVideoList.getLogTag(list), "Interstitial ad impression logged!");
        Toast.makeText(list.getApplicationContext(), "Interstitial ad impression logged!", Toast.LENGTH_SHORT);
    }
}
