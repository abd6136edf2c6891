/*
 * Feeds a RecyclerView with three kinds of rows: a status saver entry at position 0, native banner
 * ad slots wherever the folders list holds null, and folder rows that show a name and a video
 * count. Binding attaches click listeners. They open the folder's videos, forward the more button
 * to the ItemClickCallback, or launch the status saver. Ad rows start a fresh NativeBannerAd load
 * on every bind. NativeBannerAdListener fills the row through populateAdView once that same ad has
 * loaded.
 */
package app.mediabrowser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.MediaItem;
import app.ads.SavedItem;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeBannerAd;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Static list of the videos in the folder the user opened last; FolderClickListener replaces
    // it on each folder tap.
    public static ArrayList<MediaItem> selectedVideos = new ArrayList<>();
    public Activity activity;
    public ArrayList<SavedItem> folders;
    public ItemClickCallback clickCallback;
    // The ad requested most recently. Each ad-row bind overwrites it, and NativeBannerAdListener
    // ignores loads of any older ad.
    public NativeBannerAd nativeBannerAd;
    // The banner view that inflateAdView inflated for the latest ad.
    public LinearLayout nativeAdContainer;

    // Builds the ad's view inside the given container. It unregisters the ad from earlier views,
    // clears the container, inflates the banner layout and adds the AdChoices control. It then
    // fills the title, social context, sponsored label and call-to-action text, and last registers
    // the ad so taps on the title and the button count as ad clicks. Any exception is printed and
    // leaves the container as far as it got.
    public final void inflateAdView(NativeBannerAd nativeBannerAd, LinearLayout linearLayout) {
        try {
            // Unregistering first frees the ad from the views of a recycled row before new ones
            // are attached.
            nativeBannerAd.unregisterView();
            linearLayout.removeAllViews();
            // Inflated with attachToRoot false and added explicitly below, so nativeAdContainer is
            // the banner layout itself rather than its parent.
            nativeAdContainer = (LinearLayout) LayoutInflater.from(activity)
                    .inflate(R.layout.native_banner_item, linearLayout, false);
            linearLayout.addView(nativeAdContainer);
            AdChoicesView adChoicesView = new AdChoicesView(activity, nativeBannerAd, true);
            RelativeLayout adChoicesContainer = nativeAdContainer.findViewById(R.id.ad_choices_container);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adChoicesView, 0);
            TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
            AdIconView nativeAdIconView = nativeAdContainer.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
            // INVISIBLE hides the button but keeps its space in the layout.
            nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            // A TextView with marquee ellipsizing only scrolls its text while selected.
            nativeAdTitle.setSelected(true);
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            nativeAdSocialContext.setSelected(true);
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(nativeAdTitle);
            arrayList.add(nativeAdCallToAction);
            // The icon view is passed as the ad icon, and only the views in arrayList become
            // clickable for the ad.
            nativeBannerAd.registerViewForInteraction(nativeAdContainer, nativeAdIconView, arrayList);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Maps the type from getItemViewType: 0 is a folder row, 1 an ad row and 2 the status
        // saver row. Any other type yields null, and getItemViewType never returns one.
        if (i == 0) {
            return new FolderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_single_folder_item, viewGroup, false));
        }
        return i == 1 ? new NativeAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_main_nativebanner, viewGroup, false)) : i == 2 ? new StatusSaverViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_status_saver_item, viewGroup, false)) : null;
    }

    // 2: status saver entry at the top, 1: native ad slot (null entry), 0: folder
    @Override
    public int getItemViewType(int i) {
        // Position 0 is the status saver row whatever folders holds there, so index 0 of folders
        // is never shown as a folder; e.g. folders [x, A, null, B] gives the rows saver, A, ad, B.
        return i == 0 ? 2 : folders.get(i) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The type is recomputed from the position so each branch can cast the holder to the class
        // onCreateViewHolder built for that type.
        int itemViewType = getItemViewType(i);
        if (itemViewType == 0) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            // Both listeners keep the bound position, which must still index the same folder in
            // folders and in VideoFoldersFragment.folderFiles when tapped.
            SavedItem folder = folders.get(i);
            folderViewHolder.title.setText(folder.name);
            // e.g. a videoCount of 12 shows "12 Videos".
            folderViewHolder.videoCount.setText(folder.videoCount + " Videos");
            ((FolderViewHolder) holder).mainLayout.setOnClickListener(new FolderClickListener(this, i));
            ((FolderViewHolder) holder).moreButton.setOnClickListener(new ItemClickListener(this, i));
        } else if (itemViewType == 1) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            // Each bind of an ad row creates and loads a new ad and replaces nativeBannerAd. If
            // two ad rows bind in turn, only the later request's load fills a view.
            nativeBannerAd = new NativeBannerAd(activity, activity.getResources().getString(R.string.Facebook_Native_Banner));
            nativeBannerAd.setAdListener(new NativeBannerAdListener(this, nativeAdViewHolder));
            try {
                // A failure to start loading is only printed; load errors that come later arrive
                // through the listener's onError.
                nativeBannerAd.loadAd();
            } catch (Exception e) {
                System.out.println(e);
            }
        } else if (itemViewType == 2) {
            ((StatusSaverViewHolder) holder).container.setOnClickListener(new StatusSaverClickListener(this));
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry of folders, including index 0, which the status saver row takes, and
        // the null ad slots.
        return folders.size();
    }

    // Receives taps on a folder's more button, together with the row position.
    public interface ItemClickCallback {
        void onItemClick(View view, int i);
    }

    // The list is kept by reference, so changes to it show once the adapter is notified.
    public FolderAdapter(Activity activity, ArrayList<SavedItem> arrayList, ItemClickCallback itemClickCallback) {
        this.activity = activity;
        this.folders = arrayList;
        this.clickCallback = itemClickCallback;
    }

    // Holds the folder title, the count text, the row area that opens the folder and the more
    // button.
    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView videoCount;
        public LinearLayout mainLayout;
        public LinearLayout moreButton;

        public FolderViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.folder_nm);
            videoCount = view.findViewById(R.id.videoinfolder);
            mainLayout = view.findViewById(R.id.ll_main_single);
            moreButton = view.findViewById(R.id.ll_more);
        }
    }

    public class StatusSaverViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;

        public StatusSaverViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.ll_main_lay);
        }
    }

    // Holds the container into which inflateAdView places the banner.
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;

        public NativeAdViewHolder(View view) {
            super(view);
            this.adContainer = view.findViewById(R.id.native_banner_ad_container);
        }
    }

    // Static bridge that NativeBannerAdListener uses to fill an ad row through the adapter's
    // inflateAdView.
    public static void populateAdView(FolderAdapter folderAdapter, NativeBannerAd nativeBannerAd, LinearLayout linearLayout) {
        folderAdapter.inflateAdView(nativeBannerAd, linearLayout);
    }

    // Lets NativeBannerAdListener read the current ad and compare it with the one that loaded.
    public static NativeBannerAd getNativeBannerAd(FolderAdapter folderAdapter) {
        return folderAdapter.nativeBannerAd;
    }
}
