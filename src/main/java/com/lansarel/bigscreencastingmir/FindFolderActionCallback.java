/*
 * Carries out playlist-row actions for the find-list screen, capturing the activity, the open
 * bottom sheet and a playlistName value. Each action dismisses the bottom sheet first. Add and
 * remove change activity.playlists and then write the whole list as Gson JSON under "hashString"
 * in the "test" SharedPreferences, replacing the stored copy. Rename is handed to the activity's
 * static rename dialog.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindFolderActionCallback implements PlaylistAdapter.PlaylistActionListener {
    public final hjklasd_FindListActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final String playlistName;

    public FindFolderActionCallback(hjklasd_FindListActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, String playlistName) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
        this.playlistName = playlistName;
    }

    @Override
    public void addToPlaylist(String name, List<String> items, int position) {
        bottomSheet.dismiss();
        // If playlistName is already in the list, nothing is added or saved, so repeated taps
        // cannot create duplicates.
        if (items.contains(playlistName)) return;

        Map<String, List<String>> newPlaylistMap = new HashMap<>();
        // The passed list itself is changed, so it must be mutable. The new single-key map holds
        // that same list under the same name.
        items.add(playlistName);
        newPlaylistMap.put(name, items);
        // position must still index the playlist this row was bound from. Replacing it keeps the
        // list's order and size unchanged.
        activity.playlists.set(position, newPlaylistMap);

        // The full playlist list is saved on every change. apply() writes in the background
        // without reporting failure.
        String json = new Gson().toJson(activity.playlists);
        SharedPreferences prefs = activity.hostActivity.getSharedPreferences("test", Context.MODE_PRIVATE);
        prefs.edit().putString("hashString", json).apply();
    }

    @Override
    public void showRemoveDialog(String name, List<String> items, int position) {
        bottomSheet.dismiss();

        Dialog dialog = new Dialog(activity.hostActivity);
        // No title; the transparent background lets the layout draw its own frame.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.hjklasd_remove_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog cannot be cancelled with back or an outside tap, so only the No and Yes
        // buttons close it.
        dialog.setCancelable(false);
        dialog.show();

        TextView noButton = dialog.findViewById(R.id.txt_no);
        TextView yesButton = dialog.findViewById(R.id.txt_yes);
        TextView title = dialog.findViewById(R.id.txt_title);

        title.setText("Remove " + name + " ?");

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Removing the same index from playlists and playlistEntries keeps the two lists
                // aligned by position. Both must hold at least position + 1 elements.
                activity.playlists.remove(position);
                activity.playlistEntries.remove(position);

                String json = new Gson().toJson(activity.playlists);
                SharedPreferences prefs = activity.hostActivity.getSharedPreferences("test", Context.MODE_PRIVATE);
                prefs.edit().putString("hashString", json).apply();
            }
        });
    }

    @Override
    public void renameItem(String name, List<String> items, int position) {
        bottomSheet.dismiss();
        // Receives playlistName as well as the row's name, items and position.
        hjklasd_FindListActivity.showRenameDialog(activity, name, items, position, playlistName);
    }
}
