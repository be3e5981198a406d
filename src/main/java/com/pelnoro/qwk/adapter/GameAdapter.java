/*
 * Lists games as rows with a list image, a name and a player count, and passes taps to the
 * AdapterClickListener with the position and the GameResponse.ItemsDTO. setData swaps the list by
 * reference and rebinds every row. Each bind reads the current list at its position and fills the
 * recycled holder's three views.
 */
package com.pelnoro.qwk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.interfaces.AdapterClickListener;
import com.pelnoro.qwk.networds.responses.GameResponse;
import com.pelnoro.qwk.utils.ImageLoader;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Replaced by setData and read on every bind and click, so it must not be null.
     */
    private List<GameResponse.ItemsDTO> gameInfos;
    private final AdapterClickListener adapterClickListener;

    public GameAdapter(Context mContext, List<GameResponse.ItemsDTO> gameInfos, AdapterClickListener adapterClickListener) {
        this.mContext = mContext;
        this.gameInfos = gameInfos;
        this.adapterClickListener = adapterClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<GameResponse.ItemsDTO> gameInfos) {
        this.gameInfos = gameInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_game, parent, false);
        return new VideoViewHold(view);
    }

    /**
     * The count is shown with a fixed suffix, so a number of 120 becomes "120人在玩". The click
     * listener keeps this bind's position and fetches the item from the list when tapped.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String listImg = gameInfos.get(position).getListImg();
        ImageLoader.loadImage(listImg, ((VideoViewHold) holder).ivCoin);
        ((VideoViewHold) holder).tvName.setText(gameInfos.get(position).getName());
        ((VideoViewHold) holder).tvNumber.setText(gameInfos.get(position).getNumber() + "人在玩");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterClickListener.setOnItemClickListener(position, gameInfos.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return gameInfos.size();
    }

    /**
     * Holds the icon, name and count views, found once per inflated row, so binds do not search
     * the view tree again.
     */
    class VideoViewHold extends RecyclerView.ViewHolder {
        private final ImageView ivCoin;
        private final TextView tvName;
        private final TextView tvNumber;

        public VideoViewHold(View view) {
            super(view);
            ivCoin = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvNumber = view.findViewById(R.id.tv_number);
        }
    }
}
