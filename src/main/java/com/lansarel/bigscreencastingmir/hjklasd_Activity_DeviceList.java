/*
 * Shows the names returned by SessionManager.getDevices in a plain list, with the empty view shown
 * when that list is empty. Tapping an entry starts a session with that device. The running screen
 * is published in the static instance from onCreate until its own onDestroy, so other code can
 * close it.
 */
package com.lansarel.bigscreencastingmir;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.SessionManager;

import java.util.List;

/**
 * Lists the receivers; choosing one starts a session. MenuCallback closes this screen through
 * instance once a queued cast is sent.
 */
public class hjklasd_Activity_DeviceList extends AppCompatActivity {
    public static hjklasd_Activity_DeviceList instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_device_list);
        instance = this;
        // The list is captured once at creation; later changes to the device set are not shown
        // until the screen is recreated.
        final List<String> devices = SessionManager.getDevices();
        ListView deviceList = findViewById(R.id.device_list);
        deviceList.setEmptyView(findViewById(R.id.device_empty));
        deviceList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, devices));
        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same captured list the adapter shows, so position maps to the tapped
                // name.
                SessionManager.getInstance().startSession(devices.get(position));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The static is cleared only if it still points to this screen, so a newer instance
        // created before this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
