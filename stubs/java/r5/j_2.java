// Stand-in for the Cast SDK's session listener (the SDK can't be had). SessionManager calls k, h on a
// start and d, n on an end; the others are session events this stand-in never has.
package r5;

public interface j_2 {
    /** Starting. */
    void k(h_2 session);

    /** Started. */
    void h(h_2 session, String sessionId);

    /** Start failed. */
    void a(h_2 session, int error);

    /** Ending. */
    void d(h_2 session);

    /** Ended. */
    void n(h_2 session, int error);

    /** Resuming. */
    void g(h_2 session, String sessionId);

    /** Resumed. */
    void i(h_2 session, boolean wasSuspended);

    /** Resume failed. */
    void m(h_2 session, int error);

    /** Suspended. */
    void j(h_2 session, int reason);
}
