/*
 * Shows a single card inside a vlayout DelegateAdapter, built only from the first StoreGoods of
 * the list it was given. When that list is null or empty, the card's shadow container is hidden.
 * Otherwise the card is filled with distance, store name, goods name and image. Taps are not
 * handled here; they are posted to the default EventBus as EventMessage objects, and a subscriber
 * decides what happens.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.EventMessage;
import com.lc.shwhisky.entity.StoreGoods;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoSearchAdapter extends DelegateAdapter.Adapter<NoSearchAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Replaced by the constructor argument, so it may be null, which is why onBindViewHolder
     * checks for null as well as empty.
     */
    List<StoreGoods> mlist = new ArrayList<>();

    /**
     * Created once per adapter, and the same instance is returned on every onCreateLayoutHelper
     * call.
     */
    private final LinearLayoutHelper helper;

    public NoSearchAdapter(Context mContext, List<StoreGoods> list) {
        this.mContext = mContext;
        this.helper = new LinearLayoutHelper();
        mlist = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.nosearch_layout, parent, false);
        // The inflated row goes through ScaleScreenHelperFactory's loadViewGroup, and the view
        // that call returns is what the holder binds.
        return new NoSearchAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the shadow container's visibility is switched here. tvTitle, llNodata, overflow1
        // and overflow2 are bound but never set by this method.
        if (mlist == null||mlist.size()==0) {
            holder.mShadowLayout.setVisibility(View.GONE);
        } else {
            holder.mShadowLayout.setVisibility(View.VISIBLE);

            // Text comes from the first entry only, e.g. a distance of 3 gives ">3km". Later
            // entries in the list are never shown.
            holder.tvJuli.setText(">" + mlist.get(0).getDistance() + "km");
            holder.tvSname.setText("当前搜索商品在" + mlist.get(0).getStore_name() + "库存充足");
            holder.tvSpname.setText("" + mlist.get(0).getGoods_name());

            // The f7 colour resource fills the icon while the image loads and if loading fails.
            Glide.with(mContext).load(mlist.get(0).getFile()).centerCrop().placeholder(R.color.f7).error(R.color.f7).into(holder.rivIcon);

            // The card and tvQiehuan both post the same "qh" message, while llJuli posts "dh". All
            // three listeners are set again on each bind.
            holder.mShadowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new EventMessage("qh"));
                }
            });
            holder.llJuli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new EventMessage("dh"));
                }
            });
            holder.tvQiehuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new EventMessage("qh"));
                }
            });

        }

    }

    /**
     * A fixed constant, so every item from this adapter shares one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    @Override
    public int getItemCount() {
        // Always one row, even for an empty list; that row then has its card hidden instead of
        // being absent.
        return 1;
    }


    /**
     * Holds the row's views. ButterKnife fills the annotated fields in the constructor, so each of
     * these ids must exist in the inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv_icon)
        RoundedImageView rivIcon;
        @BindView(R.id.tv_sname)
        TextView tvSname;
        @BindView(R.id.tv_spname)
        TextView tvSpname;
        @BindView(R.id.tv_juli)
        TextView tvJuli;
        @BindView(R.id.ll_juli)
        LinearLayout llJuli;
        @BindView(R.id.tv_qiehuan)
        TextView tvQiehuan;
        @BindView(R.id.mShadowLayout)
        ShadowLayout mShadowLayout;
        @BindView(R.id.overflow1)
        ImageView overflow1;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.overflow2)
        ImageView overflow2;
        @BindView(R.id.ll_nodata)
        LinearLayout llNodata;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
