/*
 * Fills a recycler row for a CarEmptyItem from layout view_asy_car_nothing and wires its two text
 * views. Tapping ggms posts MainItem(0) on the default EventBus. Tapping kkgz runs
 * LoginActivity.CheckLoginStartActivity with 200, and that call's callback opens MyCollectActivity
 * with a true "status" extra. CarEmptyView_ViewBinding fills both fields from the layout.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.MyCollectActivity;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.recycler.item.CarEmptyItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class CarEmptyView extends ViewHolder<CarEmptyItem> {

    /**
     * Package-private so CarEmptyView_ViewBinding, in the same package, can assign it; it is null
     * after unbind.
     */
    @BindView(R.id.car_empty_ggms)
    TextView ggms;
    @BindView(R.id.car_empty_kkgz)
    TextView kkgz;

    public CarEmptyView(AppRecyclerAdapter adapter, Context context, View items) {
        super(adapter, context, items);
    }


    @Override
    public int resourceId() {
        return R.layout.view_asy_car_nothing;
    }


    @Override
    public void load(int position, CarEmptyItem item) {
        // load sets both listeners on every bind; setOnClickListener replaces the earlier one, so
        // a recycled row does not stack handlers.
        ggms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainItem item = new MainItem(0);
                EventBus.getDefault().post(item);
            }
        });

        kkgz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String code) {
                        // MyCollectActivity is started only from inside the login callback, never
                        // directly by the click.
                        context.startActivity(new Intent(context, MyCollectActivity.class).putExtra("status", true));
                    }
                }, 200);
            }
        });
        ChangeUtils.setTextColor(kkgz);
        ChangeUtils.setstroke(kkgz, 1);
    }

}
