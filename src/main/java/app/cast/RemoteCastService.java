package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface RemoteCastService extends IInterface {

    session.ProviderBinder newProviderBinder(String appId, String extras, session.ProviderListener listener) throws RemoteException;

    session.ManagerBinder newManagerBinder(dynamic.ObjectWrapper variant, session.CastSettings options, ServiceCallback
      callback, Map extras) throws RemoteException;

    session.ContextBinder newContextBinder(session.CastSettings
    options, dynamic.ObjectWrapper surface, session.SessionConfig
      outputConfig) throws RemoteException;

    session.ProxyBinder newProxyBinder(dynamic.ObjectWrapper inputConfig, dynamic.ObjectWrapper inputSurface, dynamic.ObjectWrapper outputSurface) throws RemoteException;

    imaging.FetchTask newFetchTask(dynamic.ObjectWrapper surface, imaging.FetchCallback callback, int videoBitRate, int height, boolean audioBitRate, long timestamp, int iFrameInterval, int flags, int inputSurface) throws RemoteException;
}
