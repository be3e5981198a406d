/*
 * Binds NetBarResponse rows, choosing one of two visual styles from the member type and writing
 * the bar name and a balance line. The two constructors differ only in whether a click listener is
 * kept; without one, rows get no click handler. setData replaces the list by reference and redraws
 * all rows, which also refreshes the positions captured in click handlers.
 */
package com.pelnoro.qwk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.interfaces.AdapterClickListener;
import com.pelnoro.qwk.networds.responses.NetBarResponse;

import java.util.List;

/**
 * Net bar rows showing the bar name and balance, styled by membership level. A tap goes to the
 * listener when one is given.
 */
public class HomeCyberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private List<NetBarResponse> netResponses;
    /**
     * Left null by the two-argument constructor. onBindViewHolder checks it for null before wiring
     * clicks.
     */
    private AdapterClickListener<NetBarResponse> adapterClickListener;

    public HomeCyberAdapter(Context mContext, List<NetBarResponse> netResponses) {
        this.mContext = mContext;
        this.netResponses = netResponses;
    }

    public HomeCyberAdapter(Context mContext, List<NetBarResponse> netResponses, AdapterClickListener<NetBarResponse> adapterClickListener) {
        this(mContext, netResponses);
        this.adapterClickListener = adapterClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<NetBarResponse> netResponses) {
        this.netResponses = netResponses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_cyber, parent, false);
        return new VideoViewHold(view);
    }

    /**
     * Fills the row from the item at this position. The balance text wraps the value in a fixed
     * prefix and suffix, so 30 becomes "余额：30元".
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A member type of 2 or more selects the VIP icons, the dark background and the light name
        // colour; 0 or 1 falls to the plain style. Both branches set all four views because
        // holders are recycled, and a branch that skipped one would leave the previous row's style
        // showing.
        if (netResponses.get(position).getMemType() >= 2) {
            ((VideoViewHold) holder).imgIsVip.setImageResource(R.mipmap.vip);
            ((VideoViewHold) holder).imgIsVipGuan.setImageResource(R.mipmap.vip_guan);
            ((VideoViewHold) holder).rlBgCyber.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid000000_10dp));
            ((VideoViewHold) holder).tvName.setTextColor(0xfff9e9b8);
        } else {
            ((VideoViewHold) holder).imgIsVip.setImageResource(R.mipmap.non_vip);
            ((VideoViewHold) holder).imgIsVipGuan.setImageResource(R.mipmap.non_vip_guan);
            ((VideoViewHold) holder).rlBgCyber.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solidf5f5f5_10dp));
            ((VideoViewHold) holder).tvName.setTextColor(0xff000000);
        }
        ((VideoViewHold) holder).tvName.setText(netResponses.get(position).getBarName());
        ((VideoViewHold) holder).tvMoney.setText("余额：" + netResponses.get(position).getMoney() + "元");
        // A handler is attached only when a listener exists. Because the listener never changes
        // after construction, either every bound row gets a handler or none does.
        if (adapterClickListener != null) {
            holder.itemView.setOnClickListener(v -> adapterClickListener.setOnItemClickListener(position, netResponses.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return netResponses.size();
    }

    class VideoViewHold extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private TextView tvMoney;
        private ImageView imgIsVip;
        private ImageView imgIsVipGuan;
        private RelativeLayout rlBgCyber;

        public VideoViewHold(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_title);
            tvMoney = view.findViewById(R.id.tv_money);
            imgIsVip = view.findViewById(R.id.img_isVip);
            imgIsVipGuan = view.findViewById(R.id.img_isVip_guan);
            rlBgCyber = view.findViewById(R.id.rl_bgCyber);
        }
    }
}
