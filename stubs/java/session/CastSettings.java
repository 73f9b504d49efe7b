// Stand-in for the Cast SDK's cast options parcel (the SDK can't be had); named only by app.cast.RemoteCastService.
package session;

public interface CastSettings {
}
