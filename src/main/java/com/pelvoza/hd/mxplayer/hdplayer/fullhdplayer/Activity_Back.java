/*
 * Full-screen exit screen. onCreate binds four action buttons and six app tiles to listener
 * objects, each built with this activity. A back press opens a Rate Us dialog instead of leaving;
 * its Yes and No buttons get RateAppClickListener and DismissAndFinishListener, also built with
 * this activity. The button fields are kept after onCreate but are not read again here.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.listeners.App1Listener;
import app.ui.listeners.App2Listener;
import app.ui.listeners.App3Listener;
import app.ui.listeners.App4Listener;
import app.ui.listeners.App5Listener;
import app.ui.listeners.App6Listener;
import app.ui.listeners.DismissAndFinishListener;
import app.ui.listeners.ExitYesListener;
import app.ui.listeners.OpenMainClickListener;
import app.ui.listeners.PrivacyPolicyClickListener;
import app.ui.listeners.RateAppClickListener;
import app.ui.listeners.RateListener;

/**
 * Silences lint's API-level warnings for the whole class; it does not change behavior at run time.
 */
@SuppressLint("NewApi")
public class Activity_Back extends Activity {
    public ImageView noButton;
    public ImageView rateButton;
    public ImageView rateButtonSecond;
    public ImageView yesButton;

    /**
     * super.onBackPressed is not called, so back never finishes this activity by itself; what
     * happens next depends on the dialog's listeners.
     */
    @Override
    public void onBackPressed() {
        RateAppClickListener rateAppClickListener = new RateAppClickListener(this);
        DismissAndFinishListener dismissAndFinishListener = new DismissAndFinishListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rate Us:");
        builder.setMessage("Are You Sure");
        builder.setPositiveButton("Yes", rateAppClickListener);
        builder.setNegativeButton("No", dismissAndFinishListener);
        builder.create();
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both value and mask hides the status bar while this window is
        // shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exit_layoutt);
        yesButton = (ImageView) findViewById(R.id.exit_yes);
        noButton = (ImageView) findViewById(R.id.exit_no);
        rateButton = (ImageView) findViewById(R.id.exit_rate);
        // The view with id exit_rate1 is wired to PrivacyPolicyClickListener, not to a rating
        // listener.
        rateButtonSecond = (ImageView) findViewById(R.id.exit_rate1);
        rateButtonSecond.setOnClickListener(new PrivacyPolicyClickListener(this));
        yesButton.setOnClickListener(new ExitYesListener(this));
        noButton.setOnClickListener(new OpenMainClickListener(this));
        rateButton.setOnClickListener(new RateListener(this));
        RelativeLayout relativeLayout1 = (RelativeLayout) findViewById(R.id.app1_lay);
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.app2_lay);
        RelativeLayout relativeLayout3 = (RelativeLayout) findViewById(R.id.app3_lay);
        RelativeLayout relativeLayout4 = (RelativeLayout) findViewById(R.id.app4_lay);
        relativeLayout1.setOnClickListener(new App1Listener(this));
        relativeLayout2.setOnClickListener(new App2Listener(this));
        relativeLayout3.setOnClickListener(new App3Listener(this));
        relativeLayout4.setOnClickListener(new App4Listener(this));
        // The ids app11_lay and app22_lay belong to the fifth and sixth tiles.
        RelativeLayout relativeLayout5 = (RelativeLayout) findViewById(R.id.app11_lay);
        RelativeLayout relativeLayout6 = (RelativeLayout) findViewById(R.id.app22_lay);
        relativeLayout5.setOnClickListener(new App5Listener(this));
        relativeLayout6.setOnClickListener(new App6Listener(this));
    }

    @Override
    public void onDestroy() {
        // Nothing is released here beyond what the default onDestroy does.
        super.onDestroy();
    }
}
