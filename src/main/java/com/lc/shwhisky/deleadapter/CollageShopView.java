/*
 * A vlayout DelegateAdapter section that shows group-buy products in stacked rows, with up to two
 * products in each row. Each GoodsItem in wntjItem is one row. onBindViewHolder takes elements 0
 * and 1 of that item's list as GoodItem and fills the left and right halves. A half is hidden when
 * its element is missing or any step of its binding throws. Tapping a half opens
 * GoodDeatilsActivity with that product's id. The price badge is either a gradient built from the
 * theme colour in BaseApplication.BasePreferences or, when no colour is stored, a plain image.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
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
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CollageShopView extends DelegateAdapter.Adapter<CollageShopView.ViewHolder> {

    /**
     * Public and read directly by getItemCount and onBindViewHolder, so any caller that changes
     * this list must notify the adapter itself.
     */
    public List<GoodsItem> wntjItem;

    /**
     * Used to inflate rows, as the Glide loading context, and to start the detail screen.
     */
    private Activity context;
    private LayoutHelper layoutHelper;


    /**
     * Its fields are filled by ButterKnife from the row layout in the constructor, so they are
     * usable as soon as the holder exists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collage_shop_goodlist_item_pic)
        ImageView pic1;
        @BindView(R.id.collage_shop_goodlist_item_numberiv)
        ImageView numberiv;
        @BindView(R.id.collage_shop_goodlist_item_numberiv2)
        ImageView numberiv2;
        @BindView(R.id.collage_shop_goodlist_item_money)
        TextView price1;
        @BindView(R.id.collage_shop_goodlist_item_bigmoney)
        TextView mItemBigmoney;
        @BindView(R.id.collage_shop_goodlist_item_p)
        ImageView mItemP;
        @BindView(R.id.collage_shop_goodlist_item_ps)
        RelativeLayout mItemPS;
        @BindView(R.id.collage_shop_goodlist_item_title)
        TextView title1;
        @BindView(R.id.collage_shop_goodlist_item_number)
        TextView number1;
        //第二个商品
        @BindView(R.id.collage_shop_goodlist2_item2)
        LinearLayout bg2;
        @BindView(R.id.collage_shop_goodlist_item_pic2)
        ImageView pic2;
        @BindView(R.id.collage_shop_goodlist_item_title2)
        TextView title2;
        @BindView(R.id.collage_shop_goodlist_item_number2)
        TextView number2;
        @BindView(R.id.collage_shop_goodlist_item_money2)
        TextView price2;
        @BindView(R.id.collage_shop_goodlist_item_bigmoney2)
        TextView mItemBigmoney2;
        @BindView(R.id.collage_shop_goodlist_item_p2)
        ImageView mItemP2;
        @BindView(R.id.collage_shop_goodlist_item_ps2)
        RelativeLayout mItemPS2;
        @BindView(R.id.collage_shop_goodlist2_item)
        LinearLayout bg1;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds the layout helper once, so onCreateLayoutHelper hands out the same instance every
     * time it is called.
     */
    public CollageShopView(Activity context, List<GoodsItem> wntjItem) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // inflated group goes through ScaleScreenHelperFactory.loadViewGroup before it is wrapped.
        ViewHolder viewHolder = new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_list_collage, parent, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Any exception in this block, such as an empty or null list, an element that is not a
        // GoodItem or a bad colour string, ends in the catch, which hides the first half instead
        // of crashing the list.
        try {
            final GoodItem goodItem = (GoodItem) wntjItem.get(position).list.get(0);
            GlideLoader.getInstance().get(context,goodItem.thumb_img,holder.pic1);
            holder.title1.setText(goodItem.title);
            // Appends the literal "人拼" to group_num, so 3 becomes "3人拼".
            holder.number1.setText(goodItem.group_num+"人拼");
            ChangeUtils.setTextColor(holder.price1);
            // The cut price is prefixed with "¥" (for example "¥99") and passed with 0.75f to
            // setMoneyAndSymbol2.
            holder.price1.setText(MoneyUtils.setMoneyAndSymbol2("¥"+goodItem.cut_price,0.75f));
            // shop_price is shown next to the cut price and then passed to MoneyUtils.setLine.
            holder.mItemBigmoney.setText("¥"+goodItem.shop_price);
            MoneyUtils.setLine(holder.mItemBigmoney);
            // A new listener is set on every bind, so a recycled holder never opens the product it
            // showed before; it captures the final goodItem of this bind.
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(context,goodItem.id);
                }
            });
            ChangeUtils.setImageColor(holder.numberiv);

            // With a stored theme colour the gradient badge mItemPS is shown; without one the
            // image mItemP is shown instead.
            if(!TextUtil.isNull(BaseApplication.BasePreferences.getMainTextColorString())){
                holder.mItemPS.setVisibility(View.VISIBLE);
                holder.mItemP.setVisibility(View.GONE);
                // Adds an alpha byte to a "#RRGGBB" string: "#E60012" becomes "#ffE60012",
                // "#CCE60012" and "#66E60012", that is 100%, 80% and 40% opacity. A string that
                // already holds eight hex digits turns into ten, parseColor throws, and the catch
                // hides bg1.
                int[] colors = { Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString().replace("#","#ff")),
                        Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString().replace("#","#CC")),
                        Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString().replace("#","#66"))};//分别为开始颜色，中间颜色，结束颜色
                // TOP_BOTTOM runs the gradient from the opaque colour at the top to the 40% colour
                // at the bottom.
                GradientDrawable bgLabelShape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                bgLabelShape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                bgLabelShape.setCornerRadius(60);
                // View.setBackground exists only from API 16, so older devices use
                // setBackgroundDrawable.
                if(Build.VERSION.SDK_INT<16){
                    holder.mItemPS.setBackgroundDrawable(bgLabelShape);
                } else {
                    holder.mItemPS.setBackground(bgLabelShape);
                }
            }else{
                holder.mItemPS.setVisibility(View.GONE);
                holder.mItemP.setVisibility(View.VISIBLE);
            }
            // Reached only when every step above succeeded, which also shows again a half hidden
            // on an earlier bind of this recycled holder.
            holder.bg1.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            holder.bg1.setVisibility(View.GONE);
        }

        // The same steps for the second product at list index 1; a row whose list has a single
        // element shows only the left half.
        try {
            final GoodItem goodItem = (GoodItem) wntjItem.get(position).list.get(1);
            GlideLoader.getInstance().get(context,goodItem.thumb_img,holder.pic2);
            holder.title2.setText(goodItem.title);
            holder.number2.setText(goodItem.group_num+"人拼");
            ChangeUtils.setTextColor(holder.price2);
            holder.price2.setText(MoneyUtils.setMoneyAndSymbol2("¥"+goodItem.cut_price,0.75f));
            holder.mItemBigmoney2.setText("¥"+goodItem.shop_price);
            MoneyUtils.setLine(holder.mItemBigmoney2);
            holder.bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(context,goodItem.id);
                }
            });
            ChangeUtils.setImageColor(holder.numberiv2);
            // Unlike the first half, bg2 is made visible before the badge styling, but a later
            // exception still reaches the catch and hides it.
            holder.bg2.setVisibility(View.VISIBLE);

            if(!TextUtil.isNull(BaseApplication.BasePreferences.getMainTextColorString())){
                holder.mItemPS2.setVisibility(View.VISIBLE);
                holder.mItemP2.setVisibility(View.GONE);
                int[] colors = { Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString().replace("#","#ff")),
                        Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString().replace("#","#CC")),
                        Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString().replace("#","#66"))};//分别为开始颜色，中间颜色，结束颜色
                GradientDrawable bgLabelShape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                bgLabelShape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                bgLabelShape.setCornerRadius(60);
                if(Build.VERSION.SDK_INT<16){
                    holder.mItemPS2.setBackgroundDrawable(bgLabelShape);
                } else {
                    holder.mItemPS2.setBackground(bgLabelShape);
                }

            }else{
                holder.mItemPS2.setVisibility(View.GONE);
                holder.mItemP2.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            // No stack trace is printed here, so a missing second product is hidden without any
            // log output.
            holder.bg2.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Counts rows, not products, so a list of 5 GoodsItem gives 5 rows holding up to 10
        // products.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 1; CollageView in this package reports 2.
        return 1;
    }
}
