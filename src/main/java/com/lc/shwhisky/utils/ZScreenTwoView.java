/*
 * Sort bar for a product list with a multiple option, a volume option, a price control and a
 * one-or-two-column toggle. Clicks on the first three go to OnScreenCallBack.setID, which fires
 * the matching callback. The selected look follows a broadcast: handler sends an Intent on an
 * action unique to this view, and the registered receiver reads its status id and calls changeView
 * to restyle the options. Clicks have no effect until setOnScreenCallBack registers the receiver,
 * and ondestory unregisters it.
 */
package com.lc.shwhisky.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.PriceView;

import java.util.Random;

public class ZScreenTwoView extends LinearLayout implements View.OnClickListener {
    private LinearLayout multiple;
    private TextView volume;
    private View priceLayout;
    private PriceView price;
    private ImageView from;
    private OnScreenCallBack onScreenCallBack;
    /**
     * The action is the class name plus a random non-negative int, so each instance gets its own
     * action and, in practice, receives only its own broadcasts.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));
    private boolean isForm;

    /**
     * Any exception in onReceive is swallowed; a status of 0, the default when the extra is
     * missing, makes changeView do nothing.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int id;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                id = intent.getIntExtra("status", 0);
                if (id == R.id.view_screen_two_price_layout)
                    onPriceCallBack.handler(context);
                changeView(id);
            } catch (Exception e) {
            }
        }
    };

    /**
     * The multiple container must hold a TextView at index 0 and an ImageView at index 1; this
     * constructor and changeView both cast children in that order.
     */
    public ZScreenTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.z_view_screen_two_view, this);
        multiple = (LinearLayout) findViewById(R.id.view_screen_two_multiple);
        multiple.setOnClickListener(this);
        volume = (TextView) findViewById(R.id.view_screen_two_volume);
        volume.setOnClickListener(this);
        priceLayout = findViewById(R.id.view_screen_two_price_layout);
        priceLayout.setOnClickListener(this);
        from = (ImageView) findViewById(R.id.view_screen_two_from);
        from.setOnClickListener(this);
        price = (PriceView) findViewById(R.id.view_screen_two_price);
        price.setOnPriceCallBack(onPriceCallBack);
        /**商品列表顶部倍数选中 */
        ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));
    }

    @Override
    public void onClick(View v) {
        // Before setOnScreenCallBack the callback is null, and the resulting NullPointerException
        // is swallowed, so clicks do nothing.
        try {
            if (v.getId() != R.id.view_screen_two_from)
                onScreenCallBack.setID(v.getId());
            else {
                // Flips isForm first, then shows the two-row icon when it is now false and the
                // single-row icon when it is true; the new value goes to onForm.
                from.setImageResource(!(isForm = !isForm) ? R.mipmap.list_two_rows : R.mipmap.list_single_rows);
                onScreenCallBack.onForm(isForm);
            }
        } catch (Exception e) {
        }
    }

    /**商品列表顶部
     * 倍数
     * 销量
     * 价格
     * 选中状态
     * id 选中Id
     * */
    public void changeView(int id) {
        // Resets both text options to normal weight and color s20, then styles only the chosen
        // one; the price id matches no case, so both stay reset.
        if (id != 0) {
            ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            volume.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            //选中变为选中状态的字体和图标颜色
            ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
            volume.setTextColor(getResources().getColor(R.color.s20));
            switch (id) {
                case R.id.view_screen_two_multiple:

                    ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
                    ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));

                    // Clears the price control's selection so only one option looks selected.
                    price.setSelect(false);
                    Log.e("changeView: ", "changeView2" + id);
                    ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));
                    break;
                case R.id.view_screen_two_volume:
                    //字体加粗

                    volume.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    //选中变为选中状态的字体和图标颜色

                    ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), getResources().getColor(R.color.s66));
                    volume.setTextColor(Color.parseColor("#000000"));

                    price.setSelect(false);
                    break;
            }
        }
    }

    /**
     * Passes price clicks on with their state; any exception is swallowed, including the one
     * thrown when no callback is set yet.
     */
    private PriceView.OnPriceCallBack onPriceCallBack = new PriceView.OnPriceCallBack() {
        @Override
        public void onPriceClick(int state) {
            try {
                onScreenCallBack.onPrice(state);
            } catch (Exception e) {
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Must follow setOnScreenCallBack, because Android throws IllegalArgumentException when
     * unregistering a receiver that was never registered.
     */
    public void ondestory() {
        getContext().unregisterReceiver(receiver);
    }

    public void setOnScreenCallBack(OnScreenCallBack onScreenCallBack) {
        this.onScreenCallBack = onScreenCallBack;
        // Gives the callback this view's action and price control, so setID and handler can use
        // them.
        onScreenCallBack.setAction(filter.getAction(0)).setPriceView(price);
        getContext().registerReceiver(receiver, filter);
        try {
            // Replays the callback's stored ID through onReceive so the bar shows that selection
            // at once; a new callback has ID 0, which changeView ignores.
            receiver.onReceive(getContext(), new Intent(filter.getAction(0)).putExtra("status", onScreenCallBack.ID));
        } catch (Exception e) {
        }
    }

    /**
     * Goes back to the multiple option through setID, which calls onMultiple each time, and
     * restores the two-row icon with isForm false; needs a callback to be set.
     */
    public void refresh(){
       onScreenCallBack.setID(R.id.view_screen_two_multiple);
       from.setImageResource(R.mipmap.list_two_rows);
       isForm = false;

    }

    public LinearLayout getMultiple() {
        return multiple;
    }

    /**
     * id is the option clicked last and ID the one last broadcast by handler, so onVolume fires
     * only when volume differs from the last broadcast selection.
     */
    public static abstract class OnScreenCallBack {
        private String action;
        private PriceView price;
        int ID;
        int id;

        OnScreenCallBack setAction(String action) {
            this.action = action;
            return this;
        }

        void setPriceView(PriceView price) {
            this.price = price;
        }

        void setID(int id) {
            this.id = id;

            switch (id) {
                case R.id.view_screen_two_volume:
                    if (id != ID)
                        onVolume();
                    break;
                case R.id.view_screen_two_multiple:
                    onMultiple();
                    break;
                // Price only marks the price control as selected here; its state is reported
                // through onPriceClick instead.
                case R.id.view_screen_two_price_layout:
                    price.setSelect(true);
                    break;
            }
        }

        public abstract void onForm(boolean state);

        public abstract void onPrice(int state);

        public abstract void onVolume();

        public abstract void onMultiple();

        /**
         * Stores id as ID and broadcasts it on this view's action, which the receiver turns into
         * changeView(id).
         */
        public void handler(Context context) {
            context.sendBroadcast(new Intent(action).putExtra("status", ID = id));
        }
    }
}
