/*
 * Receives load events for an ad row's banner. A successful load fills that row's container
 * through FolderAdapter.populateAdView; the other events are only logged.
 */
package app.mediabrowser;

import android.util.Log;

import app.util.TextBuilder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class NativeBannerAdListener implements NativeAdListener {
    public final FolderAdapter adapter;
    public final FolderAdapter.NativeAdViewHolder holder;

    public NativeBannerAdListener(FolderAdapter adapter, FolderAdapter.NativeAdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("AdNativeBanner", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Each ad-row bind replaces the adapter's ad, so a load for a superseded ad is dropped.
        // Only the ad that is still current fills the holder this listener was made with.
        if (FolderAdapter.getNativeBannerAd(adapter) == null || FolderAdapter.getNativeBannerAd(adapter) != ad) {
            return;
        }
        FolderAdapter.populateAdView(adapter, FolderAdapter.getNativeBannerAd(adapter), holder.adContainer);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The failure leaves the ad row's container as it was.
        Log.e("AdNativeBanner", TextBuilder.from("Native ad failed to load: ").append(adError.getErrorMessage()).toString());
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
