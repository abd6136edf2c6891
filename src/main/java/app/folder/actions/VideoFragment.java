/*
 * Shows the .mp4 files found under the status directories in a two-column grid. loadVideos walks
 * the directories recursively and fills the static videoItems list. onCreateView and reloadVideos
 * each hand that list to a new StatusVideoAdapter, and pull-to-refresh calls reloadVideos and then
 * stops the spinner. When setMenuVisibility(true) sets StatusSaver.showInterstitial, onStart shows
 * the app-wide interstitial.
 */
package app.folder.actions;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdApplication;
import app.ads.VideoItem;
import app.mediabrowser.StatusVideoAdapter;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaver;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class VideoFragment extends Fragment {

    public View rootView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public StatusVideoAdapter adapter;
    /**
     * Static, so every instance of this fragment fills and clears the same list.
     */
    public static ArrayList<VideoItem> videoItems = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public boolean showAds = false;
    // How deep loadVideos is in subdirectories; 0 in the outermost call.
    public int scanDepth;

    /**
     * Example: the primary directory holds a.mp4, notes.txt and sub/b.mp4. Pass one adds a.mp4,
     * the call at depth 1 adds b.mp4 without clearing, and notes.txt is skipped. Pass two then
     * scans the secondary directory.
     */
    public void loadVideos(File root) {

        ArrayList<File> fileList = new ArrayList<File>();
        // Only the outermost call starts a new list; a subdirectory's call adds to it.
        if (scanDepth == 0) {
            videoItems.clear();
        }
        File wapp;

        // Two passes. With a null root, both passes scan the primary status directory. Otherwise
        // the first pass scans root and the second scans the secondary status directory. A
        // subdirectory's call makes only the first pass.
        for (int i = 0; i < (scanDepth == 0 ? 2 : 1); i++) {
            if (root == null) {
                wapp = StatusSaver.primaryStatusDir;
            } else {
                if (i == 0) {
                    wapp = root;
                } else {
                    wapp = StatusSaver.secondaryStatusDir;
                }
            }

            // listFiles returns null for a missing or unreadable directory, and that pass is
            // skipped just like an empty one.
            File[] allfiles = wapp.listFiles();
            if (allfiles == null || allfiles.length <= 0) {
                continue;
            }

            for (int index = 0; index < allfiles.length; index++) {
                File file = allfiles[index];
                // Directories are added to fileList and scanned recursively.
                if (file.isDirectory()) {
                    fileList.add(file);
                    // Raising scanDepth around the call makes the nested call skip the clear and
                    // the second pass; lowering it afterwards restores the caller's depth.
                    scanDepth++;
                    loadVideos(file);
                    scanDepth--;
                } else if (file.getName().endsWith(".mp4")) {
                    fileList.add(file);
                    VideoItem videoItem = new VideoItem();
                    videoItem.path = String.valueOf(file);
                    videoItems.add(videoItem);
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // setMenuVisibility sets this flag, and showInterstitialAd only shows an ad that has
        // loaded.
        if (StatusSaver.showInterstitial) {
            AdApplication.showInterstitialAd();
        }
    }

    public void reloadVideos() {
        videoItems.clear();
        long time = System.currentTimeMillis();
        Random random = new Random(time);
        Collections.shuffle(videoItems, random);
        // A fresh two-column vertical grid replaces the old layout manager before the new adapter
        // is set.
        layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // With scanDepth at 0, this call clears videoItems and scans both status directories.
        loadVideos(StatusSaver.primaryStatusDir);
        adapter = new StatusVideoAdapter(getActivity().getApplicationContext(), videoItems, recyclerView, showAds);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_videos, container, false);
        // Installs a VM policy built with no detections, replacing the policy that was active for
        // the whole process.
        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(vmPolicy);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.swiperefreshlayout);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        loadVideos(StatusSaver.primaryStatusDir);
        adapter = new StatusVideoAdapter(getActivity().getApplicationContext(), videoItems, recyclerView, showAds);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new VideoRefreshListener());
        return rootView;
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Only a true value sets the flag; hiding the fragment leaves it unchanged.
        if (visible) {
            StatusSaver.showInterstitial = true;
        }
    }

    /**
     * The swipe layout calls onRefresh() when the user pulls to refresh.
     */
    class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public VideoRefreshListener() {
        }

        @Override
        public void onRefresh() {
            VideoFragment.this.reloadVideos();
            // The reload finishes before this line runs, so the spinner stops only after the grid
            // is rebuilt.
            refreshLayout.setRefreshing(false);
        }
    }
}
