/*
 * Drives the video player and the status player activities under Robolectric, with the shadow
 * VideoView, AudioManager and system settings standing in for a device. setUp writes three
 * 1024-byte files, fills the static FolderAdapter.selectedVideos list with their items and opens
 * the player on the middle one, so each VideoPlayer test starts on "b.mp4" with the music stream
 * at volume 5. The tests tap buttons by id, call the player's listeners directly and read back
 * titles, visibilities, layout widths, window brightness and stream volume. The last test fills
 * VideoFragment.videoItems itself and checks the status player the same way.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.MediaItem;
import app.ads.VideoItem;
import app.folder.actions.VideoFragment;
import app.mediabrowser.FolderAdapter;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The two players, with Robolectric's VideoView and MediaMetadataRetriever as the device.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private File folder;
    /**
     * Kept so a test can destroy the activity and then check that its progress loop has stopped.
     */
    private ActivityController<VideoPlayer> controller;
    private VideoPlayer player;

    /**
     * Sets the music stream to 5 first, so the mute test has a level to restore and the volume
     * drag a known level to add to.
     */
    @Before
    public void setUp() throws Exception {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        folder = new File(Environment.getExternalStorageDirectory(), "Movies");
        // The list is static and survives between tests, so it is replaced rather than appended
        // to; the player's playlist comes from it.
        FolderAdapter.selectedVideos = new ArrayList<>();
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            FolderAdapter.selectedVideos.add(VideoListTest.video(Ui.makeFile(folder, name, 1024)));
        }
        // Starting at index 1 gives both forward and rewind a neighbour, and puts each wrap-around
        // two taps away.
        Intent intent = new Intent(context, VideoPlayer.class).putExtra("videopath", FolderAdapter.selectedVideos.get(1));
        controller = Robolectric.buildActivity(VideoPlayer.class, intent).setup();
        player = controller.get();
        // Lets work posted during activity setup run before any test inspects the screen.
        Ui.idle();
    }

    private String title() {
        return ((TextView) player.findViewById(R.id.title_v)).getText().toString();
    }

    private void tap(int id) {
        player.findViewById(id).performClick();
    }

    private int visibility(int id) {
        return player.findViewById(id).getVisibility();
    }

    @Test
    public void startsOnTheChosenVideoAndStepsThroughThePlaylist() {
        assertEquals("b.mp4", title());
        assertEquals(new File(folder, "b.mp4").getAbsolutePath(), shadowOf(player.videoView).getVideoPath());
        tap(R.id.forward_btn);
        assertEquals("c.mp4", title());
        tap(R.id.forward_btn);
        // Forward from c.mp4, the last item at index 2, wraps to index 0; the rewind below wraps
        // from index 0 back to index 2.
        assertEquals("a.mp4", title());
        tap(R.id.rewind_btn);
        assertEquals("c.mp4", title());
        assertEquals(new File(folder, "c.mp4").getAbsolutePath(), shadowOf(player.videoView).getVideoPath());
        // Closing the player ends its progress loop.
        controller.destroy();
        // A progress Runnable still queued on the handler would keep running after the activity is
        // gone.
        assertFalse(player.handler.hasCallbacks(player.progressTask));
    }

    @Test
    public void completionMovesOnAndWrapsAfterTheLast() {
        // Fires the completion listener the player set on the VideoView, as if b.mp4 had ended;
        // the second call ends c.mp4, the last item, and wraps to a.mp4.
        shadowOf(player.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals("c.mp4", title());
        shadowOf(player.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals("a.mp4", title());
    }

    @Test
    public void pauseAndPlayToggleTheButtons() {
        tap(R.id.pause_btn);
        assertFalse(player.videoView.isPlaying());
        assertEquals(View.VISIBLE, visibility(R.id.play_btn));
        assertEquals(View.GONE, visibility(R.id.pause_btn));
        tap(R.id.play_btn);
        assertTrue(player.videoView.isPlaying());
        // After resuming, the play button is INVISIBLE rather than GONE, while pausing made the
        // pause button GONE; the asserts pin both states.
        assertEquals(View.INVISIBLE, visibility(R.id.play_btn));
        assertEquals(View.VISIBLE, visibility(R.id.pause_btn));
    }

    @Test
    public void lockHidesTheControlsAndUnlockBringsThemBack() {
        // Locking sets isLocked as well as hiding both control bars, and the unlock icon becomes
        // visible.
        tap(R.id.locked);
        assertTrue(player.isLocked);
        assertEquals(View.GONE, visibility(R.id.bottom_lay_relative));
        assertEquals(View.GONE, visibility(R.id.header_relative_lay));
        assertEquals(View.VISIBLE, visibility(R.id.unlock_imgview));
        tap(R.id.unlock_imgview);
        assertFalse(player.isLocked);
        assertEquals(View.VISIBLE, visibility(R.id.bottom_lay_relative));
        assertEquals(View.VISIBLE, visibility(R.id.header_relative_lay));
        assertEquals(View.GONE, visibility(R.id.unlock_imgview));
    }

    @Test
    public void eachZoomModeShowsItsLabelAndResizesTheVideo() {
        // Crop and 100% widths are in dp and scale with density: at density 1.0 crop is 400 px and
        // 100% is 1000 px, while fit-to-screen takes the full display width in pixels.
        float density = player.getResources().getDisplayMetrics().density;
        TextView label = (TextView) player.findViewById(R.id.screen_sizes);
        tap(R.id.screen_crop);
        assertEquals("CROP", label.getText().toString());
        assertEquals((int) (400 * density), ((RelativeLayout.LayoutParams) player.videoView.getLayoutParams()).width);
        tap(R.id.screen_fullscreen);
        assertEquals("FIT TO SCREEN", label.getText().toString());
        assertEquals(player.getResources().getDisplayMetrics().widthPixels, player.videoView.getLayoutParams().width);
        tap(R.id.screen_hundred_size);
        assertEquals("100%", label.getText().toString());
        assertEquals((int) (1000 * density), player.videoView.getLayoutParams().width);
        assertEquals(View.VISIBLE, label.getVisibility());
        // The mode label is shown on each change and hidden by delayed work; advancing the looper
        // two seconds runs that work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void reopeningAVideoResumesFromItsSavedPosition() {
        String path = new File(folder, "b.mp4").getAbsolutePath();
        // The saved position is kept in the default preferences under the video's absolute path,
        // in milliseconds.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(path, 30500).commit();
        // The intent's item is a fresh copy: its saved position is 0.
        Intent intent = new Intent(context, VideoPlayer.class).putExtra("videopath", VideoListTest.video(new File(path)));
        VideoPlayer reopened = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
        // The position of 30500 must come from the preferences, since the item passed in the
        // intent carries 0.
        assertEquals(30500, reopened.videoView.getCurrentPosition());
    }

    @Test
    public void muteTogglesTheSoundAndItsIcon() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ImageView sound = (ImageView) player.findViewById(R.id.soundonoff);
        tap(R.id.soundonoff);
        // Mute drops the music stream to 0 and swaps the icon; the second tap restores the 5 set
        // in setUp and the sound-on icon.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.ic_soundoff, shadowOf(sound.getDrawable()).getCreatedFromResId());
        tap(R.id.soundonoff);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.ic_soundon, shadowOf(sound.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void verticalDragsSetBrightnessOnTheLeftAndVolumeOnTheRight() {
        // A drag right after a seek or a level change is ignored for a second of wall-clock time.
        player.lastSeekTime = player.lastVolumeTime = System.currentTimeMillis() - 2000L;
        float width = VideoPlayer.getScreenWidth(player);
        float height = VideoPlayer.getScreenHeight(player);
        // The touch starts a quarter of the way across, in the left half, which drives brightness;
        // x stays fixed so the drag is purely vertical.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, width / 4, height * 3 / 4, 0);
        // With no window override, a short drag starts from the system's 102 of 255 (0.4).
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        player.gestureListener.onScroll(down, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, width / 4, height * 3 / 4 - height / 5, 0), 0, 0);
        // Dragging up by a fifth of the screen height takes brightness from 0.4 to about 0.8.
        assertEquals(0.8f, player.getWindow().getAttributes().screenBrightness, 0.01f);
        // From the same down point this drag covers half the height, which would go past the top,
        // so brightness stops at 1.0 and the label reads 100.
        player.gestureListener.onScroll(down, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, width / 4, height / 4, 0), 0, 0);
        assertEquals(1.0f, player.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals("100", ((TextView) player.findViewById(R.id.textbrightness)).getText().toString());

        // A new down point three quarters across, in the right half, so the next drag drives the
        // volume.
        down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, width * 3 / 4, height / 2, 0);
        player.gestureListener.onScroll(down, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, width * 3 / 4, height / 4, 0), 0, 0);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Half the height upward adds half the maximum to the starting 5; for example with a
        // maximum of 15 the volume becomes 5 + 7 = 12 and the label, in whole percent, reads 12 *
        // 100 / 15 = 80.
        assertEquals(5 + max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(String.valueOf((5 + max / 2) * 100 / max), ((TextView) player.findViewById(R.id.textvolume)).getText().toString());
    }

    @Test
    public void nightModeDimsTheWindowAndTogglesItsIcon() {
        ImageView night = (ImageView) player.findViewById(R.id.nightmode);
        tap(R.id.nightmode);
        // Night mode sets the window brightness to 0 and swaps the icon; a second tap brings back
        // the first icon.
        assertEquals(0f, player.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(R.drawable.ic_nightmode2, shadowOf(night.getDrawable()).getCreatedFromResId());
        tap(R.id.nightmode);
        assertEquals(R.drawable.ic_nightmode, shadowOf(night.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void statusSaverPlayerPlaysNextAndSharesTheVideo() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        // The status player's playlist is the static VideoFragment.videoItems, so the list is
        // cleared before the two status files are added.
        VideoFragment.videoItems.clear();
        for (String name : new String[]{"s1.mp4", "s2.mp4"}) {
            VideoItem item = new VideoItem();
            item.path = Ui.makeFile(statuses, name, 100).getPath();
            VideoFragment.videoItems.add(item);
        }
        Uri first = Uri.fromFile(new File(statuses, "s1.mp4"));
        // Registers metadata key 9 with the value "1000" for the first file only, so the second
        // file opens with no metadata at all.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, first), 9, "1000");
        Intent intent = new Intent(context, StatusSaverPlayer.class).putExtra("videopath", VideoFragment.videoItems.get(0));
        ActivityController<StatusSaverPlayer> statusController = Robolectric.buildActivity(StatusSaverPlayer.class, intent).setup();
        StatusSaverPlayer status = statusController.get();
        // The title shown is the file name without its extension.
        assertEquals("s1", status.titleText.getText().toString());
        // A video without duration metadata opens too.
        intent = new Intent(context, StatusSaverPlayer.class).putExtra("videopath", VideoFragment.videoItems.get(1));
        assertEquals("s2", Robolectric.buildActivity(StatusSaverPlayer.class, intent).setup().get().titleText.getText().toString());

        // A short brightness drag starts from the system's 102 of 255 (0.4).
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        // Backdates the last seek two seconds so the drag below falls outside the one-second
        // ignore window.
        status.lastSeekTime = System.currentTimeMillis() - 2000L;
        float width = StatusSaverPlayer.getScreenWidth(status);
        float height = StatusSaverPlayer.getScreenHeight(status);
        // Same brightness path as in VideoPlayer: a drag of a fifth of the height in the left
        // half, from 0.4 to about 0.8.
        status.gestureListener.onScroll(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, width / 4, height / 2, 0), MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, width / 4, height / 2 - height / 5, 0), 0, 0);
        assertEquals(0.8f, status.getWindow().getAttributes().screenBrightness, 0.01f);

        status.findViewById(R.id.sharevideo).performClick();
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, with the first file's
        // Uri as its stream.
        Intent send = shadowOf(status).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(first, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Forward goes from s1 at index 0 to s2; from s2, the last item, it wraps back to s1.
        status.findViewById(R.id.forward_btn).performClick();
        assertEquals(VideoFragment.videoItems.get(1).path, shadowOf(status.videoView).getVideoPath());
        status.findViewById(R.id.forward_btn).performClick();
        assertEquals(VideoFragment.videoItems.get(0).path, shadowOf(status.videoView).getVideoPath());

        // Each zoom mode shows the one button that leads to the next mode.
        int[] zoom = {R.id.screen_crop, R.id.screen_fullscreen, R.id.screen_hundred_size};
        String[] labels = {"CROP", "FIT TO SCREEN", "100%"};
        // For i = 0 (crop) just the full-screen button is visible, for i = 1 just 100%, and for i
        // = 2 the index wraps, (2 + 1) % 3 = 0, to the crop button.
        for (int i = 0; i < zoom.length; i++) {
            status.findViewById(zoom[i]).performClick();
            assertEquals(labels[i], ((TextView) status.findViewById(R.id.screen_sizes)).getText().toString());
            for (int j = 0; j < zoom.length; j++) {
                assertEquals(j == (i + 1) % zoom.length ? View.VISIBLE : View.GONE, status.findViewById(zoom[j]).getVisibility());
            }
        }
        // The status player runs its progress loop on its own handler, which must hold no progress
        // task after destroy.
        statusController.destroy();
        assertFalse(status.progressHandler.hasCallbacks(status.progressTask));
    }
}
