/*
 * Shows the head of a shipment's details as one row of its own vlayout section, built from the
 * LogisticsDetailInfo given at construction. Each bind reads three parts of it, the goods, the
 * courier and the status, and any of them may be null. The goods decide whether the image shows
 * and what the title says, the courier fills the company and waybill texts, and the status fills
 * the state text. Images load through GlideLoader, and each holder looks up its views once through
 * ButterKnife.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.LogisticsDetailInfo;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Head of the shipment details: the goods, the courier company and waybill number, and the
 * shipment's state. The track rows follow as their own sections.
 */
public class LogisticsDetailsAdapter extends DelegateAdapter.Adapter<LogisticsDetailsAdapter.ViewHolder> {
    private Context context;
    /**
     * Must not be null, because each bind reads its fields directly.
     */
    private LogisticsDetailInfo info;

    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool viewPool, String type) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.logistics_details_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // When goods are present the image is made visible first, because a reused holder may have
        // hidden it.
        if (info.logisticsGoodItem != null) {
            holder.image.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(context, info.logisticsGoodItem.thumb, holder.image);
            holder.title.setText(info.logisticsGoodItem.title);
        } else {
            // GONE rather than INVISIBLE, so the missing image takes no space; the title is
            // emptied for the same reuse reason.
            holder.image.setVisibility(View.GONE);
            holder.title.setText("");
        }
        // With no courier, these two texts are left unchanged.
        if (info.courierItem != null) {
            holder.company.setText("物流公司：" + info.courierItem.company);
            holder.number.setText("运单编号：" + info.courierItem.number);
        }
        // A status whose state is Delivered shows as 物流状态：Delivered; no status gives an empty
        // text.
        holder.state.setText(info.logisticsStatusItem == null ? "" : "物流状态：" + info.logisticsStatusItem.state);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_details_image)
        ImageView image;
        @BindView(R.id.logistics_details_title)
        TextView title;
        @BindView(R.id.logistics_details_company)
        TextView company;
        @BindView(R.id.logistics_details_number)
        TextView number;
        @BindView(R.id.logistics_details_state)
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
