// Stand-in for the Cast SDK's bitmap fetch callback (the SDK can't be had); named only by app.cast.RemoteCastService.
package imaging;

public interface FetchCallback {
}
