/*
 * Turns a Google Mobile Ads error code into a listener failure code: invalid request 3, network
 * error 1, no fill 2, and internal error or any unknown number 0. For example,
 * ERROR_CODE_NETWORK_ERROR, which is 2, gives 1.
 */
package org.nexage;

import com.google.android.gms.ads.AdRequest;

/**
 * Maps a Mobile Ads error code to the library's failure code.
 */
public class AdmobErrorCodes {

    public static int toFailureCode(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return 3;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return 1;
            case AdRequest.ERROR_CODE_NO_FILL:
                return 2;
            default:
                // ERROR_CODE_INTERNAL_ERROR and any unknown code.
                return 0;
        }
    }
}
