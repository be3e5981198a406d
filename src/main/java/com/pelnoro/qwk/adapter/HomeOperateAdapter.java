/*
 * Shows a row of rounded operation images, one per HomeOperateResponse, and passes taps with the
 * position and item to the AdapterClickListener. setData swaps the list by reference and rebinds
 * every row. Each bind loads the item's image through ImageLoader.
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
import com.pelnoro.qwk.networds.responses.HomeOperateResponse;
import com.pelnoro.qwk.utils.ImageLoader;

import java.util.List;

public class HomeOperateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HomeOperateResponse> homeOperateResponseList;
    private AdapterClickListener adapterClickListener;

    public HomeOperateAdapter(Context mContext, List<HomeOperateResponse> homeOperateResponseList, AdapterClickListener adapterClickListener) {
        this.mContext = mContext;
        this.homeOperateResponseList = homeOperateResponseList;
        this.adapterClickListener = adapterClickListener;
    }

    /**
     * Replaces the list and redraws all rows, which refreshes the positions captured by each click
     * listener.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<HomeOperateResponse> homeOperateResponseList) {
        this.homeOperateResponseList = homeOperateResponseList;
        notifyDataSetChanged();
    }

    /**
     * Gives the item wrap-content width and height, so its size follows its content rather than
     * the layout root's own parameters.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_operate, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HomeOperateViewHold(view);
    }

    /**
     * The modulo maps the position onto the list. Because getItemCount returns the list size here,
     * positions stay below it and the index equals the position; for example, with 4 items,
     * position 3 gives index 3.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int index = position % homeOperateResponseList.size();
        ImageLoader.loadImage(homeOperateResponseList.get(index).getImg(), ((HomeOperateViewHold) holder).rv_operate);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterClickListener.setOnItemClickListener(position, homeOperateResponseList.get(index));
            }
        });
    }

    /**
     * An empty list reports zero items, so the modulo in onBindViewHolder is never reached with a
     * zero divisor.
     */
    @Override
    public int getItemCount() {
        return homeOperateResponseList.size();
    }

    class HomeOperateViewHold extends RecyclerView.ViewHolder {
        private RoundedImageView rv_operate;

        public HomeOperateViewHold(View view) {
            super(view);
            rv_operate = view.findViewById(R.id.rv_operate);
        }
    }
}
