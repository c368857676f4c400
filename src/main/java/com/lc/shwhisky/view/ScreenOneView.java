/*
 * Shows a sort bar with overall, sales-volume and price tabs plus a list-layout toggle, and
 * reports choices to an OnScreenCallBack set by the host. A tap passes the tab id to setID, which
 * fires the matching callback. The host then calls handler, which confirms the id and broadcasts
 * it on this instance's own action, and the registered receiver recolors the tabs through
 * changeView. setOnScreenCallBack must run before taps or attachment. ondestory unregisters the
 * receiver that onAttachedToWindow registers.
 */
package com.lc.shwhisky.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.ChangeUtils;

import java.util.Random;

public class ScreenOneView extends LinearLayout implements View.OnClickListener {
    private TextView multiple;
    private View view;
    private TextView volume;
    private View priceLayout;
    private ImageView from;
    private PriceView price;
    private boolean isForm;

    /**
     * The class name plus a random number gives each instance its own action, so a handler
     * broadcast reaches only the receiver of the bar that sent it.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));


    public ScreenOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_screen_one_view, this);
        multiple = (TextView) findViewById(R.id.view_screen_one_multiple);
        multiple.setOnClickListener(this);
        view = findViewById(R.id.view_screen_one_view);
        volume = (TextView) findViewById(R.id.view_screen_one_volume);
        volume.setOnClickListener(this);
        priceLayout = findViewById(R.id.view_screen_one_price_layout);
        priceLayout.setOnClickListener(this);
        from = (ImageView) findViewById(R.id.view_screen_one_from);
        from.setOnClickListener(this);
        price = (PriceView) findViewById(R.id.view_screen_one_price);
        price.setOnPriceCallBack(onPriceCallBack);
    }

    @Override
    public void onClick(View v) {
        // Any exception is swallowed, including the one a tap raises before setOnScreenCallBack,
        // so such a tap does nothing.
        try {
            switch (v.getId()) {
                case R.id.view_screen_one_from:
                    // The toggle flips locally and tells the host at once. true shows the
                    // single-row icon and false the two-row icon.
                    isForm = !isForm;
                    onScreenCallBack.onForm(isForm);
                    from.setImageResource(isForm ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
                    break;
                case -9999:
                    onScreenCallBack.setID(-9999);
                    break;
                // Tab clicks only reach setID, and highlighting waits for the broadcast sent by
                // handler.
                default:
                    onScreenCallBack.setID(v.getId());
                    break;
            }
        } catch (Exception e) {

        }
    }

    public void changeView(int id) {
        // Both text tabs are greyed first, so at most one is highlighted. The price case leaves
        // both grey and does not touch the price view's selection.
        multiple.setTextColor(getResources().getColor(R.color.s20));
        volume.setTextColor(getResources().getColor(R.color.s20));
        switch (id) {
            case R.id.view_screen_one_multiple: //综合
                multiple.setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(multiple);
                price.setSelect(false);
                break;
            case R.id.view_screen_one_volume: //销量
                volume.setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(volume);
                price.setSelect(false);
                break;
            case R.id.view_screen_one_price_layout: //价格
                break;
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int id;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing status yields 0, which matches no tab and leaves both tabs grey.
                id = intent.getIntExtra("status", 0);
                if (id == R.id.view_screen_one_price_layout) {
                    onPriceCallBack.handler(context);
                }
                changeView(id);
            } catch (Exception e) {

            }
        }
    };


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The receiver is registered on every attach. The replayed intent is passed to onReceive
        // directly, not broadcast, and restores the highlight for the last confirmed ID.
        getContext().registerReceiver(receiver, filter);
        try {
            receiver.onReceive(getContext(), new Intent(filter.getAction(0)).putExtra("status", onScreenCallBack.ID));
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The owner must call this to unregister the receiver, because onDetachedFromWindow does not
     * unregister it.
     */
    public void ondestory() {
        getContext().unregisterReceiver(receiver);
    }

    private PriceView.OnPriceCallBack onPriceCallBack = new PriceView.OnPriceCallBack() {
        @Override
        public void onPriceClick(int status) {
            try {
                onScreenCallBack.onPrice(status);
            } catch (Exception e) {

            }
        }
    };


    private OnScreenCallBack onScreenCallBack;

    public void setOnScreenCallBack(OnScreenCallBack onScreenCallBack) {
        this.onScreenCallBack = onScreenCallBack;
        // Gives the callback this bar's action and price view, which handler and setID need.
        this.onScreenCallBack.setAction(filter.getAction(0)).setPriceView(price);
    }

    public void refresh() { //刷新
        // Resets to the overall tab and two-row layout. onMultiple fires only if the confirmed ID
        // is not already the overall tab.
        onScreenCallBack.setID(R.id.view_screen_one_multiple);
        from.setImageResource(R.mipmap.list_two_rows);
        isForm = false;
    }

    public TextView getMultiple() {
        return multiple;
    }

    public static abstract class OnScreenCallBack {
        private String action;
        /**
         * id is the most recently requested tab, and ID is the tab confirmed by the last handler
         * call.
         */
        int id;
        int ID;
        private PriceView price;

        OnScreenCallBack setAction(String action) {
            this.action = action;
            return this;
        }

        void setPriceView(PriceView price) {
            this.price = price;
        }

        void setID(int id) {
            // The tap is compared with the confirmed ID, not the pending id. With ID on overall,
            // tapping volume calls onVolume, while tapping overall before handler runs is ignored;
            // tapping volume twice before handler calls onVolume twice.
            if (id != ID) {
                this.id = id;
                switch (id) {
                    case R.id.view_screen_one_multiple: //综合
                        onMultiple();

                        break;
                    case R.id.view_screen_one_volume: //销量
                        onVolume();

                        break;
                    case R.id.view_screen_one_price_layout: //价格
                        // The price tab only marks the price view selected, and onPrice arrives
                        // later through the PriceView callback.
                        price.setSelect(true);


                        break;
                }
            }
        }

        /**
         * Confirms the pending id, then broadcasts it to this bar's receiver, which recolors the
         * tabs.
         */
        public void handler(Context context) {
            ID = id;
            context.sendBroadcast(new Intent(action).putExtra("status", ID));
        }

        public abstract void onForm(boolean isForm); //是否正列显示

        public abstract void onMultiple(); //综合

        public abstract void onVolume(); //销量

        public abstract void onPrice(int isSelect); //价格
    }
}
