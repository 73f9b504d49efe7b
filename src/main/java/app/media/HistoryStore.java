package app.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Persists two history lists as JSON strings in the default shared preferences.
 */
public class HistoryStore {
    public static ArrayList<VideoTemplate> loadVideoHistory(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = "";
        if (preferences != null) {
            json = preferences.getString("HISTORY_VIDEO_ID", "");
        }
        // A missing key or stored empty string gives a new empty list, never null.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return (ArrayList<VideoTemplate>) new e8.i_2().e(json, new i8.a_2<ArrayList<VideoTemplate>>() {
        }.b);
    }

    public static ArrayList<String> loadPathHistory(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = "";
        if (preferences != null) {
            json = preferences.getString("HISTORY_VIDEO_PATH", "");
        }
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return (ArrayList<String>) new e8.i_2().e(json, new i8.a_2<ArrayList<String>>() {
        }.b);
    }

    /**
     * Replaces the whole stored list. apply() updates the in-memory preferences at once and writes
     * to disk asynchronously.
     */
    public static void saveVideoHistory(Context context, ArrayList<VideoTemplate> arrayList) {
        String json = new e8.i_2().j(arrayList, new i8.a_2<ArrayList<VideoTemplate>>() {
        }.b);
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString("HISTORY_VIDEO_ID", json);
        edit.apply();
    }

    public static void savePathHistory(Context context, ArrayList<String> arrayList) {
        String json = new e8.i_2().j(arrayList, new i8.a_2<ArrayList<String>>() {
        }.b);
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString("HISTORY_VIDEO_PATH", json);
        edit.apply();
    }
}
