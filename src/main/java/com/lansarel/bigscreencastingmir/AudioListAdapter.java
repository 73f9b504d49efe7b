/*
 * RecyclerView adapter that shows FolderRecord audio entries, with native ad rows mixed in at a
 * fixed interval. getItemViewType picks the row type by position, and onCreateViewHolder builds an
 * AdViewHolder for ad rows, which loads its ad as soon as it is built. Every position, ad or not,
 * still binds the record at that index, so the item count is simply the list size. Row clicks go
 * to AudioItemClickListener, which reaches the activity through the listener passed in here.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.AdManager;

import app.media.FolderRecord;

import java.util.List;

public class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<FolderRecord> items;
    public AudioListener listener;

    /**
     * AudioListener declares no methods; it is only carried so that AudioItemClickListener can
     * cast it to AudioListenerAdapter and reach the activity.
     */
    public interface AudioListener {
    }

    // RecyclerView adapter for audio list items.
    public AudioListAdapter(Activity activity, List<FolderRecord> audioList, AudioListener listener) {
        this.activity = activity;
        this.items = audioList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both row types inflate the same layout. Type 1 wraps it in AdViewHolder, whose
        // constructor requests a native ad into native_container.
        if (viewType == 1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.hjklasd_audio_item, parent, false);
            return new AdViewHolder(view);
        }
        return new AudioViewHolder(LayoutInflater.from(activity).inflate(R.layout.hjklasd_audio_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast works for both row types because AdViewHolder extends AudioViewHolder.
        AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
        // Only ad positions show the nati_lay area. The audio fields below are filled for every
        // position, so an ad row also displays its record.
        if (getItemViewType(position) == 1) {
            audioViewHolder.nativeLayout.setVisibility(View.VISIBLE);
        } else {
            audioViewHolder.nativeLayout.setVisibility(View.GONE);
        }

        FolderRecord audioRecord = items.get(position);
        audioViewHolder.nameText.setText(audioRecord.title);
        audioViewHolder.albumText.setText(audioRecord.album);
        audioViewHolder.artistText.setText(audioRecord.artist);
        // A new listener is made on each bind and captures the position at bind time.
        audioViewHolder.videoFolderLayout.setOnClickListener(new AudioItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position is an ad row when it divides evenly by nativeAdInterval. With an interval of
        // 5, positions 0, 5 and 10 are type 1 and the rest are type 2. An interval of 0 makes the
        // % throw ArithmeticException.
        return position % AdManager.nativeAdInterval == 0 ? 1 : 2;
    }

    // ViewHolder for audio list items.
    public class AudioViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout nativeLayout;
        public LinearLayout videoFolderLayout;
        public TextView nameText;
        public TextView albumText;
        public TextView artistText;

        public AudioViewHolder(View itemView) {
            super(itemView);
            nativeLayout = itemView.findViewById(R.id.nati_lay);
            videoFolderLayout = itemView.findViewById(R.id.videofolder);
            nameText = itemView.findViewById(R.id.tvName);
            albumText = itemView.findViewById(R.id.tvAlbum);
            artistText = itemView.findViewById(R.id.tvArtist);
        }
    }

    // ViewHolder for native ad items in the audio list.
    public class AdViewHolder extends AudioViewHolder {

        public AdViewHolder(View itemView) {
            super(itemView);
            // When audioCustomNative is "on", the styled native call is used with the extra "4"
            // argument; any other value uses the plain call. Both calls take index 0 of four id
            // arrays, so each array needs at least one element.
            boolean isNativeOn = AdManager.audioCustomNative.equals("on");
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
