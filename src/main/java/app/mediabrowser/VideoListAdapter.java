/*
 * Backs a RecyclerView list of videos in which a null entry marks a slot for a native banner ad.
 * Item types follow from the list itself: 0 for a video row and 1 for a null slot. Video rows load
 * a thumbnail with Glide, fill their text through the AppUtils formatters and attach click
 * listeners that carry the row position. Ad rows create and load a new NativeBannerAd on each
 * bind. When that ad loads, NativeBannerAdListener2 calls renderNativeAd to fill the row.
 */
package app.mediabrowser;

import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.MediaItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeBannerAd;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.io.File;
import java.util.ArrayList;

@SuppressLint(value = {"WrongConstant"})
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String adTitle;

    public static boolean adEnabled = false;


    public File renameTarget;

    public File renameSource;

    // The context used for Glide, for creating ads and for inflating the ad layout. The row
    // listeners also use it to show menus and dialogs.
    public Activity activity;
    // This is the caller's list itself, held by reference. Null entries are ad slots, and they
    // count as rows.
    public ArrayList<MediaItem> videos;

    // Holds the most recently rendered banner layout; each render replaces it.
    public LinearLayout adView;

    // Holds only the ad created by the most recent ad-row bind; the listener compares incoming ads
    // against it.
    public NativeBannerAd nativeBannerAd;

    // Holds the container that renderNativeAd clears and fills.
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            this.adContainer = itemView.findViewById(R.id.native_banner_ad_container);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;
        public TextView locationView;
        public TextView titleView;
        public TextView sizeView;
        public TextView durationView;
        public LinearLayout moreButton;
        public LinearLayout itemLayout;

        public VideoViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.videonm);
            this.locationView = view.findViewById(R.id.videoloaction);
            this.sizeView = view.findViewById(R.id.videosize);
            this.durationView = view.findViewById(R.id.duration);
            this.thumbView = view.findViewById(R.id.thumb_icon);
            this.moreButton = view.findViewById(R.id.ll_more);

            this.itemLayout = view.findViewById(R.id.ll_main_single);
        }
    }

    public VideoListAdapter(Activity context, ArrayList<MediaItem> objects) {
        this.videos = objects;
        this.activity = context;
    }

    @Override
    public int getItemViewType(int position) {
        // For the list [video, null, video], the types are 0, 1, 0.
        if (this.videos.get(position) != null) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_video_item, parent, false));
        }
        if (viewType == 1) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_nativebanner_video, parent, false));
        }
        // getItemViewType only ever yields 0 or 1, so this is reached only for other types.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the entry itself, using the same null rule as
        // getItemViewType.
        int itmtype = this.videos.get(position) == null ? 1 : 0;
        if (itmtype == 0) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

            MediaItem mediaItem = this.videos.get(position);
            // Glide loads the image from the video's file path only when the item has no
            // thumbnail.
            if (mediaItem.thumbnail == null) {
                BaseRequestOptions<RequestOptions> simpleTarget = new RequestOptions();
                // The final transforms() call applies a center crop and then rounds the corners
                // with a radius of 20. DiskCacheStrategy.ALL caches both the source and the
                // transformed result.
                simpleTarget.centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().transforms(new CenterCrop(), new RoundedCorners(20));
                Glide.with(activity).load(mediaItem.filePath).apply(simpleTarget).into(videoViewHolder.thumbView);
            }

            videoViewHolder.titleView.setText(mediaItem.title);
            // Selecting the TextView lets a title with marquee ellipsizing scroll.
            videoViewHolder.titleView.setSelected(true);
            videoViewHolder.sizeView.setText(AppUtils.formatSize(mediaItem.size));
            videoViewHolder.durationView.setText(AppUtils.formatTime(mediaItem.duration));
            videoViewHolder.locationView.setText(mediaItem.path);

            // Both listeners capture the position at bind time and read the lists at that index
            // when clicked.
            videoViewHolder.itemLayout.setOnClickListener(new VideoPlayClickListener(this, position));
            videoViewHolder.moreButton.setOnClickListener(new VideoItemClickListener(this, position));

        } else if (itmtype == 1) {
            final LinearLayout adContainer = ((AdViewHolder) holder).adContainer;
            // A new ad object is created on every bind of an ad row and stored over the previous
            // one. The placement id comes from a string resource.
            this.nativeBannerAd = new NativeBannerAd(this.activity, this.activity.getResources().getString(R.string.Facebook_Native_Banner));
            this.nativeBannerAd.setAdListener(new NativeBannerAdListener2(this, adContainer));
            // Exceptions thrown by loadAd are only printed; load failures reported later arrive
            // through the listener's onError.
            try {
                this.nativeBannerAd.loadAd();
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    // Inflates the banner layout into the container and binds the ad's text, its choices view, its
    // icon and its clickable views. unregisterView drops any views the ad was bound to earlier,
    // and removeAllViews clears a previous banner from a recycled container. Any exception is
    // printed and leaves the container as far as it got.
    public final void renderNativeAd(NativeBannerAd nativeBannerAd, LinearLayout adContainer) {
        try {
            nativeBannerAd.unregisterView();
            adContainer.removeAllViews();
            this.adView = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.native_banner_item_videp, adContainer, false);
            adContainer.addView(this.adView);

            RelativeLayout adChoicesContainer = this.adView.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(this.activity, nativeBannerAd, true);
            adChoicesContainer.removeAllViews();
            // The choices view is placed at index 0 of its emptied container.
            adChoicesContainer.addView(adChoicesView, 0);

            TextView nativeAdTitle = this.adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = this.adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = this.adView.findViewById(R.id.native_ad_sponsored_label);
            AdIconView nativeAdIconView = this.adView.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = this.adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
            // INVISIBLE rather than GONE, so a hidden button keeps its space.
            nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            nativeAdTitle.setSelected(true);
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            nativeAdSocialContext.setSelected(true);
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
            // Only the title and the call-to-action button are registered as clickable; the icon
            // view is passed as its own argument.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            nativeBannerAd.registerViewForInteraction(this.adView, nativeAdIconView, clickableViews);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the ad slots, because they are null entries in the same list.
        return this.videos.size();
    }
}
