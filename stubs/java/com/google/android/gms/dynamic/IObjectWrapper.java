// Stand-in for play-services-basement's IObjectWrapper (a wrapped object passed across the binder) (the SDK
// can't be had); named only by app.cast.RemoteCastService.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
