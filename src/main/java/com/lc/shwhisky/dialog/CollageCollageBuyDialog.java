package com.lc.shwhisky.dialog;

import android.content.Context;

import com.lc.shwhisky.recycler.item.GoodTitleItem;
import com.lc.shwhisky.utils.MoneyUtils;

/**
 * 我要拼团: the spec dialog's buy-now at the group price. It starts from the goods' group_price;
 * price lookups of a group goods return the group price of the chosen spec.
 */
public class CollageCollageBuyDialog extends GoodAttributeDialog {

    public CollageCollageBuyDialog(Context context) {
        super(context);
    }

    @Override
    public void addData(Object... objects) {
        super.addData(objects);
        if (goodTitleItem != null && goodTitleItem.is_group && goodTitleItem.group_price != null && !goodTitleItem.group_price.isEmpty()) {
            mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.group_price, 0.8f));
            mGoodAttributeKucun.setText("(" + goodTitleItem.group_num + "人团 库存" + goodTitleItem.goods_number + ")");
        }
    }
}
