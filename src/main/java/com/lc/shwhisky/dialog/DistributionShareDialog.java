/*
 * Adds one centered line of commission text above the goods share sheet's grid. The constructor
 * keeps that text and hands every other argument unchanged to ShareDialog, and onCreate lets the
 * parent build the sheet before it inserts the line.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;

/**
 * Share sheet for distributors (分享佣金): the goods share sheet with the commission line, e.g.
 * "推广最高收益5元", on top.
 */
public class DistributionShareDialog extends ShareDialog {

    private String commission;

    public DistributionShareDialog(Context context, String url, String imageUrl, String title, String price, String good_id,
                                   String good_type, String message, String commission, boolean isShowQr, String[] pics, String code) {
        super(context, url, imageUrl, title, price, good_id, good_type, message, isShowQr, pics, code);
        this.commission = commission;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBroad();
        // This lookup must come after super.onCreate, because share_grid_view exists only once the
        // parent has set its content; the grid's parent is the view that gets the new line.
        ViewGroup root = (ViewGroup) findViewById(R.id.share_grid_view).getParent();
        TextView line = new TextView(getContext());
        line.setText(commission);
        line.setGravity(Gravity.CENTER);
        line.setPadding(0, 24, 0, 24);
        line.setTextColor(getContext().getResources().getColor(R.color.main_color));
        // Index 0 puts the line ahead of the grid and any other children of that parent.
        root.addView(line, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
