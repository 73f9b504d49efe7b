/*
 * Runs each NanoHTTPD client handler on its own daemon thread and keeps open handlers in a
 * synchronized list so that all of them can be closed at shutdown.
 */
package app.nanohttpd.dispatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.ClientHandler;

public class RequestDispatcher implements NanoHTTPD.AsyncRunner {

    public final List<ClientHandler> pendingRequests;

    public long requestCount;

    public RequestDispatcher() {
        pendingRequests = Collections.synchronizedList(new ArrayList<ClientHandler>());
    }

    @Override
    public void exec(ClientHandler request) {
        ++requestCount;
        pendingRequests.add(request);
        Thread requestThread = new Thread(request);
        requestThread.setDaemon(true);
        // Threads are numbered by the running count, e.g. the third request runs on "NanoHttpd
        // Request Processor (#3)".
        requestThread.setName(new StringBuilder("NanoHttpd Request Processor (#").append(requestCount)
                .append(")").toString());
        requestThread.start();
    }

    @Override
    public void closed(ClientHandler request) {
        pendingRequests.remove(request);
    }

    @Override
    public void closeAll() {
        // Iterates over a copy so that handlers can leave the list, for example through closed,
        // while close runs.
        for (ClientHandler request : new ArrayList<>(pendingRequests)) {
            request.close();
        }
    }
}
