/*
 * Binds folder entries to list rows and attaches a click listener that opens the folder.
 * getItemViewType picks the row type from the position. onCreateViewHolder inflates the same
 * layout for both types but builds an ad-loading holder for type 1. onBindViewHolder shows or
 * hides the ad area and fills in the name and item count. Ad settings come from static AdManager
 * fields when each holder is created.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarel.bigscreencastingmir.R;
import com.pesonal.adsdk.AdManager;

import java.util.List;

/**
 * Folder list in which each position that is a multiple of AdManager.nativeAdInterval also carries
 * an ad block. The folder at that position is still shown, so positions map straight to indexes in
 * folders.
 */
public class FolderAdapter extends RecyclerView.Adapter {

    public Activity context;
    /**
     * Indexed straight by adapter position, and its size is the row count.
     */
    public List<ItemList> folders;

    public FolderAdapter(Activity context, List<ItemList> folders) {
        this.context = context;
        this.folders = folders;
    }

    /**
     * Holds the views of one row. The ad holder reuses them through inheritance.
     */
    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout nativeLayout;
        public TextView folderName, videoCount;

        public FolderViewHolder(@NonNull View view) {
            super(view);
            // The ad area that onBindViewHolder shows for type 1 rows and hides for the rest.
            nativeLayout=view.findViewById(R.id.nati_lay);
            CardView recentlayout= view.findViewById(R.id.recentlayout);
            folderName = view.findViewById(R.id.foldername);
            videoCount = view.findViewById(R.id.videocount);
        }
    }
        /**
         * The ad is requested only once, when the holder is built. Binding does not request it
         * again, so a recycled ad holder keeps whatever it loaded.
         */
        public class NativeAdFolderHolder extends FolderViewHolder {
            public NativeAdFolderHolder(@NonNull View itemView) {
                super(itemView);
                // A folderBannerStatus of "on" picks the styled call with the extra "4" argument,
                // and any other value picks the plain call. Only the first ID of each of the four
                // ID arrays is passed.
                boolean isBanner = AdManager.folderBannerStatus.equals("on");
                AdManager adUtils = AdManager.getInstance(context);
                ViewGroup nativeAdLayout = itemView.findViewById(R.id.native_container);

                if (isBanner) {
                    adUtils.showNativeStyled(nativeAdLayout, AdManager.primaryNativeIds[0], AdManager.secondaryNativeIds[0], AdManager.tertiaryNativeIds[0], AdManager.quaternaryNativeIds[0],"4");
                } else {
                    adUtils.showNative(nativeAdLayout, AdManager.primaryNativeIds[0], AdManager.secondaryNativeIds[0], AdManager.tertiaryNativeIds[0], AdManager.quaternaryNativeIds[0]);
                }
            }
        }

    @SuppressLint({"ResourceAsColor"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Both row types inflate one layout. Plain rows must therefore hide nati_lay themselves.
        if (getItemViewType(position) == 1) {
            ((FolderViewHolder) holder).nativeLayout.setVisibility(View.VISIBLE);
        } else {
            ((FolderViewHolder) holder).nativeLayout.setVisibility(View.GONE);
        }
        // For example, a folder holding 12 items shows "12 Image" under its title.
        ItemList fval = folders.get(position);
            ((FolderViewHolder) holder).folderName.setText(fval.title);
            ((FolderViewHolder) holder).videoCount.setText(fval.getItems().size() + " Image");

        ((FolderViewHolder) holder).itemView.setOnClickListener(new FolderClickListener(this, position, fval));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 rows get the holder that loads an ad in its constructor. Every other type gets
        // the plain holder.
        if (viewType == 1) {
            return new NativeAdFolderHolder(LayoutInflater.from(context).inflate(R.layout.hjklasd_folder_item, viewGroup, false));
        } else {
            return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.hjklasd_folder_item, viewGroup, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // nativeAdInterval must not be zero, or the modulo throws ArithmeticException. With interval
        // 5, positions 0, 5 and 10 get type 1, so position 0 is always an ad row.
        if ((position % AdManager.nativeAdInterval) == 0) {
            // Ad type. onCreateViewHolder and onBindViewHolder both compare against 1.
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // Ad rows add no extra positions, so the count equals the number of folders.
        return folders.size();
    }
}
