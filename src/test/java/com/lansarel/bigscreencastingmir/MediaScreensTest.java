/*
 * Tests the media browsing screens against a fake MediaStore. FakeMediaProvider answers each query
 * from the static ROWS table, and with no cast session each tap defers its cast into CastHelper's
 * static fields, which assertDeferredCast reads. row lays out a screen's or dialog's RecyclerView
 * so the view at a given adapter position is bound and can be read or clicked. setUp resets the
 * cast statics and refills ROWS before each test.
 */
package com.lansarel.bigscreencastingmir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.media.CastHelper;
import app.media.HistoryStore;

@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {
    /** MediaStore rows by kind ("images", "video", "audio"), in the order of the screens' projections. */
    static final Map<String, Object[][]> ROWS = new HashMap<>();

    public static class FakeMediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Rows must list their values in the projection's column order, since the cursor is
            // built from the projection the screen asks for.
            MatrixCursor cursor = new MatrixCursor(projection);
            // In MediaStore URIs the segment after the volume names the kind, so get(1) yields
            // images, video or audio. Selection and sort are ignored, and rows come back in table
            // order.
            for (Object[] row : ROWS.get(uri.getPathSegments().get(1))) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        CastingTest.onWifi(RuntimeEnvironment.getApplication());
        // Registering under the media authority routes the screens' MediaStore queries to the fake
        // provider.
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        // Image rows hold an id, a path and a folder name, and two of them share DCIM.
        ROWS.put("images", new Object[][]{{1, "/storage/emulated/0/DCIM/a.jpg", "DCIM"},
                {2, "/storage/emulated/0/DCIM/b.jpg", "DCIM"}, {3, "/storage/emulated/0/Pictures/c.png", "Pictures"}});
        // Video rows hold path, name, duration in ms, width and height; 3725000 ms is 1:02:05 and
        // 65000 ms is 1:05.
        ROWS.put("video", new Object[][]{{"/v/a.mp4", "a.mp4", 65000, 1920, 1080}, {"/v/b.mp4", "b.mp4", 3725000, 1280, 720}});
        ROWS.put("audio", new Object[][]{{"/m/one.mp3", "One", "First", "Ann"}, {"/m/two.mp3", "Two", "Second", "Bob"}});
        hjklasd_MenuActivity.castSession = null;
        CastHelper.pendingKind = "";
    }

    private static View row(Object owner, int position) {
        RecyclerView list = owner instanceof Dialog ? ((Dialog) owner).findViewById(R.id.rv_list) : ((Activity) owner).findViewById(R.id.rv_list);
        // Exact 1080×5000 specs give the list enough room to bind every row the tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void assertDeferredCast(String kind, int index, Object paths) {
        assertEquals(kind, CastHelper.pendingKind);
        assertEquals(index, CastHelper.startIndex);
        // Passing null for paths skips the list check, for screens whose paths are not compared.
        if (paths != null) assertEquals(paths, CastHelper.pendingPaths);
    }

    @Test
    public void photoFoldersOpenTheirImagesAndATapCastsFromIt() {
        hjklasd_Photo_Activity folders = Robolectric.setupActivity(hjklasd_Photo_Activity.class);
        assertEquals("DCIM", text(row(folders, 0), R.id.foldername));
        // Images are grouped by folder, and the counts show as 2 Image for DCIM and 1 Image for
        // Pictures.
        assertEquals("2 Image", text(row(folders, 0), R.id.videocount));
        assertEquals("1 Image", text(row(folders, 1), R.id.videocount));

        row(folders, 1).performClick();
        Intent opened = shadowOf(folders).getNextStartedActivity();
        // The opened images screen receives the folder's position and name as extras.
        assertEquals(1, opened.getIntExtra("pos", -1));
        assertEquals("Pictures", opened.getStringExtra("name"));

        Intent dcim = new Intent(RuntimeEnvironment.getApplication(), hjklasd_Photo_Activity.class).putExtra("pos", 0).putExtra("name", "DCIM");
        // Built with pos 0 and DCIM, the same activity lists that folder's images; tapping the
        // second one casts from index 1 over the folder's two paths.
        hjklasd_Photo_Activity images = Robolectric.buildActivity(hjklasd_Photo_Activity.class, dcim).setup().get();
        row(images, 1).performClick();
        assertDeferredCast("image", 1, Arrays.asList("/storage/emulated/0/DCIM/a.jpg", "/storage/emulated/0/DCIM/b.jpg"));
    }

    @Test
    public void videoListShowsSizesAndCastsAndRecordsTheTappedVideo() {
        hjklasd_VideoListActivity screen = Robolectric.setupActivity(hjklasd_VideoListActivity.class);
        assertEquals("b.mp4", text(row(screen, 1), R.id.foldername));
        // The tvDuration field shows width X height rather than a duration.
        assertEquals("1280X720", text(row(screen, 1), R.id.tvDuration));

        row(screen, 1).findViewById(R.id.video).performClick();
        assertDeferredCast("video", 1, Arrays.asList("/v/a.mp4", "/v/b.mp4"));
        // The cast title is the formatted duration: 3725000 ms = 3725 s = 1 h 2 min 5 s.
        assertEquals("1:02:05", CastHelper.castTitle);
        // The tap also records the video in both history lists.
        assertEquals(Arrays.asList("/v/b.mp4"), HistoryStore.loadPathHistory(screen));
        assertEquals("1:02:05", HistoryStore.loadVideoHistory(screen).get(0).duration);
    }

    @Test
    public void findListCastsFromTappedRowAndItsMenuAddsToAPlaylist() {
        // Playlists are stored as JSON under hashString; one empty playlist, Fav, is seeded so the
        // sheet has a row to tap.
        RuntimeEnvironment.getApplication().getSharedPreferences("test", 0).edit().putString("hashString", "[{\"Fav\":[]}]").commit();
        hjklasd_FindListActivity screen = Robolectric.setupActivity(hjklasd_FindListActivity.class);
        assertEquals("1920X1080", text(row(screen, 0), R.id.tvDuration));

        row(screen, 0).findViewById(R.id.itemrelativ).performClick();
        assertDeferredCast("video", 0, null);
        // 65000 ms = 65 s = 1 min 5 s, which gives 1:05.
        assertEquals("1:05", CastHelper.castTitle);

        row(screen, 1).findViewById(R.id.setting).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_playlist));
        Dialog sheet = ShadowDialog.getLatestDialog();
        row(sheet, 0).findViewById(R.id.recentlayout).performClick();
        // Choosing the sheet's first playlist appends b.mp4's path to Fav.
        assertEquals("[{\"Fav\":[\"/v/b.mp4\"]}]", screen.getSharedPreferences("test", 0).getString("hashString", ""));
    }

    @Test
    public void audioListShowsTrackTextsAndCastsFromTappedTrack() {
        hjklasd_MyAudioActivity screen = Robolectric.setupActivity(hjklasd_MyAudioActivity.class);
        View second = row(screen, 1);
        assertEquals("Two", text(second, R.id.tvName));
        assertEquals("Second", text(second, R.id.tvAlbum));
        assertEquals("Bob", text(second, R.id.tvArtist));

        second.findViewById(R.id.videofolder).performClick();
        // Audio taps defer under kind image, the same kind castImages uses.
        assertDeferredCast("image", 1, Arrays.asList("/m/one.mp3", "/m/two.mp3"));
    }

    @Test
    public void recentVideosShowNewestFirstAndRemoveUpdatesBothStoredLists() {
        Activity app = Robolectric.setupActivity(hjklasd_SubMenuActivity.class);
        HistoryStore.addVideo(app, "/v/a.mp4", "1:05");
        HistoryStore.addVideo(app, "/v/b.mp4", "1:02:05");
        // cast again: a moves to the newest end, once
        HistoryStore.addVideo(app, "/v/a.mp4", "1:05");

        // The recent screen is opened through the submenu's button, so it gets the intent the
        // submenu builds.
        app.findViewById(R.id.btn_recent).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        hjklasd_RecentVideoActivity screen = Robolectric.buildActivity(hjklasd_RecentVideoActivity.class, opened).setup().get();
        // The list shows newest first: a, re-added last, is at the top and appears only once.
        assertEquals("a.mp4", text(row(screen, 0), R.id.foldername));
        assertEquals("b.mp4", text(row(screen, 1), R.id.foldername));
        // These paths have no retriever metadata and show 0x0, written with a lowercase x unlike
        // the video list.
        assertEquals("0x0", text(row(screen, 0), R.id.tvDuration));

        row(screen, 0).findViewById(R.id.setting).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_remove));
        // Remove drops a from both the path list and the video list.
        assertEquals(Arrays.asList("/v/b.mp4"), HistoryStore.loadPathHistory(screen));
        assertEquals("/v/b.mp4", HistoryStore.loadVideoHistory(screen).get(0).videoUri);
        assertEquals(1, HistoryStore.loadVideoHistory(screen).size());

        row(screen, 0).findViewById(R.id.video).performClick();
        // The tapped recent video defers under kind recent, and its title is b's stored duration
        // string.
        assertDeferredCast("recent", 0, null);
        assertEquals("1:02:05", CastHelper.castTitle);
    }
}
