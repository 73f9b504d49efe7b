// Stand-in for a VPN SDK class (unified.vpn.sdk.ClassSpec), which can't be had.
package unified.vpn.sdk;

/** Names a class the SDK makes parts from. */
public class ClassSpec {
    public final Class<?> type;

    ClassSpec(Class<?> type) {
        this.type = type;
    }

    public static ClassSpec of(Class<?> type) {
        return new ClassSpec(type);
    }
}
