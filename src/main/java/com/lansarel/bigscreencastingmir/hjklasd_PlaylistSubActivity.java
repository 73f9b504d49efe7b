/*
 * Shows one playlist's videos, taken from the launching intent, in a vertical list. onCreate
 * copies the paths, name and index into fields, then builds VideoListAdapter2 with a
 * PlaylistSubActivityListener on this activity and gives it the same paths list.
 */
package com.lansarel.bigscreencastingmir;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The videos of one playlist: "key" holds its paths, "fol_name" its name and "position" its index
 * in hjklasd_PlayListActivity.playlists.
 */
public class hjklasd_PlaylistSubActivity extends AppCompatActivity {
    public ArrayList<String> paths;
    public String folderName;
    public int playlistIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_playlist_sub);
        // An unchecked cast; when the "key" extra is missing, paths is null.
        paths = (ArrayList<String>) getIntent().getSerializableExtra("key");
        folderName = getIntent().getStringExtra("fol_name");
        // Defaults to 0 when the extra is absent.
        playlistIndex = getIntent().getIntExtra("position", 0);
        ((TextView) findViewById(R.id.tv_playlist_name)).setText(folderName);
        VideoListAdapter2 adapter = new VideoListAdapter2(this, new PlaylistSubActivityListener(this));
        adapter.paths = paths;
        RecyclerView list = findViewById(R.id.rv_videos);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
