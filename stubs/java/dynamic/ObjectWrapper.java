// Stand-in for the Cast SDK's dynamic object wrapper (a wrapped object passed across the binder) (the SDK can't be had); named only by app.cast.RemoteCastService.
package dynamic;

public interface ObjectWrapper {
}
