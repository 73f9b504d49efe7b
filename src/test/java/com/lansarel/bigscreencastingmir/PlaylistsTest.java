/*
 * Drives the playlist screens under Robolectric and checks the JSON the app keeps in the "test"
 * shared preferences under "hashString" after each user action. That JSON is an array of one-key
 * objects, each mapping a playlist name to its list of video paths, kept in creation order. Small
 * helpers lay out a RecyclerView, type into and save the latest dialog, and pick an item from a
 * row's popup menu. The tests chain these helpers so that each step acts on the rows the step
 * before left behind. The last test follows a row tap into the playlist screen and reads the
 * casting state left in CastHelper's static fields.
 */
package com.lansarel.bigscreencastingmir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.media.CastHelper;
import app.media.HistoryStore;

@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {

    @After
    public void tearDown() {
        // Resets Glide's process-wide instance, so a later test does not start with one left over
        // from an earlier test's application.
        Glide.tearDown();
    }

    private static String stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("test", 0).getString("hashString", "");
    }

    private static void store(String json) {
        // commit() writes synchronously, so the value is already in place when a test builds an
        // activity on the next line and its onCreate reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("test", 0).edit().putString("hashString", json).commit();
    }

    // the row's view with the given id, after laying out the list
    private static View row(RecyclerView list, int index, int id) {
        // Runs adapter updates posted to the main looper first. Without the measure and layout
        // that follow, the RecyclerView has no child views and getChildAt returns null. The index
        // is a child index, which equals the adapter position only while every row fits in the
        // 1000 by 2000 box without scrolling.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(index).findViewById(id);
    }

    private static void saveName(String name) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With a null name, save is clicked with the field left as the dialog filled it.
        if (name != null) {
            ((EditText) sheet.findViewById(R.id.et_playlist_name)).setText(name);
        }
        sheet.findViewById(R.id.btn_save).performClick();
    }

    private static void rowMenu(RecyclerView list, int index, int action) {
        row(list, index, R.id.iv_settings).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's registered item listener with the chosen menu item, which is the path
        // a tap on that entry takes to reach the activity.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(action));
    }

    @Test
    public void createRenameDelete_storeTheList() {
        hjklasd_PlayListActivity activity = Robolectric.setupActivity(hjklasd_PlayListActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_playlist);
        activity.findViewById(R.id.btn_create).performClick();
        saveName("Road");
        activity.findViewById(R.id.btn_create).performClick();
        saveName("Home");
        // The order of the stored entries follows the order of creation: Road first, then Home.
        assertEquals("[{\"Road\":[]},{\"Home\":[]}]", stored());

        rowMenu(list, 0, R.id.action_rename);
        // Renaming row 0 keeps the playlist in first place and keeps its empty video list.
        saveName("Trip");
        assertEquals("[{\"Trip\":[]},{\"Home\":[]}]", stored());

        rowMenu(list, 0, R.id.action_remove);
        // Removal goes through a confirmation dialog, and the entry is deleted once its yes view
        // is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        assertEquals("[{\"Home\":[]}]", stored());
        // The static name list is kept in step with the stored JSON.
        assertEquals(Arrays.asList("Home"), hjklasd_PlayListActivity.playlistNames);
    }

    @Test
    public void emptyAndTakenName_areRefused() {
        store("[{\"Home\":[]}]");
        hjklasd_PlayListActivity activity = Robolectric.setupActivity(hjklasd_PlayListActivity.class);
        activity.findViewById(R.id.btn_create).performClick();
        saveName("");
        assertEquals("Please Enter Playlist Name", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_create).performClick();
        saveName("Home");
        assertEquals("Home already exits", ShadowToast.getTextOfLatestToast());
        // Neither refused name reached the store, so it still holds only the seeded playlist.
        assertEquals("[{\"Home\":[]}]", stored());
    }

    @Test
    public void addingAVideoTwice_storesItOnce() {
        store("[{\"Home\":[]}]");
        hjklasd_VideoListActivity activity = Robolectric.setupActivity(hjklasd_VideoListActivity.class);
        // Each pass opens the add-to-playlist dialog for the same path and taps its first row, the
        // Home playlist, so the second pass adds a duplicate.
        for (int i = 0; i < 2; i++) {
            hjklasd_VideoListActivity.addToPlaylist(activity, "/sdcard/a.mp4");
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
            row(list, 0, R.id.recentlayout).performClick();
        }
        assertEquals("Item Added Secucessfully", ShadowToast.getTextOfLatestToast());
        assertEquals("[{\"Home\":[\"/sdcard/a.mp4\"]}]", stored());
    }

    // the playlist screen that a row tap opens, with the extras copied as a device delivers them
    private static Activity openPlaylist(hjklasd_PlayListActivity activity) {
        row(activity.findViewById(R.id.rv_playlist), 0, R.id.recentlayout).performClick();
        // Writing the started intent to a Parcel and reading it back gives the sub-screen
        // unparcelled extras rather than the same in-memory objects the test created.
        Parcel parcel = Parcel.obtain();
        shadowOf(activity).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        assertEquals("Home", intent.getStringExtra("fol_name"));
        return Robolectric.buildActivity(hjklasd_PlaylistSubActivity.class, intent).setup().get();
    }

    @Test
    public void openingAPlaylist_showsItsVideos_aTapCastsFromThatRow_andRemoveLasts() throws Exception {
        // Clears any cast session that an earlier test left in the static field.
        hjklasd_MenuActivity.castSession = null;
        CastingTest.onWifi(RuntimeEnvironment.getApplication());
        store("[{\"Home\":[\"/sdcard/a.mp4\",\"/sdcard/b.mp4\"]}]");
        hjklasd_PlayListActivity activity = Robolectric.setupActivity(hjklasd_PlayListActivity.class);
        Activity sub = openPlaylist(activity);
        RecyclerView list = sub.findViewById(R.id.rv_videos);
        // Tapping the second row casts the whole list starting at index 1, and only the tapped
        // path goes into the path history.
        row(list, 1, R.id.itemrelativ).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("/sdcard/a.mp4", "/sdcard/b.mp4"), CastHelper.pendingPaths);
        assertEquals(1, CastHelper.startIndex);
        assertEquals(Arrays.asList("/sdcard/b.mp4"), HistoryStore.loadPathHistory(sub));

        row(list, 0, R.id.setting).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Removes the first video through the row's own settings popup, and the stored list
        // shrinks to the remaining path.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_remove));
        assertEquals("[{\"Home\":[\"/sdcard/b.mp4\"]}]", stored());
        // back and open again: the removed video stays out
        assertEquals(1, ((RecyclerView) openPlaylist(activity).findViewById(R.id.rv_videos)).getAdapter().getItemCount());
    }
}
