/*
 * vlayout sub-adapter with one row built from the CollinglItem given at construction.
 * onBindViewHolder loads the goods picture, title and attribute and a combined price line, then
 * rebuilds the member strip and picks the state text from status. The holder looks up its six
 * views once. The item is read again on every bind, so changes to it appear after the adapter is
 * notified.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.CollinglItem;
import com.zcx.helper.glide.GlideLoader;

/**
 * Head of a group buy's details: the goods, the group price, one avatar slot per member needed
 * (empty slots for the members still missing) and the group's state.
 */
public class CollingView extends DelegateAdapter.Adapter<CollingView.ViewHolder> {

    private final Context context;
    private final CollinglItem item;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();

    public CollingView(Context context, CollinglItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_colling_head, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context, item.thumb_img, holder.pic);
        holder.title.setText(item.title);
        holder.attr.setText(item.attr);
        // For example, group_num 3, group_price 50 and shop_price 80 give "3人团 ¥50   单买价 ¥80".
        holder.price.setText(item.group_num + "人团 ¥" + item.group_price + "   单买价 ¥" + item.shop_price);
        // Avatars are added in code, so the strip is emptied first; otherwise every rebind would
        // append another set.
        holder.members.removeAllViews();
        // 40dp converted to pixels: at density 3.0 this is 120 px, with margins of 120 / 8 = 15 px
        // on each side.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        // The slot count is the larger of group_num and the number of members who have joined. For
        // example, group_num 3 with 1 member gives 3 slots, one with an avatar and two plain grey
        // ones; 4 members in a 3-person group give 4 slots.
        for (int i = 0; i < Math.max(item.group_num, item.groupMemberList.size()); i++) {
            ImageView avatar = new ImageView(context);
            avatar.setBackgroundColor(0xFFEEEEEE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = params.rightMargin = size / 8;
            holder.members.addView(avatar, params);
            if (i < item.groupMemberList.size()) {
                GlideLoader.getInstance().get(context, item.groupMemberList.get(i).avatar, avatar);
            }
        }
        // left is the number of members still missing; it is zero or negative once enough members
        // have joined.
        int left = item.group_num - item.groupMemberList.size();
        // A null status is mapped to "" so that the switch on a String does not throw. Any value
        // other than "2" or "3" counts as still running: group_num 3 with 1 member shows 还差2人拼团成功,
        // and a full group not yet marked "2" shows 拼团中.
        switch (item.status == null ? "" : item.status) {
            case "2":
                holder.state.setText("拼团成功");
                break;
            case "3":
                holder.state.setText("拼团失败");
                break;
            default:
                holder.state.setText(left > 0 ? "还差" + left + "人拼团成功" : "拼团中");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView title, attr, price, state;
        final LinearLayout members;

        ViewHolder(View view) {
            super(view);
            pic = (ImageView) view.findViewById(R.id.colling_pic);
            title = (TextView) view.findViewById(R.id.colling_title);
            attr = (TextView) view.findViewById(R.id.colling_attr);
            price = (TextView) view.findViewById(R.id.colling_price);
            state = (TextView) view.findViewById(R.id.colling_state);
            members = (LinearLayout) view.findViewById(R.id.colling_members);
        }
    }
}
