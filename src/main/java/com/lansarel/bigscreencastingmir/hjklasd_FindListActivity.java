/*
 * Lists the device's videos. onCreate has hjklasd_VideoListActivity.loadVideos fill videoData and
 * videoList, then shows them through a VideoListAdapter whose VideoCallback holds this screen and
 * the list. The static helpers let row actions reach this screen's state. showPlaylistPicker
 * builds a bottom sheet and passes it, with the playlists, their entries and a
 * FindFolderActionCallback for the chosen path, to the shared sheet builder. showRenameDialog
 * hands renaming to the same class.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.FolderState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The device's videos in VideoListAdapter rows; a tap casts the list from that video, the row
 * menu opens the playlist picker.
 */
public class hjklasd_FindListActivity extends AppCompatActivity {
    /**
     * Set to this screen in onCreate; the static helpers use it as the context, so they need
     * onCreate to have run.
     */
    public Activity hostActivity;
    /**
     * Filled by loadVideos together with videoList before the adapter is created.
     */
    public FolderState videoData = new FolderState();
    public ArrayList<String> videoList = new ArrayList<>();
    /**
     * Both playlist lists start empty here and are passed as they are to the shared picker and
     * rename helpers.
     */
    public ArrayList<Map<String, List<String>>> playlists = new ArrayList<>();
    public ArrayList<String> playlistEntries = new ArrayList<>();

    /**
     * Links the adapter's rows back to this screen and to the same videoList the adapter shows.
     */
    public static class VideoCallback implements VideoListAdapter.VideoListener {
        public final hjklasd_FindListActivity owner;
        public final ArrayList<String> videoList;

        public VideoCallback(hjklasd_FindListActivity owner, ArrayList<String> videoList) {
            this.owner = owner;
            this.videoList = videoList;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_media_list);
        hostActivity = this;
        hjklasd_VideoListActivity.loadVideos(this, videoData, videoList);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and the callback receive the same videoList instance, so positions agree
        // between them.
        list.setAdapter(new VideoListAdapter(this, videoData, videoList, new VideoCallback(this, videoList)));
    }

    public static void showPlaylistPicker(hjklasd_FindListActivity activity, String path) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity.hostActivity);
        // A new sheet is built on every call and handed to both the builder and the callback, so
        // the callback can act on that same sheet.
        hjklasd_VideoListActivity.showPlaylistSheet(activity.hostActivity, sheet, activity.playlists, activity.playlistEntries,
                new FindFolderActionCallback(activity, sheet, path));
    }

    public static void showRenameDialog(hjklasd_FindListActivity activity, String name, List<String> items, int position, String path) {
        hjklasd_VideoListActivity.renamePlaylist(activity.hostActivity, activity.playlists, activity.playlistEntries, name, items, position);
    }
}
