/*
 * Bottom sheet built once in onCreate from DistributionInsInfo. Each delivery row's text is its
 * freight price plus one line per discount rule, and a row is hidden unless its support flag is
 * exactly "1". Tapping the express or pickup row calls onAllMail or onSelfLifting and keeps the
 * sheet open. Only the complete button dismisses the sheet and calls onComplete.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.DistributionInsInfo;
import com.lc.shwhisky.recycler.item.GoodTitleItem;

/**
 * 配送方式说明 of a goods: express (onAllMail), same-city delivery and store pickup (onSelfLifting),
 * each shown only when the store supports it ("1"), with its freight and rules.
 */
public abstract class DistributionDialog extends BaseDialog implements View.OnClickListener {

    private DistributionInsInfo info;
    private GoodTitleItem titleItem;

    public DistributionDialog(Context context, DistributionInsInfo info, GoodTitleItem titleItem) {
        super(context);
        this.info = info;
        this.titleItem = titleItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_distribution);
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        setCanceledOnTouchOutside(true);
        TextView express = (TextView) findViewById(R.id.distribution_express);
        TextView city = (TextView) findViewById(R.id.distribution_city);
        TextView self = (TextView) findViewById(R.id.distribution_self);

        // For example, express_freight_price "8" with one rule "满99包邮" gives two lines: "快递配送
        // 运费¥8", then "满99包邮".
        StringBuilder e = new StringBuilder("快递配送  运费¥").append(info.express_freight_price);
        for (DistributionInsInfo.ExpressPostItem item : info.expressPostItemList) {
            e.append("\n").append(item.discount_postage_rules);
        }
        express.setText(e);
        express.setVisibility("1".equals(info.express_freight_sup) ? View.VISIBLE : View.GONE);

        StringBuilder c = new StringBuilder("同城配送  运费¥").append(info.city_freight_price);
        for (DistributionInsInfo.CityPostItem item : info.cityPostItemList) {
            c.append("\n").append(item.discount_postage_rules);
        }
        // The city explanation is added as the last line, and only when it is non-empty.
        if (info.city_explain != null && !info.city_explain.isEmpty()) {
            c.append("\n").append(info.city_explain);
        }
        city.setText(c);
        city.setVisibility("1".equals(info.city_freight_sup) ? View.VISIBLE : View.GONE);

        // Shows the number of pickup points; for example, 3 entries in info.list give "到店自提  3个自提点
        // >".
        self.setText("到店自提  " + info.list.size() + "个自提点 >");
        self.setVisibility("1".equals(info.take_freight_sup) ? View.VISIBLE : View.GONE);

        // When all three rows are hidden, the express row is reused to say the goods can't be
        // delivered, so the sheet is not empty. Without a titleItem the sheet stays empty.
        if (titleItem != null && express.getVisibility() == View.GONE && city.getVisibility() == View.GONE
                && self.getVisibility() == View.GONE) {
            express.setText(titleItem.title + " 暂不支持配送");
            express.setVisibility(View.VISIBLE);
        }
        express.setOnClickListener(this);
        self.setOnClickListener(this);
        findViewById(R.id.distribution_complete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.distribution_express) {
            onAllMail();
        } else if (id == R.id.distribution_self) {
            onSelfLifting();
        } else {
            dismiss();
            onComplete();
        }
    }

    public abstract void onAllMail();

    public abstract void onSelfLifting();

    public abstract void onComplete();
}
