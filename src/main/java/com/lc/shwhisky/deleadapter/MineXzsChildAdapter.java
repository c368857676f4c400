/*
 * Supplies one cell per assistant entry to an AdapterView. Each cell shows a title plus either a
 * remote icon, a fixed local icon or a count. getView inflates and scales a new cell, chooses what
 * to show from the entry's img and title, and reports clicks to OnCustomListen with the tag "xzs".
 * The entry titled "内容收藏" is special-cased twice: it gets a local icon, and it is displayed under
 * the label "分享给朋友".
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.MineModle;
import com.lc.shwhisky.listener.OnCustomListen;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineXzsChildAdapter extends BaseAdapter {
    private Context context;
    private OnCustomListen onCustomListen;
    private ArrayList<MineModle.AssistantData> assistantList = new ArrayList<>();
    private ImageView mine_order_type_img;
    private TextView mine_order_type_name;
    private TextView mine_order_type_num;
    private RelativeLayout mine_order_type_click;

    public MineXzsChildAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.AssistantData> assistantList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.assistantList = assistantList;
    }

    @Override
    public int getCount() {
        return assistantList.size();
    }

    @Override
    public MineModle.AssistantData getItem(int position) {
        return assistantList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.mine_xzs_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mine_order_type_click = (RelativeLayout) view.findViewById(R.id.mine_order_type_click);
        mine_order_type_img = (ImageView) view.findViewById(R.id.mine_order_type_img);
        mine_order_type_name = (TextView) view.findViewById(R.id.mine_order_type_name);
        mine_order_type_num = (TextView) view.findViewById(R.id.mine_order_type_num);

        // Three cases. Empty img with the special title shows the local mipmap icon. Empty img
        // with any other title shows the count text and no icon. A non-empty img loads the remote
        // icon and hides the count.
        if (assistantList.get(position).img.equals("")) {
            if (assistantList.get(position).title.equals("内容收藏")) {
                mine_order_type_num.setVisibility(View.GONE);
                mine_order_type_img.setVisibility(View.VISIBLE);
                mine_order_type_img.setImageResource(R.mipmap.mine_share_right);
            } else {
                mine_order_type_num.setVisibility(View.VISIBLE);
                mine_order_type_img.setVisibility(View.GONE);
            }

            // The count text is set in both empty-img branches, even when the number view is
            // hidden.
            mine_order_type_num.setText(assistantList.get(position).count);
        } else {
            mine_order_type_num.setVisibility(View.GONE);
            mine_order_type_img.setVisibility(View.VISIBLE);
            // The image path is appended to the same fixed host prefix used by
            // MineOrderTypeAdapter.
            GlideLoader.getInstance().get("http://www.storefront.example/" + assistantList.get(position).img, mine_order_type_img);
        }

        // Only the displayed label changes. The entry passed to the click callback keeps its
        // original title, so the listener can still match on it.
        if (assistantList.get(position).title.equals("内容收藏")) {
            mine_order_type_name.setText("分享给朋友");
        } else {
            mine_order_type_name.setText(assistantList.get(position).title);
        }

        mine_order_type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position and the unmodified entry.
                onCustomListen.setListen(position, "xzs", assistantList.get(position));
            }
        });
        return view;
    }
}
