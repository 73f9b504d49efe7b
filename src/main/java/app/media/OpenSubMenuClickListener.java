/*
 * Shows an interstitial through AdManager and opens the sub-menu screen only in its onComplete, so
 * navigation waits for the ad flow. No row data is passed, so every row leads to the same screen.
 */
package app.media;

import android.content.Intent;
import android.view.View;

import com.lansarel.bigscreencastingmir.hjklasd_SubMenuActivity;
import com.pesonal.adsdk.AdManager;

public class OpenSubMenuClickListener implements View.OnClickListener {

    public final TvListAdapter adapter;

    public OpenSubMenuClickListener(TvListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(adapter.context).showInterstitial(adapter.context, new AdManager.AdCallback(){
            @Override
            public void onComplete() {
                Intent it = new Intent(adapter.context, hjklasd_SubMenuActivity.class);
                adapter.context.startActivity(it);
            }
        }, AdManager.interstitialMode, "");
    }
}
