/*
 * Delegates to AdmobErrorCodes, so both use one table and a change there changes the codes
 * reported here as well.
 */
package rx.internal.operators;

import org.nexage.AdmobErrorCodes;

/**
 * Maps a Mobile Ads error code to the library's failure code, by the same table as AdmobErrorCodes.
 */
public class AdxErrorCodes {

    public static int toFailureCode(int errorCode) {
        return AdmobErrorCodes.toFailureCode(errorCode);
    }
}
