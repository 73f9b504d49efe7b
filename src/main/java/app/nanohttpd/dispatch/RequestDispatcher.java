package app.nanohttpd.dispatch;

import android.support.v4.media.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import requests.RequestHandler;

public class RequestDispatcher {

    public final List<RequestHandler> pendingRequests;

    public long requestCount;

    public RequestDispatcher() {
        pendingRequests = Collections.synchronizedList(new ArrayList<RequestHandler>());
    }

    /**
     * Each request runs on its own daemon thread, so open requests do not keep the JVM alive. The
     * counter only numbers the thread names.
     */
    public void dispatch(RequestHandler request) {
        ++requestCount;
        pendingRequests.add(request);
        Thread requestThread = new Thread(request);
        requestThread.setDaemon(true);
        requestThread.setName(f_2.d("NanoHttpd Request Processor (#").append(requestCount)
                .append(")").toString());
        requestThread.start();
    }
}
