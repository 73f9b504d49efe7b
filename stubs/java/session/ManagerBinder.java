// Stand-in for the Cast SDK's session manager binder (the SDK can't be had); named only by app.cast.RemoteCastService.
package session;

public interface ManagerBinder {
}
