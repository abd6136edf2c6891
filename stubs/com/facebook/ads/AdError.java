/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only the members this app calls. */
package com.facebook.ads;

/**
 * This carries only a message. The SDK's AdError also has an error code.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
