/*
 * Plays a local video file full screen, with touch gestures and overlay controls, alongside a list
 * of videos held by VideoFragment. onCreate takes the item from the intent, finds its position in
 * that list, picks an orientation from the frame size, starts playback and wires listener objects
 * that are each given this activity. A GestureDetector feeds onScroll, which turns horizontal
 * swipes into 700 ms seeks and vertical swipes into brightness changes (left half) or volume
 * changes (right half), with a one-second lockout between the two kinds. Three Runnables posted on
 * Handlers share the activity's fields: a 100 ms progress loop, a controls auto-hide, and a
 * seek-label hider that also unmutes audio. While the locked flag is set, taps and the auto-hide
 * put the locked state back with the controls disabled, instead of toggling the overlay.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity;

import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.ads.AdEvents;
import app.ads.VideoItem;
import app.ads.VideoKey;
import app.folder.actions.VideoFragment;
import app.player.listeners.BackPressListener;
import app.player.listeners.BrightnessToggleListener2;
import app.player.listeners.CropClickListener;
import app.player.listeners.FitToScreenClickListener;
import app.player.listeners.HideControlBarRunnable;
import app.player.listeners.HideHintRunnable;
import app.player.listeners.HideOverlayRunnable2;
import app.player.listeners.HideProgressRunnable;
import app.player.listeners.LockScreenClickListener;
import app.player.listeners.NextItemListener;
import app.player.listeners.NoOpClickListener2;
import app.player.listeners.NoOpTapSequenceListener;
import app.player.listeners.OrientationToggleListener2;
import app.player.listeners.PauseClickListener;
import app.player.listeners.PlaybackCompletionListener;
import app.player.listeners.PlayerPanelClickListener;
import app.player.listeners.PreviousItemListener;
import app.player.listeners.ShareClickListener;
import app.player.listeners.ShowMenuListener;
import app.player.listeners.StatusSaverClickListener;
import app.player.listeners.TapTargetViewListener;
import app.player.listeners.UnlockClickListener;
import app.player.listeners.VideoPreparedListener;
import app.player.listeners.VideoSeekBarListener2;
import app.player.listeners.VolumeSeekBarListener2;
import app.player.listeners.VolumeToggleListener;
import app.player.listeners.ZoomHundredClickListener;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Activity that owns the player views and the gesture state; its inner Runnables and gesture
 * listener read and write these fields directly.
 */
@SuppressLint("WrongConstant")
public class StatusSaverPlayer extends AppCompatActivity implements AdEvents {
    /**
     * Static, so it is shared by every instance; onCreate moves it from 0 to 1 only the first time
     * any instance gets that far.
     */
    public static int playState = 0;
    public AudioManager audioManager;
    public SeekBar brightnessSeekBar;
    public TextView brightnessText;
    public TextView currentPositionText;
    /**
     * Time of the last vertical level change; a horizontal seek is allowed only 1000 ms after it.
     * Both clocks start at creation time, so no swipe acts during the first second.
     */
    public Long lastGestureTime;
    /**
     * Time of the last horizontal seek; vertical changes wait 1000 ms after it, and
     * HideScrollTextTask waits for the same gap before hiding the position label.
     */
    public Long lastSeekTime;
    /**
     * When true, taps and the auto-hide task put the screen back into its locked state instead of
     * toggling the overlay.
     */
    public boolean locked = false;
    public int maxVolume;
    /**
     * Last target handed to seekTo by seekVideo, in milliseconds.
     */
    public int seekPosition;
    public ImageView soundButton;
    public TextView volumeText;
    public SeekBar volumeSeekBar;
    public MediaPlayer mediaPlayer;
    public ImageView backButton;
    public Activity activity;
    public LinearLayout mainLayout;
    public Bundle extras;
    public ArrayList<VideoItem> videoItems = new ArrayList<>();
    public VideoItem currentVideo;
    public int currentIndex;
    public TextView titleText;
    public VideoView videoView;
    public Context context;
    public ImageView pauseButton;
    public ImageView playButton;
    public ImageView forwardButton;
    public ImageView rewindButton;
    public ImageView nightModeButton;
    public ImageView shareButton;
    public SeekBar videoSeekBar;
    public ImageButton orientationButton;
    /**
     * True while the tap-shown overlay is up; a single tap hides it when true and shows it when
     * false.
     */
    public boolean controlsVisible = false;
    public TextView screenSizesText;
    /**
     * -1 means no brightness swipe is under way; adjustLevel captures the window brightness here
     * on the first move and onTouchEvent resets it on release.
     */
    public float initialBrightness = -1.0f;
    public Handler controlsHandler = new Handler();
    /**
     * -1 as with initialBrightness; holds the music stream volume from the start of a volume
     * swipe.
     */
    public int initialVolume = -1;
    public ImageView downArrow;
    public int screenMode = 1;
    public SeekBar firstSideSeekBar;
    public SeekBar secondSideSeekBar;
    public GestureDetector.SimpleOnGestureListener gestureListener = new PlayerGestureListener();
    /**
     * Built at field initialization with the listener above, so every touch forwarded by
     * onTouchEvent reaches PlayerGestureListener.
     */
    public GestureDetector gestureDetector = new GestureDetector(gestureListener);
    public ImageView upArrow;
    public ImageView hundredSizeButton;
    public Handler progressHandler = new Handler();
    /**
     * 1 when the sound is on, 2 when the music stream volume was 0 at creation.
     */
    public int volumeState = 1;
    public ImageView fullscreenButton;
    public ContentResolver contentResolver;
    public ImageView cropButton;
    /**
     * Gates seekVideo; the locked paths set it to false and playVideo sets it back to true.
     */
    public boolean controlsActive = true;
    /**
     * One shared instance, so removeCallbacks with this reference cancels any pending run of the
     * loop.
     */
    public Runnable progressTask = new ProgressUpdateTask();
    public ImageView unlockImage;
    public ImageView lockedIcon;
    /**
     * One shared instance, posted by onCreate, playVideo and the tap handlers after 3000 ms, after
     * 5000 ms or at once.
     */
    public Runnable hideControlsTask = new HideControlsTask();
    public int orientation;
    public TextView scrollText;
    /**
     * Label hider that seekVideo cancels and reposts on every seek.
     */
    public Runnable hideScrollTask = new HideScrollTextTask();
    public RelativeLayout headerLayout;
    public RelativeLayout bottomLayout;

    /**
     * Reads the default display's metrics; onScroll divides a swipe by this height to get a
     * fraction of the screen.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Width in pixels of the default display; onScroll splits it at 50 percent to choose between
     * brightness and volume.
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Static accessors for the fields below; each returns the field reference itself.
     */
    public static AudioManager getAudioManager(StatusSaverPlayer player) {
        return player.audioManager;
    }

    public static int getMaxVolume(StatusSaverPlayer player) {
        return player.maxVolume;
    }

    /**
     * Returns the volume seek bar.
     */
    public static SeekBar getControlBar(StatusSaverPlayer player) {
        return player.volumeSeekBar;
    }

    /**
     * Returns the brightness seek bar.
     */
    public static SeekBar getProgressView(StatusSaverPlayer player) {
        return player.brightnessSeekBar;
    }

    /**
     * Returns the handler that drives the progress loop.
     */
    public static Handler getHandler(StatusSaverPlayer player) {
        return player.progressHandler;
    }

    public static Runnable getProgressUpdater(StatusSaverPlayer player) {
        return player.progressTask;
    }

    /**
     * Returns the handler that runs hideControlsTask.
     */
    public static Handler getUiHandler(StatusSaverPlayer player) {
        return player.controlsHandler;
    }

    public static Runnable getHideControlsTask(StatusSaverPlayer player) {
        return player.hideControlsTask;
    }

    /**
     * Sets the brightness (type 1) or the volume seek bar (any other type) from a signed fraction
     * of the screen height. The fraction is doubled, so half the screen height covers the full
     * range. It is added to the base captured at the start of the gesture, not to the current
     * value, because onScroll passes the total movement since the gesture began.
     */
    public void adjustLevel(float progressPercent, int type) {
        WindowManager.LayoutParams layoutParams;
        progressPercent *= 2;

        if (type == 1) {
            // Adjusting brightness
            volumeSeekBar.setVisibility(View.GONE);
            volumeText.setVisibility(View.GONE);
            // Initializing brightness on first gesture
            if (initialBrightness == -1f) {
                initialBrightness = getWindow().getAttributes().screenBrightness;
                // A negative window brightness means "follow the system", so the base is the
                // system brightness (0 to 255). A base of 0.01 or below is raised to that floor.
                if (initialBrightness < 0) initialBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
                if (initialBrightness <= 0.01f) initialBrightness = 0.01f;
            }
            brightnessSeekBar.setVisibility(View.VISIBLE);
            brightnessText.setVisibility(View.VISIBLE);
            layoutParams = getWindow().getAttributes();
            // Example: base 0.5 and a swipe up by a quarter of the screen gives 0.25 * 2 = 0.5, so
            // 1.0; moving back below the start point lowers it under 0.5.
            layoutParams.screenBrightness = initialBrightness + progressPercent;
            // Clamped to 0.01..1.0, the same floor as the base.
            if (layoutParams.screenBrightness >= 1.0f) {
                layoutParams.screenBrightness = 1.0f;
            } else if (layoutParams.screenBrightness <= 0.01f) {
                layoutParams.screenBrightness = 0.01f;
            }
            getWindow().setAttributes(layoutParams);
            // The seek bar runs 0..100 (set in onCreate), so 1.0 maps to 100 and 0.01 to 1.
            int brightness = (int) (layoutParams.screenBrightness * 100);
            brightnessSeekBar.setProgress(brightness);
            brightnessText.setText(String.valueOf((brightness)));
        } else {
            // Adjusting volume
            brightnessSeekBar.setVisibility(View.GONE);
            brightnessText.setVisibility(View.GONE);
            volumeSeekBar.setVisibility(View.VISIBLE);
            volumeText.setVisibility(View.VISIBLE);
            // Initializing volume on first gesture
            if (initialVolume == -1) {
                initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (initialVolume < 0.01f) initialVolume = 0;
            }
            // Example: maxVolume 15, base 5, fraction 0.2 doubled to 0.4: (int)(15 * 0.4) = 6,
            // plus 5 gives 11. The result is then clamped to 0..maxVolume.
            int volume = (int) (maxVolume * progressPercent) + initialVolume;
            if (volume > maxVolume) volume = maxVolume;
            if (volume < 0.01f) volume = 0;
            // Only the seek bar moves here; this branch sets no stream volume and no volume text
            // itself.
            volumeSeekBar.setProgress(volume);
        }
    }

    /**
     * Builds the screen in one pass: it resolves the item and its index, picks the orientation and
     * then, only when the view is not already playing, starts playback and wires every control.
     * The brightness and volume seek bars and all listeners are set up inside that branch, so
     * adjustLevel and onScroll depend on it having run.
     */
    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.currentVideo = new VideoItem();
        this.lastGestureTime = System.currentTimeMillis();
        this.lastSeekTime = this.lastGestureTime;
        setContentView(R.layout.activity_video_player_status_saver);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.backButton.setOnClickListener(new BackPressListener(this));
        this.mainLayout = (LinearLayout) findViewById(R.id.ll_main_lay);
        this.videoView = (VideoView) findViewById(R.id.video_view);
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.headerLayout = (RelativeLayout) findViewById(R.id.header_relative_lay);
        this.bottomLayout = (RelativeLayout) findViewById(R.id.bottom_lay_relative);
        this.titleText = (TextView) findViewById(R.id.title_v);
        this.shareButton = (ImageView) findViewById(R.id.sharevideo);
        this.context = this;
        this.activity = this;

        this.extras = getIntent().getExtras();
        // This is the list object held by VideoFragment.videoItems itself, so any change made to
        // it there is seen here.
        this.videoItems = VideoFragment.videoItems;

        // The intent must carry a VideoItem under "videopath"; its path is used below without a
        // null check.
        this.currentVideo = (VideoItem) getIntent().getSerializableExtra("videopath");

        // Linear scan by path. If several items match, the last one wins; if none matches,
        // currentIndex keeps its default of 0.
        for (int i = 0; i < this.videoItems.size(); i++) {
            if (this.videoItems.get(i).path.equals(this.currentVideo.path)) {
                this.currentIndex = i;
            }
        }

        this.upArrow = (ImageView) findViewById(R.id.uparraw);
        this.downArrow = (ImageView) findViewById(R.id.downarrow);
        this.nightModeButton = (ImageView) findViewById(R.id.nightmode);
        this.soundButton = (ImageView) findViewById(R.id.soundonoff);
        this.scrollText = (TextView) findViewById(R.id.video_scroll);
        this.currentPositionText = (TextView) findViewById(R.id.current_position);
        final TextView leftTimeText = (TextView) findViewById(R.id.left_time);
        this.orientationButton = (ImageButton) findViewById(R.id.orientation);
        this.firstSideSeekBar = (SeekBar) findViewById(R.id.seekbar_firstside);
        this.secondSideSeekBar = (SeekBar) findViewById(R.id.seekbar_secondside);
        this.volumeText = (TextView) findViewById(R.id.textvolume);
        this.brightnessText = (TextView) findViewById(R.id.textbrightness);
        this.pauseButton = (ImageView) findViewById(R.id.pause_btn);
        this.playButton = (ImageView) findViewById(R.id.play_btn);
        this.playButton.setVisibility(View.INVISIBLE);
        this.pauseButton.setVisibility(View.VISIBLE);
        this.forwardButton = (ImageView) findViewById(R.id.forward_btn);
        this.rewindButton = (ImageView) findViewById(R.id.rewind_btn);
        this.videoSeekBar = (SeekBar) findViewById(R.id.video_seekbar);
        this.unlockImage = (ImageView) findViewById(R.id.unlock_imgview);
        this.lockedIcon = (ImageView) findViewById(R.id.locked);
        this.videoView.setVideoPath(this.currentVideo.path);
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        metaRetriever.setDataSource(this.context, Uri.fromFile(new File(this.currentVideo.path)));
        String duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // A container without duration metadata gives null, which is not parsed.
        if (duration != null) Long.parseLong(duration);
        // release() declares IOException on newer SDKs; nothing is left to do if it fails.
        try {
            metaRetriever.release();
        } catch (IOException ignored) {
        }
        VideoKey videoPathKey = new VideoKey(this.currentVideo.path);
        int videoWidth = videoPathKey.getWidth();
        int videoHeight = videoPathKey.getHeight();
        // Square videos leave it unspecified. Taller-than-wide asks for portrait and wider-than-tall
        // for landscape, following the frame size reported by VideoKey.
        this.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        // Example: 1080 x 1920 gives portrait, 1920 x 1080 gives landscape, and 1080 x 1080 stays
        // unspecified.
        if (videoPathKey.getWidth() < videoPathKey.getHeight()) {
            this.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (videoPathKey.getWidth() > videoPathKey.getHeight()) {
            this.orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        setRequestedOrientation(this.orientation);
        // If the view reports that it is playing, it is stopped and drawn on top, and none of the
        // setup below runs.
        if (this.videoView.isPlaying()) {
            this.videoView.stopPlayback();
            this.videoView.setZOrderOnTop(true);
        } else {
            // Switches the window to full screen before playback starts.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.playButton.setVisibility(View.INVISIBLE);
            this.pauseButton.setVisibility(View.VISIBLE);
            this.videoSeekBar.setVisibility(View.VISIBLE);
            this.videoView.setZOrderOnTop(false);
            this.videoView.start();
            if (getIntent().hasExtra("START_FROM")) {
                // START_FROM is a start offset in milliseconds passed to seekTo; it is removed
                // after use, so a later hasExtra check on this intent finds none.
                this.videoView.seekTo(this.extras.getInt("START_FROM"));
                getIntent().removeExtra("START_FROM");
            }
            this.videoSeekBar.setProgress(this.videoView.getCurrentPosition());
            // Starts the progress loop. ProgressUpdateTask reposts itself every 100 ms until
            // onDestroy removes it.
            this.progressHandler.postDelayed(this.progressTask, 10);
            this.bottomLayout.setVisibility(View.VISIBLE);
            this.headerLayout.setVisibility(View.VISIBLE);
            // playState is static, so this changes it only the first time any instance gets here.
            if (playState == 0) {
                playState = 1;
            }
            this.videoView.setOnPreparedListener(new VideoPreparedListener(this));
            // The title is the file name without its last extension: /x/my.clip.mp4 gives my.clip.
            // If the first dot is at index 0, as in .hidden.mp4, nothing is cut.
            String Videotitle = this.currentVideo.path.substring(this.currentVideo.path.lastIndexOf("/") + 1);
            if (Videotitle.indexOf(".") > 0) {
                Videotitle = Videotitle.substring(0, Videotitle.lastIndexOf("."));
            }
            this.titleText.setText(Videotitle);
            // These two bars are looked up only here, so they stay null if the playing branch
            // above was taken.
            this.brightnessSeekBar = (SeekBar) findViewById(R.id.brightness_seekbar);
            this.volumeSeekBar = (SeekBar) findViewById(R.id.volume_seekbar);
            this.contentResolver = getContentResolver();
            this.brightnessSeekBar.setVisibility(View.GONE);
            this.volumeSeekBar.setVisibility(View.GONE);
            this.volumeText.setVisibility(View.GONE);
            this.brightnessText.setVisibility(View.GONE);
            this.unlockImage.setVisibility(View.GONE);
            this.videoSeekBar.setVisibility(View.VISIBLE);
            // Hardware volume keys control the music stream, the same stream the volume
            // gesture and seek bar use.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            this.cropButton = (ImageView) findViewById(R.id.screen_crop);
            this.fullscreenButton = (ImageView) findViewById(R.id.screen_fullscreen);
            this.screenSizesText = (TextView) findViewById(R.id.screen_sizes);
            this.cropButton.setVisibility(View.VISIBLE);
            // Of the three screen size controls, only crop starts out visible.
            this.screenSizesText.setVisibility(View.GONE);
            this.fullscreenButton.setVisibility(View.GONE);
            this.hundredSizeButton = (ImageView) findViewById(R.id.screen_hundred_size);
            this.hundredSizeButton.setVisibility(View.GONE);
            getWindowManager().getDefaultDisplay();
            // The controls hide 3 seconds after the start unless a tap reschedules them.
            this.controlsHandler.postDelayed(this.hideControlsTask, 3000);
            this.lockedIcon.setOnClickListener(new LockScreenClickListener(this));
            this.hundredSizeButton.setOnClickListener(new ZoomHundredClickListener(this));
            this.fullscreenButton.setOnClickListener(new FitToScreenClickListener(this));
            this.cropButton.setOnClickListener(new CropClickListener(this));
            this.unlockImage.setOnClickListener(new UnlockClickListener(this));
            this.pauseButton.setOnClickListener(new PauseClickListener(this));
            this.playButton.setOnClickListener(new StatusSaverClickListener(this));
            this.forwardButton.setOnClickListener(new NextItemListener(this));
            this.rewindButton.setOnClickListener(new PreviousItemListener(this));
            this.videoSeekBar.setOnSeekBarChangeListener(new VideoSeekBarListener2(this));
            this.videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
            this.videoView.setKeepScreenOn(true);
            this.orientationButton.setOnClickListener(new OrientationToggleListener2(this));
            // The brightness bar is 0..100 to match adjustLevel's percent. The volume bar uses the
            // stream's own maximum, so each step is one whole volume level.
            this.brightnessSeekBar.setMax(100);
            this.secondSideSeekBar.setMax(100);
            this.volumeSeekBar.setMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            this.volumeSeekBar.setProgress(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            this.volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener2(this));
            // One key press moves each bar by one step.
            this.volumeSeekBar.setKeyProgressIncrement(1);
            this.brightnessSeekBar.setKeyProgressIncrement(1);
            // Probes the system brightness setting; if the setting is missing, that is only
            // logged.
            try {
                Settings.System.getInt(this.contentResolver, Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                Log.e("Error", "Cannot access system brightness");
                e.printStackTrace();
            }
            this.videoView.requestFocus();
            this.bottomLayout.setOnClickListener(new NoOpClickListener2(this));
            // The tap-target walkthrough runs only while the welcome is pending. The sequence for
            // the lock icon is handed to the listener of the first target and only starts from
            // there.
            if (AppUtils.isWelcomePending(this)) {
                // The sequence targets the lock icon. cancelable(false) means a tap outside the
                // target does not dismiss it.
                TapTargetSequence tapTargetSequence = new TapTargetSequence(this).targets(TapTarget.forView(findViewById(R.id.locked), "See...", "You can lock wall video screen from here...").cancelable(false).drawShadow(true).outerCircleColor(R.color.colorPrimary).targetCircleColor(R.color.colorAccent).transparentTarget(true).textColor(android.R.color.white)).listener(new NoOpTapSequenceListener(this));
                String text = "You can use other option from here...";
                SpannableString ss = new SpannableString(text);
                // Underlines the last ten characters of the hint text.
                ss.setSpan(new UnderlineSpan(), ss.length() - 10, ss.length(), 0);
                TapTargetView.showFor(this, TapTarget.forView(findViewById(R.id.uparraw), "See...", ss).cancelable(false).drawShadow(true).outerCircleColor(R.color.colorPrimary).targetCircleColor(R.color.colorAccent).transparentTarget(true).textColor(android.R.color.white).tintTarget(false), new TapTargetViewListener(this, tapTargetSequence));
            }
            this.upArrow.setOnClickListener(new ShowMenuListener(this));
            this.downArrow.setOnClickListener(new PlayerPanelClickListener(this));
            this.nightModeButton.setOnClickListener(new BrightnessToggleListener2(this));
            // The sound icon and volumeState follow the music stream level at creation: 0 shows
            // sound off and sets 2, anything above shows sound on and sets 1.
            int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volume == 0) {
                this.soundButton.setImageResource(R.drawable.ic_soundoff);
                this.volumeState = 2;
            } else if (volume > 0) {
                this.soundButton.setImageResource(R.drawable.ic_soundon);
                this.volumeState = 1;
            }
            // The listener receives this starting volume as a plain int, not a live reading.
            this.soundButton.setOnClickListener(new VolumeToggleListener(this, volume));
            this.shareButton.setOnClickListener(new ShareClickListener(this));
        }
    }

    /**
     * Switches to videoItems[currentIndex], so callers set currentIndex first; an index outside
     * the list makes get throw. It reloads the view, shows the full path as the title, and
     * restarts the progress loop and the 3-second auto-hide.
     */
    public void playVideo() {
        this.videoView.stopPlayback();
        this.currentVideo = (VideoItem) this.videoItems.get(this.currentIndex);
        // The volume and brightness bars are disabled while a new item starts.
        this.volumeSeekBar.setEnabled(false);
        this.brightnessSeekBar.setEnabled(false);
        // Re-enables seeking, which the locked paths turn off.
        this.controlsActive = true;
        this.videoView.stopPlayback();
        this.videoView.setVideoPath(this.currentVideo.path);
        this.titleText.setText(this.currentVideo.path);
        // Seeks to 100 ms before playback starts.
        this.videoView.seekTo(100);
        this.currentPositionText.setText("00:00");
        this.playButton.setVisibility(View.INVISIBLE);
        this.pauseButton.setVisibility(View.VISIBLE);
        this.videoSeekBar.setVisibility(View.VISIBLE);
        this.videoView.setZOrderOnTop(false);
        this.videoView.start();
        this.videoSeekBar.setProgress(this.videoView.getCurrentPosition());
        // If the loop is already running, ProgressUpdateTask removes pending copies of itself when
        // it runs, so posting again does not leave two loops.
        this.progressHandler.postDelayed(this.progressTask, 100);
        this.bottomLayout.setVisibility(View.VISIBLE);
        this.controlsHandler.postDelayed(this.hideControlsTask, 3000);
    }

    /**
     * Moves 700 ms forward or back per call, and only when the view allows that direction and
     * controlsActive is true. onScroll calls it on every qualifying scroll event, so a long swipe
     * steps repeatedly: three forward calls from 10000 ms reach 12100 ms.
     */
    public void seekVideo(boolean isForward) {
        if (((isForward && this.videoView.canSeekForward()) || (!isForward && this.videoView.canSeekBackward())) && this.controlsActive) {
            // Brings the bottom bar back so the seek can be seen.
            if (this.bottomLayout.getVisibility() == View.GONE) {
                this.bottomLayout.setVisibility(View.VISIBLE);
            }
            // Cancels and reposts the hider so the label stays up while seeks keep coming; the
            // task itself also waits until 1000 ms after lastSeekTime.
            this.videoView.removeCallbacks(this.hideScrollTask);
            // Audio is muted once, when the position text appears, to match the one unmute.
            if (this.scrollText.getVisibility() == View.GONE) {
                this.audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                this.scrollText.setVisibility(View.VISIBLE);
            }
            this.videoView.postDelayed(this.hideScrollTask, 1000);
            if (isForward) {
                this.seekPosition = this.videoView.getCurrentPosition();
                this.seekPosition = this.videoView.getCurrentPosition() + 700;
                this.videoView.seekTo(this.seekPosition);
                return;
            }
            this.seekPosition = this.videoView.getCurrentPosition();
            this.seekPosition = this.videoView.getCurrentPosition() - 700;
            this.videoView.seekTo(this.seekPosition);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress loop reposts itself, so it ends with the screen.
        this.progressHandler.removeCallbacks(this.progressTask);
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, stops playback if it is running, then finishes the
        // activity.
        super.onBackPressed();
        if (this.videoView != null) {
            if (this.videoView.isPlaying()) {
                this.videoView.stopPlayback();
            }
        }
        finish();
    }

    /**
     * Consumes every touch by returning true and forwards it to gestureDetector. On finger lift,
     * the level bases are cleared so the next swipe reads fresh values, and each of the four level
     * widgets gets a hide runnable after 3 seconds.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reset initial value on release
        if (event.getAction() == MotionEvent.ACTION_UP) {
            initialVolume = -1;
            initialBrightness = -1f;
            volumeSeekBar.postDelayed(new HideControlBarRunnable(this), 3000);
            volumeText.postDelayed(new HideOverlayRunnable2(this), 3000);
            brightnessSeekBar.postDelayed(new HideProgressRunnable(this), 3000);
            brightnessText.postDelayed(new HideHintRunnable(this), 3000);
        }
        // Also pass the event to our gesture detector
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Receives gestures from gestureDetector and acts on the outer activity's fields.
     */
    class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        public PlayerGestureListener() {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // Drops any pending auto-hide so the schedule set below is the only one.
            controlsHandler.removeCallbacks(hideControlsTask);
            // Locked: puts the locked state back (overlay hidden, unlock image shown, controls and
            // seek bars disabled, lockedIcon tagged "a") and reports the tap as not handled.
            if (locked) {
                new GestureDetector(context, gestureListener);
                controlsActive = false;
                locked = true;
                bottomLayout.setVisibility(View.GONE);
                headerLayout.setVisibility(View.GONE);
                unlockImage.setVisibility(View.VISIBLE);
                mainLayout.setEnabled(false);
                fullscreenButton.setEnabled(false);
                hundredSizeButton.setEnabled(false);
                screenSizesText.setEnabled(false);
                firstSideSeekBar.setEnabled(false);
                secondSideSeekBar.setEnabled(false);
                volumeSeekBar.setEnabled(false);
                brightnessSeekBar.setEnabled(false);
                videoSeekBar.setEnabled(false);
                rewindButton.setEnabled(false);
                playButton.setEnabled(false);
                forwardButton.setEnabled(false);
                lockedIcon.setTag("a");
                bottomLayout.setEnabled(false);
                downArrow.setVisibility(View.GONE);
                upArrow.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                nightModeButton.setVisibility(View.GONE);
                soundButton.setVisibility(View.GONE);
                return false;
            } else if (controlsVisible) {
                // Overlay shown: hide it at once.
                controlsHandler.post(hideControlsTask);
            } else {
                // Overlay hidden: show it and schedule a hide after 5 seconds.
                controlsVisible = true;
                bottomLayout.setVisibility(View.VISIBLE);
                headerLayout.setVisibility(View.VISIBLE);
                upArrow.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
                controlsHandler.postDelayed(hideControlsTask, 5000);
            }
            return super.onSingleTapConfirmed(event);
        }

        @Override
        @SuppressLint({"NewApi"})
        @TargetApi(11)
        public boolean onDoubleTap(MotionEvent e) {
            // A locked double tap puts back the same locked state as a single tap does.
            if (locked) {
                controlsActive = false;
                locked = true;
                bottomLayout.setVisibility(View.GONE);
                headerLayout.setVisibility(View.GONE);
                unlockImage.setVisibility(View.VISIBLE);
                mainLayout.setEnabled(false);
                fullscreenButton.setEnabled(false);
                hundredSizeButton.setEnabled(false);
                screenSizesText.setEnabled(false);
                firstSideSeekBar.setEnabled(false);
                secondSideSeekBar.setEnabled(false);
                volumeSeekBar.setEnabled(false);
                brightnessSeekBar.setEnabled(false);
                videoSeekBar.setEnabled(false);
                rewindButton.setEnabled(false);
                playButton.setEnabled(false);
                forwardButton.setEnabled(false);
                lockedIcon.setTag("a");
                bottomLayout.setEnabled(false);
                new GestureDetector(context, gestureListener).setOnDoubleTapListener(null);
                downArrow.setVisibility(View.GONE);
                upArrow.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                nightModeButton.setVisibility(View.GONE);
                soundButton.setVisibility(View.GONE);
                return false;
            }
            // An unlocked double tap only hides the overlay, and only while the video plays with
            // the controls shown.
            if (videoView.isPlaying() && controlsVisible) {
                controlsHandler.post(hideControlsTask);
            }
            return true;
        }

        /**
         * Splits each scroll by its dominant axis, using the total movement from the down event.
         * Because start minus current is used, a positive deltaX means the finger moved left and a
         * positive deltaY means it moved up.
         */
        @Override
        public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
            // Total movement since the gesture started
            float deltaX = event1.getRawX() - event2.getRawX();
            float deltaY = event1.getRawY() - event2.getRawY();
            Long currentGestureTime = Long.valueOf(System.currentTimeMillis());
            // Refreshed on each scroll so adjustLevel scales by the current stream maximum.
            StatusSaverPlayer.this.maxVolume = StatusSaverPlayer.this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                // Horizontal swipe: seek video
                if (Math.abs(deltaX) > 20 && currentGestureTime >= StatusSaverPlayer.this.lastGestureTime + 1000) {
                    // Stamping lastSeekTime blocks level changes for the next 1000 ms.
                    StatusSaverPlayer.this.lastSeekTime = currentGestureTime;

                    // deltaX < 0 means the finger moved right, which seeks forward.
                    StatusSaverPlayer.this.seekVideo(deltaX < 0);
                }
            } else {
                // Vertical swipe: adjust level
                if (Math.abs(deltaY) > 60 && currentGestureTime >= StatusSaverPlayer.this.lastSeekTime + 1000) {
                    // A start point left of center changes brightness and right of center changes
                    // volume; a start exactly at center does neither. Example: on a 2000 px high
                    // screen, a 500 px swipe up passes 0.25.
                    if (event1.getX() < (double) getScreenWidth(StatusSaverPlayer.this.context) * 0.5d) {
                        StatusSaverPlayer.this.lastGestureTime = currentGestureTime;
                        StatusSaverPlayer.this.adjustLevel(deltaY / ((float) getScreenHeight(StatusSaverPlayer.this.context)), 1);
                    } else if (event1.getX() > (double) getScreenWidth(StatusSaverPlayer.this.context) * 0.5d) {
                        StatusSaverPlayer.this.lastGestureTime = currentGestureTime;
                        StatusSaverPlayer.this.adjustLevel(deltaY / ((float) getScreenHeight(StatusSaverPlayer.this.context)), 2);
                    }
                }
            }
            return true;
        }
    }

    /**
     * Auto-hide run from controlsHandler. Exactly one branch runs, since the first branch does not
     * change locked.
     */
    class HideControlsTask implements Runnable {
        public HideControlsTask() {
        }

        @Override
        public void run() {
            // Unlocked: hides the overlay and buttons, returns to full screen and drops any other
            // pending copy of this task.
            if (!locked) {
                controlsVisible = false;
                bottomLayout.setVisibility(View.GONE);
                headerLayout.setVisibility(View.GONE);
                downArrow.setVisibility(View.GONE);
                upArrow.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                nightModeButton.setVisibility(View.GONE);
                soundButton.setVisibility(View.GONE);
                StatusSaverPlayer.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                StatusSaverPlayer.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                controlsHandler.removeCallbacks(hideControlsTask);
            }
            // Locked: puts the locked state back, as the tap handlers do.
            if (locked) {
                new GestureDetector(context, gestureListener).setOnDoubleTapListener(null);
                StatusSaverPlayer.this.controlsActive = false;
                StatusSaverPlayer.this.locked = true;
                StatusSaverPlayer.this.bottomLayout.setVisibility(View.GONE);
                StatusSaverPlayer.this.headerLayout.setVisibility(View.GONE);
                unlockImage.setVisibility(View.VISIBLE);
                mainLayout.setEnabled(false);
                fullscreenButton.setEnabled(false);
                hundredSizeButton.setEnabled(false);
                screenSizesText.setEnabled(false);
                firstSideSeekBar.setEnabled(false);
                secondSideSeekBar.setEnabled(false);
                volumeSeekBar.setEnabled(false);
                brightnessSeekBar.setEnabled(false);
                videoSeekBar.setEnabled(false);
                rewindButton.setEnabled(false);
                playButton.setEnabled(false);
                forwardButton.setEnabled(false);
                lockedIcon.setTag("a");
                bottomLayout.setEnabled(false);
                downArrow.setVisibility(View.GONE);
                upArrow.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                nightModeButton.setVisibility(View.GONE);
                soundButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the seek position label once 1000 ms have passed since lastSeekTime; otherwise it
     * checks again a second later. Example: with the last seek at 5000 ms, a run at 5800 ms
     * reposts and the run near 6800 ms hides the label.
     */
    class HideScrollTextTask implements Runnable {
        public HideScrollTextTask() {
        }

        @Override
        public void run() {
            if (Long.valueOf(System.currentTimeMillis()).longValue() >= StatusSaverPlayer.this.lastSeekTime + 1000) {
                // Unmutes the music stream that seekVideo muted when the label appeared.
                StatusSaverPlayer.this.audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                StatusSaverPlayer.this.scrollText.setVisibility(View.GONE);
                // The bottom bar and buttons hide only while the video plays, so a paused video
                // keeps them.
                if (((VideoView) StatusSaverPlayer.this.videoView).isPlaying()) {
                    StatusSaverPlayer.this.bottomLayout.setVisibility(View.GONE);
                    StatusSaverPlayer.this.downArrow.setVisibility(View.GONE);
                    StatusSaverPlayer.this.upArrow.setVisibility(View.GONE);
                    StatusSaverPlayer.this.shareButton.setVisibility(View.GONE);
                    StatusSaverPlayer.this.nightModeButton.setVisibility(View.GONE);
                    StatusSaverPlayer.this.soundButton.setVisibility(View.GONE);
                }
                StatusSaverPlayer.this.videoView.removeCallbacks(StatusSaverPlayer.this.hideScrollTask);
                return;
            }
            StatusSaverPlayer.this.videoView.postDelayed(StatusSaverPlayer.this.hideScrollTask, 1000);
        }
    }

    /**
     * Progress loop posted on progressHandler; it reposts itself every 100 ms until onDestroy
     * removes it.
     */
    class ProgressUpdateTask implements Runnable {
        public ProgressUpdateTask() {
        }

        @Override
        @SuppressLint({"NewApi"})
        public void run() {
            // Removing pending copies first keeps a single loop even when it was posted more than
            // once.
            progressHandler.removeCallbacks(progressTask);
            // Max and progress are set only once the position is above 0; the position text below
            // updates on every run.
            if (videoView.getCurrentPosition() > 0) {
                videoSeekBar.setMax(videoView.getDuration());
                videoSeekBar.setProgress(videoView.getCurrentPosition());
            }
            currentPositionText.setText(AppUtils.formatTime(videoView.getCurrentPosition()));
            // The scroll label mirrors the position text and is shown during swipe seeks.
            scrollText.setText(currentPositionText.getText());
            progressHandler.postDelayed(this, 100);
        }
    }

    /**
     * Hides the screen size label when run.
     */
    public class HideScreenSizeTaskA implements Runnable {
        @Override
        public void run() {
            StatusSaverPlayer.this.screenSizesText.setVisibility(View.GONE);
        }
    }

    /**
     * Same effect as HideScreenSizeTaskA: hides the screen size label.
     */
    public class HideScreenSizeTaskB implements Runnable {
        @Override
        public void run() {
            StatusSaverPlayer.this.screenSizesText.setVisibility(View.GONE);
        }
    }

    /**
     * Same effect as HideScreenSizeTaskA: hides the screen size label.
     */
    public class HideScreenSizeTaskC implements Runnable {
        @Override
        public void run() {
            StatusSaverPlayer.this.screenSizesText.setVisibility(View.GONE);
        }
    }
}
