package com.lansarel.bigscreencastingmir;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import app.media.MenuCallback;
import app.media.TvListAdapter;
import base.BaseActivity;

/**
 * The menu: a list of TV kinds that opens the sub menu, and a connect entry that opens the receiver
 * list. It holds the receiver session for the whole app.
 */
public class hjklasd_MenuActivity extends BaseActivity {
    public static CastSession castSession;
    public MenuCallback menuCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_menu);
        RecyclerView tvList = findViewById(R.id.tv_list);
        tvList.setLayoutManager(new LinearLayoutManager(this));
        tvList.setAdapter(new TvListAdapter(this, getResources().getStringArray(R.array.tv_list)));
        // A cast queued by CastHelper is sent once a receiver session starts
        menuCallback = new MenuCallback(this);
        SessionManager.getInstance().addListener(menuCallback);
    }

    @Override
    protected void onDestroy() {
        SessionManager.getInstance().removeListener(menuCallback);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hjklasd_menu_cast, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.cast_connect) {
            startActivity(new Intent(this, hjklasd_Activity_DeviceList.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
