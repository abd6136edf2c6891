/*
 * Robolectric tests that drive VideoplayerVideoList through its screen. setUp writes five
 * 1024-byte files into a Movies folder on external storage, describes each as a MediaItem and
 * hands the list to the activity through the "foldername" and "foldersitems" extras. Each test
 * lays the list out with Ui.layOut, taps a row or its more button, picks a bottom-sheet row by
 * title and, for dialogs, presses the positive button. It then checks the files on disk, the rows,
 * the latest toast or the started intent.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import app.ads.MediaItem;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerVideoList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One folder's video list and the video menu.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    /**
     * The folder the videos are written to; each test compares disk state against it.
     */
    private File folder;
    private VideoplayerVideoList screen;

    /**
     * A video as the folder scan describes it.
     */
    static MediaItem video(File file) {
        // Fields are filled as the folder scan would, so size is the real file length (1024 here).
        MediaItem item = new MediaItem();
        item.title = file.getName();
        item.filePath = file.getAbsolutePath();
        item.path = file.getParent();
        item.size = file.length();
        return item;
    }

    @Before
    public void setUp() throws Exception {
        folder = new File(Environment.getExternalStorageDirectory(), "Movies");
        ArrayList<MediaItem> items = new ArrayList<>();
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4", "d.mp4", "e.mp4"}) {
            // The 1024-byte size is what the "1.00 KB" check expects.
            items.add(video(Ui.makeFile(folder, name, 1024)));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoplayerVideoList.class)
                .putExtra("foldername", "Movies").putExtra("foldersitems", items);
        // setup() takes the activity through create, start and resume, so the list is bound before
        // any test runs.
        screen = Robolectric.buildActivity(VideoplayerVideoList.class, intent).setup().get();
    }

    private RecyclerView list() {
        // Each call lays the list out afresh, so rows reflect whatever the adapter holds after a
        // rename or delete.
        return Ui.layOut(screen.findViewById(R.id.recyclerView));
    }

    @Test
    public void listsTheVideosInOrderWithAnAdRowAfterTheFourth() {
        RecyclerView list = list();
        // Six children means the five videos plus one ad row.
        assertEquals(6, list.getChildCount());
        // A null entry marks the ad row at position 4, which is checked by its ad title view
        // instead of a video name.
        String[] titles = {"a.mp4", "b.mp4", "c.mp4", "d.mp4", null, "e.mp4"};
        for (int i = 0; i < titles.length; i++) {
            if (titles[i] == null) {
                assertNotNull(list.getChildAt(i).findViewById(R.id.native_ad_title));
            } else {
                assertEquals(titles[i], Ui.text(list.getChildAt(i), R.id.videonm));
            }
        }
        assertEquals(folder.getAbsolutePath(), Ui.text(list.getChildAt(0), R.id.videoloaction));
        // 1024 bytes divided by 1024 gives 1 KB, shown with two decimals.
        assertEquals("1.00 KB", Ui.text(list.getChildAt(0), R.id.videosize));
        assertEquals("Movies", screen.getTitle().toString());
    }

    @Test
    public void tappingAVideoPlaysIt() {
        // The click goes on the ll_main_single view inside the row, not on the row itself.
        list().getChildAt(0).findViewById(R.id.ll_main_single).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), intent.getComponent().getClassName());
        // The "videopath" extra carries the whole MediaItem, not a bare path.
        assertEquals(new File(folder, "a.mp4").getAbsolutePath(), ((MediaItem) intent.getSerializableExtra("videopath")).filePath);
    }

    /**
     * The latest dialog after tapping the menu row is cast to AlertDialog, so this only suits menu
     * rows that open one.
     */
    private AlertDialog openMenu(int row, String item) {
        list().getChildAt(row).findViewById(R.id.ll_more).performClick();
        Ui.idle();
        Ui.tapMenu(item);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void confirm(AlertDialog dialog) {
        // Idling afterwards runs the work the click posted, such as the toast or the list refresh.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
    }

    @Test
    public void renameWithABlankOrTakenNameRenamesNothing() throws Exception {
        AlertDialog dialog = openMenu(1, "Rename");
        EditText name = (EditText) dialog.findViewById(R.id.edittext1);
        // The field starts with the name minus its extension.
        assertEquals("b", name.getText().toString());
        // A name of only spaces counts as blank.
        name.setText(" ");
        confirm(dialog);
        assertEquals("Please Enter New File Name!!.", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(folder, "b.mp4").exists());

        // Renaming onto another video's name would replace that video.
        Ui.makeFile(folder, "c.mp4", 7);
        dialog = openMenu(1, "Rename");
        ((EditText) dialog.findViewById(R.id.edittext1)).setText("c");
        confirm(dialog);
        assertEquals("Rename Failed.", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(folder, "b.mp4").exists());
        // The length stays 7, so the rename did not overwrite the other file.
        assertEquals(7, new File(folder, "c.mp4").length());
        assertEquals("b.mp4", Ui.text(list().getChildAt(1), R.id.videonm));
    }

    @Test
    public void renameRenamesTheFileAndTheRow() {
        AlertDialog dialog = openMenu(1, "Rename");
        ((EditText) dialog.findViewById(R.id.edittext1)).setText("beach");
        confirm(dialog);
        assertFalse(new File(folder, "b.mp4").exists());
        assertTrue(new File(folder, "beach.mp4").exists());
        assertEquals("beach.mp4", Ui.text(list().getChildAt(1), R.id.videonm));
        // The activity's static videoList gets the new path as well as the row.
        assertEquals(new File(folder, "beach.mp4").getAbsolutePath(), VideoplayerVideoList.videoList.get(1).filePath);
    }

    @Test
    public void deleteRemovesTheFileAndTheRow() {
        confirm(openMenu(1, "Delete"));
        assertFalse(new File(folder, "b.mp4").exists());
        RecyclerView list = list();
        // The four remaining videos plus the ad row.
        assertEquals(5, list.getChildCount());
        assertEquals("c.mp4", Ui.text(list.getChildAt(1), R.id.videonm));
    }

    @Test
    public void shareSendsTheFileThroughAChooser() {
        // Share opens no dialog, so the menu row is tapped directly.
        list().getChildAt(2).findViewById(R.id.ll_more).performClick();
        Ui.idle();
        Ui.tapMenu("Share");
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Row 2 is c.mp4, sent as a file Uri.
        assertEquals(Uri.fromFile(new File(folder, "c.mp4")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
