/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * A plain, empty view.
 */
public class AdChoicesView extends View {
    /**
     * The ad and the flag are ignored. The SDK's view shows the AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
    }
}
