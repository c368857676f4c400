/*
 * Drives a single sticky row of four tabs inside a vlayout DelegateAdapter list. Each tab click
 * recolors the tabs and posts a FjmdTableClickEvent on the default EventBus, so the filtering work
 * is done by whatever subscribes to it. The all-class tab also builds a FjmdSxTypePopup, which
 * showPop later fills with a list and opens under that tab. Picking an item relabels the tab and
 * posts GOODTYPECHOOSE, and dismissing restores the tab's look. The holder created last is kept in
 * viewHolder, and every listener works through it.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.MultipleView;
import com.lc.shwhisky.eventbus.FjmdTableClickEvent;
import com.lc.shwhisky.popup.FjmdSxTypePopup;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FjmdClassfyTabAdapter extends DelegateAdapter.Adapter<FjmdClassfyTabAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the choosePosition last passed to showPop. It starts at 0 and is only written there.
     */
    public int type = 0;
    /**
     * Assigned only in the all-class click handler, so it stays null until that tab has been
     * clicked once.
     */
    private FjmdSxTypePopup popup;
    private StickyLayoutHelper layoutHelper;
    private View acView;
    /**
     * Set by onCreateViewHolder. The listeners and showPop reach the tabs through this field, not
     * through the holder they were bound with.
     */
    private ViewHolder viewHolder;
    private List<MultipleView> list;

    public FjmdClassfyTabAdapter(Context context) {
        this.context = context;
        // The sticky helper keeps the tab row pinned when the list scrolls past it.
        layoutHelper = new StickyLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.fjmd_classfy_tab_item, parent, false)));
    }


    @Override
    public int getItemViewType(int position) {
        // The fixed type 3 differs from the 2 used by FjmdColorTitleAdapter, so RecyclerView does
        // not reuse a holder of one layout for the other.
        return 3;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1));
        holder.mFjmdTabAllclassfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is created before the AllCLASSFY event is posted below, so it is
                // already set when that event goes out.
                popup = new FjmdSxTypePopup(context, new FjmdSxTypePopup.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(MultipleView view) {
                        String s = view.name;
                        ((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0)).setText(s);
                        // Choosing an item puts its name on the tab, posts GOODTYPECHOOSE carrying
                        // the item's position, then dismisses the popup, which runs the dismiss
                        // listener set in showPop.
                        FjmdTableClickEvent event = new FjmdTableClickEvent(FjmdTableClickEvent.EventType.GOODTYPECHOOSE);
                        event.position = view.position;
                        EventBus.getDefault().post(event);
                        popup.dismiss();
                    }
                });
                ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0));
                ((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                ChangeUtils.setImageColor((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1));

                ((TextView) viewHolder.mFjmdTabZnpx.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                ((TextView) viewHolder.mFjmdTabFjmd.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));

                EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.AllCLASSFY));
            }
        });
        holder.mFjmdTabFjmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting this tab highlights its own label through ChangeUtils, sets the sort
                // label to color s20 and resets the all-class arrow to its default icon.
                ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabFjmd.getChildAt(0));
                ((TextView) viewHolder.mFjmdTabZnpx.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                ((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColor((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1));
                EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.NEARSHOP));
            }
        });
        holder.mFjmdTabZnpx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TextView) viewHolder.mFjmdTabFjmd.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.s20));
                ((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColor((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1));
                // Works like the handler above with the two text tabs' roles swapped, then posts
                // PAIXU.
                ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabZnpx.getChildAt(0));
                EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.PAIXU));
            }
        });
        holder.mFjmdTabSx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter tab changes no colors; it only posts SHAIXUAN.
                EventBus.getDefault().post(new FjmdTableClickEvent(FjmdTableClickEvent.EventType.SHAIXUAN));
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is always exactly one item: the tab row itself.
        return 1;
    }

    /**
     * Requires that the all-class tab has been clicked at least once, since popup is null until
     * then. The list is stored in a field and loaded into the popup before it drops down under the
     * all-class tab.
     */
    public void showPop(List<MultipleView> list, int choosePosition) {
        this.list = list;
        this.type = choosePosition;
        popup.load(this.list);
        popup.showAsDropDown(viewHolder.mFjmdTabAllclassfy);
        // The listener is replaced on every call. When the popup closes, it restores the tab's
        // text color and the down arrow.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0)).setTextColor(context.getResources().getColor(R.color.main_color));
                ((ImageView) viewHolder.mFjmdTabAllclassfy.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                ChangeUtils.setTextColor((TextView) viewHolder.mFjmdTabAllclassfy.getChildAt(0));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fjmd_tab_allclassfy)
        LinearLayout mFjmdTabAllclassfy;
        @BindView(R.id.fjmd_tab_fjmd)
        LinearLayout mFjmdTabFjmd;
        @BindView(R.id.fjmd_tab_znpx)
        LinearLayout mFjmdTabZnpx;
        @BindView(R.id.fjmd_tab_sx)
        LinearLayout mFjmdTabSx;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding goes through FjmdClassfyTabAdapter$ViewHolder_ViewBinding, which fills the
            // four tab fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
