/*
 * Lists the .jpg files found in the status saver's two status folders as a two-column grid, and
 * rebuilds that grid on a pull to refresh. onCreateView wires up the list and the refresh layout,
 * then calls loadImages. loadImages refills the shared static imageItems and sets a fresh
 * ImageAdapter. onRefresh repeats that scan and then stops the spinner.
 */
package app.folder.actions;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.VideoItem;
import app.mediabrowser.ImageAdapter;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaver;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of status images (.jpg), the status saver's second page, shown like VideoFragment's videos.
 */
public class ImageFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static, so every instance shares one list; loadImages clears it before each scan, so a
     * refresh does not add the same images twice.
     */
    public static ArrayList<VideoItem> imageItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_videos, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.swiperefreshlayout);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshListener(this);
        loadImages();
        return rootView;
    }

    public void loadImages() {
        imageItems.clear();
        // The two folders are read in turn. A folder that is missing or unreadable makes listFiles
        // return null and is skipped.
        for (File dir : new File[]{StatusSaver.primaryStatusDir, StatusSaver.secondaryStatusDir}) {
            File[] files = dir.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                // The match is case-sensitive, so a file named "x.JPG" is left out.
                if (file.getName().endsWith(".jpg")) {
                    VideoItem imageItem = new VideoItem();
                    imageItem.path = String.valueOf(file);
                    imageItems.add(imageItem);
                }
            }
        }
        // A new adapter is set after every scan, so the grid always shows the list just rebuilt.
        recyclerView.setAdapter(new ImageAdapter(getActivity().getApplicationContext(), imageItems, recyclerView, false));
    }

    @Override
    public void onRefresh() {
        loadImages();
        // The scan runs on this thread, so the spinner is stopped only after it has finished.
        refreshLayout.setRefreshing(false);
    }
}
