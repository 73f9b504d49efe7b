/*
 * Lists the device's images from MediaStore in one of two modes, chosen by the launching intent.
 * Without a "pos" extra, onCreate shows every image folder in a linear list through FolderAdapter.
 * With it, onCreate takes the folder at that index from the same loadFolders result and shows its
 * image paths in a three-column grid. loadFolders groups rows by bucket name in the order folders
 * are first met, so a folder's index stays the same between the two launches only while the
 * device's images do not change.
 */
package com.lansarel.bigscreencastingmir;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.FolderAdapter;
import app.media.ItemList;
import app.media.PlaylistItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Without extras: the image folders. With "pos" and "name": the images of that folder.
 */
public class hjklasd_Photo_Activity extends AppCompatActivity {
    /**
     * The chosen folder's image paths; the same list object goes to both the grid adapter and its
     * item listener.
     */
    public ArrayList<String> photoList = new ArrayList<>();

    /**
     * Wraps this activity so that the grid's item listener can reach it.
     */
    public static class PhotoCallback {
        public final hjklasd_Photo_Activity owner;

        public PhotoCallback(hjklasd_Photo_Activity owner) {
            this.owner = owner;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_media_list);
        RecyclerView list = findViewById(R.id.rv_list);
        // Folders are loaded in both modes, because the grid mode picks its folder from this list
        // by index.
        List<ItemList> folders = loadFolders(this);
        if (!getIntent().hasExtra("pos")) {
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new FolderAdapter(this, folders));
            return;
        }
        setTitle(getIntent().getStringExtra("name"));
        // "pos" defaults to 0 and must be a valid index into folders, or get throws.
        for (PlaylistItem image : folders.get(getIntent().getIntExtra("pos", 0)).getItems()) {
            photoList.add(image.title);
        }
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new ListActions(this, photoList, new ItemListListener(new PhotoCallback(this), photoList)));
    }

    /**
     * The device's images grouped by folder, newest first; each image's title is its path.
     */
    public static List<ItemList> loadFolders(Context context) {
        // A LinkedHashMap keeps folders in first-seen order, which under the DESC sort is the
        // order of each folder's newest image; rows from A, B, A give folders [A, B].
        LinkedHashMap<String, ItemList> folders = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 2 is the bucket name in the projection, and rows with equal names join
                // one folder.
                ItemList folder = folders.get(cursor.getString(2));
                if (folder == null) {
                    folder = new ItemList();
                    folder.title = cursor.getString(2);
                    folders.put(folder.title, folder);
                }
                PlaylistItem image = new PlaylistItem();
                image.id = cursor.getInt(0);
                // Column 1 is the file path, which becomes the title.
                image.title = cursor.getString(1);
                folder.getItems().add(image);
            }
            cursor.close();
        }
        return new ArrayList<>(folders.values());
    }
}
