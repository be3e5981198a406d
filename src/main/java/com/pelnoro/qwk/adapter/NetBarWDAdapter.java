/*
 * Shows a net bar's deposit rules as selectable cards. Each card has an optional rank label, a
 * deposit amount, an optional subtitle and a selected or unselected look. The selected state comes
 * only from each RulesBean's select flag and the adapter never changes it, so a new selection
 * appears only after the list is rebound, for example through setData. Taps on the card go to the
 * AdapterClickListener with the position and the rule.
 */
package com.pelnoro.qwk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.interfaces.AdapterClickListener;
import com.pelnoro.qwk.networds.responses.NetBarInfoResponse;

import java.util.List;

public class NetBarWDAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Replaced wholesale by setData. It must not be null, because every bind and getItemCount read
     * it.
     */
    private List<NetBarInfoResponse.RulesBean> netResponses;
    private final AdapterClickListener adapterClickListener;

    public NetBarWDAdapter(Context mContext, List<NetBarInfoResponse.RulesBean> netResponses, AdapterClickListener adapterClickListener) {
        this.mContext = mContext;
        this.netResponses = netResponses;
        this.adapterClickListener = adapterClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<NetBarInfoResponse.RulesBean> netResponses) {
        this.netResponses = netResponses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_netbar, parent, false);
        return new VideoViewHold(view);
    }

    /**
     * Each check sets its views on both branches because holders are recycled; skipping the hide
     * for an empty name would leave the previous card's label showing. The tip is always shown,
     * and setTextSize(22) sizes the amount in scaled pixels.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null or empty member name hides the rank label with GONE, so it takes no space.
        if (!TextUtils.isEmpty(netResponses.get(position).getMemName())) {
            ((VideoViewHold) holder).tvRank.setVisibility(View.VISIBLE);
            ((VideoViewHold) holder).tvRank.setText(netResponses.get(position).getMemName());
        } else {
            ((VideoViewHold) holder).tvRank.setVisibility(View.GONE);
        }
        ((VideoViewHold) holder).tvMoney.setText(String.valueOf(netResponses.get(position).getDepositMoney()));
        // The subtitle follows the same rule and shows only for a non-empty name.
        if (!TextUtils.isEmpty(netResponses.get(position).getName())) {
            ((VideoViewHold) holder).tvSubtitle.setVisibility(View.VISIBLE);
            ((VideoViewHold) holder).tvSubtitle.setText(netResponses.get(position).getName());
        } else {
            ((VideoViewHold) holder).tvSubtitle.setVisibility(View.GONE);
        }
        // A true select flag shows the tick and the selected background; false hides the tick and
        // uses the plain background.
        if (netResponses.get(position).getSelect()) {
            ((VideoViewHold) holder).ivSelect.setVisibility(View.VISIBLE);
            ((VideoViewHold) holder).llSelect.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_1cbf50_fff_4dp));
        } else {
            ((VideoViewHold) holder).ivSelect.setVisibility(View.GONE);
            ((VideoViewHold) holder).llSelect.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_eee_fff_4dp));
        }
        ((VideoViewHold) holder).tvMoneyTip.setVisibility(View.VISIBLE);
        ((VideoViewHold) holder).tvMoney.setTextSize(22);
        ((VideoViewHold) holder).tvSubtitle.setTextColor(mContext.getResources().getColor(R.color.color_1cbf50));
        ((VideoViewHold) holder).llSelect.setOnClickListener(new View.OnClickListener() {
            // The handler sits on the card layout rather than on the whole item view. It keeps
            // this bind's position and reads the rule from the current list when tapped.
            @Override
            public void onClick(View view) {
                adapterClickListener.setOnItemClickListener(position, netResponses.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return netResponses.size();
    }

    class VideoViewHold extends RecyclerView.ViewHolder {
        private final TextView tvRank;
        private final TextView tvMoney;
        private final TextView tvSubtitle;
        private final ImageView ivSelect;
        private final LinearLayout llSelect;
        private final TextView tvMoneyTip;

        public VideoViewHold(View view) {
            super(view);
            tvRank = view.findViewById(R.id.tv_rank);
            tvMoney = view.findViewById(R.id.tv_money);
            tvSubtitle = view.findViewById(R.id.tv_subtitle);
            ivSelect = view.findViewById(R.id.iv_select);
            llSelect = view.findViewById(R.id.ll_select);
            tvMoneyTip = view.findViewById(R.id.tv_money_tip);
        }
    }
}
