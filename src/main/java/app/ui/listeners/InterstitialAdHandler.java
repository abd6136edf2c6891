/*
 * Receives interstitial ad lifecycle callbacks for the splash screen, logging each event under the
 * splash's class-name tag. When an ad finishes loading it is shown at once through the splash's
 * interstitial ad reference; the other callbacks only log and build a short toast.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Splash;

import app.util.TextBuilder;

public class InterstitialAdHandler implements InterstitialAdListener {
    public final Splash splash;

    public InterstitialAdHandler(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Display, dismissal and load failure are logged at error level, while load, click and
        // impression events use debug level.
        Log.e(Splash.getClassName(splash), "Interstitial ad displayed.");
        Toast.makeText(this.splash.getApplicationContext(), "Interstitial ad displayed", Toast.LENGTH_SHORT);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(Splash.getClassName(splash), "Interstitial ad dismissed.");
        Toast.makeText(this.splash.getApplicationContext(), "Interstitial ad dismissed", Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The ad library's error message is appended to the log text so the cause of a failed load
        // shows in logcat.
        Log.e(Splash.getClassName(splash), TextBuilder.from("Interstitial ad failed to load: ").append(adError.getErrorMessage()).toString());
        Toast.makeText(this.splash.getApplicationContext(), "Interstitial ad failed to load: ", Toast.LENGTH_SHORT);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(Splash.getClassName(splash), "Interstitial ad is loaded and ready to be displayed!");
        Toast.makeText(this.splash.getApplicationContext(), "Interstitial ad is loaded and ready to be displayed!", Toast.LENGTH_SHORT);
        // Showing from onAdLoaded means the ad appears as soon as it is ready, with no separate
        // display step.
        Splash.getInterstitialAd(splash).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(Splash.getClassName(splash), "Interstitial ad clicked!");
        Toast.makeText(this.splash.getApplicationContext(), "Interstitial ad clicked!", Toast.LENGTH_SHORT);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(Splash.getClassName(splash), "Interstitial ad impression logged!");
        Toast.makeText(this.splash.getApplicationContext(), "Interstitial ad impression logged!", Toast.LENGTH_SHORT);
    }
}
