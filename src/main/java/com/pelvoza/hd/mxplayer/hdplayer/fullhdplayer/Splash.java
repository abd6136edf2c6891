/*
 * Splash screen whose onCreate asks for runtime permissions, loads a native ad and an
 * interstitial, and schedules ShowInterstitialRunnable one minute later. The native ad's listener
 * and InterstitialAdHandler are both built with this activity. The static forwarders at the end
 * expose the class name, the interstitial, the ads layout and native-ad inflation to those
 * helpers. The start button opens VideoplayerMain, a back press swaps this screen for
 * Activity_Back, and onDestroy destroys the interstitial.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.DismissSplashDialogListener;
import app.ui.listeners.InterstitialAdHandler;
import app.ui.listeners.NativeAdLoadListener;
import app.ui.listeners.ShowInterstitialRunnable;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerMain;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint's WrongConstant check for the class; behavior is unchanged.
 */
@SuppressLint("WrongConstant")
public class Splash extends AppCompatActivity implements View.OnClickListener {

    /**
     * Evaluates to "Splash" and is read only through getClassName.
     */
    public final String className = Splash.class.getSimpleName();

    /**
     * facebookAdsLayout is found in onCreate, while adLayout is replaced on each inflateNativeAd
     * call.
     */
    public LinearLayout facebookAdsLayout, adLayout;
    public Button startButton;
    /**
     * This activity's own interstitial, separate from the static one in AdApplication.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Replace the VM policy with one that has no detections enabled
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // The request is asynchronous: onCreate carries on, and the answer arrives later in
        // onRequestPermissionsResult.
        requestAppPermissions();

        facebookAdsLayout = (LinearLayout) findViewById(R.id.llFacebookAds);
        facebookAdsLayout.setOnClickListener(this);
        startButton = (Button) findViewById(R.id.btnGetStart);
        startButton.setOnClickListener(this);

        // Any exception from building the native ad or starting its load is swallowed and the
        // splash goes on without it; load failures reported later go to the listener.
        try {
            final NativeAd nativeAd = new NativeAd(Splash.this, getResources().getString(R.string.Facebook_Native));
            nativeAd.setAdListener(new NativeAdLoadListener(Splash.this, nativeAd));
            nativeAd.loadAd();
        } catch (Exception e) {
            // Ignored
        }

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Set a listener to get notified on changes or when the user interact with the ad.
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // The listener is attached before loadAd, so no callback from this load is missed.
        interstitialAd.setAdListener(new InterstitialAdHandler(Splash.this));
        interstitialAd.loadAd();

        // new Handler() uses the looper of the thread running onCreate, which is the main thread;
        // 60000 ms is one minute after creation.
        new Handler().postDelayed(new ShowInterstitialRunnable(Splash.this), 60000);
    }

    /**
     * Unlike populateBannerAd in NativeAdHelper, this does not clear the container first, so each
     * call appends another ad view and adLayout keeps only the newest one.
     */
    public final void inflateNativeAd(Context context, NativeAd nativeAd, LinearLayout linearLayout) {

        // Unregister the views of the previously shown ad
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Add the Ad view into the ad container
        adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_fb, linearLayout, false);
        linearLayout.addView(adLayout);
        // Add the AdChoicesView
        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adLayout.findViewById(R.id.sponsored_label);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? Button.VISIBLE : Button.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The title and the call-to-action are the only clickable views; the media and icon views
        // are passed for the ad's image and icon.
        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onClick(View view) {
        // Only btnGetStart is handled, so taps on facebookAdsLayout reach this method and do
        // nothing.
        if (view.getId() == R.id.btnGetStart) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            // Either branch opens VideoplayerMain. The toast appears first when there is no active
            // network, or when its type is neither Wi-Fi nor mobile, for example an Ethernet link.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()
                    && (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
                    || activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE)) {
                Intent intent = new Intent(this, VideoplayerMain.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please Try again later !! No Internet Available !!", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, VideoplayerMain.class));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finish() removes the splash from the back stack, so leaving Activity_Back does not
        // return here.
        Intent intent = new Intent(getApplicationContext(), Activity_Back.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 11111 is the request code passed in requestAppPermissions.
        if (requestCode == 11111) {
            // permissions and grantResults are indexed together. Each denied permission whose
            // rationale should be shown opens its own dialog, so two such denials stack two
            // dialogs.
            for (int index = 0; index < grantResults.length; index++) {
                String permission = permissions[index];
                int grantResult = grantResults[index];
                // After a denial with "don't ask again", shouldShowRequestPermissionRationale
                // returns false and no dialog is shown.
                if (grantResults[index] == PackageManager.PERMISSION_DENIED && shouldShowRequestPermissionRationale(permission)) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle("Permission Denied");
                    dialogBuilder.setMessage("Without those permission the app is unable to save your profile. App needs to save profile image in your external storage and also need to get profile image from camera or external storage." + "Are you sure you want to deny this permission?");
                    DismissSplashDialogListener dismissSplashDialogListener = new DismissSplashDialogListener(this);
                    dialogBuilder.setPositiveButton("RE-TRY", dismissSplashDialogListener);
                    DismissDialogListener dismissDialogListener = new DismissDialogListener(this);
                    dialogBuilder.setNegativeButton("I'M SURE", dismissDialogListener);
                    AlertDialog dialog = dialogBuilder.create();
                    dialog.show();
                    // The buttons exist only after show(), so they are styled afterwards.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#000000"));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#000000"));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Destroying the interstitial releases the SDK's resources for it before the activity goes
        // away.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public final void requestAppPermissions() {
        // INTERNET and the two network-state permissions are normal permissions granted at
        // install, so only the storage pair in this list can bring up a prompt. grantResults
        // follows this order.
        String[] permissions = {Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE};
        // Below Android 6.0 there is no runtime request: the manifest's permissions apply at
        // install, and onRequestPermissionsResult is not called from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 11111);
        }
    }

    // Static forwarders so the listeners can reach the splash screen's fields and methods.
    public static String getClassName(Splash splash) {
        return splash.className;
    }

    public static InterstitialAd getInterstitialAd(Splash splash) {
        return splash.interstitialAd;
    }

    public static void requestAppPermissionsFor(Splash splash) {
        splash.requestAppPermissions();
    }

    public static void inflateNativeAdInto(Splash splash, Context context, NativeAd nativeAd, LinearLayout linearLayout) {
        splash.inflateNativeAd(context, nativeAd, linearLayout);
    }

    public static LinearLayout getFacebookAdsLayout(Splash splash) {
        return splash.facebookAdsLayout;
    }

}
