// Stand-in for the Cast SDK's media-route category helper (the SDK can't be had).
package e;

public class d_2 {
    /** The route category for receivers running the given receiver application. */
    public static String a(String applicationId) {
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }
}
