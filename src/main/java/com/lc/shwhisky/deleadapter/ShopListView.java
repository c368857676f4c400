/*
 * Renders a vlayout linear list of stores, one row per ShopListItem in wntjItem. Each bind fills
 * the logo, name, sell_time, distance and type badge, then shows up to three goods previews from
 * shop_goods. Taps go three ways. A goods preview opens GoodDeatilsActivity with its goods_id, the
 * goshop1 area starts NewShopActivity for the store_id, and the navigation area posts a RouteEvent
 * with the store's lat and lng on the default EventBus. The list is kept as given, and its size is
 * read on each getItemCount call.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.entity.ShopListItem;
import com.lc.shwhisky.eventbus.RouteEvent;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//门店列表
public class ShopListView extends DelegateAdapter.Adapter<ShopListView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<ShopListItem> wntjItem;

    public ShopListView(Activity activity, List<ShopListItem> wntjItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_shop_search, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows index wntjItem directly, so a change to the list that is not followed by a notify
        // call can make get(position) throw.
        final ShopListItem shopListItem = wntjItem.get(position);
        GlideLoader.getInstance().get(activity, shopListItem.logo, holder.pic);
        holder.name.setText(shopListItem.store_name);
        // sell_time is joined to the fixed prefix as is, so a null value shows as the text null.
        holder.sell_time_txt.setText("营业时间：" + shopListItem.sell_time);
        // Only "0" to "3" set a badge, and other values clear the image. A null type
        // throws, since a switch on a null String throws NullPointerException.
        switch (shopListItem.type) {
            case "0":
                holder.iv_shop_type.setImageResource(R.mipmap.putongdian);
                break;
            case "1":
                holder.iv_shop_type.setImageResource(R.mipmap.qijiandian);
                break;
            case "2":
                holder.iv_shop_type.setImageResource(R.mipmap.zhuanmaidian);
                break;
            case "3":
                holder.iv_shop_type.setImageResource(R.mipmap.zhiyingdian);
                break;
            default:
                holder.iv_shop_type.setImageDrawable(null);
                break;
        }
        // goshop styling is reapplied on every bind through ChangeUtils and is the same for every
        // store.
        ChangeUtils.setTextColor(holder.goshop);
        ChangeUtils.setstroke(holder.goshop, 1);
        // shop_goods must not be null. An empty list hides the whole goods block. Otherwise each
        // of the three slots tries its own index and hides itself when that throws. Example: with
        // two entries, shop1 and shop2 show, get(2) throws, and shop3 is hidden.
        if (shopListItem.shop_goods.size() > 0) {
            holder.goods.setVisibility(View.VISIBLE);
            try {
                final ShopListItem.ShopGoodsBean shopGoodsBean = shopListItem.shop_goods.get(0);
                // The slot layout is read by position: child 0 must be the ImageView, and child 1
                // a LinearLayout whose first child is the price TextView. Any other shape throws
                // ClassCastException, and the catch turns that into a hidden slot.
                GlideLoader.getInstance().get(activity, shopGoodsBean.file, (ImageView) holder.shop1.getChildAt(0));
                ((TextView) ((LinearLayout) holder.shop1.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.shop_price);
                // Set back to VISIBLE on success because a recycled holder may still have this
                // slot hidden from an earlier row.
                holder.shop1.setVisibility(View.VISIBLE);
                holder.shop1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each listener captures its own slot's shopGoodsBean, so tapping a slot
                        // opens that slot's goods.
                        GoodDeatilsActivity.StartActivity(activity, shopGoodsBean.goods_id);
                    }
                });
            } catch (Exception e) {
                holder.shop1.setVisibility(View.GONE);
            }
            // Same steps for index 1 and shop2.
            try {
                final ShopListItem.ShopGoodsBean shopGoodsBean = shopListItem.shop_goods.get(1);
                GlideLoader.getInstance().get(activity, shopGoodsBean.file, (ImageView) holder.shop2.getChildAt(0));
                ((TextView) ((LinearLayout) holder.shop2.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.shop_price);
                holder.shop2.setVisibility(View.VISIBLE);
                holder.shop2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoodDeatilsActivity.StartActivity(activity, shopGoodsBean.goods_id);
                    }
                });
            } catch (Exception e) {
                holder.shop2.setVisibility(View.GONE);
            }
            // Same steps for index 2 and shop3, so no fourth entry is ever shown.
            try {
                final ShopListItem.ShopGoodsBean shopGoodsBean = shopListItem.shop_goods.get(2);
                GlideLoader.getInstance().get(activity, shopGoodsBean.file, (ImageView) holder.shop3.getChildAt(0));
                ((TextView) ((LinearLayout) holder.shop3.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.shop_price);
                holder.shop3.setVisibility(View.VISIBLE);
                holder.shop3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoodDeatilsActivity.StartActivity(activity, shopGoodsBean.goods_id);
                    }
                });
            } catch (Exception e) {
                holder.shop3.setVisibility(View.GONE);
            }
        } else {
            holder.goods.setVisibility(View.GONE);
        }
        // distance is shown as given with km appended, and nothing here converts or rounds it.
        holder.distance.setText(shopListItem.distance + "km");
        holder.goshop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // store_id travels under the extra key integral_order_id, so whatever reads it in
                // NewShopActivity has to use that same key.
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", shopListItem.store_id));
            }
        });
        holder.navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first RouteEvent argument is the fixed 0, and the row's lat and lng are
                // passed unchanged.
                EventBus.getDefault().post(new RouteEvent(0, shopListItem.lat, shopListItem.lng));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list entry, so an empty list shows no rows.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All store rows report view type 1 and share one holder layout.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_search_pic)
        ImageView pic;
        @BindView(R.id.shop_search_name)
        TextView name;
        @BindView(R.id.shop_search_attention)
        TextView attention;
        @BindView(R.id.shop_search_goshop1)
        TextView goshop;
        @BindView(R.id.shop_search_goshop)
        LinearLayout goshop1;
        @BindView(R.id.shop_search_distance)
        TextView distance;
        @BindView(R.id.shop_search_goods)
        RelativeLayout goods;
        @BindView(R.id.shop_search_good1)
        RelativeLayout shop1;
        @BindView(R.id.shop_search_good2)
        RelativeLayout shop2;
        @BindView(R.id.shop_search_good3)
        RelativeLayout shop3;
        @BindView(R.id.shop_search_navigation)
        RelativeLayout navigation;
        @BindView(R.id.iv_shop_type)
        ImageView iv_shop_type;
        @BindView(R.id.sell_time_txt)
        TextView sell_time_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the thirteen annotated fields through
            // ShopListView$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
