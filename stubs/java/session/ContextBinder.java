// Stand-in for the Cast SDK's cast context binder (the SDK can't be had); named only by app.cast.RemoteCastService.
package session;

public interface ContextBinder {
}
