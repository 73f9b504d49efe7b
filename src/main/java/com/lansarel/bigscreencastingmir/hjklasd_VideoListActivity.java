/*
 * Lists every device video and offers playlist actions for a chosen video. onCreate fills castList
 * and videoData from MediaStore through loadVideos and passes both, with a VideoListListener, to
 * PlaylistAdapter2. The static helpers take the activity or its host explicitly. addToPlaylist
 * opens a bottom sheet of stored playlists through showPlaylistSheet. renamePlaylist writes the
 * whole list back to the same preference key that hjklasd_PlayListActivity reads. playlists and
 * playlistEntries hold nothing until the sheet first opens, and are refilled from storage each
 * time it does.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.media.FolderState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's videos; a tap casts the list from that video, the row menu adds it to a playlist.
 */
public class hjklasd_VideoListActivity extends AppCompatActivity {
    /**
     * Both this and castSource are set to this activity in onCreate; the static helpers build
     * their dialogs on hostActivity.
     */
    public Activity hostActivity;
    public Activity castSource;
    /**
     * Video paths, newest first; these are also the keys of videoData's maps.
     */
    public ArrayList<String> castList = new ArrayList<>();
    public FolderState videoData = new FolderState();
    // the stored playlists (one-key maps {name: [paths]}) and their names, index for index
    public ArrayList<Map<String, List<String>>> playlists = new ArrayList<>();
    public ArrayList<String> playlistEntries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_media_list);
        hostActivity = this;
        castSource = this;
        // Must run before the adapter is built, because the adapter is handed these filled
        // objects.
        loadVideos(this, videoData, castList);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new PlaylistAdapter2(this, videoData, castList, new VideoListListener(this)));
    }

    /**
     * Adds every device video, newest first, to paths, and its name, duration and size to data.
     */
    public static void loadVideos(Context context, FolderState data, ArrayList<String> paths) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            // Column order follows the projection: 0 path, 1 display name, 2 duration, 3 width, 4
            // height.
            String path = cursor.getString(0);
            paths.add(path);
            // The maps are keyed by path, so a path seen twice keeps only its last row's details
            // while paths lists it twice.
            data.names.put(path, cursor.getString(1));
            data.durations.put(path, cursor.getInt(2));
            data.widths.put(path, cursor.getInt(3));
            data.heights.put(path, cursor.getInt(4));
        }
        cursor.close();
    }

    public static void addToPlaylist(hjklasd_VideoListActivity activity, String path) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity.hostActivity);
        // FolderActionCallback, built with the sheet and the video path, handles taps on the
        // sheet's rows.
        showPlaylistSheet(activity.hostActivity, sheet, activity.playlists, activity.playlistEntries,
                new FolderActionCallback(activity, sheet, path));
    }

    public static void showRenameDialog(hjklasd_VideoListActivity activity, String name, List<String> items, int position, String path) {
        // Works on the lists that the last showPlaylistSheet filled, so position indexes those.
        renamePlaylist(activity.hostActivity, activity.playlists, activity.playlistEntries, name, items, position);
    }

    /**
     * Reloads the playlists stored in "test"/"hashString" and shows them in the sheet; the
     * listener acts on a tapped row.
     */
    public static void showPlaylistSheet(Activity host, BottomSheetDialog sheet, ArrayList<Map<String, List<String>>> playlists,
                                         ArrayList<String> names, PlaylistAdapter.PlaylistActionListener listener) {
        // Cleared first, so that each opening replaces the lists with what is stored instead of
        // adding to them.
        playlists.clear();
        names.clear();
        String json = host.getSharedPreferences("test", Context.MODE_PRIVATE).getString("hashString", "");
        if (!json.isEmpty()) {
            playlists.addAll(new Gson().<ArrayList<Map<String, List<String>>>>fromJson(json,
                    new TypeToken<ArrayList<Map<String, List<String>>>>() {
                    }.getType()));
        }
        for (Map<String, List<String>> playlist : playlists) {
            // Keeps names index for index with playlists.
            names.add(playlist.keySet().iterator().next());
        }
        // The sheet reuses the media list layout for its RecyclerView.
        sheet.setContentView(R.layout.hjklasd_activity_media_list);
        RecyclerView list = sheet.findViewById(R.id.rv_list);
        PlaylistAdapter adapter = new PlaylistAdapter(host);
        adapter.playlists = playlists;
        adapter.actionListener = listener;
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        sheet.show();
    }

    /**
     * Asks for a new name and stores the playlist under it at the same index.
     */
    public static void renamePlaylist(final Activity host, final List<Map<String, List<String>>> playlists, final List<String> names,
                                      String name, final List<String> items, final int position) {
        final EditText field = new EditText(host);
        field.setText(name);
        new AlertDialog.Builder(host).setTitle("Rename Playlist").setView(field)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String newName = field.getText().toString();
                        // A fresh one-key map replaces the entry at the same index and keeps its
                        // songs, so the other playlists keep their positions.
                        Map<String, List<String>> renamed = new HashMap<>();
                        renamed.put(newName, items);
                        // position must be valid in both lists, or set throws before anything is
                        // saved.
                        playlists.set(position, renamed);
                        names.set(position, newName);
                        // The whole list is written back as JSON; apply saves in the background.
                        host.getSharedPreferences("test", Context.MODE_PRIVATE).edit().putString("hashString", new Gson().toJson(playlists)).apply();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
