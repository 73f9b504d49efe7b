// Stand-in for a VPN SDK helper class (m6.ol0), which can't be had.
package m6;

/** A login method by name. */
public class ol0 {
    public final String method;

    public ol0(String method) {
        this.method = method;
    }
}
