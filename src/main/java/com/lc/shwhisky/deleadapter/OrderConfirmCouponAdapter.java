/*
 * Places one fixed coupon row from the orderconfirm_coupon layout in a vlayout section. Binding
 * sets nothing, so the row always shows the layout's own content, and the holder keeps no view
 * references.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.ClassfyOneItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

//优惠券
public class OrderConfirmCouponAdapter extends DelegateAdapter.Adapter<OrderConfirmCouponAdapter.ViewHolder> {
    public List<ClassfyOneItem> list = new ArrayList<>();
    public Context context;
    private LinearLayoutHelper layoutHelper;

    /**
     * Only the context is taken, and it is used to inflate the row.
     */
    public OrderConfirmCouponAdapter(Context context) {
        this.context = context;
        this.list = list;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the single LinearLayoutHelper built in the constructor, so vlayout stacks this
        // row vertically.
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, then passed through the scaling helper before
        // it is wrapped in the holder.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_coupon, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Exactly one coupon row, whatever the contents of list.
        return 1;
    }

    /**
     * Plain holder that only wraps the item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);

        }


    }
}
