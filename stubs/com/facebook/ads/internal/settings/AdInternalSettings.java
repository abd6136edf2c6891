/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only the members this app calls. */
package com.facebook.ads.internal.settings;

public class AdInternalSettings {
    /**
     * Test devices only matter to the real ad service; nothing here reads them.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
