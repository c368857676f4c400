/*
 * Bottom sheet for picking a pickup point. onStart finds the point already flagged in the order's
 * list, fill rebuilds one colored row per point, and tapping a row moves the flag and redraws. The
 * isSelect flags live on the caller's OrderBottomItem, so taps change the caller's data even when
 * the sheet is closed without confirming. The confirm button passes the current selection to
 * onComplete.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.SelfLiftingItem;
import com.lc.shwhisky.recycler.item.OrderBottomItem;

/**
 * 选择自提点: lists the store's pickup points of the order; confirming hands the chosen one (or
 * null when none is chosen) to onComplete.
 */
public abstract class ChooseZtdDialog extends BaseDialog {

    private String storeId;
    private OrderBottomItem orderBottomItem;
    private LinearLayout list;
    private SelfLiftingItem selected;

    public ChooseZtdDialog(Context context, String storeId, OrderBottomItem orderBottomItem) {
        super(context);
        this.storeId = storeId;
        this.orderBottomItem = orderBottomItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_ztd);
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        setCanceledOnTouchOutside(true);
        list = (LinearLayout) findViewById(R.id.choose_ztd_list);
        findViewById(R.id.choose_ztd_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onComplete(selected);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The selection is recomputed each time the sheet is shown, so it follows the flags as the
        // caller left them. When several items are flagged, the last match wins. An item with no
        // store_id, or a dialog with no storeId, matches any store.
        selected = null;
        for (SelfLiftingItem item : orderBottomItem.list) {
            if (item.isSelect && (storeId == null || item.store_id == null || storeId.equals(item.store_id))) {
                selected = item;
            }
        }
        fill();
    }

    private void fill() {
        list.removeAllViews();
        // An empty list gets a placeholder row, and the loop below then adds nothing.
        if (orderBottomItem.list.isEmpty()) {
            TextView empty = new TextView(getContext());
            empty.setPadding(24, 24, 24, 24);
            empty.setText("暂无自提点");
            list.addView(empty);
        }
        for (final SelfLiftingItem item : orderBottomItem.list) {
            TextView row = new TextView(getContext());
            row.setPadding(24, 24, 24, 24);
            row.setText(item.anme + "\n" + item.province + item.city + item.area + item.address
                    + (item.start_time == null || item.start_time.isEmpty() ? "" : "\n营业时间 " + item.start_time + "-" + item.end_time));
            // This is an identity comparison: only the very object held in selected is
            // highlighted.
            boolean on = item == selected;
            row.setTextColor(on ? Color.WHITE : Color.parseColor("#333333"));
            row.setBackgroundColor(on ? getContext().getResources().getColor(R.color.main_color) : Color.WHITE);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every other flag so that only the tapped point stays selected, then
                    // redraws all rows to move the highlight.
                    for (SelfLiftingItem other : orderBottomItem.list) {
                        other.isSelect = other == item;
                    }
                    selected = item;
                    fill();
                }
            });
            list.addView(row);
        }
    }

    public abstract void onComplete(SelfLiftingItem selfLiftingItem);
}
