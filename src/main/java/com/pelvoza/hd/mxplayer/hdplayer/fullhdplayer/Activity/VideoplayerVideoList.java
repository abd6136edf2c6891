/*
 * Shows the videos of the folder named in the intent, with an ad row after every fourth video, and
 * loads an interstitial ad. onCreate sets the title from "foldername" and copies "foldersitems"
 * into the static videoList, inserting the nulls. It then gives that same list to a
 * VideoListAdapter. The ad's events go to VideoListInterstitialAdListener, a VideoListAdShowTask
 * runs one minute later, and onDestroy releases the ad.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.ads.MediaItem;
import app.mediabrowser.VideoListAdapter;
import app.player.listeners.VideoListAdShowTask;
import app.player.listeners.VideoListInterstitialAdListener;

import com.facebook.ads.InterstitialAd;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.util.ArrayList;

/**
 * The videos of one folder. The list is static and shared with its adapter, so the row listeners
 * read the same entries; a null entry, one after every fourth video, is an ad row.
 */
public class VideoplayerVideoList extends AppCompatActivity {

    public static ArrayList<MediaItem> videoList = new ArrayList<>();
    public static VideoListAdapter videoAdapter;
    public final String logTag = VideoplayerVideoList.class.getSimpleName();
    public InterstitialAd interstitialAd;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        setTitle(getIntent().getStringExtra("foldername"));

        // The extra is required: the loop reads its size, so a missing list fails here.
        ArrayList<MediaItem> items = (ArrayList<MediaItem>) getIntent().getSerializableExtra("foldersitems");
        // A new list is made instead of clearing the old one, so an adapter built by an earlier
        // screen keeps its own list.
        videoList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            videoList.add(items.get(i));
            // i + 1 is the number of videos placed so far. With 9 videos the list is v1 to v4,
            // null, v5 to v8, null, v9: eleven entries. With exactly 4 videos, a null ends the
            // list.
            if ((i + 1) % 4 == 0) {
                videoList.add(null);
            }
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new VideoListAdapter(this, videoList);
        recyclerView.setAdapter(videoAdapter);

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new VideoListInterstitialAdListener(this));
        interstitialAd.loadAd();
        // The delay is 60000 ms counted from onCreate, and the task runs on the main thread.
        new Handler().postDelayed(new VideoListAdShowTask(this), 60000);
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    // Static forwarders so the ad listener and task can reach this screen's fields.
    public static String getLogTag(VideoplayerVideoList list) {
        return list.logTag;
    }

    public static InterstitialAd getInterstitialAd(VideoplayerVideoList list) {
        return list.interstitialAd;
    }
}
