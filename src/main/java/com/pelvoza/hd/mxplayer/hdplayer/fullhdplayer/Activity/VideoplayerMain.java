/*
 * Shows the main screen, whose layout holds the folder list, and loads an interstitial ad whose
 * events go to MainInterstitialAdListener. A MainAdShowTask is posted to run one minute after
 * creation, and onDestroy releases the ad. The static getters give those two helpers this screen's
 * log tag and ad.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import app.player.listeners.MainAdShowTask;
import app.player.listeners.MainInterstitialAdListener;

import com.facebook.ads.InterstitialAd;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

/**
 * Main screen: the video folders (VideoFoldersFragment, placed by the layout) and an interstitial.
 */
public class VideoplayerMain extends AppCompatActivity {

    public final String logTag = VideoplayerMain.class.getSimpleName();
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer_main);

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new MainInterstitialAdListener(this));
        interstitialAd.loadAd();
        // The delay is 60000 ms counted from onCreate. The Handler is made on the main thread, so
        // the task runs there.
        new Handler().postDelayed(new MainAdShowTask(this), 60000);
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    // Static forwarders so the ad listener and task can reach this screen's fields.
    public static String getLogTag(VideoplayerMain main) {
        return main.logTag;
    }

    public static InterstitialAd getInterstitialAd(VideoplayerMain main) {
        return main.interstitialAd;
    }
}
