package app.media;

import android.content.Intent;
import android.view.View;

import com.lansarel.bigscreencastingmir.hjklasd_Photo_Activity;
import com.pesonal.adsdk.AdManager;

/**
 * Opens the photo screen for one folder only after the interstitial's onComplete. The position and
 * folder title go as the "pos" and "name" extras.
 */
public class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final int position;
    public final ItemList folder;

    public FolderClickListener(FolderAdapter adapter, int position, ItemList folder) {
        this.adapter = adapter;
        this.position = position;
        this.folder = folder;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(adapter.context).showInterstitial(adapter.context, new AdManager.AdCallback(){
            @Override
            public void onComplete() {
                // With CLEAR_TOP, an existing photo screen in the task has the screens above it
                // closed instead of a second copy being stacked.
                Intent it = new Intent(adapter.context, hjklasd_Photo_Activity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                it.putExtra("pos", position);
                it.putExtra("name", folder.title);
                adapter.context.startActivity(it);
            }
        }, AdManager.interstitialMode, "");
    }
}
