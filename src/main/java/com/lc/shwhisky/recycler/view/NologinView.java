package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.recycler.item.NologinItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Row on top of a cart that is not logged in: a hint and a button that opens the login screen.
 */
public class NologinView extends ViewHolder<NologinItem> {
    private final View login;

    public NologinView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        login = itemView.findViewById(R.id.car_nologin_login);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_nologin;
    }

    @Override
    public void load(int position, NologinItem item) {
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        });
    }
}
