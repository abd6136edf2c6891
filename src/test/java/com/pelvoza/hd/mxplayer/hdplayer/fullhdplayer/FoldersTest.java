/*
 * Checks the main screen's folder list against files created on the test's external storage. It
 * covers row order and counts, the ad row, opening a folder, and the folder menu's Properties,
 * Rename and Delete. setUp writes three 1024-byte videos to Movies, and two videos plus a text
 * file to Clips. It gives two of the videos durations, then builds VideoplayerMain. Each test
 * reads the list through list() and drives taps, dialogs and toasts with the Ui helpers and
 * Robolectric shadows. The fragment's lists are static, so some tests check them directly.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import app.ads.MediaItem;
import app.folder.actions.VideoFoldersFragment;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerMain;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerVideoList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's folder list and the folder menu.
 */
@RunWith(RobolectricTestRunner.class)
public class FoldersTest {

    private File movies;
    private File clips;
    private VideoplayerMain main;

    @Before
    public void setUp() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        movies = new File(root, "Movies");
        clips = new File(root, "Clips");
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            Ui.makeFile(movies, name, 1024);
        }
        Ui.makeFile(clips, "d.mp4", 1024);
        Ui.makeFile(clips, "e.mp4", 1024);
        Ui.makeFile(clips, "notes.txt", 10);
        // Only a.mp4 and b.mp4 get a duration, so Movies totals 61000 + 2000 = 63000 ms.
        ShadowMediaMetadataRetriever.addMetadata(new File(movies, "a.mp4").getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "61000");
        ShadowMediaMetadataRetriever.addMetadata(new File(movies, "b.mp4").getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The screen is built after the files exist, because the fragment scans storage in
        // onCreateView.
        main = Robolectric.buildActivity(VideoplayerMain.class).setup().get();
    }

    private RecyclerView list() {
        // The fragment tag gives the fragment's list its own id.
        return Ui.layOut(main.findViewById(R.id.video_folders));
    }

    @Test
    public void listsTheStatusRowAndEachFolderWithItsCount() {
        RecyclerView list = list();
        // Three rows: the status row at 0, then Clips and Movies in path order. notes.txt is not a
        // video, so Clips counts 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, list.getChildCount());
        assertTrue(list.getChildAt(0).findViewById(R.id.ll_main_lay) != null);
        assertEquals("Clips", Ui.text(list.getChildAt(1), R.id.folder_nm));
        assertEquals("2 Videos", Ui.text(list.getChildAt(1), R.id.videoinfolder));
        assertEquals("Movies", Ui.text(list.getChildAt(2), R.id.folder_nm));
        assertEquals("3 Videos", Ui.text(list.getChildAt(2), R.id.videoinfolder));
    }

    @Test
    public void anAdRowFollowsEveryFourthFolder() throws Exception {
        // With these the sorted folders are Clips, F1, F2, F3 and Movies. The null follows the
        // fourth, F3, so it lands at index 5, and the list has 7 entries.
        for (String folder : new String[]{"F1", "F2", "F3"}) {
            Ui.makeFile(new File(Environment.getExternalStorageDirectory(), folder), "v.mp4", 1);
        }
        // Built again so that a new scan sees the added folders.
        main = Robolectric.buildActivity(VideoplayerMain.class).setup().get();
        list();
        assertEquals(7, VideoFoldersFragment.folders.size());
        assertNull(VideoFoldersFragment.folders.get(5));
        // The two lists must stay the same length, so that one index names the same row in both.
        assertEquals(VideoFoldersFragment.folders.size(), VideoFoldersFragment.folderFiles.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tappingAFolderOpensItsVideoList() {
        // Row 2 is Movies. Its click passes the folder's videos, in name order, to
        // VideoplayerVideoList.
        list().getChildAt(2).findViewById(R.id.ll_main_single).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoplayerVideoList.class.getName(), intent.getComponent().getClassName());
        assertEquals("Movies", intent.getStringExtra("foldername"));
        ArrayList<MediaItem> items = (ArrayList<MediaItem>) intent.getSerializableExtra("foldersitems");
        assertEquals(3, items.size());
        assertEquals("a.mp4", items.get(0).title);
        assertEquals(new File(movies, "a.mp4").getAbsolutePath(), items.get(0).filePath);
        assertEquals(movies.getAbsolutePath(), items.get(0).path);
    }

    /**
     * Opens the row's more menu, lets the main looper run, taps the named item and returns the
     * dialog that item opened.
     */
    private AlertDialog openMenu(int row, String item) {
        list().getChildAt(row).findViewById(R.id.ll_more).performClick();
        Ui.idle();
        Ui.tapMenu(item);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void propertiesShowTheFoldersValues() {
        AlertDialog dialog = openMenu(2, "Properties");
        assertEquals("Movies", Ui.text(dialog.getWindow().getDecorView(), R.id.folder));
        assertEquals(movies.getAbsolutePath(), Ui.text(dialog.getWindow().getDecorView(), R.id.location));
        // 3 × 1024 = 3072 bytes shows as "3.00 KB", and 63000 ms, which is 1 minute 3 seconds,
        // shows as "01:03".
        assertEquals("3.00 KB", Ui.text(dialog.getWindow().getDecorView(), R.id.size));
        assertEquals("01:03", Ui.text(dialog.getWindow().getDecorView(), R.id.duration));
        assertEquals("3 Videos", Ui.text(dialog.getWindow().getDecorView(), R.id.totalfiles));
    }

    @Test
    public void renameWithABlankOrTakenNameKeepsTheFolder() {
        AlertDialog dialog = openMenu(1, "Rename");
        ((EditText) dialog.findViewById(R.id.edittext1)).setText("  ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
        // A name made only of spaces counts as blank, so nothing is renamed.
        assertEquals("Please Enter New Folder Name!!.", ShadowToast.getTextOfLatestToast());
        assertTrue(clips.isDirectory());
        assertEquals("Clips", VideoFoldersFragment.folders.get(1).name);

        // The disk refuses a rename onto a folder that is not empty.
        dialog = openMenu(1, "Rename");
        ((EditText) dialog.findViewById(R.id.edittext1)).setText("Movies");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertEquals("Rename Failed.", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(clips, "d.mp4").isFile());
        assertEquals("Clips", VideoFoldersFragment.folders.get(1).name);
        // Row 1's videos keep their old paths, so neither the disk nor the list changed.
        assertEquals(new File(clips, "d.mp4").getAbsolutePath(), VideoFoldersFragment.folderFiles.get(1).get(0).filePath);
    }

    @Test
    public void renameMovesTheFolderAndItsVideos() {
        AlertDialog dialog = openMenu(1, "Rename");
        ((EditText) dialog.findViewById(R.id.edittext1)).setText("Holiday");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
        // The renamed folder sits next to where Clips was, in the same parent.
        File holiday = new File(clips.getParentFile(), "Holiday");
        assertFalse(clips.exists());
        assertTrue(new File(holiday, "d.mp4").isFile());
        // Row 1's video entries now point into the new folder, both the file path and the folder
        // path.
        MediaItem video = VideoFoldersFragment.folderFiles.get(1).get(0);
        assertEquals(new File(holiday, "d.mp4").getAbsolutePath(), video.filePath);
        assertEquals(holiday.getAbsolutePath(), video.path);
        assertEquals("Holiday", Ui.text(list().getChildAt(1), R.id.folder_nm));
    }

    @Test
    public void deleteRemovesTheFilesAndTheRow() {
        AlertDialog dialog = openMenu(1, "Delete");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertFalse(new File(clips, "d.mp4").exists());
        assertFalse(clips.exists());
        RecyclerView list = list();
        // Two rows are left: the status row and Movies.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Movies", Ui.text(list.getChildAt(1), R.id.folder_nm));

        // A folder that another app removed meanwhile can't be deleted, so it stays listed.
        dialog = openMenu(1, "Delete");
        movies.renameTo(new File(movies.getParentFile(), "Gone"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertEquals("Delete Failed.", ShadowToast.getTextOfLatestToast());
        // After the failed delete, row 1 still shows Movies.
        assertEquals("Movies", Ui.text(list().getChildAt(1), R.id.folder_nm));
    }
}
