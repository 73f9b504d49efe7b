/*
 * Shows an array of names as one text row each. Every row gets an OpenSubMenuClickListener, so any
 * tap runs the interstitial and then opens the sub-menu screen.
 */
package app.media;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansarel.bigscreencastingmir.R;

public class TvListAdapter extends RecyclerView.Adapter {

    public String[] names;
    /**
     * Created once from the activity in the constructor and reused for every row.
     */
    public LayoutInflater inflater;
    public Activity context;

    public TvListAdapter(Activity context, String[] names) {
        this.names = names;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public class TvListViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public TvListViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tvname);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not checked.
        View view = inflater.inflate(R.layout.hjklasd_tvlist_item, parent, false);
        return new TvListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TvListViewHolder) holder).nameText.setText(names[position]);
        ((TvListViewHolder) holder).itemView.setOnClickListener(new OpenSubMenuClickListener(this));
    }

    @Override
    public int getItemCount() {
        // names must be non-null here, or the count call throws.
        return names.length;
    }
}
