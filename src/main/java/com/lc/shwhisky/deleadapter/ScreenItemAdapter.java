/*
 * Shows filter options as toggle chips in a grid laid out by the GridLayoutHelper the caller
 * supplies. Each MultipleView in the list gives one chip's text and its selected flag. A selected
 * chip takes the app's main colour for its text and gets a tinted background, and an unselected
 * chip gets a plain grey style. Tapping a chip flips its flag in place and hands the whole list to
 * the OnScreenClick listener.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.MultipleView;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ScreenItemAdapter extends DelegateAdapter.Adapter<ScreenItemAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, which is then shared, so flags flipped
     * here are visible to whoever passed the list in.
     */
    public List<MultipleView> list = new ArrayList<>();
    public Context context;
    /**
     * The grid helper comes from the caller, which decides the column count.
     */
    private GridLayoutHelper layoutHelper;
    private OnScreenClick onScreenClick;

    public ScreenItemAdapter(Context context, List<MultipleView> list, GridLayoutHelper layoutHelper, OnScreenClick onScreenClick) {
        this.context = context;
        this.list = list;
        this.layoutHelper = layoutHelper;
        this.onScreenClick = onScreenClick;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.screen_item,parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MultipleView multipleView = list.get(position);
        holder.name.setText(multipleView.name);
        if (multipleView.isSelect) {
            ChangeUtils.setTextColor(holder.name);
            // Set first so that a GradientDrawable is in place for the cast below.
            holder.name.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                // mutate keeps the colour change on this chip alone, not on every view that shares
                // the drawable.
                GradientDrawable myGrad = (GradientDrawable) (holder.name.getBackground().mutate());
                // An alpha of 40 out of 255 gives a faint tint; for example, a stored red of 255,
                // green 0 and blue 0 gives a fill of 0x28FF0000.
                myGrad.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
                // Draws a 1-pixel border in the main colour; Color.parseColor throws on a string
                // it cannot parse.
                myGrad.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            } else {
                holder.name.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }
        } else {
            holder. name.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            holder.name.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is notified here, so the chip's look changes only when this position is
                // bound again.
                multipleView.isSelect = !multipleView.isSelect;
                if (onScreenClick != null) {
                    // The listener gets the whole list rather than the tapped item, so it has to
                    // scan the flags itself.
                    onScreenClick.OnItemCLick(list);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnScreenClick {
        void OnItemCLick(List<MultipleView> list);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.screen_item_tv)
        protected TextView name;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
