/*
 * Runs full-screen playback of one video from a list shared with the media browser, and handles
 * the touch gestures and control overlays around it. onCreate must run first, because it finds
 * every view, reads the chosen item from the intent, restores the saved position and starts
 * playback; the other methods and tasks read the fields it fills. ProgressUpdater reposts itself
 * every 100 ms on handler to move the seek bar and to store the current position in the default
 * shared preferences under the file path, which both onCreate and playCurrentVideo read back.
 * GestureHandler turns horizontal drags into 700 ms seek steps and vertical drags into brightness
 * or volume changes. A single tap toggles the controls, which ControlsHideTask and
 * SeekOverlayHideTask hide after a delay, and the isLocked flag keeps them hidden and disabled.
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
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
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

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;
import app.player.listeners.BackPressClickListener;
import app.player.listeners.BrightnessToggleListener;
import app.player.listeners.CropListener;
import app.player.listeners.FitToScreenListener;
import app.player.listeners.FullScreenListener;
import app.player.listeners.HideBannerRunnable;
import app.player.listeners.HideControlsClickListener;
import app.player.listeners.HideLabelRunnable;
import app.player.listeners.HideOverlayRunnable;
import app.player.listeners.HideViewRunnable;
import app.player.listeners.LockControlsClickListener;
import app.player.listeners.MuteToggleListener;
import app.player.listeners.NextVideoClickListener;
import app.player.listeners.NoOpClickListener;
import app.player.listeners.OrientationToggleListener;
import app.player.listeners.PauseListener;
import app.player.listeners.PlayListener;
import app.player.listeners.PreparedListener;
import app.player.listeners.PreviousVideoClickListener;
import app.player.listeners.ShowControlsClickListener;
import app.player.listeners.TapSequenceListener;
import app.player.listeners.TapTargetClickListener;
import app.player.listeners.VideoCompletionListener;
import app.player.listeners.VideoSeekBarListener;
import app.player.listeners.VolumeSeekBarListener;
import app.player.listeners.ZoomHundredPercentListener;
import app.mediabrowser.FolderAdapter;
import app.ads.AdEvents;
import app.ads.MediaItem;
import app.ads.VideoKey;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTargetView;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class VideoPlayer extends AppCompatActivity implements AdEvents {

    /**
     * Static, so its value outlives this activity: the first onCreate that reaches playback setup
     * sets it to 1, and later activities in the same process skip that block.
     */
    public static int setupDone;
    public ImageView downarraw;
    public Bundle bundle;
    public ImageView forward_btn;
    public RelativeLayout header_relative_lay;
    public LinearLayout ll_main_lay;
    public ImageView locked;
    public AudioManager audioManager;
    public Activity activity;
    public int maxVolume;
    public MediaPlayer mediaPlayer;
    public ImageView nightMode;
    public int orientationMode;
    public ImageButton orientation;
    public ImageView pause_btn;
    public ImageView play_btn;
    public TextView left_time;
    public ImageView rewind_btn;
    public ImageView round_crop;
    public ImageView screen_full;
    public ImageView screen_size;
    public TextView sizes;
    public SeekBar seekbar_firstside;
    public SeekBar seekbar_secondside;
    public SeekBar video_seekbar;
    public ImageView imgSoundOnOffBtn;
    public TextView textbrightness;
    public TextView textvolume;
    public TextView title_v;
    public ImageView unlock;
    public ImageView back;
    public ImageView uparraw;
    public RelativeLayout bottom_lay_relative;
    public SeekBar seekbar_bright;
    public MediaItem currentMedia;
    public ContentResolver cResolver;
    public Context context;
    public TextView volscroll_txt;
    public VideoView videoView;
    public int currentIndex;
    public SeekBar seekbar_volume;
    /**
     * The last position in milliseconds that seekStep asked the view to seek to.
     */
    public int seekTarget;
    public TextView current_position;
    /**
     * seekStep does nothing while this is false. The lock paths clear it, and playCurrentVideo
     * sets it again.
     */
    public boolean controlsEnabled = true;
    /**
     * uiHandler runs hideControlsTask and handler runs progressTask. Both are created with the
     * field initialisers, so they use the looper of the thread that builds the activity.
     */
    public Handler uiHandler = new Handler();
    public Handler handler = new Handler();
    public Runnable hideControlsTask = new ControlsHideTask();
    public Runnable seekOverlayTask = new SeekOverlayHideTask();
    /**
     * Set by a single tap that shows the controls and cleared by ControlsHideTask, so the next tap
     * either hides the controls or shows them.
     */
    public boolean tapOverlayShown = false;
    /**
     * Millisecond timestamps of the last seek drag and the last brightness or volume drag. Each
     * kind of drag is ignored until 1000 ms after the other kind. onCreate sets both before any
     * touch can unbox them.
     */
    public Long lastSeekTime;
    public Long lastVolumeTime;
    public boolean isLocked;
    /**
     * -1 means no base is captured for the current drag. Otherwise it holds the window brightness
     * in the range 0.01 to 1 when the drag started.
     */
    public float brightnessLevel;
    /**
     * -1 means no base is captured for the current drag. Otherwise it holds the music stream index
     * when the drag started.
     */
    public int volumeLevel;
    public int screenMode;
    public boolean seekRestored;
    public GestureDetector.SimpleOnGestureListener gestureListener;
    public GestureDetector gestureDetector;
    /**
     * onCreate sets it to 2 when the music stream starts at zero and to 1 otherwise.
     */
    public int soundState;
    public Runnable progressTask;
    public ArrayList<MediaItem> videoList;

    /**
     * Sets the sentinels that the gesture code tests: -1 for both drag bases, and null timestamps
     * until onCreate fills them.
     */
    public VideoPlayer() {
        this.lastSeekTime = null;
        this.lastVolumeTime = null;
        this.isLocked = false;
        this.brightnessLevel = -1.0f;
        this.volumeLevel = -1;
        this.screenMode = 1;
        this.seekRestored = false;
        this.gestureListener = new GestureHandler();
        // onTouchEvent passes every touch event to this detector, which calls back into
        // GestureHandler.
        this.gestureDetector = new GestureDetector(gestureListener);
        this.soundState = 1;
        this.progressTask = new ProgressUpdater();
        this.videoList = new ArrayList<>();
    }

    /**
     * percentToChange is the upward drag distance divided by the screen height, measured from the
     * start of the drag, so each call adds the whole drag so far to a base taken once per drag.
     * Type 1 sets the window brightness and any other type sets the volume bar. Example: a 240 px
     * upward drag on a 1200 px screen gives 0.2, which doubles to 0.4. A brightness base of 0.3
     * becomes 0.7 and the bar shows 70. With a volume maximum of 15 and a base of 5, the bar goes
     * to 11.
     */
    public void adjustBrightnessOrVolume(final float percentToChange, final int type) {
        if (type == 1) {
            final float change = 2.0f * percentToChange;
            seekbar_volume.setVisibility(View.GONE);
            textvolume.setVisibility(View.GONE);
            // The base is taken only on the first call of a drag. onTouchEvent resets it to -1 on
            // ACTION_UP.
            if (brightnessLevel == -1.0f) {
                final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                brightnessLevel = lp.screenBrightness;

                // A window value below zero means no override is set, so the base is the system
                // brightness (0 to 255). The base is floored at 0.01 so the added change starts
                // from a real level.
                if (brightnessLevel < 0)
                    brightnessLevel = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
                if (brightnessLevel <= 0.01f)
                    brightnessLevel = 0.01f;

            }


            seekbar_bright.setVisibility(View.VISIBLE);
            textbrightness.setVisibility(View.VISIBLE);

            // The new level is always the base plus the full change, not the last level applied,
            // so dragging back down returns to where the drag started.
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            layoutParams.screenBrightness = brightnessLevel + change;

            // Clamps the result to 0.01 through 1. Example: a base of 0.7 plus a change of 0.5
            // gives 1.2, which is stored as 1.0.
            if (layoutParams.screenBrightness >= 1.0f) {
                layoutParams.screenBrightness = 1.0f;
            } else if (layoutParams.screenBrightness <= 0.01f)
                layoutParams.screenBrightness = 0.01f;

            activity.getWindow().setAttributes(layoutParams);
            // The value is a percent from 1 to 100, which matches the brightness bar's range of
            // 100 set in onCreate. Example: 0.437 becomes 43.
            int val = (int) (layoutParams.screenBrightness * 100.0f);

            seekbar_bright.setProgress(val);
            textbrightness.setText(String.valueOf(val));
        } else {
            float change = 2.0f * percentToChange;
            seekbar_bright.setVisibility(View.GONE);
            textbrightness.setVisibility(View.GONE);

            seekbar_volume.setVisibility(View.VISIBLE);
            textvolume.setVisibility(View.VISIBLE);

            if (volumeLevel == -1) {
                // The music stream is the same stream that the volume bar's range comes
                // from.
                volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                if (volumeLevel < 0.01f)
                    volumeLevel = 0;
            }

            // The cast truncates toward zero. Example: a maximum of 15 times 0.43 gives 6.45,
            // which becomes 6, and times -0.43 it becomes -6.
            int volumeChange = (int) ((float) maxVolume * change);
            int volume = volumeChange + volumeLevel;

            // Keeps the result within the bar's range of 0 through maxVolume, which onScroll sets
            // to the music stream maximum.
            if (volume > maxVolume) {
                volume = maxVolume;
            }

            if (volume < 0.01f)
                volume = 0;


            // Only the bar moves here. Calling setProgress from code still reaches the bar's
            // change listener, set in onCreate, with fromUser false.
            seekbar_volume.setProgress(volume);
        }
    }

    /**
     * Switches to videoList[currentIndex] and starts it from the position saved for that path, or
     * near the start if none is saved.
     */
    public void playCurrentVideo() {
        // videoList.get below throws if currentIndex is outside 0 to size - 1, so callers must
        // keep it in range.
        videoView.stopPlayback();

        currentMedia = videoList.get(currentIndex);
        seekbar_volume.setEnabled(false);
        seekbar_bright.setEnabled(false);

        controlsEnabled = true;

        videoView.stopPlayback();
        videoView.setVideoPath(currentMedia.filePath);
        // The saved position is keyed by the file path held in filePath, the same key that
        // ProgressUpdater writes.
        currentMedia.savedPosition = PreferenceManager
                .getDefaultSharedPreferences(this)
                .getInt(currentMedia.filePath, 0);

        title_v.setText(currentMedia.title);
        // Without a saved position the new video starts 100 ms in. A saved position overrides this
        // seek further down.
        videoView.seekTo(100);
        current_position.setText("00:00");
        left_time.setText(AppUtils.formatTime(currentMedia.playDuration));
        volscroll_txt.setText(AppUtils.formatTime(currentMedia.playDuration));
        // Cleared so that the saved position of the new item gets applied once, just below.
        seekRestored = false;
        video_seekbar.setMax(currentMedia.playDuration);
        video_seekbar.setMax(currentMedia.playDuration);
        play_btn.setVisibility(View.INVISIBLE);
        pause_btn.setVisibility(View.VISIBLE);
        video_seekbar.setVisibility(View.VISIBLE);
        videoView.setZOrderOnTop(false);
        int savedPos = currentMedia.savedPosition;
        if (savedPos > 0 && !seekRestored) {
            videoView.seekTo(savedPos);
            seekRestored = true;
        }
        videoView.start();
        video_seekbar.setProgress(videoView.getCurrentPosition());
        // A progress task may already be queued. ProgressUpdater removes every queued copy of
        // itself before it reposts, so the copies merge into one after its first run.
        handler.postDelayed(progressTask, 100L);
        bottom_lay_relative.setVisibility(View.VISIBLE);
        // The controls stay visible for 3 s and are then hidden by ControlsHideTask, unless the
        // controls are locked.
        uiHandler.postDelayed(hideControlsTask, 3000L);
    }

    /**
     * Returns the display size in pixels. onScroll uses the width to split the screen into left
     * and right halves, and the height to turn a drag distance into a fraction.
     */
    public static int getScreenWidth(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Stores the value and also returns it. onScroll calls it on every drag event with the current
     * music stream maximum.
     */
    public static int setMaxVolume(VideoPlayer videoPlayer, int volume) {
        videoPlayer.maxVolume = volume;
        return volume;
    }

    /**
     * These static accessors expose the activity's fields. The inner classes below call them with
     * VideoPlayer.this.
     */
    public static Runnable getHideControlsTask(VideoPlayer videoPlayer) {
        return videoPlayer.hideControlsTask;
    }

    public static Handler getUiHandler(VideoPlayer videoPlayer) {
        return videoPlayer.uiHandler;
    }

    public static SeekBar getVolumeSeekBar(VideoPlayer videoPlayer) {
        return videoPlayer.seekbar_volume;
    }

    public static SeekBar getBrightnessSeekBar(VideoPlayer videoPlayer) {
        return videoPlayer.seekbar_bright;
    }

    public static AudioManager getAudioManager(VideoPlayer videoPlayer) {
        return videoPlayer.audioManager;
    }

    public static Runnable getSeekOverlayTask(VideoPlayer videoPlayer) {
        return videoPlayer.seekOverlayTask;
    }

    public static int getMaxVolume(VideoPlayer videoPlayer) {
        return videoPlayer.maxVolume;
    }

    public static Handler getHandler(VideoPlayer videoPlayer) {
        return videoPlayer.handler;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A placeholder that the MediaItem from the intent replaces a few lines later.
        currentMedia = new MediaItem();
        // Both timestamps start at creation time, so the onScroll checks ignore seek and level
        // drags during the first second.
        lastSeekTime = lastVolumeTime = System.currentTimeMillis();
        setContentView(R.layout.activity_video_player);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new BackPressClickListener(this));


        ll_main_lay = (LinearLayout) findViewById(R.id.ll_main_lay);
        videoView = (VideoView) findViewById(R.id.video_view);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        header_relative_lay = (RelativeLayout) findViewById(R.id.header_relative_lay);
        bottom_lay_relative = (RelativeLayout) findViewById(R.id.bottom_lay_relative);
        title_v = (TextView) findViewById(R.id.title_v);

        context = this;
        activity = this;

        // The extras are read later only for the optional START_FROM position in milliseconds.
        bundle = getIntent().getExtras();

        // Takes the list that the media browser filled. This assigns a reference, so both classes
        // share one list object.
        videoList = FolderAdapter.selectedVideos;
        // The "videopath" extra holds a serialized MediaItem. It is matched against the list by
        // filePath rather than by identity.
        currentMedia = (MediaItem) getIntent().getSerializableExtra("videopath");

        // The last matching entry wins. If nothing matches, currentIndex keeps its default of 0.
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).filePath.equals(currentMedia.filePath)) {
                currentIndex = i;
            }
        }


        uparraw = (ImageView) findViewById(R.id.uparraw);
        downarraw = (ImageView) findViewById(R.id.downarrow);
        nightMode = (ImageView) findViewById(R.id.nightmode);
        imgSoundOnOffBtn = (ImageView) findViewById(R.id.soundonoff);

        volscroll_txt = (TextView) findViewById(R.id.video_scroll);
        current_position = (TextView) findViewById(R.id.current_position);
        left_time = (TextView) findViewById(R.id.left_time);
        left_time.setText(AppUtils.formatTime(currentMedia.playDuration));
        orientation = (ImageButton) findViewById(R.id.orientation);
        seekbar_firstside = (SeekBar) findViewById(R.id.seekbar_firstside);
        seekbar_secondside = (SeekBar) findViewById(R.id.seekbar_secondside);
        textvolume = (TextView) findViewById(R.id.textvolume);
        textbrightness = (TextView) findViewById(R.id.textbrightness);

        pause_btn = (ImageView) findViewById(R.id.pause_btn);
        play_btn = (ImageView) findViewById(R.id.play_btn);
        play_btn.setVisibility(View.INVISIBLE);
        pause_btn.setVisibility(View.VISIBLE);

        forward_btn = (ImageView) findViewById(R.id.forward_btn);
        rewind_btn = (ImageView) findViewById(R.id.rewind_btn);
        video_seekbar = (SeekBar) findViewById(R.id.video_seekbar);
        unlock = (ImageView) findViewById(R.id.unlock_imgview);
        locked = (ImageView) findViewById(R.id.locked);

        videoView.setVideoPath(currentMedia.filePath);
        // Reads the position stored under this file path, or 0 when none is stored.
        currentMedia.savedPosition = PreferenceManager
                .getDefaultSharedPreferences(this)
                .getInt(currentMedia.filePath, 0);

        currentMedia.playDuration = videoView.getDuration();

        VideoKey uri = new VideoKey(currentMedia.filePath);
        uri.getWidth();
        uri.getHeight();

        //setting orientation
        orientationMode = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        // A taller video locks portrait, a wider one locks landscape, and a square one or one
        // whose size can't be read leaves the orientation unspecified.
        if (uri.getWidth() < uri.getHeight()) {
            orientationMode = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (uri.getWidth() > uri.getHeight()) {
            orientationMode = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        setRequestedOrientation(orientationMode);
        // Setup continues below only when the view is not already playing.
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
            videoView.setZOrderOnTop(true);
            return;

        } else {
            video_seekbar.setMax(currentMedia.playDuration);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            play_btn.setVisibility(View.INVISIBLE);
            pause_btn.setVisibility(View.VISIBLE);
            video_seekbar.setVisibility(View.VISIBLE);
            videoView.setZOrderOnTop(false);
            videoView.start();

            // An explicit START_FROM position takes precedence over the saved one. It is removed
            // from the intent after use.
            if (getIntent().hasExtra("START_FROM")) {
                videoView.seekTo(bundle.getInt("START_FROM"));
                getIntent().removeExtra("START_FROM");


            } else {
                int savedPos = currentMedia.savedPosition;
                if (savedPos > 0 && !seekRestored) {
                    videoView.seekTo(savedPos);
                    seekRestored = true;
                }

            }
            video_seekbar.setProgress(videoView.getCurrentPosition());
            // The first progress update runs after 10 ms. After that, the task reposts itself
            // every 100 ms.
            handler.postDelayed(progressTask, 10L);
            bottom_lay_relative.setVisibility(View.VISIBLE);
            header_relative_lay.setVisibility(View.VISIBLE);


            if (setupDone == 0) {
                video_seekbar.setMax(currentMedia.playDuration);
                setupDone = 1;
            }

            videoView.setOnPreparedListener(new PreparedListener(this));
            title_v.setText(currentMedia.title);

        }


        seekbar_bright = (SeekBar) findViewById(R.id.brightness_seekbar);
        seekbar_volume = (SeekBar) findViewById(R.id.volume_seekbar);
        cResolver = getContentResolver();
        seekbar_bright.setVisibility(View.GONE);
        seekbar_volume.setVisibility(View.GONE);
        textvolume.setVisibility(View.GONE);
        textbrightness.setVisibility(View.GONE);
        unlock.setVisibility(View.GONE);
        video_seekbar.setVisibility(View.VISIBLE);
        // The hardware volume keys control the music stream, the playback volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        round_crop = (ImageView) findViewById(R.id.screen_crop);
        screen_full = (ImageView) findViewById(R.id.screen_fullscreen);
        sizes = (TextView) findViewById(R.id.screen_sizes);
        round_crop.setVisibility(View.VISIBLE);
        sizes.setVisibility(View.GONE);
        screen_full.setVisibility(View.GONE);
        screen_size = (ImageView) findViewById(R.id.screen_hundred_size);
        screen_size.setVisibility(View.GONE);

        getWindowManager().getDefaultDisplay();
        // The controls shown at launch are hidden after 3 s by ControlsHideTask.
        uiHandler.postDelayed(hideControlsTask, 3000L);


        locked.setOnClickListener(new LockControlsClickListener(this));
        screen_size.setOnClickListener(new ZoomHundredPercentListener(this));
        screen_full.setOnClickListener(new FitToScreenListener(this));
        round_crop.setOnClickListener(new CropListener(this));
        unlock.setOnClickListener(new FullScreenListener(this));
        pause_btn.setOnClickListener(new PauseListener(this));
        play_btn.setOnClickListener(new PlayListener(this));
        forward_btn.setOnClickListener(new NextVideoClickListener(this));
        rewind_btn.setOnClickListener(new PreviousVideoClickListener(this));
        video_seekbar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setKeepScreenOn(true);
        orientation.setOnClickListener(new OrientationToggleListener(this));
        // The brightness bar runs from 0 to 100, the percent that adjustBrightnessOrVolume writes.
        seekbar_bright.setMax(100);
        seekbar_secondside.setMax(100);
        // The volume bar uses the stream's own index range, so bar progress and stream volume are
        // the same number.
        seekbar_volume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        seekbar_volume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        seekbar_volume.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
        seekbar_volume.setKeyProgressIncrement(1);
        seekbar_bright.setKeyProgressIncrement(1);

        // The value is not used. A missing setting is only logged.
        try {
            Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("Error", "Cannot access system brightness");
            e.printStackTrace();
        }

        videoView.requestFocus();
        bottom_lay_relative.setOnClickListener(new NoOpClickListener(this));



        if (AppUtils.isWelcomePending(this)) {
            // The lock-button target is built into a sequence first and handed to the listener of
            // the up-arrow target shown just below.
            TapTargetSequence sequence = new TapTargetSequence(this).targets(new TapTarget[]{TapTarget.forView(findViewById(R.id.locked), "See...", "You can lock wall video screen from here...").cancelable(false).drawShadow(true).outerCircleColor(R.color.colorPrimary).targetCircleColor(R.color.colorAccent).transparentTarget(true).textColor(android.R.color.white)}).listener(new TapSequenceListener(this));

            SpannableString disc2 = new SpannableString("You can use other option from here...");

            // Underlines the last ten characters of the 37-character text, from index 27 to 37.
            disc2.setSpan(new UnderlineSpan(), disc2.length() - 10, disc2.length(), 0);

            TapTargetView.showFor(this, TapTarget.forView(findViewById(R.id.uparraw), "See...", disc2).cancelable(false).drawShadow(true).outerCircleColor(R.color.colorPrimary).targetCircleColor(R.color.colorAccent).transparentTarget(true).textColor(android.R.color.white).tintTarget(false), new TapTargetClickListener(this, sequence));
        }

        uparraw.setOnClickListener(new ShowControlsClickListener(this));
        downarraw.setOnClickListener(new HideControlsClickListener(this));
        nightMode.setOnClickListener(new BrightnessToggleListener(this));

        // The starting stream volume decides the sound icon and soundState. The mute listener also
        // receives this starting level.
        int volume_level = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volume_level == 0) {
            imgSoundOnOffBtn.setImageResource(R.drawable.ic_soundoff);
            soundState = 2;
        } else if (volume_level > 0) {
            imgSoundOnOffBtn.setImageResource(R.drawable.ic_soundon);
            soundState = 1;
        }
        imgSoundOnOffBtn.setOnClickListener(new MuteToggleListener(this, volume_level));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress task reposts itself, so it ends with the screen.
        handler.removeCallbacks(progressTask);
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped after the default back handling, and only if the view exists and is
        // playing.
        super.onBackPressed();
        if (videoView != null && videoView.isPlaying())
            videoView.stopPlayback();

        finish();

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Resetting both levels to -1 makes the next drag take a fresh
        // base. The bars and labels are hidden 3 s after the finger lifts.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            volumeLevel = -1;
            brightnessLevel = -1.0f;
            seekbar_volume.postDelayed(new HideViewRunnable(this), 3000L);
            textvolume.postDelayed(new HideLabelRunnable(this), 3000L);
            seekbar_bright.postDelayed(new HideOverlayRunnable(this), 3000L);
            textbrightness.postDelayed(new HideBannerRunnable(this), 3000L);
        }
        // Every event, including ACTION_UP, goes to the gesture detector after the reset above.
        // Returning true consumes it.
        this.gestureDetector.onTouchEvent(event);
        return true;
    }


    /**
     * Steps 700 ms forward or back from the current position. It only acts when the view can seek
     * in that direction and controlsEnabled is true. Example: a forward step at 10000 ms seeks to
     * 10700.
     */
    public void seekStep(boolean forward) {
        if (((!forward || videoView.canSeekForward()) && (forward || videoView.canSeekBackward())) && controlsEnabled) {
            if (bottom_lay_relative.getVisibility() == View.GONE) {
                bottom_lay_relative.setVisibility(View.VISIBLE);
            }
            // Removing the task and posting it again 1 s later pushes the hiding back while steps
            // keep coming.
            videoView.removeCallbacks(seekOverlayTask);
            // Audio is muted once, when the overlay appears, to match the task's one unmute.
            if (volscroll_txt.getVisibility() == View.GONE) {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                volscroll_txt.setVisibility(View.VISIBLE);
            }
            videoView.postDelayed(seekOverlayTask, 1000L);
            if (forward) {
                seekTarget = videoView.getCurrentPosition();
                seekTarget = videoView.getCurrentPosition() + 700;
                videoView.seekTo(seekTarget);
                return;
            }
            seekTarget = videoView.getCurrentPosition();
            seekTarget = videoView.getCurrentPosition() - 700;
            videoView.seekTo(seekTarget);
        }
    }

    @SuppressLint("NewApi")
    class ProgressUpdater implements Runnable {
        public ProgressUpdater() {
        }

        @Override
        public void run() {
            handler.removeCallbacks(progressTask);
            // While the position is 0, the stored position is left alone, so a video that hasn't
            // moved yet never overwrites a saved one with 0.
            if (videoView.getCurrentPosition() > 0) {

                video_seekbar.setMax(videoView.getDuration());
                video_seekbar.setProgress(videoView.getCurrentPosition());

                // remember the playback position for this file
                currentMedia.savedPosition = videoView.getCurrentPosition();
                // commit writes synchronously on every 100 ms tick in which the position is above
                // zero.
                PreferenceManager
                        .getDefaultSharedPreferences(VideoPlayer.this)
                        .edit()
                        .putInt(currentMedia.filePath, currentMedia.savedPosition)
                        .commit();
            }
            current_position.setText(AppUtils.formatTime(videoView.getCurrentPosition()));
            // The seek overlay label mirrors the current time, so a seek drag shows the new
            // position.
            volscroll_txt.setText(current_position.getText());
            handler.postDelayed(this, 100L);
        }
    }

    /**
     * Hides the size label when run.
     */
    public class ScreenSizeHideTaskOne implements Runnable {

        @Override
        public void run() {
            sizes.setVisibility(View.GONE);
        }
    }

    public class ScreenSizeHideTaskTwo implements Runnable {

        @Override
        public void run() {
            sizes.setVisibility(View.GONE);
        }
    }

    public class ScreenSizeHideTaskThree implements Runnable {

        @Override
        public void run() {
            sizes.setVisibility(View.GONE);
        }
    }

    /**
     * Maps taps and drags to player actions. The isLocked paths disable the controls and keep them
     * hidden.
     */
    class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        GestureHandler() {
        }

        /**
         * When locked, reapplies the locked state and returns false. Otherwise, a double tap while
         * playing with the tapped overlay shown posts the hide task at once.
         */
        @Override
        @SuppressLint("NewApi")
        @TargetApi(11)
        public boolean onDoubleTap(MotionEvent e) {


            // while locked, keep the controls hidden and disabled
            if (isLocked) {
                controlsEnabled = false;
                isLocked = true;
                bottom_lay_relative.setVisibility(View.GONE);
                header_relative_lay.setVisibility(View.GONE);
                unlock.setVisibility(View.VISIBLE);
                ll_main_lay.setEnabled(false);
                screen_full.setEnabled(false);
                screen_size.setEnabled(false);
                sizes.setEnabled(false);
                seekbar_firstside.setEnabled(false);
                seekbar_secondside.setEnabled(false);
                getVolumeSeekBar(VideoPlayer.this).setEnabled(false);
                getBrightnessSeekBar(VideoPlayer.this).setEnabled(false);
                video_seekbar.setEnabled(false);
                rewind_btn.setEnabled(false);
                play_btn.setEnabled(false);
                forward_btn.setEnabled(false);
                locked.setTag("a");
                bottom_lay_relative.setEnabled(false);

                GestureDetector gestureDetector = new GestureDetector(context, gestureListener);
                gestureDetector.setOnDoubleTapListener(null);

                downarraw.setVisibility(View.GONE);
                uparraw.setVisibility(View.GONE);
                nightMode.setVisibility(View.GONE);
                imgSoundOnOffBtn.setVisibility(View.GONE);

                return false;
            }
            if (videoView.isPlaying()) {
                if (tapOverlayShown) {
                    getUiHandler(VideoPlayer.this).post(getHideControlsTask(VideoPlayer.this));

                }
            }

            return true;

        }


        /**
         * onScroll fires repeatedly during one drag, and the deltas grow from the drag's start.
         * Each event past a threshold acts again, so one long sideways drag makes several 700 ms
         * steps.
         */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Both are measured from the start of the drag. A horizontal drag seeks, and a
            // vertical drag changes brightness or volume.
            float deltaX = e1.getRawX() - e2.getRawX();
            // Positive deltaY means the finger moved up, which raises the level. Positive deltaX
            // means it moved left, which seeks back.
            float deltaY = e1.getRawY() - e2.getRawY();

            Long now = System.currentTimeMillis();

            // Refreshes maxVolume on every drag event, before adjustBrightnessOrVolume scales by
            // it.
            setMaxVolume(VideoPlayer.this, getAudioManager(VideoPlayer.this).getStreamMaxVolume(AudioManager.STREAM_MUSIC));

            // The larger axis decides the action. Example: deltaX -50 and deltaY 10 is a sideways
            // drag to the right, which seeks forward.
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                // A seek needs more than 20 px sideways and at least 1000 ms since the last level
                // change. It stamps lastSeekTime, which SeekOverlayHideTask measures from.
                if (Math.abs(deltaX) > 20.0f && now >= lastVolumeTime + 1000L) {
                    lastSeekTime = now;
                    seekStep(deltaX < 0.0f);
                }
            } else if (Math.abs(deltaY) > 60.0f && now >= lastSeekTime + 1000L) {
                // A drag that starts in the left half changes brightness, and one in the right
                // half changes volume. A drag that starts exactly on the midline does neither.
                if (e1.getX() < 0.5d * ((double) getScreenWidth(context))) {
                    lastVolumeTime = now;
                    adjustBrightnessOrVolume(deltaY / getScreenHeight(context), 1);
                } else if (e1.getX() > 0.5d * ((double) getScreenWidth(context))) {
                    lastVolumeTime = now;
                    adjustBrightnessOrVolume(deltaY / getScreenHeight(context), 2);
                }
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Any pending hide is cancelled first, so the 5 s timer below starts fresh.
            getUiHandler(VideoPlayer.this).removeCallbacks(getHideControlsTask(VideoPlayer.this));

            if (isLocked) {

                new GestureDetector(context, gestureListener);

                controlsEnabled = false;
                isLocked = true;
                bottom_lay_relative.setVisibility(View.GONE);
                header_relative_lay.setVisibility(View.GONE);
                unlock.setVisibility(View.VISIBLE);
                ll_main_lay.setEnabled(false);
                screen_full.setEnabled(false);
                screen_size.setEnabled(false);

                sizes.setEnabled(false);
                seekbar_firstside.setEnabled(false);
                seekbar_secondside.setEnabled(false);
                getVolumeSeekBar(VideoPlayer.this).setEnabled(false);
                getBrightnessSeekBar(VideoPlayer.this).setEnabled(false);
                video_seekbar.setEnabled(false);
                rewind_btn.setEnabled(false);
                play_btn.setEnabled(false);
                forward_btn.setEnabled(false);
                locked.setTag("a");
                bottom_lay_relative.setEnabled(false);
                downarraw.setVisibility(View.GONE);
                uparraw.setVisibility(View.GONE);
                nightMode.setVisibility(View.GONE);
                imgSoundOnOffBtn.setVisibility(View.GONE);
                return false;
            }
            // A second tap hides the controls right away. The first tap shows them and schedules
            // the hide 5 s later.
            if (tapOverlayShown) {
                getUiHandler(VideoPlayer.this).post(getHideControlsTask(VideoPlayer.this));
            } else {
                tapOverlayShown = true;
                bottom_lay_relative.setVisibility(View.VISIBLE);
                header_relative_lay.setVisibility(View.VISIBLE);
                uparraw.setVisibility(View.VISIBLE);


                getUiHandler(VideoPlayer.this).postDelayed(getHideControlsTask(VideoPlayer.this), 5000L);
            }
            return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * Runs 1 s after the last seek step. If a seek drag happened less than 1 s ago, it checks
     * again 1 s later. Otherwise it unmutes the stream that seekStep muted and hides the time
     * label, and it also hides the bottom controls if the video is playing.
     */
    class SeekOverlayHideTask implements Runnable {
        SeekOverlayHideTask() {
        }

        @Override
        public void run() {
            if (Long.valueOf(System.currentTimeMillis()).longValue() >= VideoPlayer.this.lastSeekTime.longValue() + 1000) {
                VideoPlayer.getAudioManager(VideoPlayer.this).setStreamMute(AudioManager.STREAM_MUSIC, false);
                VideoPlayer.this.volscroll_txt.setVisibility(View.GONE);
                if (VideoPlayer.this.videoView.isPlaying()) {
                    VideoPlayer.this.bottom_lay_relative.setVisibility(View.GONE);
                    VideoPlayer.this.downarraw.setVisibility(View.GONE);
                    VideoPlayer.this.uparraw.setVisibility(View.GONE);
                    VideoPlayer.this.nightMode.setVisibility(View.GONE);
                    VideoPlayer.this.imgSoundOnOffBtn.setVisibility(View.GONE);
                }
                VideoPlayer.this.videoView.removeCallbacks(VideoPlayer.getSeekOverlayTask(VideoPlayer.this));
                return;
            }
            VideoPlayer.this.videoView.postDelayed(VideoPlayer.getSeekOverlayTask(VideoPlayer.this), 1000L);
        }
    }


    /**
     * Without a lock, it hides the controls and restores the full-screen window flags. With a
     * lock, it reapplies the locked state: controls disabled and hidden, and only the unlock
     * button shown.
     */
    class ControlsHideTask implements Runnable {
        ControlsHideTask() {
        }

        @Override
        public void run() {

            if (!VideoPlayer.this.isLocked) {
                VideoPlayer.this.tapOverlayShown = false;
                VideoPlayer.this.bottom_lay_relative.setVisibility(View.GONE);
                VideoPlayer.this.header_relative_lay.setVisibility(View.GONE);
                VideoPlayer.this.downarraw.setVisibility(View.GONE);
                VideoPlayer.this.uparraw.setVisibility(View.GONE);
                VideoPlayer.this.nightMode.setVisibility(View.GONE);
                VideoPlayer.this.imgSoundOnOffBtn.setVisibility(View.GONE);
                VideoPlayer.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                VideoPlayer.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                VideoPlayer.getUiHandler(VideoPlayer.this).removeCallbacks(VideoPlayer.getHideControlsTask(VideoPlayer.this));
            }
            if (VideoPlayer.this.isLocked) {

                GestureDetector gestureDetector = new GestureDetector(context, gestureListener);
                gestureDetector.setOnDoubleTapListener(null);

                VideoPlayer.this.controlsEnabled = false;
                VideoPlayer.this.isLocked = true;
                VideoPlayer.this.bottom_lay_relative.setVisibility(View.GONE);
                VideoPlayer.this.header_relative_lay.setVisibility(View.GONE);

                VideoPlayer.this.unlock.setVisibility(View.VISIBLE);
                VideoPlayer.this.ll_main_lay.setEnabled(false);
                VideoPlayer.this.screen_full.setEnabled(false);
                VideoPlayer.this.screen_size.setEnabled(false);
                VideoPlayer.this.sizes.setEnabled(false);
                VideoPlayer.this.seekbar_firstside.setEnabled(false);
                VideoPlayer.this.seekbar_secondside.setEnabled(false);
                VideoPlayer.getVolumeSeekBar(VideoPlayer.this).setEnabled(false);
                VideoPlayer.getBrightnessSeekBar(VideoPlayer.this).setEnabled(false);
                VideoPlayer.this.video_seekbar.setEnabled(false);
                VideoPlayer.this.rewind_btn.setEnabled(false);
                VideoPlayer.this.play_btn.setEnabled(false);
                VideoPlayer.this.forward_btn.setEnabled(false);
                VideoPlayer.this.locked.setTag("a");
                VideoPlayer.this.bottom_lay_relative.setEnabled(false);
                VideoPlayer.this.downarraw.setVisibility(View.GONE);
                VideoPlayer.this.uparraw.setVisibility(View.GONE);
                VideoPlayer.this.nightMode.setVisibility(View.GONE);
                VideoPlayer.this.imgSoundOnOffBtn.setVisibility(View.GONE);
            }
        }
    }
}
