/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view, inflated from XML.
 */
public class AdIconView extends View {
    /**
     * This draws nothing, while the SDK's view shows the registered ad's icon.
     */
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
