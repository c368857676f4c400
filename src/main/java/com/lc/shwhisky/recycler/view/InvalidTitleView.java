/*
 * load writes the count (for example, number 3 gives 失效商品3件) and sets the clear listener. The
 * delete requests and their callbacks belong to CarAdapter; this view only fills the id field and
 * calls execute.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.CarAdapter;
import com.lc.shwhisky.recycler.item.InvalidTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Heading of the cart's invalid goods: their number and a button that deletes them all (car_ids)
 * through the cart adapter's delete request; the cart then reloads.
 */
public class InvalidTitleView extends ViewHolder<InvalidTitleItem> {
    private final TextView number;
    private final View clear;

    public InvalidTitleView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        number = (TextView) itemView.findViewById(R.id.car_invalid_number);
        clear = itemView.findViewById(R.id.car_invalid_clear);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_invalid_title;
    }

    @Override
    public void load(int position, final InvalidTitleItem item) {
        number.setText("失效商品" + item.number + "件");
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws unless the adapter is a CarAdapter.
                CarAdapter carAdapter = (CarAdapter) adapter;
                // An empty token means the user is not logged in. In that case the ids go into
                // login_cart_id of the no-login request; otherwise they go into cart_id of the
                // logged-in request. Both requests are then executed with the same arguments,
                // including the item.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    carAdapter.deleteGoodNoLoginPost.login_cart_id = item.car_ids;
                    carAdapter.deleteGoodNoLoginPost.execute(context, true, 0, item);
                } else {
                    carAdapter.deleteGoodPost.cart_id = item.car_ids;
                    carAdapter.deleteGoodPost.execute(context, true, 0, item);
                }
            }
        });
    }
}
