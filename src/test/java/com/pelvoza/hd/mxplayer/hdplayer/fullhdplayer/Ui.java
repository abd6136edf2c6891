package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do as a person would: make files, lay a list out, read a row, tap a menu row.
 */
final class Ui {

    /**
     * The bytes are all zero because only the length matters: the list shows it as the size, so
     * 1024 bytes reads as "1.00 KB".
     */
    static File makeFile(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[bytes]);
        out.close();
        return file;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the list out tall enough for every row, runs what binding posted (an ad row's load) and
     * lays it out again.
     */
    static RecyclerView layOut(View list) {
        // The rows are bound on the first pass. The second idle() runs what that binding posted,
        // and the second layout shows the result.
        for (int pass = 0; pass < 2; pass++) {
            idle();
            // getChildAt(i) is row i only while every row fits in 4000 px, so no row is off screen
            // or recycled.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        return (RecyclerView) list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Taps the row with this title in the bottom sheet that is showing.
     */
    static void tapMenu(String title) {
        // Only the latest dialog is searched, so call this right after the sheet opens.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = layOut(sheet.findViewById(R.id.recycler_view));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.text_title).equals(title)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no menu row " + title);
    }
}
