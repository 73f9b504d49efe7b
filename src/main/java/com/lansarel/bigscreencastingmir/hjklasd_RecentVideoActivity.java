/*
 * Shows the cast history as a vertical list of videos. onCreate loads the history through
 * HistoryStore into the adapter's list and reverses that list in place before attaching the
 * adapter, so the newest entry shows first.
 */
package com.lansarel.bigscreencastingmir;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.HistoryStore;
import app.media.VideoAdapter;

import java.util.Collections;

/**
 * The videos cast before, newest first.
 */
public class hjklasd_RecentVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_media_list);
        VideoAdapter adapter = new VideoAdapter(this);
        adapter.videos = HistoryStore.loadVideoHistory(this);
        // history is stored oldest first
        Collections.reverse(adapter.videos);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
