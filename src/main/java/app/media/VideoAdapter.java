/*
 * Binds recent video entries to rows. Each row shows the name, the resolution read from the file,
 * a progress bar from the stored position, and a Glide thumbnail. Type 1 holders also load a
 * native ad when they are built. The menu and play listeners both get this adapter and the
 * bind-time position and read or change adapter.videos, so that list is shared between the adapter
 * and its listeners.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.lansarel.bigscreencastingmir.R;
import com.pesonal.adsdk.AdManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Recent-videos list. videos must be assigned before the list is shown, because the constructor
 * leaves it null and getItemCount reads its size. Ad rows follow the same nativeAdInterval rule as
 * the folder list.
 */
public class VideoAdapter extends RecyclerView.Adapter {

    public Activity context;
    public ArrayList<VideoTemplate> videos;

    public VideoAdapter(Activity context) {
        this.context = context;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout nativeLayout, videoLayout, settingsLayout;
        public TextView durationText, videoName;
        public ImageView thumbnail;
        public ProgressBar recentProgress;
        public VideoViewHolder(@NonNull View view) {
            super(view);
            // The ad area. onBindViewHolder makes it visible only on type 1 rows.
            nativeLayout=view.findViewById(R.id.nati_lay);
            recentProgress=view.findViewById(R.id.recent_progress);
            videoLayout = view.findViewById(R.id.video);
            thumbnail = view.findViewById(R.id.VideoThumbnailNew);
            settingsLayout = view.findViewById(R.id.setting);
            videoName = view.findViewById(R.id.foldername);
            durationText = view.findViewById(R.id.tvDuration);
        }
    }

    /**
     * The ad is requested once, when the holder is built, and is not requested again on rebind.
     */
    public class NativeAdVideoHolder extends VideoViewHolder {
        public NativeAdVideoHolder(@NonNull View itemView) {
            super(itemView);
            // "on" picks the styled call with the extra "4" argument. Only index 0 of each ID
            // array is used.
            boolean isBanner = AdManager.recentBannerStatus.equals("on");
            AdManager adUtils = AdManager.getInstance(context);
            ViewGroup nativeAdLayout = itemView.findViewById(R.id.native_container);

            if (isBanner) {
                adUtils.showNativeStyled(nativeAdLayout, AdManager.primaryNativeIds[0], AdManager.secondaryNativeIds[0], AdManager.tertiaryNativeIds[0], AdManager.quaternaryNativeIds[0],"4");
            } else {
                adUtils.showNative(nativeAdLayout, AdManager.primaryNativeIds[0], AdManager.secondaryNativeIds[0], AdManager.tertiaryNativeIds[0], AdManager.quaternaryNativeIds[0]);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int loadNative) {
        if (loadNative == 1) {
            return new NativeAdVideoHolder(LayoutInflater.from(context).inflate(R.layout.hjklasd_recent_video_item, parent, false));
        }
        // Plain holders inflate from the parent's context, and ad holders from the activity.
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hjklasd_recent_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Both types share one layout, so plain rows hide the ad area explicitly.
        if (getItemViewType(position) == 1) {
            ((VideoViewHolder) holder).nativeLayout.setVisibility(View.VISIBLE);
        } else {
            ((VideoViewHolder) holder).nativeLayout.setVisibility(View.GONE);
        }
        VideoTemplate videoEntry = videos.get(position);
        String dataPath = videoEntry.videoUri;
        ((VideoViewHolder) holder).videoName.setText(videoEntry.videoName);
        //Set Video Duration
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            // A missing or unreadable source throws. The catch then shows "0x0" and an empty bar.
            r.setDataSource(dataPath);
            // extractMetadata returns null when a key is absent, and parsing null throws into the
            // same catch.
            long duration = Long.parseLong(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            int width = Integer.valueOf(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.valueOf(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String txt = formatDuration(duration);
            ((VideoViewHolder) holder).durationText.setText( width + "x" + height );
            long percent = videoEntry.progress;
            // The watched percentage: progress 30000 against duration 120000 gives 25. A zero
            // duration throws ArithmeticException and lands in the catch.
            int valuesofperce=(int) (percent * 100/ duration);
            Log.e("progressvalue", String.valueOf(valuesofperce));
            // A computed 0 is raised to 1, so on this path the bar is never empty. Only the catch
            // sets 0.
            if (valuesofperce == 0) {
                valuesofperce = 1;
            }
            ((VideoViewHolder) holder).recentProgress.setProgress(valuesofperce);
        } catch (Exception e) {
            ((VideoViewHolder) holder).durationText.setText("0x0");
            ((VideoViewHolder) holder).recentProgress.setProgress(0);
        } finally {
            try {
                // Runs in finally, so the retriever is released on both the success and the
                // failure path.
                r.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File file = new File(Uri.parse(dataPath).getPath());
        // Glide loads the file as a Drawable with GIF animation turned off and shows the
        // placeholder until it is ready.
        Glide.with(context)
                .as(Drawable.class)
                .load(file)
                .placeholder(R.drawable.hjklasd_placeholder_video)
                .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
                .into(((VideoViewHolder) holder).thumbnail);
        ((VideoViewHolder) holder).settingsLayout.setOnClickListener(new VideoMenuClickListener(this, position));

        ((VideoViewHolder) holder).videoLayout.setOnClickListener(new VideoPlayClickListener(this, position, videoEntry));
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if videos has not been assigned.
        return videos.size();
    }

    /**
     * Seconds, and minutes after an hour, are zero-padded, and hours appear only when above zero.
     * For example, 125000 ms gives "2:05", and 3723000 ms gives "1:02:03".
     */
    public final String formatDuration(long mill) {
        // Each part starts empty, so a failure inside the try returns whatever parts were already
        // set.
        String dispMinutes = "", dispHours = "", dispSeconds = "";
        try {
            // For example, 605000 ms gives 605 seconds: 0 hours, 10 minutes and 5 seconds, so the
            // result is "10:05".
            long seconds = mill / 1000;
            int hours = (int) (seconds / 3600);
            int minutes = (int) ((seconds % 3600) / 60);
            int secs = (int) (seconds % 60);

            // The zero pad for minutes is appended to the hours part, so below an hour minutes are
            // never padded.
            if (hours > 0) dispHours = hours + ":" + (minutes < 10 ? "0" : "");
            if (secs < 10) {
                dispSeconds = "0" + secs;
            } else {
                dispSeconds = "" + secs;
            }
            dispMinutes = minutes + ":";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dispHours + dispMinutes + dispSeconds;
    }

    @Override
    public int getItemViewType(int position) {
        // Same rule as the folder list: a multiple of nativeAdInterval is type 1, and zero interval
        // throws.
        if((position % AdManager.nativeAdInterval) == 0){
            // Ad row type, checked by onCreateViewHolder and onBindViewHolder.
            return 1;
        }else{
            return 2;
        }
    }
}
