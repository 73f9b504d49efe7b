/*
 * Keeps the history of cast videos in the default SharedPreferences as two Gson JSON lists:
 * VideoTemplate entries under "HISTORY_VIDEO_ID" and plain paths under "HISTORY_VIDEO_PATH". The
 * load methods return a new empty list when the key is missing or its value is empty. The save
 * methods replace the whole stored string. addVideo and saveProgress load the lists, change them
 * in memory and save them back.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class HistoryStore {
    public static ArrayList<VideoTemplate> loadVideoHistory(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = "";
        if (preferences != null) {
            json = preferences.getString("HISTORY_VIDEO_ID", "");
        }
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken keeps the generic element type, so Gson builds VideoTemplate
        // objects rather than generic maps.
        return new Gson().fromJson(json, new TypeToken<ArrayList<VideoTemplate>>() {
        }.getType());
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
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public static void saveVideoHistory(Context context, ArrayList<VideoTemplate> videos) {
        String json = new Gson().toJson(videos, new TypeToken<ArrayList<VideoTemplate>>() {
        }.getType());
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString("HISTORY_VIDEO_ID", json);
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a load right after this sees the new list.
        edit.apply();
    }

    public static void savePathHistory(Context context, ArrayList<String> paths) {
        String json = new Gson().toJson(paths, new TypeToken<ArrayList<String>>() {
        }.getType());
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString("HISTORY_VIDEO_PATH", json);
        edit.apply();
    }

    /**
     * Records a cast video as the newest entry of both lists; a path cast again moves
     * to the newest end.
     */
    public static void addVideo(Context context, String path, String duration) {
        ArrayList<String> paths = loadPathHistory(context);
        ArrayList<VideoTemplate> videos = loadVideoHistory(context);
        // Removing before adding keeps one entry per path and moves a repeat to the end. For
        // example, paths [a, b] plus a gives [b, a]. removeIf tests path.equals, so entries whose
        // videoUri is null stay.
        paths.remove(path);
        videos.removeIf(old -> path.equals(old.videoUri));
        VideoTemplate video = new VideoTemplate();
        video.videoUri = path;
        // The name is the text after the last '/', as in CastHelper's titles.
        video.videoName = path.substring(path.lastIndexOf("/") + 1);
        video.duration = duration;
        videos.add(video);
        paths.add(path);
        saveVideoHistory(context, videos);
        savePathHistory(context, paths);
    }

    /** Stores the played position (ms) in the history entry of path, when there is one. */
    public static void saveProgress(Context context, String path, long progress) {
        ArrayList<VideoTemplate> videos = loadVideoHistory(context);
        for (VideoTemplate video : videos) {
            // Only the first entry with that path is updated and saved. When no entry matches,
            // nothing is written.
            if (video.videoUri.equals(path)) {
                video.progress = progress;
                saveVideoHistory(context, videos);
                return;
            }
        }
    }
}
