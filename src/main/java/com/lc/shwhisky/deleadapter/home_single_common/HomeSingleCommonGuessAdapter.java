/*
 * Shows the goods of list in a two-column grid. The grid helper is made once in the constructor
 * and returned by every onCreateLayoutHelper call. Each bound cell shows the picture, title, a
 * price built by MoneyUtils.setSalemoney and a sold-out mark. A tap on the cell's main layout
 * opens the goods detail by id.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * "Guess you like" goods in two columns; a tap opens the goods detail.
 */
public class HomeSingleCommonGuessAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGuessAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Two columns with auto-expand off, so an odd count leaves the last cell half width instead of
     * stretched across the row. For example, five goods give rows of 2, 2 and 1.
     */
    private final GridLayoutHelper helper;
    /**
     * Public and may be null; getItemCount treats null as an empty list.
     */
    public List<GoodItem> list;

    public HomeSingleCommonGuessAdapter(Context context, List<GoodItem> list) {
        mContext = context;
        this.list = list;
        helper = new GridLayoutHelper(2);
        helper.setAutoExpand(false);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext)
                .inflate(R.layout.new_item_single_common_good_recommend_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GoodItem item = list.get(position);
        GlideLoader.getInstance().get(mContext, item.thumb_img, holder.imgIcon);
        holder.tvTitle.setText(item.title);
        // The price always comes from shop_price, never promotion_price, with "¥" placed in front
        // before it reaches MoneyUtils.setSalemoney along with 0.8f.
        holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + item.shop_price, 0.8f));
        // "0" in states means sold out, as for the other goods lists.
        holder.imgNoShop.setVisibility("0".equals(item.states) ? View.VISIBLE : View.GONE);
        // The listener is on llMain rather than itemView, so only taps inside that layout open the
        // detail.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells, so onBindViewHolder is never called and its list.get
        // cannot fail.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell reports type 17, so all cells share one layout.
        return 17;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.img_noshop)
        ImageView imgNoShop;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
