/*
 * Scans external storage for .mp4 files, groups them by the folder that holds them, and fills the
 * static parallel lists that the folder adapter shows. onCreateView calls loadFolders before it
 * builds the FolderAdapter over folders, so the rows exist when the adapter is made. loadFolders
 * walks the tree through collectVideos, which asks readDuration for each video's length. It then
 * adds up each folder's size and duration. deleteRecursively removes a file, or a whole folder
 * tree, depth-first.
 */
package app.folder.actions;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.MediaItem;
import app.ads.SavedItem;
import app.mediabrowser.FolderAdapter;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * The folders that hold .mp4 videos on external storage. folders and folderFiles are parallel
 * lists: entry 0 is the status saver row's placeholder, and a null entry (an ad row) follows every
 * fourth folder.
 */
public class VideoFoldersFragment extends Fragment {

    /**
     * Static, and shared with the adapter; an index in folders names the same row as that index in
     * folderFiles.
     */
    public static ArrayList<SavedItem> folders = new ArrayList<>();
    public static ArrayList<ArrayList<MediaItem>> folderFiles = new ArrayList<>();
    public static FolderAdapter folderAdapter;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_folders, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadFolders();
        folderAdapter = new FolderAdapter(getActivity(), folders, new FolderItemClickListener(this));
        recyclerView.setAdapter(folderAdapter);
        return rootView;
    }

    public void loadFolders() {
        // Sorted by path, so the rows keep one order between scans.
        TreeMap<String, ArrayList<MediaItem>> videosByFolder = new TreeMap<>();
        collectVideos(Environment.getExternalStorageDirectory(), videosByFolder);
        // Both lists are cleared and refilled in step, so their lengths always match.
        folders.clear();
        folderFiles.clear();
        // Index 0 is always the status saver row: a blank SavedItem paired with a null file list.
        folders.add(new SavedItem());
        folderFiles.add(null);
        int count = 0;
        for (Map.Entry<String, ArrayList<MediaItem>> entry : videosByFolder.entrySet()) {
            File dir = new File(entry.getKey());
            SavedItem folder = new SavedItem();
            folder.name = dir.getName();
            folder.tag = dir.getAbsolutePath();
            // For example, three 1024-byte videos lasting 61000, 2000 and 0 ms give a size of 3072
            // and a duration of 63000.
            folder.videoCount = entry.getValue().size();
            for (MediaItem video : entry.getValue()) {
                folder.size += video.size;
                folder.duration += video.duration;
            }
            folders.add(folder);
            folderFiles.add(entry.getValue());
            // count counts only real folders. With five folders the rows are: placeholder, F1 to
            // F4, null, F5. That is seven entries, with the null at index 5.
            if (++count % 4 == 0) {
                folders.add(null);
                folderFiles.add(null);
            }
        }
    }

    /**
     * Adds every .mp4 file under dir, descending into subdirectories, to the list of its folder.
     */
    public void collectVideos(File dir, Map<String, ArrayList<MediaItem>> videosByFolder) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // File compares by path, so the videos in each folder come out in name order.
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collectVideos(file, videosByFolder);
            } else if (file.getName().endsWith(".mp4")) {
                MediaItem video = new MediaItem();
                video.title = file.getName();
                video.filePath = file.getAbsolutePath();
                // path is the folder and filePath is the file itself; the folder's path is also
                // the map key.
                video.path = dir.getAbsolutePath();
                video.size = file.length();
                // A video whose metadata can't be read gets 0, so it adds nothing to its folder's
                // duration.
                video.duration = readDuration(file);
                // The player reads the duration from playDuration.
                video.playDuration = (int) video.duration;
                // The first video of a folder creates that folder's list, and later videos are
                // appended to it.
                if (!videosByFolder.containsKey(video.path)) {
                    videosByFolder.put(video.path, new ArrayList<MediaItem>());
                }
                videosByFolder.get(video.path).add(video);
            }
        }
    }

    /**
     * The video's duration in milliseconds, or 0 when its metadata cannot be read.
     */
    public static long readDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            // parseLong throws on a null or non-numeric value, and the catch turns that into 0.
            return Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public boolean deleteRecursively(File file) {
        // listFiles returns null for a plain file, which ends the recursion. Children are deleted
        // first because File.delete refuses a folder that is not empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // Returns true only when this file or folder itself is removed. If a child could not be
        // deleted, the folder is still not empty and this delete fails.
        return file.delete();
    }
}
