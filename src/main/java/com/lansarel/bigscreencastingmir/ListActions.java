/*
 * RecyclerView adapter that shows one image per entry in paths, loaded by Glide into the row's
 * root view with a video placeholder while loading. A click on a row casts through
 * CastHelper.castImages, using the listener's target owner and items list, and starts at that
 * row's position. The listener passed in has to be an ItemListListener, because the click handler
 * casts it to that type.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.media.CastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Image grid of one folder. A tap casts the folder's images, starting at the tapped one.
 */
public class ListActions extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<String> paths;
    public ItemListener listener;

    public interface ItemListener {
    }

    public ListActions(Activity activity, List<String> paths, ItemListener listener) {
        this.activity = activity;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so each row gets an empty anonymous subclass
        // wrapping the inflated item layout.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.hjklasd_photo_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The row layout's root must itself be an ImageView, since itemView is cast straight to
        // ImageView here.
        Glide.with(activity).load(paths.get(position)).placeholder(R.drawable.hjklasd_placeholder_video).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ItemListener declares nothing, so the listener is cast to ItemListListener to
                // reach target and items. Any other implementation throws ClassCastException on
                // the first click.
                ItemListListener itemListener = (ItemListListener) listener;
                // items must be an ArrayList for this cast. The bound position becomes the
                // starting index; for example, tapping the third image starts the cast at index 2.
                CastHelper.castImages(itemListener.target.owner, (ArrayList<String>) itemListener.items, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }
}
