/*
 * Binds one row per message category with its logo, title and unread count, and passes a tapped
 * row's item to the ItemSelectListener if one is set.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.WhiskeyMessageItem;

import java.util.List;

/**
 * Message categories with their unread count (hidden at 0); a tap reports the row.
 */
public class WhiskeyMessageAdapter extends BaseQuickAdapter<WhiskeyMessageItem, BaseViewHolder> {

    private ItemSelectListener itemSelectListener;

    public WhiskeyMessageAdapter(Context context, List<WhiskeyMessageItem> data) {
        super(R.layout.item_whiskey_message, data);
        mContext = context;
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WhiskeyMessageItem item) {
        helper.setImageResource(R.id.whiskey_message_logo, item.logo);
        helper.setText(R.id.whiskey_message_title, item.title);
        // Counts above 99 are capped in the text: 120 shows "99+" and 5 shows "5". setGone then
        // hides the badge when the count is 0 or less.
        helper.setText(R.id.whiskey_message_count, item.msg_count > 99 ? "99+" : String.valueOf(item.msg_count));
        helper.setGone(R.id.whiskey_message_count, item.msg_count > 0);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives taps;
                // without one, a tap does nothing.
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelect(item);
                }
            }
        });
    }

    public interface ItemSelectListener {
        void onItemSelect(WhiskeyMessageItem item);
    }
}
