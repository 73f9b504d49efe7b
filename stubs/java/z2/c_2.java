// Stand-in for a VPN SDK helper class (z2.c_2), which can't be had.
package z2;

/** Names a class the SDK makes parts from. */
public class c_2 {
    public final Class<?> type;

    c_2(Class<?> type) {
        this.type = type;
    }

    public static c_2 b(Class<?> type) {
        return new c_2(type);
    }
}
