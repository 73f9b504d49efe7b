// Stand-in for the Cast SDK's cast service callback (the SDK can't be had); named only by app.cast.RemoteCastService.
package app.cast;

public interface ServiceCallback {
}
