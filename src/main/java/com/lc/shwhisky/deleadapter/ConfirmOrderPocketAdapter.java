/*
 * Lists the red packets in the order confirmation dialog as a vlayout linear section and lets the
 * user pick at most one. Unlike the coupon adapter, it keeps the selection directly on the
 * caller's RedPocketItem objects. A tap clears isChoose on every other item and flips it on the
 * tapped one inside a UtilAsyHandler, whose completion step redraws all rows and passes the same
 * list to OnChoose. Binding also rewrites each item's start and end time in place.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.RedPocketItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilAsyHandler;

import java.util.List;

public class ConfirmOrderPocketAdapter extends DelegateAdapter.Adapter<ConfirmOrderPocketAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller; the adapter changes isChoose, start_time and end_time on these
     * items.
     */
    private List<RedPocketItem> list;
    private LayoutHelper layoutHelper;
    public OnChoose onChoose;

    public ConfirmOrderPocketAdapter(Context context, List<RedPocketItem> list, OnChoose onChoose) {
        this.context = context;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
        this.onChoose = onChoose;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.confirm_order_dialog_pocket_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final RedPocketItem coupon = list.get(i);
        holder.act_money.setText(MoneyUtils.setSymbol("¥" + MoneyUtils.clearD(coupon.actual_price), 0.4f));
        holder.title.setText(coupon.title);
        ChangeUtils.setImageColor(holder.red);
        // A time that holds a space keeps only its part before the first space, which is passed to
        // MoneyUtils.ChangeLineToPoint with "-" and ".". The result is stored back, so later binds
        // of the same item find no space and leave it alone.
        if (coupon.start_time.contains(" ")) {
            coupon.start_time = MoneyUtils.ChangeLineToPoint(coupon.start_time.split(" ")[0], "-", ".");
        }
        if (coupon.end_time.contains(" ")) {
            coupon.end_time = MoneyUtils.ChangeLineToPoint(coupon.end_time.split(" ")[0], "-", ".");
        }

        holder.time.setText(coupon.start_time + "-" + coupon.end_time);
        if (coupon.isChoose) {
            // A stored theme color both selects the themed icon and tints it through
            // Color.parseColor, which throws on a string it cannot parse.
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                holder.choose.setImageResource(R.mipmap.public_check_on);
                holder.choose.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
            } else {
                holder.choose.setImageResource(R.mipmap.syt_choose);
            }
        } else {
            // Clears any tint a recycled view may still carry from a chosen row.
            holder.choose.setImageResource(R.mipmap.syt_nochoose);
            holder.choose.setColorFilter(null);
        }

        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UtilAsyHandler<Integer>() {
                    @Override
                    protected Integer doHandler() {
                        try {
                            for (int i = 0; i < list.size(); i++) {
                                // Compared by reference, so only the tapped object is skipped,
                                // even when another item holds equal values.
                                if (list.get(i) != coupon)
                                    list.get(i).isChoose = false;
                            }
                            // Flipping the tapped item's own flag lets a second tap unselect it,
                            // leaving none chosen.
                            coupon.isChoose = !(coupon.isChoose);
                        } catch (Exception ex) {
                        }
                        // doComplete ignores the returned value. Any exception thrown in the loop
                        // is swallowed above, so doHandler still returns normally.
                        return 1;
                    }

                    @Override
                    protected void doComplete(Integer ret) {
                        // Redraws every row, because flags on rows other than the tapped one may
                        // have changed, then reports the whole list.
                        notifyDataSetChanged();
                        onChoose.date(list);
                    }
                };
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confirmorder_act_pocket)
        TextView act_money;
        @BindView(R.id.confirmorder_big_pocket)
        TextView big_money;
        @BindView(R.id.confirmorder_title_pocket)
        TextView title;
        @BindView(R.id.confirmorder_time_pocket)
        TextView time;
        @BindView(R.id.confirmorder_choose_pocket)
        ImageView choose;
        @BindView(R.id.confirmorder_dialog_pocket_red)
        ImageView red;
        @BindView(R.id.confirmorder_dialog_pocket)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the adapter's own list after each tap; the chosen packet, if any, is the item with
     * isChoose set.
     */
    public interface OnChoose {
        void date(List<RedPocketItem> redPockets);
    }
}
