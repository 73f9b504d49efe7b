/*
 * Shows video files as rows with the file name, the resolution read from the file itself and a
 * Glide thumbnail, placing native ad areas at regular positions. Unlike the playlist adapter it
 * holds no precomputed metadata: each bind opens the file with MediaMetadataRetriever. The
 * constructor does not set the paths list, so it must be assigned before the adapter is used. Row
 * taps go to VideoItemClickListener and the settings button to VideoItemMenuClickListener, both
 * given the position and path.
 */
package com.lansarel.bigscreencastingmir;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AdManager;

import java.io.IOException;
import java.util.ArrayList;

public class VideoListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Left null by the constructor; the owner must assign it before RecyclerView asks for the item
     * count.
     */
    public ArrayList<String> paths;
    public VideoSelectListener listener;
    public interface VideoSelectListener {
    }
    public VideoListAdapter2(Activity activity, VideoSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 1 rows get AdItemHolder, which loads its native ad once in its constructor; binding
        // never requests another.
        return viewType == 1 ? new AdItemHolder(LayoutInflater.from(activity)
                .inflate(R.layout.hjklasd_video_item, viewGroup, false)) : new VideoItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjklasd_video_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        VideoItemHolder holder = (VideoItemHolder) viewHolder;
        // Works for both view types since AdItemHolder extends VideoItemHolder; ad positions still
        // show their own video, only with the ad area made visible.
        holder.adLayout.setVisibility(getItemViewType(i) == 1 ? View.VISIBLE : View.GONE);
        String path = paths.get(i);
        // The name is everything after the last slash, so "/sdcard/a.mp4" gives "a.mp4"; a path
        // with no slash gets index -1 and shows in full.
        int subStart = path.lastIndexOf("/");
        final String name = path.substring(subStart + 1);
        holder.folderName.setText(name);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // A file with no width or height entry yields null, which Integer.valueOf rejects with
            // NumberFormatException, so the catch shows "0X0".
            Integer width = Integer.valueOf(retriever
                    .extractMetadata(retriever.METADATA_KEY_VIDEO_WIDTH));
            Integer height = Integer
                    .valueOf(retriever
                            .extractMetadata(retriever.METADATA_KEY_VIDEO_HEIGHT));

            String res=(""+(width+"X"+ height));
            holder.durationLabel.setText(res);

            String time = retriever
                    .extractMetadata(retriever.METADATA_KEY_DURATION);

            long timeInmillisec = Long.parseLong(time);

            formatDuration(timeInmillisec);

        } catch (Exception e) {
            // Any failure to open or read the file, including a missing duration, sets "0X0",
            // overwriting a resolution already shown.
            holder.durationLabel.setText("0X0");
        } finally {
            // Runs whether or not reading succeeded, so the retriever is released on every bind.
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Glide.with(activity).load(path).placeholder(R.drawable.hjklasd_placeholder_video).into(holder.thumbnail);

        holder.itemContainer.setOnClickListener(new VideoItemClickListener(this, i, path));

        holder.settingsButton.setOnClickListener(new VideoItemMenuClickListener(this, i, path));
    }

    // every n-th position holds a native ad slot
    @Override
    public int getItemViewType(int position) {
        // Same rule as the playlist adapter: position 0 and every multiple of the interval are ad
        // rows.
        return ((position) % AdManager.nativeAdInterval == 0 )? 1 : 2;
    }

    @Override
    public int getItemCount() {return paths.size();}

    public class VideoItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout adLayout;
        public ImageView thumbnail;
        public TextView folderName;
        public TextView durationLabel;
        public LinearLayout settingsButton;
        public LinearLayout itemContainer;

        public VideoItemHolder(@NonNull View itemView) {
            super(itemView);
            adLayout = itemView.findViewById(R.id.nati_lay);
            thumbnail = itemView.findViewById(R.id.VideoThumbnailNew);
            folderName = itemView.findViewById(R.id.foldername);
            durationLabel = itemView.findViewById(R.id.tvDuration);
            settingsButton = itemView.findViewById(R.id.setting);
            itemContainer = itemView.findViewById(R.id.itemrelativ);
        }
    }

    public class AdItemHolder extends VideoItemHolder {
        public AdItemHolder(@NonNull View itemView) {
            super(itemView);
            // A flag of exactly "on" picks the styled request, anything else the plain one; each
            // uses the first entry of the four ID arrays.
            boolean networkType = AdManager.playlistNativeFlag.equals("on");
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

    /**
     * Splits milliseconds into h:mm:ss and drops the hour part when it is zero. Minutes are
     * padded only after an hour, so 3,725,000 gives "1:02:05" and 65,000 gives "1:05".
     */
    public final String formatDuration(long duration) {
        String seconds ="";
        String time;
        try {
            // For 3,725,000 ms, hrs is 1, the remaining 125,000 gives 2 minutes, and the 5,000
            // left over gives 5 seconds.
            int hrs = (int) (duration / (3600 * 1000));
            int mns = (int) ((duration % (3600 * 1000)) / (1000 * 60));
            int scs = (int) ((((duration % (3600 * 1000)) % (1000 * 60)) / 1000));
            if (hrs > 0) {
                time = "" + hrs + ":" + (mns < 10 ? "0" : "");
            }else {
                time="";
            }
            if (scs < 10) {
                seconds = "0"+scs;
            } else {
                seconds = ""+ scs;
            }
            time=time+mns+":"+seconds;
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if the formatting throws, giving an empty string.
        return "";
    }

}
