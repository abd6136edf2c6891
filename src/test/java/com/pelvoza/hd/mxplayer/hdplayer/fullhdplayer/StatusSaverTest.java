/*
 * Tests the status saver screens against files written to a status directory on external storage:
 * the welcome flow, the tabbed saver with its video and image pages, and the image viewer. setUp
 * writes two videos and one image there before each test, and the pages list those files once
 * Ui.layOut has laid out their grids. The welcome-finished flag in preferences decides whether the
 * main screen's status row opens the welcome or the saver, so the welcome tests check it before
 * and after. A tapped video cell starts the status player with the item at the same index in the
 * static VideoFragment.videoItems.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer;

import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import app.ads.VideoItem;
import app.folder.actions.ImageFragment;
import app.folder.actions.VideoFragment;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.ImageViewer;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaver;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerMain;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.WelcomeStatusSaver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The status saver: its entry, the welcome, the video and image pages and the image viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private File statuses;

    @Before
    public void setUp() throws Exception {
        statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        Ui.makeFile(statuses, "s1.mp4", 100);
        Ui.makeFile(statuses, "s2.mp4", 100);
        // Two videos and one image, so the video page expects two cells and the image page one.
        Ui.makeFile(statuses, "p1.jpg", 100);
    }

    private static String started(android.app.Activity activity) {
        // Returns the class name of the latest activity the given activity started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theStatusRowOpensTheWelcomeUntilItIsFinished() {
        VideoplayerMain main = Robolectric.buildActivity(VideoplayerMain.class).setup().get();
        // The status entry is the first row of the main screen's folder list; the list is laid out
        // first so that row exists.
        View statusRow = Ui.layOut(main.findViewById(R.id.video_folders)).getChildAt(0).findViewById(R.id.ll_main_lay);
        statusRow.performClick();
        assertEquals(WelcomeStatusSaver.class.getName(), started(main));

        WelcomeStatusSaver welcome = Robolectric.buildActivity(WelcomeStatusSaver.class).setup().get();
        // Skip marks the welcome finished, opens the saver and closes the welcome.
        welcome.skipButton.performClick();
        assertFalse(AppUtils.isWelcomePending(context));
        assertEquals(StatusSaver.class.getName(), started(welcome));
        assertTrue(welcome.isFinishing());
        // With the flag now set, the same row goes straight to the saver.
        statusRow.performClick();
        assertEquals(StatusSaver.class.getName(), started(main));
    }

    @Test
    public void nextPagesThroughTheWelcomeAndStartFinishesIt() {
        WelcomeStatusSaver welcome = Robolectric.buildActivity(WelcomeStatusSaver.class).setup().get();
        Button next = (Button) welcome.findViewById(R.id.btn_next);
        next.performClick();
        next.performClick();
        // Two taps move from page 0 to page 2, the last; there Next reads Start and Skip is
        // hidden, but the flag is not set until the third tap.
        assertEquals(2, ((ViewPager) welcome.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("Start", next.getText().toString());
        assertEquals(View.GONE, welcome.findViewById(R.id.btn_skip).getVisibility());
        assertTrue(AppUtils.isWelcomePending(context));
        next.performClick();
        assertFalse(AppUtils.isWelcomePending(context));
        assertEquals(StatusSaver.class.getName(), started(welcome));
        assertTrue(welcome.isFinishing());
    }

    private static <T extends Fragment> T page(StatusSaver saver, Class<T> type) {
        // Searches the fragments the saver's fragment manager holds for one of the given type, and
        // fails the test if none is there yet.
        for (Fragment fragment : saver.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void theVideosPageListsRefreshesAndPlaysTheStatusVideos() throws Exception {
        StatusSaver saver = Robolectric.buildActivity(StatusSaver.class).setup().get();
        VideoFragment videos = page(saver, VideoFragment.class);
        assertEquals(2, Ui.layOut(videos.recyclerView).getChildCount());

        File secondary = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        Ui.makeFile(secondary, "s3.mp4", 100);
        // SwipeRefreshLayout offers no getter for its refresh listener, so the test reads the
        // non-public field by reflection and calls the listener as a pull-to-refresh would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) listener.get(videos.refreshLayout);
        refresh.onRefresh();
        RecyclerView grid = Ui.layOut(videos.recyclerView);
        // The refresh also scans a second status directory, so s3 joins s1 and s2.
        assertEquals(3, grid.getChildCount());

        grid.getChildAt(1).findViewById(R.id.vfriends_videos).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StatusSaverPlayer.class.getName(), intent.getComponent().getClassName());
        // The tapped second cell must pass the item at index 1 of videoItems.
        assertEquals(VideoFragment.videoItems.get(1).path, ((VideoItem) intent.getSerializableExtra("videopath")).path);

        // Videos in subdirectories of either status directory join the others, each once.
        Ui.makeFile(new File(statuses, "old"), "s4.mp4", 100);
        refresh.onRefresh();
        // Each refresh rebuilds the list from disk: after the subdirectory file it holds 4, not 3
        // plus 4, and then 5 after the second subdirectory file.
        assertEquals(4, VideoFragment.videoItems.size());
        Ui.makeFile(new File(secondary, "old"), "s5.mp4", 100);
        refresh.onRefresh();
        assertEquals(5, VideoFragment.videoItems.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theImagesPageOpensTheViewerOnTheTappedPicture() {
        StatusSaver saver = Robolectric.buildActivity(StatusSaver.class).setup().get();
        ((ViewPager) saver.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Idles after moving to the second page, the images, so the page and its grid are set up
        // before they are looked up.
        Ui.idle();
        RecyclerView grid = Ui.layOut(page(saver, ImageFragment.class).recyclerView);
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.vfriends_videos).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageViewer.class.getName(), intent.getComponent().getClassName());
        // The viewer gets the whole image list plus the index of the tapped picture.
        assertEquals(new File(statuses, "p1.jpg").getPath(), ((ArrayList<VideoItem>) intent.getSerializableExtra("itemList")).get(0).path);
        assertEquals(0, intent.getIntExtra("pos", -1));
    }

    /**
     * Writes p1.jpg and p2.jpg into the status directory and opens the viewer on index 1, p2.jpg;
     * deleteVisible becomes the isDeleteVisible extra.
     */
    private ImageViewer viewer(boolean deleteVisible) throws Exception {
        ArrayList<VideoItem> items = new ArrayList<>();
        for (String name : new String[]{"p1.jpg", "p2.jpg"}) {
            VideoItem item = new VideoItem();
            item.path = Ui.makeFile(statuses, name, 100).getPath();
            items.add(item);
        }
        Intent intent = new Intent(context, ImageViewer.class).putExtra("itemList", items).putExtra("pos", 1).putExtra("isDeleteVisible", deleteVisible);
        return Robolectric.buildActivity(ImageViewer.class, intent).setup().get();
    }

    @Test
    public void theViewerDeletesOnlyWhenAskedTo() throws Exception {
        assertEquals(View.GONE, viewer(false).findViewById(R.id.btn_delete).getVisibility());

        ImageViewer viewer = viewer(true);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        // Deletes the current image, p2.jpg, removing its file and its page, while p1.jpg stays on
        // disk.
        viewer.findViewById(R.id.btn_delete).performClick();
        assertFalse(new File(statuses, "p2.jpg").exists());
        assertTrue(new File(statuses, "p1.jpg").exists());
        assertEquals(1, viewer.viewPager.getAdapter().getCount());
    }
}
