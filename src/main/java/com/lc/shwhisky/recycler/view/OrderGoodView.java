/*
 * Fills one goods row of the order list from an OrderGoodItem: title, attribute text, quantity, a
 * formatted price, the thumbnail, and a struck-through original price for promotions. For cart
 * items (isCar) it attaches callbacks to a ConfirmOrderCalculateView. Each callback changes
 * orderGoodItem.number in place and posts a ConfirmOrderChange carrying the item on the default
 * EventBus, so subscribers read the new count from the same object.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.eventbus.ConfirmOrderChange;
import com.lc.shwhisky.recycler.item.OrderGoodItem;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.view.ConfirmOrderCalculateView;
import com.zcx.helper.adapter.AppCarAdapter;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.CarGoodViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

public class OrderGoodView extends CarGoodViewHolder<OrderGoodItem> {

    @BindView(R.id.car_order_good_image)
    ImageView image;
    @BindView(R.id.car_order_good_name)
    TextView name;
    @BindView(R.id.car_order_good_attr)
    TextView attr;
    @BindView(R.id.car_order_good_number)
    TextView number;
    @BindView(R.id.car_order_good_price)
    TextView price;
    @BindView(R.id.confirm_order_culate)
    ConfirmOrderCalculateView calculateView;
    @BindView(R.id.tv_yuan)
    TextView tv_yuan;

    public OrderGoodView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(Context context, final AppCarAdapter adapter, final OrderGoodItem orderGoodItem, boolean isCarEdit) {
        name.setText(orderGoodItem.title);
        // Attribute text is left blank when it is null, empty or the literal text "null".
        attr.setText(orderGoodItem.attr == null || orderGoodItem.attr.equals("null") || orderGoodItem.attr.equals("") ? "" : orderGoodItem.attr);
        number.setText("x" + orderGoodItem.number);
        // price must parse as a float, or Float.valueOf throws. The number is formatted by
        // UtilFormat, prefixed with "¥", and then passed through MoneyUtils.
        price.setText(MoneyUtils.setMoneyAndSymbol("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(orderGoodItem.price))));
        GlideLoader.getInstance().get(object, orderGoodItem.thumb_img, image);
        // Strike-through is added to the paint's existing flags.
        tv_yuan.getPaint().setFlags(tv_yuan.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // is_promotion must be non-null; only "1" shows original_price, and it is shown
        // unformatted.
        if(orderGoodItem.is_promotion.equals("1")) {
            tv_yuan.setVisibility(View.VISIBLE);
            tv_yuan.setText(orderGoodItem.original_price+"");
        }else{
            tv_yuan.setVisibility(View.GONE);
        }
        // Cart items get the counter callbacks; other items show only the fixed "x" count.
        if (orderGoodItem.isCar) {
            calculateView.setVisibility(View.GONE);
            number.setVisibility(View.VISIBLE);
            calculateView.setNumber("" + orderGoodItem.number);
            calculateView.setType(1);
            calculateView.setOnCalculateCallBack(new ConfirmOrderCalculateView.OnCalculateCallBack() {
                @Override
                public void addNum(int num) {
                    // The callback limits the count by goodsnum. With goodsnum 5, a num of 5 shows
                    // the toast and leaves number unchanged, while a num of 4 raises number by one
                    // and posts.
                    if (num >= orderGoodItem.goodsnum) {
                        final Toast toast = Toast.makeText(context, "库存不足或已达购买上限", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        orderGoodItem.number++;
                        ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();
                        confirmOrderChange.orderGoodItem = orderGoodItem;
                        EventBus.getDefault().post(confirmOrderChange);
                    }

                }

                @Override
                public void delNum(int num) {

                    // A num of 1 does nothing, so this path never takes the count below 1.
                    if (num != 1) {
                        orderGoodItem.number--;
                        ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();
                        confirmOrderChange.orderGoodItem = orderGoodItem;
                        EventBus.getDefault().post(confirmOrderChange);
                    }
                }

                @Override
                public void setNum(int num) {
                    // The count is set to num exactly as given; unlike addNum, it is not compared
                    // with goodsnum here.
                    orderGoodItem.number = num;
                    ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();
                    confirmOrderChange.orderGoodItem = orderGoodItem;
                    EventBus.getDefault().post(confirmOrderChange);
                }
            });
        } else {
            calculateView.setVisibility(View.GONE);
            number.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_good;
    }
}
