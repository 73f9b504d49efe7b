/*
 * Entry screen for the media lists. On creation it asks for the storage and media read
 * permissions, then wires each button to start its screen. The request does not wait for an
 * answer, so the buttons are live whatever the user chooses.
 */
package com.lansarel.bigscreencastingmir;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * The media entries: photos, videos, the find list, audio, playlists and recent videos.
 */
public class hjklasd_SubMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_sub_menu);
        // the lists read the device's media (READ_MEDIA_* from Android 13 on)
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}, 1);
        // Each call adds one button's listener; the six buttons are independent of one another.
        open(R.id.btn_photos, hjklasd_Photo_Activity.class);
        open(R.id.btn_videos, hjklasd_VideoListActivity.class);
        open(R.id.btn_find, hjklasd_FindListActivity.class);
        open(R.id.btn_audio, hjklasd_MyAudioActivity.class);
        open(R.id.btn_playlists, hjklasd_PlayListActivity.class);
        open(R.id.btn_recent, hjklasd_RecentVideoActivity.class);
    }

    /**
     * Each listener captures its own target class. An id with no view in the layout makes
     * findViewById return null, and the call throws.
     */
    public void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(hjklasd_SubMenuActivity.this, screen));
            }
        });
    }
}
