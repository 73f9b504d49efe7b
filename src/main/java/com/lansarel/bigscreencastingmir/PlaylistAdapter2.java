/*
 * Binds a list of video paths to rows showing the name, the resolution and a thumbnail, taking
 * each path's name, duration, width and height from lookup maps held in a FolderState.
 * getItemViewType marks ad positions, onCreateViewHolder builds an ad-carrying holder for them,
 * and onBindViewHolder fills every row the same way, only toggling the ad area. A row tap hands
 * the position and formatted duration to PlaylistItemClickListener, and the options button hands
 * the path to VideoOptionsClickListener. Both listeners reach the host activity by casting the
 * listener field to VideoListListener.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AdManager;

import app.media.FolderState;

import java.util.ArrayList;

public class PlaylistAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public FolderState data;
    public PlaylistSelectListener listener;
    /**
     * Row order and item count come from this list, and each entry is also the key into the
     * FolderState maps, so every path here needs an entry in names, durations, widths and heights.
     */
    public ArrayList<String> paths;

    public interface PlaylistSelectListener {
    }

    public PlaylistAdapter2(Activity activity, FolderState data, ArrayList<String> paths, PlaylistSelectListener listener) {
        this.activity = activity;
        this.data = data;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 1 rows get the ad holder, which requests its native ad once at creation; binding
        // never requests another, so a recycled ad holder is not reloaded.
        return i == 1 ? new PlaylistAdItemHolder(LayoutInflater.from(activity)
                .inflate(R.layout.hjklasd_video_item, viewGroup, false)) :
                new PlaylistItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjklasd_video_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds for both view types because the ad holder extends PlaylistItemHolder; an
        // ad position still binds the video at that position, with its ad area made visible.
        PlaylistItemHolder holder = (PlaylistItemHolder) viewHolder;
        holder.adLayout.setVisibility(getItemViewType(position) == 1 ? View.VISIBLE : View.GONE);
        String videoPath = paths.get(position);
        String videoName = data.names.get(videoPath);
        // This line is outside the try, so a path missing from durations throws here.
        long duration = Long.valueOf(data.durations.get(videoPath));
        // Stays empty if the formatting below throws, and is the text the row's click listener
        // receives.
        String timmer = "";
        try {
            // Same h:mm:ss split as formatDuration in VideoListAdapter2; 600,000 ms gives "10:00".
            int hrs = (int) (duration / (3600 * 1000));
            int mns = (int) ((duration % (3600 * 1000)) / (1000 * 60));
            int scs = (int) ((((duration % (3600 * 1000)) % (1000 * 60)) / 1000));
            if (hrs > 0) {
                timmer = "" + hrs + ":" + (mns < 10 ? "0" : "");
            }
            if (scs < 10) {
                timmer = timmer + mns + ":" + "0" + scs;
            } else {
                timmer = timmer + mns + ":" + scs;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.folderName.setText(videoName);
        // Width and height are shown as e.g. "1280X720". A path
        // missing from either map throws NullPointerException.
        String width = String.valueOf(data.widths.get(videoPath).intValue());
        String height = String.valueOf(data.heights.get(videoPath).intValue());
        holder.durationLabel.setText(width + "X" + height);

        Glide.with(activity).load(videoPath).placeholder(R.drawable.hjklasd_placeholder_video).into(holder.thumbnail);

        // Passes the formatted duration text as the listener's third argument.
        holder.itemContainer.setOnClickListener(new PlaylistItemClickListener(this, position, timmer));

        holder.settingsButton.setOnClickListener(new VideoOptionsClickListener(this, position, videoPath));
    }

    // every n-th position holds a native ad slot
    @Override
    public int getItemViewType(int position) {
        // With an interval of 5, positions 0, 5 and 10 give type 1 and the rest type 2; position 0
        // is always type 1, and an interval of 0 throws ArithmeticException.
        return ((position) % AdManager.nativeAdInterval == 0) ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class PlaylistItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout adLayout;
        public TextView folderName;
        public TextView durationLabel;
        public ImageView thumbnail;
        public LinearLayout settingsButton;
        public LinearLayout itemContainer;

        public PlaylistItemHolder(View itemView) {
            super(itemView);
            adLayout = itemView.findViewById(R.id.nati_lay);
            folderName = itemView.findViewById(R.id.foldername);
            durationLabel = itemView.findViewById(R.id.tvDuration);
            thumbnail = itemView.findViewById(R.id.VideoThumbnailNew);
            settingsButton = itemView.findViewById(R.id.setting);
            itemContainer = itemView.findViewById(R.id.video);
        }

    }

    public class PlaylistAdItemHolder extends PlaylistItemHolder {
        public PlaylistAdItemHolder(View itemView) {
            super(itemView);
            // A flag of exactly "on" picks the styled request, anything else the plain one; both
            // use the first entry of each of the four ID arrays.
            boolean networkType = AdManager.videoListNativeFlag.equals("on");
            AdManager admob = AdManager.getInstance(activity);
            ViewGroup natadview = itemView.findViewById(R.id.native_container);
            if(networkType) {
                admob.showNativeStyled(natadview, AdManager.primaryNativeIds[0], AdManager.secondaryNativeIds[0],
                        AdManager.tertiaryNativeIds[0], AdManager.quaternaryNativeIds[0], "4");
            }else{
                admob.showNative(natadview, AdManager.primaryNativeIds[0], AdManager.secondaryNativeIds[0],
                        AdManager.tertiaryNativeIds[0], AdManager.quaternaryNativeIds[0]);
            }
        }
    }

}
