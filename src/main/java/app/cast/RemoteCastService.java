/*
 * Binder interface whose methods each create and return a remote object: provider, manager,
 * context and proxy binders from the session package, and a fetch task from the imaging package.
 * Arguments are CastOptions, IObjectWrapper handles, callbacks, maps and plain values, and every
 * call may fail with RemoteException.
 */
package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

public interface RemoteCastService extends IInterface {

    session.ProviderBinder newProviderBinder(String appId, String extras, session.ProviderListener listener) throws RemoteException;

    session.ManagerBinder newManagerBinder(IObjectWrapper variant, CastOptions options, ServiceCallback callback, Map extras) throws RemoteException;

    session.ContextBinder newContextBinder(CastOptions options, IObjectWrapper surface, session.SessionConfig outputConfig) throws RemoteException;

    session.ProxyBinder newProxyBinder(IObjectWrapper inputConfig, IObjectWrapper inputSurface, IObjectWrapper outputSurface) throws RemoteException;

    imaging.FetchTask newFetchTask(IObjectWrapper surface, imaging.FetchCallback callback, int videoBitRate, int height,
                                   boolean audioBitRate, long timestamp, int iFrameInterval, int flags, int inputSurface)
            throws RemoteException;
}
