package app.util;

import android.content.Context;

import app.ads.WelcomePrefs;

import java.util.Locale;

/**
 * The app's own formatting helper, and the flag of the status saver's welcome.
 */
public class AppUtils {
    public static final String WELCOME_FINISHED = "welcomeFinished";

    /**
     * Milliseconds as minutes and seconds, e.g. 307000 gives "05:07"; with hours, 3723000 gives
     * "1:02:03".
     */
    public static String formatTime(long millis) {
        // Integer division drops the leftover milliseconds, so 59999 gives "00:59".
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            // Hours aren't padded, minutes and seconds are; Locale.US keeps the digits Western
            // whatever the device locale.
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60);
        }
        // Under an hour the minutes stay below 60.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A file size in bytes, e.g. 1536 gives "1.50 KB".
     */
    public static String formatSize(double bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Stops at GB, so 2 TB shows as "2048.00 GB".
        while (bytes >= 1024 && unit < units.length - 1) {
            bytes /= 1024;
            unit++;
        }
        // Bytes show whole, larger units with two decimals and a dot as the decimal sign.
        return unit == 0 ? String.format(Locale.US, "%.0f B", bytes) : String.format(Locale.US, "%.2f %s", bytes, units[unit]);
    }

    /**
     * True until the status saver's welcome has been finished.
     */
    public static boolean isWelcomePending(Context context) {
        // A missing key reads as false, so a fresh install counts as pending.
        return !new WelcomePrefs(context).preferences.getBoolean(WELCOME_FINISHED, false);
    }
}
