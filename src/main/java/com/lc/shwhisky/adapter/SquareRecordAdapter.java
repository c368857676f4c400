/*
 * Quick-adapter that fills one item_square_record row per settlement record, showing its
 * create_time as given and its price after a "¥" sign.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.DeliveryOrderRecordBean;

import java.util.List;

/**
 * 结款记录 rows: time and amount of each settlement.
 */
public class SquareRecordAdapter extends BaseQuickAdapter<DeliveryOrderRecordBean.DeliveryOrderRecordEesultBean.DeliveryRecordItem, BaseViewHolder> {

    public SquareRecordAdapter(Context context, List<DeliveryOrderRecordBean.DeliveryOrderRecordEesultBean.DeliveryRecordItem> data) {
        super(R.layout.item_square_record, data);
        // Sets the base adapter's mContext to the context passed in.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryOrderRecordBean.DeliveryOrderRecordEesultBean.DeliveryRecordItem item) {
        helper.setText(R.id.square_record_time, item.create_time);
        // The price is shown as received, for example 12.50 becomes "¥12.50"; no formatting is
        // applied.
        helper.setText(R.id.square_record_price, "¥" + item.price);
    }
}
