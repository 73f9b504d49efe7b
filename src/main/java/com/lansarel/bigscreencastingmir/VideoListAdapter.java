/*
 * RecyclerView adapter that lists videos by path, filling title, resolution and a Glide thumbnail
 * from the matching maps in FolderState. Row type depends on position: every nativeAdInterval-th
 * row uses an AdViewHolder that loads a native ad when it is built. Ad rows also bind their video
 * fields. A row tap goes to PlayVideoClickListener with the formatted duration, and the settings
 * icon goes to VideoMenuClickListener with the path. Both listeners cast listener to
 * hjklasd_FindListActivity.VideoCallback.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pesonal.adsdk.AdManager;

import app.media.FolderState;

import java.util.ArrayList;

/**
 * Video rows keyed by path. Each path must have entries in videoData.durations, widths and heights,
 * or intValue() throws NullPointerException.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public FolderState videoData;
    public VideoListener listener;
    public ArrayList<String> paths;

    public VideoListAdapter(Activity activity, FolderState videoData, ArrayList<String> paths, VideoListener listener) {
        this.activity = activity;
        this.videoData = videoData;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad rows inflate from the activity and normal rows from the parent's context, but both
        // use the same layout.
        if (viewType == 1) {
            View adView = LayoutInflater.from(activity).inflate(R.layout.hjklasd_video_item, parent, false);
            return new AdViewHolder(adView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hjklasd_video_item, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // This cast works for ad rows because AdViewHolder extends VideoViewHolder.
        VideoViewHolder videoHolder = (VideoViewHolder) viewHolder;
        String path = this.paths.get(position);
        String titleText = this.videoData.names.get(path);
        // The duration is in milliseconds.
        long durationValue = this.videoData.durations.get(path).intValue();

        // formattedTime stays empty if the block below throws.
        String formattedTime = "";
        try {
            // Splits milliseconds into hours, minutes and seconds. For 3725000 ms: hours = 1,
            // 3725000 % 3600000 = 125000 gives minutes = 2, and 125000 % 60000 = 5000 gives
            // seconds = 5, so the result is "1:2:05". 65000 ms gives "1:05". Only seconds get a
            // leading zero.
            int hours = (int) (durationValue / 3600000);
            int minutes = (int) (durationValue % 3600000) / 60000;
            int seconds = (int) (durationValue % 3600000) % 60000 / 1000;

            String timePart = hours > 0 ? hours + ":" : "";
            String secondsPart = seconds < 10 ? "0" + seconds : seconds + "";
            formattedTime = timePart + minutes + ":" + secondsPart;
        } catch (Exception e) {
            e.printStackTrace();
        }

        videoHolder.nameText.setText(titleText);

        // Resolution is shown as width, "X", height, for example "1920X1080".
        int width = this.videoData.widths.get(path).intValue();
        int height = this.videoData.heights.get(path).intValue();
        videoHolder.resolutionText.setText(width + "X" + height);

        // Glide loads the thumbnail from the file path and shows the placeholder drawable until it
        // is ready.
        RequestBuilder<Drawable> thumbnailRequest = Glide
                .with(this.activity)
                .load(path)
                .placeholder(R.drawable.hjklasd_placeholder_video);
        thumbnailRequest.into(videoHolder.thumbnail);

        // Each bind creates new listeners that capture this position, the formatted duration and
        // the path.
        videoHolder.itemLayout.setOnClickListener(new PlayVideoClickListener(this, position, formattedTime));
        videoHolder.settingsButton.setOnClickListener(new VideoMenuClickListener(this, position, path));
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same rule as the audio list: with an interval of 4, positions 0, 4 and 8 are ad
        // rows (type 1). An interval of 0 throws ArithmeticException.
        if (position % AdManager.nativeAdInterval != 0) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * VideoListener declares no methods. Click handlers cast it to
     * hjklasd_FindListActivity.VideoCallback.
     */
    public interface VideoListener {
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public LinearLayout settingsButton;
        public LinearLayout itemLayout;
        public TextView nameText;
        public TextView resolutionText;

        public VideoViewHolder(View itemView) {
            super(itemView);
            LinearLayout nativeAdLayout = itemView.findViewById(R.id.nati_lay);
            this.nameText = itemView.findViewById(R.id.foldername);
            this.resolutionText = itemView.findViewById(R.id.tvDuration);
            this.thumbnail = itemView.findViewById(R.id.VideoThumbnailNew);
            this.settingsButton = itemView.findViewById(R.id.setting);
            this.itemLayout = itemView.findViewById(R.id.itemrelativ);
        }
    }

    public class AdViewHolder extends VideoViewHolder {
        public AdViewHolder(View itemView) {
            super(itemView);
            // When videoCustomNative is "on", the styled call with "4" is used; otherwise the
            // plain call. Index 0 of each id array is read, so none may be empty.
            boolean isNativeOn = AdManager.videoCustomNative.equals("on");
            AdManager adsManager = AdManager.getInstance(activity);
            ViewGroup adContainer = itemView.findViewById(R.id.native_container);

            if (isNativeOn) {
                adsManager.showNativeStyled(adContainer, AdManager.primaryNativeIds[0], AdManager.secondaryNativeIds[0],
                        AdManager.tertiaryNativeIds[0], AdManager.quaternaryNativeIds[0], "4");
            } else {
                adsManager.showNative(adContainer, AdManager.primaryNativeIds[0], AdManager.secondaryNativeIds[0],
                        AdManager.tertiaryNativeIds[0], AdManager.quaternaryNativeIds[0]);
            }
        }
    }
}
