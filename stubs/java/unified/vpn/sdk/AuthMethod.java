// Stand-in for a VPN SDK class (unified.vpn.sdk.AuthMethod), which can't be had.
package unified.vpn.sdk;

/** A login method by name. */
public class AuthMethod {
    public final String method;

    public AuthMethod(String method) {
        this.method = method;
    }
}
