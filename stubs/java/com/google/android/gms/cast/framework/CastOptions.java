// Stand-in for the Cast SDK's CastOptions parcel (the SDK can't be had); named only by app.cast.RemoteCastService.
package com.google.android.gms.cast.framework;

public interface CastOptions {
}
