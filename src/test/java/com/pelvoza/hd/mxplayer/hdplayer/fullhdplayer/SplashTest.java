/*
 * Tests the splash screen and the exit screen through Robolectric, checking what they show, the
 * permission flow on the splash and the intents each button starts. startSplash builds the
 * activity and idles the main looper so work posted during setup has run. next reads the latest
 * intent an activity started. Each test builds its own activity.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start screen (Splash) and the exit screen (Activity_Back).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static Splash startSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Without idling, work posted during setup has not run yet, so what the tests look for,
        // such as the ad view and the permission request, may be missing.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashShowsGetStartAndTheNativeAd() {
        Splash splash = startSplash();
        assertEquals("Get Start", ((TextView) splash.findViewById(R.id.btnGetStart)).getText().toString());
        LinearLayout ads = (LinearLayout) splash.findViewById(R.id.llFacebookAds);
        assertEquals(1, ads.getChildCount());
        assertNotNull(ads.findViewById(R.id.native_ad_title));
        assertNotNull(ads.findViewById(R.id.native_ad_media));
        // The splash asks for its permissions at start with request code 11111, the code the later
        // tests feed back.
        assertEquals(11111, shadowOf(splash).getLastRequestedPermission().requestCode);
    }

    @Test
    public void deniedPermissionWithRationaleShowsDialogWhoseRetryAsksAgain() {
        Splash splash = startSplash();
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        // With a rationale due for this permission, a denial leads to an explanation dialog.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        // Kept to show below that the retry records a new request instead of leaving this one as
        // the latest.
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(11111, new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
        assertEquals(11111, shadowOf(splash).getLastRequestedPermission().requestCode);
    }

    @Test
    public void deniedPermissionWithoutRationaleShowsNoDialog() {
        Splash splash = startSplash();
        // No rationale is set for INTERNET, so this denial is the case where the splash shows no
        // dialog.
        splash.onRequestPermissionsResult(11111, new String[]{Manifest.permission.INTERNET}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void getStartOpensTheMainScreenWithAToastOnlyWithoutNetwork() {
        Splash splash = startSplash();
        splash.findViewById(R.id.btnGetStart).performClick();
        assertEquals(VideoplayerMain.class.getName(), next(splash).getComponent().getClassName());
        // The Robolectric environment starts with an active network, so the first tap opens the
        // main screen with no toast.
        assertNull(ShadowToast.getLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the button still opens the main screen but also shows the
        // no-internet toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        splash.findViewById(R.id.btnGetStart).performClick();
        assertEquals(VideoplayerMain.class.getName(), next(splash).getComponent().getClassName());
        assertEquals("Please Try again later !! No Internet Available !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheExitScreenAndFinishes() {
        Splash splash = startSplash();
        splash.onBackPressed();
        assertEquals(Activity_Back.class.getName(), next(splash).getComponent().getClassName());
        // Back goes to the exit screen and finishes the splash, so the splash does not stay under
        // it.
        assertTrue(splash.isFinishing());
    }

    private static Activity_Back startExit() {
        return Robolectric.buildActivity(Activity_Back.class).setup().get();
    }

    @Test
    public void exitScreenButtons() {
        Activity_Back exit = startExit();
        exit.findViewById(R.id.exit_rate).performClick();
        // Rate first tries the store app with a market details Uri for the app's own package.
        assertEquals(Uri.parse("market://details?id=" + exit.getPackageName()), next(exit).getData());
        exit.findViewById(R.id.exit_rate1).performClick();
        assertEquals("https://policy.example/privacy-policy.html", next(exit).getDataString());
        // This button opens the store details page of a fixed package rather than the app's own.
        exit.findViewById(R.id.app22_lay).performClick();
        assertEquals("market://details?id=YOUR_PROMOTED_APP_6_PACKAGE", next(exit).getDataString());
        exit.findViewById(R.id.exit_no).performClick();
        assertEquals(VideoplayerMain.class.getName(), next(exit).getComponent().getClassName());
        // "No" returns to the main screen and finishes the exit screen, while "Yes" on a fresh
        // exit screen below just finishes it.
        assertTrue(exit.isFinishing());

        Activity_Back other = startExit();
        other.findViewById(R.id.exit_yes).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void rateFallsBackToTheWebPageWhenNoStoreAppAnswers() {
        Activity_Back exit = startExit();
        String web = "http://play.google.com/store/apps/details?id=" + exit.getPackageName();
        // With checkActivities on, Robolectric throws when no activity matches a started intent;
        // only the web Uri is registered, so the market intent fails and the button has to fall
        // back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(exit.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        exit.findViewById(R.id.exit_rate).performClick();
        assertEquals(web, next(exit).getDataString());
    }

    @Test
    public void backOnTheExitScreenAsksToRateAndNoFinishes() {
        Activity_Back exit = startExit();
        exit.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are You Sure", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button finishes the exit screen once the looper has run the click.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isFinishing());
    }
}
