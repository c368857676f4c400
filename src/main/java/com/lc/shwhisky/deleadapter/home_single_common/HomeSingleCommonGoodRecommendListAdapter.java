/*
 * Renders one grid cell per ThemeBean for the nested RecyclerView of the recommend block. Each
 * bind loads the item's image with Picasso as a 110 dp square and formats shop_price with a ¥
 * prefix through MoneyUtils. It also shows the title and makes the cell open the goods detail
 * screen for that item's adv_id. The list belongs to the caller and is read at count time and at
 * bind time.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.lc.shwhisky.utils.MoneyUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonGoodRecommendListAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGoodRecommendListAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;
    private List<ThemeBean> mList;


    public HomeSingleCommonGoodRecommendListAdapter(Context context, List<ThemeBean> mList) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.mList = mList;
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
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Picasso shows R.color.f7 while the file loads, then resizes to the pixel size of 110 dp;
        // on a 3.0 density screen dip2px gives 330, so the image is 330×330 px.
        Picasso.with(mContext)
                .load(mList.get(position).file)
                .placeholder(R.color.f7)
                .resize(densityUtil.dip2px(110), densityUtil.dip2px(110))
                .into(holder.imgIcon);
        // For shop_price "128.00" the text handed to MoneyUtils.setSalemoney is "¥128.00",
        // together with the factor 0.8f.
        holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).shop_price, 0.8f));
        holder.tvTitle.setText(mList.get(position).title);

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this cell was bound to pick the adv_id for the
                // detail page.
                GoodDeatilsActivity.StartActivity(mContext, mList.get(position).adv_id);
            }
        });
    }

    /**
     * Serves only the dp-to-px conversion in onBindViewHolder; as a field initializer it exists
     * before any bind even though it is declared after that method.
     */
    DensityUtil densityUtil = new DensityUtil();

    @Override
    public int getItemCount() {
        // One cell per list entry; an empty list yields no cells, and a null list throws a
        // NullPointerException here.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 8;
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
