package android.support.v4.media;

/** String helper: a StringBuilder started with the given text. */
public class f_2 {
    public static StringBuilder d(String text) {
        return new StringBuilder(text);
    }
}
