/*
 * Translates an Audience Network AdError into a listener failure code by its numeric code: network
 * error 1, no fill 2, loading too often 3, anything else 0.
 */
package android.support.compat;

import com.facebook.ads.AdError;

/**
 * Maps an Audience Network error to the library's failure code.
 */
public class FanErrorCodes {

    public static int toFailureCode(AdError adError) {
        switch (adError.getErrorCode()) {
            case AdError.NETWORK_ERROR_CODE:
                return 1;
            case AdError.NO_FILL_ERROR_CODE:
                return 2;
            // Loading too often is reported as 3, the code the Listener lists for an invalid
            // request.
            case AdError.LOAD_TOO_FREQUENTLY_ERROR_CODE:
                return 3;
            default:
                return 0;
        }
    }
}
