/*
 * A sort bar with a multiple tab, a volume tab, a price section and a layout toggle. It reports
 * taps to an OnScreenCallBack and restyles itself through a private broadcast. setOnScreenCallBack
 * must come first, because it gives the callback its action string and PriceView and registers the
 * receiver. A tab tap reaches setID, which runs a hook. The callback's handler then broadcasts the
 * id, and onReceive calls changeView to mark the chosen tab.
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

public class NewScreenTwoView extends LinearLayout implements View.OnClickListener {
    private LinearLayout multiple;
    private TextView volume;
    private View priceLayout;
    private ImageView from;

    /**
     * The action is the class name plus a random non-negative int, so each instance listens on its
     * own action string.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));
    private OnScreenCallBack onScreenCallBack;
    private boolean isForm;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int id;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                id = intent.getIntExtra("status", 0);
                // A broadcast for the price section also goes to the price callback's handler
                // before the tabs are restyled.
                if (id == R.id.view_screen_two_price_layout) {
                    onPriceCallBack.handler(context);
                }
                changeView(id);
            } catch (Exception e) {
            }
        }
    };
    private PriceView price;


    public NewScreenTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.new_view_screen_two_view, this);
        multiple = (LinearLayout) findViewById(R.id.view_screen_two_multiple);
        multiple.setOnClickListener(this);
        volume = (TextView) findViewById(R.id.view_screen_two_volume);
        volume.setOnClickListener(this);
        priceLayout = findViewById(R.id.view_screen_two_price_layout);
        priceLayout.setOnClickListener(this);

        from = (ImageView) findViewById(R.id.view_screen_two_from);
        from.setOnClickListener(this);

        price = (PriceView) findViewById(R.id.view_screen_two_price);
        // Field initialisers run before the constructor body, so onPriceCallBack, which is
        // declared lower down, is already set here.
        price.setOnPriceCallBack(onPriceCallBack);


        ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
        // The multiple tab starts with black text and a black arrow.
        ChangeUtils.setImageColor(((ImageView) multiple.getChildAt(1)), Color.parseColor("#000000"));

    }

    @Override
    public void onClick(View v) {
        try {
            // Tab taps only reach setID. Restyling waits for the callback's broadcast. A tap
            // before any callback is set throws inside this try and has no effect.
            if (v.getId() != R.id.view_screen_two_from) {
                onScreenCallBack.setID(v.getId());
            } else {
                // The icon is chosen from the old flag before it flips. Starting from false, the
                // first tap shows list_single_rows and reports true, and the next tap shows
                // list_two_rows and reports false.
                from.setImageResource(isForm ? R.mipmap.list_two_rows : R.mipmap.list_single_rows);
                onScreenCallBack.onForm(isForm = !isForm);
            }
        } catch (Exception e) {
        }
    }

    private PriceView.OnPriceCallBack onPriceCallBack = new PriceView.OnPriceCallBack() {
        @Override
        public void onPriceClick(int order) {
            try {
                onScreenCallBack.onPrice(order);
            } catch (Exception e) {
            }
        }
    };


    public void changeView(int id) {
        // Zero is the extra's default and a new callback's ID, and it changes nothing. Any other
        // id first resets both tabs to normal s20 text and then makes the chosen tab bold and
        // black. The price id matches no case, so both tabs stay plain.
        if (id != 0) {
            ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            volume.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
            volume.setTextColor(getResources().getColor(R.color.s20));
            switch (id) {
                case R.id.view_screen_two_multiple:
                    ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
                    ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                    price.setSelect(false);
                    Log.e("changeView: ", "changeView2" + id);

                    ChangeUtils.setImageColor(((ImageView) multiple.getChildAt(1)), Color.parseColor("#000000"));

                    break;
                case R.id.view_screen_two_volume:
                    volume.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ChangeUtils.setImageColorGray(((ImageView) multiple.getChildAt(1)), getResources().getColor(R.color.s66));
                    volume.setTextColor(Color.parseColor("#000000"));
                    price.setSelect(false);
                    break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    //解除注册广播
    public void ondestory() {
        // Android throws IllegalArgumentException for a receiver that is not registered, so call
        // this once and only after setOnScreenCallBack.
        getContext().unregisterReceiver(receiver);
    }

    public void setOnScreenCallBack(OnScreenCallBack onScreenCallBack) {
        this.onScreenCallBack = onScreenCallBack;
        onScreenCallBack.setAction(filter.getAction(0)).setPriceView(price);
        getContext().registerReceiver(receiver, filter);
        try {
            // Replays the callback's last sent id so the tabs match the state the callback holds.
            receiver.onReceive(getContext(), new Intent(filter.getAction(0))
                    .putExtra("status", onScreenCallBack.ID));
        } catch (Exception e) {
        }
    }

    public void refresh() {
        // setID runs onMultiple, but the tabs are not restyled until a broadcast arrives.
        onScreenCallBack.setID(R.id.view_screen_two_multiple);
        from.setImageResource(R.mipmap.list_two_rows);
        isForm = false;
    }

    public LinearLayout getMultiple() {
        return multiple;
    }

    public static abstract class OnScreenCallBack {
        private String action;
        /**
         * id holds the latest tapped tab, and ID holds the last tab sent by handler.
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
            this.id = id;
            switch (id) {
                case R.id.view_screen_two_multiple:
                    onMultiple();
                    break;
                case R.id.view_screen_two_volume:
                    // A repeat tap on volume while it is already the sent choice skips onVolume,
                    // whereas multiple always calls onMultiple.
                    if (id != ID) onVolume();
                    break;
                case R.id.view_screen_two_price_layout:
                    price.setSelect(true);
                    break;
            }
        }

        public void handler(Context context) {
            // Saves the pending id into ID and broadcasts it on this view's action, so onReceive
            // restyles the tabs.
            context.sendBroadcast(new Intent(action).putExtra("status", ID = id));
        }

        public abstract void onForm(boolean isForm);

        public abstract void onMultiple();

        public abstract void onVolume();

        public abstract void onPrice(int order);
    }
}
