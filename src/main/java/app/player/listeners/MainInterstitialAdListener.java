/*
 * Receives Facebook Audience Network interstitial callbacks for the main screen and logs each one
 * under that screen's log tag. Clicks, loads and impressions are logged at debug level, while
 * failures, displays and dismissals are logged at error level. Each callback also creates a toast
 * with matching text. The load callback is the only one that acts on the ad, showing it as soon as
 * loading ends.
 */
package app.player.listeners;

import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerMain;

import app.util.TextBuilder;

public class MainInterstitialAdListener implements InterstitialAdListener {

    public final VideoplayerMain main;

    public MainInterstitialAdListener(VideoplayerMain main) {
        this.main = main;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(VideoplayerMain.getLogTag(main), "Interstitial ad clicked!");
        Toast.makeText(main.getApplicationContext(), "Interstitial ad clicked!", Toast.LENGTH_SHORT);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(VideoplayerMain.getLogTag(main), "Interstitial ad is loaded and ready to be displayed!");
        Toast.makeText(main.getApplicationContext(), "Interstitial ad is loaded and ready to be displayed!", Toast.LENGTH_SHORT);
        // Showing the ad from the load callback means display follows loading with no other
        // trigger; the ad is fetched from the main screen, not from the callback argument.
        VideoplayerMain.getInterstitialAd(main).show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The library's error message is appended to the logged text, so the log records why
        // loading failed.
        Log.e(VideoplayerMain.getLogTag(main), TextBuilder.from("Interstitial ad failed to load: ").append(adError.getErrorMessage()).toString());
        Toast.makeText(main.getApplicationContext(), "Interstitial ad failed to load: ", Toast.LENGTH_SHORT);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal has no handling beyond logging, so nothing reloads the ad here.
        Log.e(VideoplayerMain.getLogTag(main), "Interstitial ad dismissed.");
        Toast.makeText(main.getApplicationContext(), "Interstitial ad dismissed", Toast.LENGTH_SHORT);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(VideoplayerMain.getLogTag(main), "Interstitial ad displayed.");
        Toast.makeText(main.getApplicationContext(), "Interstitial ad displayed", Toast.LENGTH_SHORT);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(VideoplayerMain.getLogTag(main), "Interstitial ad impression logged!");
        Toast.makeText(main.getApplicationContext(), "Interstitial ad impression logged!", Toast.LENGTH_SHORT);
    }
}
