/*
 * Starts ImageViewer for one tapped image and passes the adapter's full list, the tapped position
 * and the delete-visibility flag.
 */
package app.mediabrowser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.ImageViewer;

public class ImageClickListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final int position;

    public ImageClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ImageViewer.class);
        // The ArrayList goes in as a Serializable extra, so its VideoItem entries must be
        // serializable.
        intent.putExtra("itemList", adapter.mediaItems);
        intent.putExtra("pos", position);
        intent.putExtra("isDeleteVisible", adapter.showDelete);
        // NEW_TASK lets the activity start even when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            // A failed launch is printed and otherwise ignored.
            adapter.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
