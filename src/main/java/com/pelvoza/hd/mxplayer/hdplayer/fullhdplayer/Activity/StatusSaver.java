package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import app.ads.AdApplication;
import app.mediabrowser.FragmentCountAdapter;

import com.facebook.ads.InterstitialAd;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.io.File;

/**
 * Status saver: a page of status videos and a page of status images, from the two status folders.
 */
public class StatusSaver extends AppCompatActivity {

    /**
     * Static so the pages can read them; onCreate sets them before the pages scan them.
     */
    public static File primaryStatusDir;
    public static File secondaryStatusDir;
    // Set when the videos page becomes visible; VideoFragment.onStart reads it.
    public static boolean showInterstitial = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Taken before the pages are created, which scan these folders.
        primaryStatusDir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        // Both folders are scanned; either may be missing, and a missing one is skipped.
        secondaryStatusDir = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_saver);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Two pages: the videos, then the images.
        viewPager.setAdapter(new FragmentCountAdapter(getSupportFragmentManager(), 2));

        // Kept in a static field of AdApplication so the pages can reach it; each onCreate
        // replaces it.
        AdApplication.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        AdApplication.interstitialAd.loadAd();
    }
}
