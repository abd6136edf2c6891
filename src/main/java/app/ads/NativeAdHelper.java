/*
 * Loads a native banner ad for a given container and builds its view there once the ad arrives.
 * loadNativeBanner creates the ad with the placement id from a string resource and attaches a
 * NativeBannerListener. That listener's onAdLoaded calls populateBannerAd with the same ad and
 * container. populateBannerAd replaces the container's content with a freshly inflated banner row
 * and registers that row with the ad.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdHelper {
    public Activity activity;

    /**
     * Instantiates a new Native ad helper.
     *
     * @param activity the activity
     */
    public NativeAdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Function to load the fb native banner into the given container.
     *
     * @param container the container
     */
    public void loadNativeBanner(RelativeLayout container) {

        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, activity.getString(R.string.Facebook_Native_Banner));

        // The listener keeps this helper, the ad and the container, so the view is built only
        // after the asynchronous load succeeds.
        NativeAdListener nativeAdListener = new NativeBannerListener(NativeAdHelper.this, nativeBannerAd, container);

        nativeBannerAd.setAdListener(nativeAdListener);

        nativeBannerAd.loadAd();
    }

    public final void populateBannerAd(com.facebook.ads.NativeBannerAd nativeBannerAd, RelativeLayout relativeLayout) {
        // Drops any views the ad was registered with before, so it can be registered again with
        // the new row.
        nativeBannerAd.unregisterView();
        // The NativeAdLayout is not added to the screen here; it is the parent for the row's
        // layout params and the host for the AdOptionsView.
        NativeAdLayout nativeAdLayout = (NativeAdLayout) LayoutInflater.from(activity).inflate(R.layout.layout_fb_native_ad_container, null).findViewById(R.id.native_ad_container);

        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_fb_native_banner_ad, nativeAdLayout, false);
        // Clearing first keeps a single ad row in the container, so a second load replaces the
        // first one.
        relativeLayout.removeAllViews();
        relativeLayout.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE, not GONE, keeps the button's space, so the row keeps its layout.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are clickable; the icon view is passed for
        // the ad's icon.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }
}
