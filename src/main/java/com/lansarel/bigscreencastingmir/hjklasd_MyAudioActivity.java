/*
 * Queries the external audio store for each track's file path, title, album and artist, sorted by
 * title, and builds two parallel lists: paths in audioList and FolderRecords in records, one entry
 * per cursor row at the same index. The records are shown by an AudioListAdapter whose listener
 * wraps an AudioCallback holding this screen.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.FolderRecord;

import java.util.ArrayList;

/**
 * The device's audio tracks; a tap casts the list from that track.
 */
public class hjklasd_MyAudioActivity extends AppCompatActivity {
    /**
     * Set to this screen in onCreate.
     */
    public Activity hostActivity;
    // track paths, in the rows' order
    public ArrayList<String> audioList = new ArrayList<>();
    /**
     * Row data for the adapter; index i matches audioList index i.
     */
    public ArrayList<FolderRecord> records = new ArrayList<>();

    /**
     * Gives the adapter's listener a way back to this screen and its lists.
     */
    public static class AudioCallback {
        public final hjklasd_MyAudioActivity owner;

        public AudioCallback(hjklasd_MyAudioActivity owner) {
            this.owner = owner;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_media_list);
        hostActivity = this;
        // Column indexes below follow this projection order: 0 path, 1 title, 2 album, 3 artist.
        // No selection is given, so every track in the external store is returned.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ARTIST},
                null, null, MediaStore.Audio.Media.TITLE);
        // A null cursor leaves both lists empty, and the screen shows an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                FolderRecord record = new FolderRecord();
                record.title = cursor.getString(1);
                record.album = cursor.getString(2);
                record.artist = cursor.getString(3);
                // The path and the record are added in the same pass, which keeps the two lists
                // the same length and aligned.
                audioList.add(cursor.getString(0));
                records.add(record);
            }
            cursor.close();
        }
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Only records reach the adapter; the paths stay in audioList on this screen, reachable
        // through the AudioCallback.
        list.setAdapter(new AudioListAdapter(this, records, new AudioListenerAdapter(new AudioCallback(this))));
    }
}
