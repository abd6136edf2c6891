/*
 * Grid adapter for media files. Each row shows a Glide thumbnail of the item's file, with a play
 * icon unless the path ends in ".jpg". A tap opens ImageViewer through ImageClickListener, which
 * passes the whole list, the row position and the showDelete flag.
 */
package app.mediabrowser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ads.VideoItem;

import com.bumptech.glide.Glide;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.io.File;
import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class ImageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<VideoItem> mediaItems;
    // Passed on to ImageViewer as the isDeleteVisible extra.
    public boolean showDelete;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater.from(viewGroup.getContext());
        return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_single_image_item, viewGroup, false));
    }

    public ImageAdapter(Context context, ArrayList<VideoItem> arrayList, RecyclerView recyclerView, boolean showDelete) {
        this.context = context;
        this.mediaItems = arrayList;
        this.showDelete = showDelete;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The ".jpg" test is case-sensitive, so "a.jpg" hides the play icon while "a.JPG" or
        // "a.png" shows it.
        VideoItem videoItem = this.mediaItems.get(i);
        ((ImageViewHolder) holder).playIcon.setVisibility(videoItem.path.endsWith(".jpg") ? View.GONE : View.VISIBLE);
        // Glide loads from a file URI built from the item's full path.
        Glide.with(this.context).load(Uri.fromFile(new File(videoItem.path))).into(((ImageViewHolder) holder).thumbnail);
        ((ImageViewHolder) holder).thumbnail.setOnClickListener(new ImageClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        ArrayList<VideoItem> arrayList = this.mediaItems;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView playIcon;
        public ImageView thumbnail;

        /**
         * Looks up the thumbnail and play-icon views once per holder, so binding does not search
         * the layout again.
         */
        public ImageViewHolder(View view) {
            super(view);
            CardView cardView = view.findViewById(R.id.cvItem);
            this.thumbnail = view.findViewById(R.id.vfriends_videos);
            this.playIcon = view.findViewById(R.id.img_video_view);
        }
    }
}
