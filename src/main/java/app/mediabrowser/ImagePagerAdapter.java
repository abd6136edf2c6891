/*
 * Pager adapter that shows one full-size image per page and loads each item's file with Glide into
 * a freshly inflated page view. The pager tracks the page view itself as its key. So
 * instantiateItem returns it, isViewFromObject compares against it and destroyItem removes it from
 * the container.
 */
package app.mediabrowser;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.VideoItem;

import com.bumptech.glide.Glide;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.io.File;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Kept by reference; getCount reads its current size.
     */
    public List<VideoItem> mediaItems;

    public LayoutInflater inflater;
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();

    private PointF last = new PointF();
    private PointF start = new PointF();

    public ImagePagerAdapter(Context context, List<VideoItem> imageIdList) {
        this.mediaItems = imageIdList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return mediaItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the page root, so the layout's root must be a LinearLayout or this cast
        // fails.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.layout_single_discreate_item, container, false);
        ImageView imgDisplay = (ImageView) itemView.findViewById(R.id.imageview);
        VideoItem video = mediaItems.get(position);
        // instantiateItem must add the page to the container itself; returning the view alone
        // would not display it.
        container.addView(itemView);

        Glide.with(itemView.getContext()).load(Uri.fromFile(new File(video.path))).into(imgDisplay);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Uses the same LinearLayout cast as isViewFromObject.
        container.removeView((LinearLayout) object);

    }
}
