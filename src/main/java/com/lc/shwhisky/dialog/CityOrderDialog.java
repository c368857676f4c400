/*
 * Bottom sheet of same-city delivery progress. onCreate adds one two-line row per progress entry,
 * time above status, in the list's own order, to the layout's container. The close button
 * dismisses the sheet.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.DaDaExpressPost;

import java.util.List;

/**
 * 同城配送进度: one row per progress entry (time and status), newest first as the server sends them.
 */
public class CityOrderDialog extends BaseDialog {

    /**
     * Kept by reference and read once, when onCreate builds the rows.
     */
    private List<DaDaExpressPost.Info.Progress> list;

    public CityOrderDialog(Context context, List<DaDaExpressPost.Info.Progress> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_city_order);
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        setCanceledOnTouchOutside(true);
        LinearLayout container = (LinearLayout) findViewById(R.id.city_order_list);
        // A null or empty list shows a single 暂无配送信息 row instead of an empty sheet. Rows are built
        // only in onCreate, so a dialog instance keeps showing the list it was constructed with.
        if (list == null || list.isEmpty()) {
            TextView empty = new TextView(getContext());
            empty.setPadding(24, 24, 24, 24);
            empty.setText("暂无配送信息");
            container.addView(empty);
        } else {
            for (DaDaExpressPost.Info.Progress progress : list) {
                TextView row = new TextView(getContext());
                row.setPadding(24, 18, 24, 18);
                row.setText(progress.time + "\n" + progress.statusMsg);
                container.addView(row);
            }
        }
        findViewById(R.id.city_order_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
