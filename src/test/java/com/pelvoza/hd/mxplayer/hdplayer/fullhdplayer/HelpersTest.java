/*
 * Checks the app's small helpers under Robolectric: the time and size formatters, the
 * welcome-pending flag kept in shared preferences, the bottom-sheet menu dialog and the cached
 * preferences provider. Each test builds what it needs from the Robolectric application. The one
 * piece of state shared across tests is the provider's static cache, which the last test clears
 * first.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer;

import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.TextView;

import app.bottomsheet.PopupMenuHelper;
import app.prefs.store.PreferencesProvider;
import app.prefs.store.StringPrefLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own helpers: AppUtils, the bottom-sheet menu and the preferences provider.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void formatsTimesWithHoursOnlyWhenThereAreAny() {
        // 307000 ms is 307 s, that is 5 min 7 s, so with no hours the result is two-digit minutes
        // and seconds.
        assertEquals("05:07", AppUtils.formatTime(307000L));
        assertEquals("00:00", AppUtils.formatTime(0));
        // 3723000 ms is 3723 s: 3600 s give 1 hour and the remaining 123 s give 2 min 3 s, and the
        // hour is not zero-padded.
        assertEquals("1:02:03", AppUtils.formatTime(3723000L));
    }

    @Test
    public void formatsSizesInEachUnit() {
        assertEquals("512 B", AppUtils.formatSize(512.0));
        // 1536 / 1024 = 1.5, printed with two decimals, while the 512 bytes above stay whole with
        // no decimals.
        assertEquals("1.50 KB", AppUtils.formatSize(1536.0));
        assertEquals("2.00 MB", AppUtils.formatSize(2.0 * 1024 * 1024));
        assertEquals("3.25 GB", AppUtils.formatSize(3.25 * 1024 * 1024 * 1024));
    }

    @Test
    public void welcomeFlagIsTrueUntilTheWelcomeIsFinished() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(AppUtils.isWelcomePending(context));
        // Writes the finished flag straight into the preferences file AppUtils reads, so the test
        // relies on that file name and key matching AppUtils.
        context.getSharedPreferences("welcomestatussaver", Context.MODE_PRIVATE).edit().putBoolean(AppUtils.WELCOME_FINISHED, true).commit();
        assertFalse(AppUtils.isWelcomePending(context));
    }

    @Test
    public void bottomSheetListsTheMenuAndHandsTheTappedItemOn() {
        Activity_Back activity = Robolectric.buildActivity(Activity_Back.class).setup().get();
        final List<MenuItem> tapped = new ArrayList<>();
        PopupMenuHelper.PopupOptions options = PopupMenuHelper.Companion.builder(activity);
        options.setTitle("Folder");
        options.setMenuRes(R.menu.folder_file_menu);
        options.setClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                tapped.add(item);
                return true;
            }
        });
        options.show();
        // Runs the main looper so the dialog that show() sets up is displayed before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Folder", ((TextView) dialog.findViewById(R.id.text_title)).getText().toString());
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        // Without a measure and layout pass the RecyclerView creates no child views and
        // getChildCount would be 0; the 1000 by 1000 box leaves room for all three rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(3, list.getChildCount());
        String[] titles = {"Properties", "Rename", "Delete"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.text_title)).getText().toString());
        }
        // Taps the second row; the listener must receive the Rename item, and the dialog must
        // dismiss itself after the tap.
        list.getChildAt(1).performClick();
        assertEquals(1, tapped.size());
        assertEquals(R.id.rename, tapped.get(0).getItemId());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void preferencesProviderKeepsOneInstanceThatStringPrefLoaderReads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The provider caches in a static field that outlives a single test, so it is cleared to
        // make the first call create the instance afresh.
        PreferencesProvider.cachedPreferences = null;
        SharedPreferences preferences = PreferencesProvider.getSharedPreferences(context);
        assertSame(preferences, PreferencesProvider.getSharedPreferences(context));
        preferences.edit().putString("key", "value").commit();
        // A stored key returns its string, and a missing key returns the default passed to the
        // loader.
        assertEquals("value", new StringPrefLoader(preferences, "key", "default").call());
        assertEquals("default", new StringPrefLoader(preferences, "other", "default").call());
    }
}
