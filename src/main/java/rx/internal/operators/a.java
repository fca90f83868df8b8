package rx.internal.operators;

/**
 * Maps a Mobile Ads error code to the library's failure code, by the same table as org.nexage.a.
 */
public class a {

    public static int a(int errorCode) {
        return org.nexage.a.a(errorCode);
    }
}
