// Stand-in for the VPN SDK (unified.vpn.sdk), which can't be had: nothing tunnels.
package unified.vpn.sdk;

/** The VPN control: a(config, cb) starts, b(reason, cb) stops; the state is kept in mk. */
public class c1_2 implements wl {

    public void a(bi config, u1_2 callback) {
        if (mk.startError != null) {
            callback.a(mk.startError);
        } else if (!mk.loggedIn) {
            callback.a(new hm("Wrong state to call start"));
        } else {
            mk.connection = config;
            mk.state = nm.CONNECTED;
            callback.b();
        }
    }

    public void b(String reason, u1_2 callback) {
        mk.connection = null;
        mk.state = nm.IDLE;
        callback.b();
    }
}
