package android.support.v4.media;

/** String helper: joins two strings. */
public class a_2 {
    public static String d(String first, String second) {
        return first + second;
    }
}
