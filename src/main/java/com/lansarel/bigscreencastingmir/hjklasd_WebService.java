/*
 * Runs a NanoHTTPD server on port 8080 for the service's lifetime: it is created and started in
 * onCreate and stopped in onDestroy. Each request URI is resolved against the external storage
 * directory, and the file is streamed with a MIME type taken from its name. RequestDispatcher is
 * set as the server's async runner.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.nanohttpd.dispatch.RequestDispatcher;
import fi.iki.elonen.NanoHTTPD;

/**
 * Serves on port 8080 the files whose URLs CastHelper sends to the receiver: a URL path is a path
 * under the external storage root (CastHelper takes /storage/emulated/0/ off).
 */
public class hjklasd_WebService extends Service {
    public static final int PORT = 8080;
    public NanoHTTPD server;

    @Override
    public void onCreate() {
        super.onCreate();
        server = new NanoHTTPD(PORT) {
            @Override
            public Response serve(IHTTPSession session) {
                // The URI "/Movies/a.mp4" resolves to Movies/a.mp4 under the storage root.
                File file = new File(Environment.getExternalStorageDirectory(), session.getUri());
                try {
                    // A missing or unreadable file makes FileInputStream throw
                    // FileNotFoundException, an IOException, which becomes a 404.
                    return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
                } catch (IOException e) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
                }
            }
        };
        server.setAsyncRunner(new RequestDispatcher());
        try {
            server.start();
        } catch (IOException e) {
            // A start failure is only logged; the service keeps running with no server listening.
            Log.e("WebService", "could not start on port " + PORT, e);
        }
    }

    @Override
    public void onDestroy() {
        server.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so binding yields no interface; the service is meant to be started.
        return null;
    }
}
