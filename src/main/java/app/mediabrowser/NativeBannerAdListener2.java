/*
 * Receives the load events for a native banner ad that VideoListAdapter creates for an ad row.
 * When the ad loads, it is rendered into that row's container. Errors, clicks, impressions and
 * media downloads are only logged.
 */
package app.mediabrowser;

import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class NativeBannerAdListener2 implements NativeAdListener {
    public final VideoListAdapter adapter;
    public final LinearLayout adContainer;

    public NativeBannerAdListener2(VideoListAdapter adapter, LinearLayout adContainer) {
        this.adapter = adapter;
        this.adContainer = adContainer;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("AdNativeBanner", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if(this.adapter.nativeBannerAd != null) {
            // Each bind of an ad row replaces adapter.nativeBannerAd. A load event for an older ad
            // is therefore ignored, and only the latest request is rendered.
            if(this.adapter.nativeBannerAd != ad) {
                return;
            }

            this.adapter.renderNativeAd(this.adapter.nativeBannerAd, this.adContainer);
        }

    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("AdNativeBanner", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("AdNativeBanner", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("AdNativeBanner", "Native ad finished downloading all assets.");
    }
}
