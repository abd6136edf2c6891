/*
 * Receives the native banner ad's callbacks for one NativeAdHelper, ad and container, and prints
 * each event to standard output with the HHH... prefix. Only a successful load does more: it hands
 * the ad back to the helper, which builds the view.
 */
package app.ads;

import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import app.util.TextBuilder;

public class NativeBannerListener implements NativeAdListener {
    public final NativeBannerAd bannerAd;
    public final RelativeLayout container;
    public final NativeAdHelper helper;

    public NativeBannerListener(NativeAdHelper nativeAdHelper, NativeBannerAd nativeBannerAd, RelativeLayout relativeLayout) {
        this.helper = nativeAdHelper;
        this.bannerAd = nativeBannerAd;
        this.container = relativeLayout;
    }

    @Override
    public void onAdClicked(Ad ad) {
        System.out.println("HHH...Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        System.out.println("HHH...Native ad is loaded and ready to be displayed!");
        NativeBannerAd nativeBannerAd = bannerAd;
        // Populates only when the loaded ad is the very object this listener was built for; a
        // callback for another ad, or a null field, is ignored.
        if (nativeBannerAd != null && nativeBannerAd == ad) {
            this.helper.populateBannerAd(nativeBannerAd, container);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The SDK's error text is appended after the prefix and printed; nothing is retried.
        StringBuilder builder = TextBuilder.from("HHH...Native ad failed to load: ");
        builder.append(adError.getErrorMessage());
        System.out.println(builder.toString());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        System.out.println("HHH...Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        System.out.println("HHH...Native ad finished downloading all assets.");
    }
}
