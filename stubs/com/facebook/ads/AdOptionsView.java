/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * A plain, empty view.
 */
public class AdOptionsView extends View {
    /**
     * Both arguments are ignored. The SDK's view shows the ad's options icon.
     */
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
