/*
 * Shows one icon per AdKingReponse in a RecyclerView and reports taps to the AdapterClickListener
 * with the row position and its item. setData swaps the list by reference and redraws every row.
 * Each bind loads the icon URL through ImageLoader into the recycled holder's image view and
 * attaches a new click listener.
 */
package com.pelnoro.qwk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.interfaces.AdapterClickListener;
import com.pelnoro.qwk.networds.responses.AdKingReponse;
import com.pelnoro.qwk.utils.ImageLoader;

import java.util.List;

public class AdKingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Not final, so setData can replace it. It must not be null, because getItemCount and every
     * bind read it directly.
     */
    private List<AdKingReponse> adKingReponses;
    private final AdapterClickListener adapterClickListener;

    public AdKingAdapter(Context mContext, List<AdKingReponse> adKingReponses, AdapterClickListener adapterClickListener) {
        this.mContext = mContext;
        this.adKingReponses = adKingReponses;
        this.adapterClickListener = adapterClickListener;
    }

    /**
     * Replaces the list and redraws all rows. The full redraw also rebinds the click listeners, so
     * the positions they capture match the new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<AdKingReponse> adKingReponses) {
        this.adKingReponses = adKingReponses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_adking, parent, false);
        return new VideoViewHold(view);
    }

    /**
     * The click listener keeps this bind's position and looks the item up again in the current
     * list when tapped.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageLoader.loadImage(adKingReponses.get(position).getIcon(), ((VideoViewHold) holder).ivCoin);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterClickListener.setOnItemClickListener(position, adKingReponses.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return adKingReponses.size();
    }

    class VideoViewHold extends RecyclerView.ViewHolder {
        private final ImageView ivCoin;

        public VideoViewHold(View view) {
            super(view);
            ivCoin = view.findViewById(R.id.iv_icon);
        }
    }
}
