/*
 * A coupon list adapter for a vlayout VirtualLayoutManager, built on BaseCarAdapter, whose
 * inherited fields l, context and isDeleteType it reads. Each position is cast to CollageItem. The
 * item's type, "0", "1" or anything else, picks the colours, the label of the usenow button and
 * the background images. In delete mode, tapping a row toggles that item's isDelete flag and
 * redraws the list. Otherwise the usenow button opens a store or search screen, chosen from
 * couponType and goods_id.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.activity.SearchResultActivity;
import com.lc.shwhisky.recycler.item.CollageItem;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.view.CheckView;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class CollageView extends BaseCarAdapter<CollageView.ViewHolder> {

    public CollageView(ArrayList<Item> l, Context context, VirtualLayoutManager layoutManager) {
        super(l, context, layoutManager);
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflates coupon_item with attachToRoot false so RecyclerView can attach it, and passes
        // it through ScaleScreenHelperFactory before wrapping it.
        ViewHolder viewHolder = new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) LayoutInflater.from(context).inflate(R.layout.coupon_item, parent, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder came from this adapter's onCreateViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every element of l that this adapter binds must be a CollageItem; other Item types throw
        // ClassCastException, which is not caught here.
        final CollageItem collectGoodItem = (CollageItem) l.get(position);
        viewHolder.title.setText(collectGoodItem.title);
        // actual_price is run through clearD, prefixed with "¥" and passed with 0.6f to
        // setSalemoney.
        viewHolder.money.setText(MoneyUtils.setSalemoney("¥" + MoneyUtils.clearD(collectGoodItem.actual_price), 0.6f));
        // Builds the threshold label, so a price of 100 shows "满100元使用" after clearD.
        viewHolder.mjmoney.setText("满" + MoneyUtils.clearD(collectGoodItem.price) + "元使用");
        viewHolder.time.setText( collectGoodItem.start_time+"-"+collectGoodItem.end_time );
        // type must be non-null, because equals is called on it.
        if(collectGoodItem.type.equals("0")){
            viewHolder.img_lefttop.setImageResource(R.mipmap.new_cuopon_lefttop);
            viewHolder.title.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.money.setTextColor(Color.parseColor("#ffffff"));
            // "#60ffffff" is white with alpha 0x60, about 38% opacity, which dims the secondary
            // lines.
            viewHolder.mjmoney.setTextColor(Color.parseColor("#60ffffff"));
            viewHolder.time.setTextColor(Color.parseColor("#60ffffff"));
            viewHolder.usenow.setText("去使用");
            viewHolder.usenow.setTextColor(Color.parseColor("#ffffff"));
            // Clears any grey filter left on a recycled holder by a type "1" or other coupon.
            viewHolder.bg.clearColorFilter();
            viewHolder.img_bg.setImageResource(R.mipmap.new_cuopon_unsy);

        }else if(collectGoodItem.type.equals("1")){
            viewHolder.img_lefttop.setImageResource(R.mipmap.new_cuopon_lefttop2);
            viewHolder.title.setTextColor(Color.parseColor("#DDDDDC"));
            viewHolder.money.setTextColor(Color.parseColor("#DDDDDC"));
            viewHolder.mjmoney.setTextColor(Color.parseColor("#DDDDDC"));
            viewHolder.time.setTextColor(Color.parseColor("#DDDDDC"));
            viewHolder.usenow.setText("已使用");
            viewHolder.usenow.setTextColor(Color.parseColor("#DDDDDC"));
            // Greys out the background image for used coupons and for coupons of any other type.
            viewHolder.bg.setColorFilter(Color.parseColor("#c3c3c3"));
            viewHolder.img_bg.setImageResource(R.mipmap.new_cuopon_insy);

        }else {
            viewHolder.img_lefttop.setImageResource(R.mipmap.new_cuopon_lefttop2);
            viewHolder.title.setTextColor(Color.parseColor("#DDDDDC"));
            viewHolder.money.setTextColor(Color.parseColor("#DDDDDC"));
            viewHolder.mjmoney.setTextColor(Color.parseColor("#DDDDDC"));
            viewHolder.time.setTextColor(Color.parseColor("#DDDDDC"));
            viewHolder.usenow.setText("去使用");
            viewHolder.usenow.setTextColor(Color.parseColor("#DDDDDC"));
            viewHolder.bg.setColorFilter(Color.parseColor("#c3c3c3"));
            viewHolder.img_bg.setImageResource(R.mipmap.new_cuopon_untime);
        }
        // In delete mode the whole row acts as a checkbox and the usenow button does nothing.
        if (isDeleteType) {
            viewHolder.check.setCheck(collectGoodItem.isDelete, false);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is stored on the item, so it survives recycling;
                    // notifyDataSetChanged rebinds every row so that the checkbox shows the new
                    // state.
                    collectGoodItem.isDelete = !collectGoodItem.isDelete;
                    notifyDataSetChanged();
                }
            });
            viewHolder.usenow.setOnClickListener(null);
        } else {
            // The row listener from an earlier delete-mode bind is removed, so that only usenow
            // reacts to taps.
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.usenow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // couponType must be non-null. With "0", NewShopActivity is started with
                    // store_id under the extra key "integral_order_id".
                    if (collectGoodItem.couponType.equals("0")) {
                        if ("2".equals("2")) {
                            context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", collectGoodItem.store_id));
                        } else {

                            context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", collectGoodItem.classify_id).putExtra("goods_name", ""));
                        }
                    } else {
                        //单品券
                        if(collectGoodItem.goods_id!=null&&!collectGoodItem.goods_id.equals("null")&&!collectGoodItem.goods_id.equals("")){
                            // Used when goods_id is non-null, non-empty and not the text "null":
                            // it is sent with "abc" in front, so "57" becomes "abc57", as
                            // goods_classify_id.
                            context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id","abc"+collectGoodItem.goods_id).putExtra("goods_name", ""));
                        }else {
                            // Otherwise the search is opened with the coupon's classify_id.
                            context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", collectGoodItem.classify_id).putExtra("goods_name", ""));
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 2.
        return 2;
    }

    /**
     * Its fields are filled by ButterKnife from coupon_item in the constructor, before any bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.coupon_item_layout)
        View checkLayout;
        @BindView(R.id.coupon_item_check)
        CheckView check;
        @BindView(R.id.coupon_item_bg)
        ImageView bg;
        @BindView(R.id.coupon_item_money)
        TextView money;
        @BindView(R.id.coupon_item_mjmoney)
        TextView mjmoney;
        @BindView(R.id.coupon_item_title)
        TextView title;
        @BindView(R.id.coupon_item_time)
        TextView time;
        @BindView(R.id.coupon_item_usenow)
        TextView usenow;
        @BindView(R.id.img_bg)
        ImageView img_bg;
        @BindView(R.id.img_lefttop)
        ImageView img_lefttop;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
