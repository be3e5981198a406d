/*
 * Feeds an endlessly repeating strip of banner images. While the list has any entries, the adapter
 * reports Integer.MAX_VALUE items and maps each position back onto the list with a modulo, so
 * scrolling never reaches an end. Each bind loads the item's image into a rounded image view and
 * forwards taps to the AdapterClickListener.
 */
package com.pelnoro.qwk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.interfaces.AdapterClickListener;
import com.pelnoro.qwk.networds.responses.BannerResponse;
import com.pelnoro.qwk.utils.ImageLoader;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<BannerResponse> bannerResponseList;
    private AdapterClickListener adapterClickListener;

    public BannerAdapter(Context mContext, List<BannerResponse> bannerResponseList, AdapterClickListener adapterClickListener) {
        this.mContext = mContext;
        this.bannerResponseList = bannerResponseList;
        this.adapterClickListener = adapterClickListener;
    }

    /**
     * Swaps in a new list and rebinds every row. An empty list drops the item count to zero.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<BannerResponse> bannerResponseList) {
        this.bannerResponseList = bannerResponseList;
        notifyDataSetChanged();
    }

    /**
     * Forces the inflated item to match the parent in both directions, overriding the size set on
     * the layout's own root.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_banner, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHold(view);
    }

    /**
     * Wraps the position onto the list; for example, with 3 banners, position 7 gives index 1. The
     * listener receives the raw position together with the wrapped item.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int index = position % bannerResponseList.size();
        ImageLoader.loadImage(bannerResponseList.get(index).getImg(), ((BannerViewHold) holder).rvBanner);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterClickListener.setOnItemClickListener(position, bannerResponseList.get(index));
            }
        });
    }

    /**
     * Reporting zero for an empty list means onBindViewHolder never runs its modulo with a zero
     * divisor.
     */
    @Override
    public int getItemCount() {
        return bannerResponseList.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    class BannerViewHold extends RecyclerView.ViewHolder {

        private RoundedImageView rvBanner;

        public BannerViewHold(View view) {
            super(view);
            rvBanner = view.findViewById(R.id.rv_banner);
        }
    }
}
