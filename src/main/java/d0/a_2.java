package d0;

/** String helper: joins four strings. */
public class a_2 {
    public static String e(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
