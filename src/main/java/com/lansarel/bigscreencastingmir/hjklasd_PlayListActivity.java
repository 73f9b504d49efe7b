/*
 * Shows the user's playlists and lets them be created, opened, renamed and deleted. onCreate reads
 * the JSON list from preferences, fills the static playlists list and the parallel playlistNames
 * list, and gives the list and this activity to a PlaylistAdapter. The adapter's row actions come
 * back through the three PlaylistActionListener methods. All four static fields are replaced on
 * each onCreate and can be reached from outside the class.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.media.DeletePlaylistClickListener;
import app.media.DismissClickListener;
import app.media.PlaylistOpenAction;
import app.media.SavePlaylistClickListener;

/**
 * The user's playlists, stored as one JSON list of one-key maps {name: [paths]} in the "test"
 * preferences under "hashString". Rows open, rename or delete a playlist.
 */
public class hjklasd_PlayListActivity extends AppCompatActivity implements PlaylistAdapter.PlaylistActionListener {
    /**
     * Points to the most recently created instance of this screen.
     */
    public static hjklasd_PlayListActivity instance;
    /**
     * Each element is a one-key map, and playlistNames holds that key at the same index.
     */
    public static List<Map<String, List<String>>> playlists = new ArrayList<>();
    public static List<String> playlistNames = new ArrayList<>();
    /**
     * The adapter of the latest onCreate; the dismiss and delete listeners are given this same
     * object.
     */
    public static PlaylistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_playlist);
        instance = this;
        // When nothing is stored, the default leads to an empty list instead of a Gson parse.
        String json = getSharedPreferences("test", Context.MODE_PRIVATE).getString("hashString", "");
        playlists = json.isEmpty() ? new ArrayList<>()
                : new Gson().fromJson(json, new TypeToken<List<Map<String, List<String>>>>(){}.getType());
        playlistNames = new ArrayList<>();
        for (Map<String, List<String>> map : playlists) {
            // Each map's only key is the playlist name; a map with no key would make next() throw
            // NoSuchElementException.
            playlistNames.add(map.keySet().iterator().next());
        }
        adapter = new PlaylistAdapter(this);
        adapter.playlists = playlists;
        adapter.actionListener = this;
        RecyclerView list = findViewById(R.id.rv_playlist);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.btn_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name, an empty song list and index -1 select the create form of the
                // sheet.
                showNameSheet("", new ArrayList<String>(), -1);
            }
        });
    }

    /** The create sheet when name is "", else the rename sheet for the playlist at index. */
    public void showNameSheet(String name, List<String> songs, int index) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.hjklasd_playlist_name_sheet);
        EditText nameField = sheet.findViewById(R.id.et_playlist_name);
        nameField.setText(name);
        // The listener gets the original name and the index together with the field; the index is
        // -1 when the sheet comes from the create button.
        sheet.findViewById(R.id.btn_save).setOnClickListener(new SavePlaylistClickListener(this, nameField, name, sheet, songs, index));
        sheet.show();
    }

    // A row tap on this screen opens the playlist after the interstitial.
    @Override
    public void addToPlaylist(String name, List<String> items, int position) {
        // Opening is wrapped in PlaylistOpenAction and handed to showInterstitial, so it runs
        // through the ad manager instead of straight from the tap.
        AdManager.getInstance(this).showInterstitial(this, new PlaylistOpenAction(adapter, items, name, position), AdManager.interstitialMode, "");
    }

    @Override
    public void renameItem(String name, List<String> items, int position) {
        // A non-empty name puts the shared sheet in rename form, prefilled with the current name.
        showNameSheet(name, items, position);
    }

    @Override
    public void showRemoveDialog(String name, List<String> items, int position) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.hjklasd_remove_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so back presses and outside taps do not close it; only the yes and no
        // views act.
        dialog.setCancelable(false);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.txt_title)).setText("Remove " + name + " ?");
        dialog.findViewById(R.id.txt_no).setOnClickListener(new DismissClickListener(adapter, dialog));
        // Only the position is passed, as an index into the adapter's list.
        dialog.findViewById(R.id.txt_yes).setOnClickListener(new DeletePlaylistClickListener(adapter, dialog, position));
    }
}
