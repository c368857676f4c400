/*
 * Supplies one cell per order-status entry to an AdapterView: an icon, a title and a count badge.
 * Each getView call inflates a fresh cell, scales it and fills it from the entry at that position.
 * It also wires a click that reports the position and entry to OnCustomListen with the tag "订单选择".
 * The constructor keeps the list by reference, so later changes to that list show once the widget
 * refreshes.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.MineModle;
import com.lc.shwhisky.listener.OnCustomListen;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineOrderTypeAdapter extends BaseAdapter {
    private Context context;
    private OnCustomListen onCustomListen;
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    private ArrayList<MineModle.OrderStatData> orderStatList = new ArrayList<>();
    /**
     * These four fields hold the views of the most recently built cell, and each getView call
     * overwrites them.
     */
    private ImageView mine_order_type_img;
    private TextView mine_order_type_name;
    private TextView mine_order_type_num;
    private RelativeLayout mine_order_type_click;

    public MineOrderTypeAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.OrderStatData> OrderStatList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.orderStatList = OrderStatList;
    }

    @Override
    public int getCount() {
        return orderStatList.size();
    }

    @Override
    public MineModle.OrderStatData getItem(int position) {
        return orderStatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused; a new cell is inflated on every call.
        View view = LayoutInflater.from(context).inflate(R.layout.mine_order_type_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mine_order_type_click = (RelativeLayout) view.findViewById(R.id.mine_order_type_click);
        mine_order_type_img = (ImageView) view.findViewById(R.id.mine_order_type_img);
        mine_order_type_name = (TextView) view.findViewById(R.id.mine_order_type_name);
        mine_order_type_num = (TextView) view.findViewById(R.id.mine_order_type_num);

        // Badge rule: hidden when count is "0" or empty, otherwise shown with the count text. For
        // example, "3" shows a badge reading 3.
        if (orderStatList.get(position).count.equals("0") || orderStatList.get(position).count.equals("")) {
            mine_order_type_num.setVisibility(View.GONE);
        } else {
            mine_order_type_num.setVisibility(View.VISIBLE);
            // mutate gives this view its own drawable state. Without it, changing the stroke could
            // recolor the badges of other cells that share the same background resource.
            GradientDrawable myGrad = (GradientDrawable)mine_order_type_num.getBackground().mutate();
            // The stroke is 2 pixels wide. Border and text both use the main text colour string
            // from preferences, which Color.parseColor throws on if it cannot be parsed.
            myGrad.setStroke(2, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            mine_order_type_num.setTextColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            mine_order_type_num.setText(orderStatList.get(position).count);
        }

        mine_order_type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final, so each listener reports its own cell's index and entry.
                onCustomListen.setListen(position, "订单选择", orderStatList.get(position));
            }
        });

        // img is a relative path appended to a fixed host prefix before loading.
        GlideLoader.getInstance().get("http://www.storefront.example/" + orderStatList.get(position).img, mine_order_type_img);
        mine_order_type_name.setText(orderStatList.get(position).title);
        return view;
    }
}
