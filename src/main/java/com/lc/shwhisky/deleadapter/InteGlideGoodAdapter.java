/*
 * Lists goods in a vlayout DelegateAdapter as rows of two cards. Each row is built from one
 * GoodsItem, whose inner list supplies the left and right GoodItem. The caller's BaseArrayList is
 * held directly, so the row count and contents follow it. A list holding just one GoodItem with id
 * "-1" is read as empty, and the row shows a no-goods message instead. Each card shows an image,
 * title and points, adds a cash price when the good is not type "0", and opens
 * IntegralGoodDetailsActivity with the good's id when tapped. A card whose data is missing or
 * fails to parse is hidden.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.content.Intent;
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
import com.lc.shwhisky.activity.IntegralGoodDetailsActivity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.recycler.BaseArrayList;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.text.DecimalFormat;

public class InteGlideGoodAdapter extends DelegateAdapter.Adapter<InteGlideGoodAdapter.ViewHolder> {
    /**
     * The constructor replaces this with its argument and keeps that reference rather than a copy,
     * so callers change the list and then notify the adapter.
     */
    public BaseArrayList list=new BaseArrayList();
    public Context context;
    private LinearLayoutHelper layoutHelper;
    public InteGlideGoodAdapter(Context context,BaseArrayList list) {
        this.context = context;
        this.list=list;
        // One helper per adapter, returned on every onCreateLayoutHelper call, so the
        // DelegateAdapter lays these rows out linearly.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public InteGlideGoodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without attaching it (false), so the RecyclerView adds the view
        // itself. The group then passes through ScaleScreenHelperFactory's loadViewGroup before
        // the holder binds to it.
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_list_inte_inte, parent, false));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The empty marker is a list of size 1 whose only entry is exactly a GoodItem with id
        // "-1". getClass is compared, so subclasses do not match. In that case both cards are
        // hidden and only the message shows.
        if (list.size()==1 && list.get(0).getClass().equals(GoodItem.class) && ((GoodItem)list.get(0)).id.equals("-1")){
            holder.emptyTv.setVisibility(View.VISIBLE);
            holder.emptyTv.setText(R.string.no_good);
            holder.bg1.setVisibility(View.GONE);
            holder.bg2.setVisibility(View.GONE);
        }else{
            // The message is hidden on the normal path too, because a recycled holder may still
            // show it from an earlier empty bind.
            holder.emptyTv.setVisibility(View.GONE);
            // This cast sits outside both try blocks, so outside the empty case every entry must
            // be a GoodsItem or the bind throws.
            GoodsItem goodsItem= (GoodsItem) list.get(position);
            try {
                // Any exception from here to the listener drops to the catch and hides the whole
                // left card. Examples are an inner list with no element, a null type or price, or
                // an integral that cannot be parsed.
                final GoodItem goodItem= (GoodItem) goodsItem.list.get(0);
                GlideLoader.getInstance().get(context,goodItem.thumb_img,holder.pic1);
                holder.tilte1.setText(goodItem.title);
                holder.int1.setText(goodItem.integral);
                // Type "0" means points only: the label is 积分 (points), and the price, the 元
                // suffix and the saving text are all hidden.
                if (goodItem.type.equals("0")){
                    holder.jf1.setText("积分");
                    holder.price1.setVisibility(View.GONE);
                    holder.rightprice1.setVisibility(View.GONE);
                    holder.sq1.setVisibility(View.GONE);
                }else{
                    holder.price1.setVisibility(View.VISIBLE);
                    // Only the exact strings "0.00" and "0" count as having no cash part. A price
                    // of "0.0" falls to the else branch and is shown.
                    if (goodItem.price.equals("0.00") || goodItem.price.equals("0")){
                        holder.jf1.setText("积分");
                        holder.price1.setVisibility(View.GONE);
                        holder.rightprice1.setVisibility(View.GONE);
                    }else {
                        // With a cash part, the label becomes "积分 + " and the 元 suffix is shown
                        // beside the price.
                        holder.price1.setText(goodItem.price);
                        holder.jf1.setText("积分 + ");
                        holder.rightprice1.setText("元");
                        holder.rightprice1.setVisibility(View.VISIBLE);
                    }
                    // The saving line stays hidden, yet its text is still computed below. An
                    // integral that Float.valueOf cannot parse therefore still throws and hides
                    // the card.
                    holder.sq1.setVisibility(View.GONE);
                    DecimalFormat decimalFormat=new DecimalFormat("0.00");
                    // For example, integral "200" with integral_ratio 0.05 gives 10.0. Formatted
                    // with two decimals this is "10.00", so the text reads 省10.00元 (save 10.00
                    // yuan).
                    String money=decimalFormat.format(Float.valueOf(goodItem.integral)*goodItem.integral_ratio);
                    holder.sq1.setText("省"+money+"元");
                }
                // The card is made visible explicitly, because an earlier empty or failed bind of
                // this recycled holder may have hidden it.
                holder.bg1.setVisibility(View.VISIBLE);
                // The listener captures this goodItem, so a tap opens the details screen for the
                // good bound at that moment, passing its id under the extra "integral_order_id".
                holder.bg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context,IntegralGoodDetailsActivity.class)
                                .putExtra("integral_order_id",goodItem.id));
                    }
                });
            }catch (Exception e){
                // Hiding the card instead of rethrowing keeps the row's other card usable. Texts
                // set before the failure remain but are not visible.
                holder.bg1.setVisibility(View.GONE);
            }
            // The right card follows the same steps using the inner list's second element. If a
            // row's inner list holds one good, get(1) throws IndexOutOfBoundsException, so only
            // the left card shows.
            try {
                final GoodItem  goodItem= (GoodItem) goodsItem.list.get(1);
                GlideLoader.getInstance().get(context,goodItem.thumb_img,holder.pic2);
                holder.tilte2.setText(goodItem.title);
                holder.int2.setText(goodItem.integral);
                if (goodItem.type.equals("0")){
                    holder.jf2.setText("积分");
                    holder.price2.setVisibility(View.GONE);
                    holder.rightprice2.setVisibility(View.GONE);
                    holder.sq2.setVisibility(View.GONE);
                }else{
                    holder.price2.setVisibility(View.VISIBLE);
                    if (goodItem.price.equals("0.00") || goodItem.price.equals("0")){
                        holder.jf2.setText("积分");
                        holder.price2.setVisibility(View.GONE);
                        holder.rightprice2.setVisibility(View.GONE);
                    }else {
                        holder.jf2.setText("积分 + ");
                        holder.price2.setText(goodItem.price);
                        holder.rightprice2.setText("元");
                        holder.rightprice2.setVisibility(View.VISIBLE);
                    }
                    holder.sq2.setVisibility(View.GONE);
                    DecimalFormat decimalFormat=new DecimalFormat("0.00");
                    String money=decimalFormat.format(Float.valueOf(goodItem.integral)*goodItem.integral_ratio);
                    holder.sq2.setText("省"+money+"元");
                }
                holder.bg2.setVisibility(View.VISIBLE);
                holder.bg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context,IntegralGoodDetailsActivity.class)
                                .putExtra("integral_order_id",goodItem.id));
                    }
                });
            }catch (Exception e){
                holder.bg2.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // In the empty case the marker makes this 1, giving the single row that shows the message.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 5, and onCreateViewHolder ignores viewType, so all rows share one
        // layout.
        return 5;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. Its fields are
     * left non-private so the binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inte_inte_goodlist_item_pic)
        ImageView pic1;
        @BindView(R.id.inte_inte_goodlist_item_sjiv2)
        ImageView sjiv2;
        @BindView(R.id.inte_inte_goodlist_item_sjiv1)
        ImageView sjiv1;
        @BindView(R.id.inte_inte_goodlist_item_dh1)
        TextView dh1;
        @BindView(R.id.inte_inte_goodlist_item_int)
        TextView int1;
        @BindView(R.id.inte_inte_goodlist_item_int2)
        TextView int2;
        @BindView(R.id.inte_inte_goodlist_item_jf1)
        TextView jf1;
        @BindView(R.id.inte_inte_goodlist_item_jf2)
        TextView jf2;
        @BindView(R.id.inte_inte_goodlist_item_tilte)
        TextView tilte1;
        @BindView(R.id.inte_inte_goodlist_item_title2)
        TextView tilte2;
        @BindView(R.id.inte_inte_goodlist_item_price1)
        TextView price1;
        @BindView(R.id.inte_inte_goodlist_item_price2)
        TextView price2;
        @BindView(R.id.inte_inte_goodlist_item_sq)
        TextView sq1;
        @BindView(R.id.inte_inte_goodlist_item_sq2)
        TextView sq2;
        @BindView(R.id.inte_inte_goodlist_item_dh2)
        TextView dh2;
        @BindView(R.id.inte_inte_goodlist2_item)
        LinearLayout bg1;
        @BindView(R.id.inte_inte_goodlist2_item2)
        LinearLayout bg2;
        @BindView(R.id.inte_inte_goodlist_item_pic2)
        ImageView pic2;
        @BindView(R.id.inte_inte_goodlist_item_right_price2)
        TextView rightprice2;
        @BindView(R.id.inte_inte_goodlist_item_right_price1)
        TextView rightprice1;
        @BindView(R.id.rec_empty_tv_1)
        TextView emptyTv;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view, so a missing id throws here, when the holder
            // is created.
            ButterKnife.bind(this, view);
        }
    }
}
