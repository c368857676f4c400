/*
 * Drives a sort bar with a multiple-sort label and arrow, a volume label, a price control and a
 * list-layout toggle. A click hands the view id to the OnScreenCallBack, which records it as
 * pending and fires a hook. When the callback's handler runs later, it broadcasts the id on an
 * action unique to this instance, and the receiver here restyles the labels. setOnScreenCallBack
 * must run before clicks reach the callback, and ondestory releases the receiver it registers.
 */
package com.lc.shwhisky.view;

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
import com.lc.shwhisky.utils.ChangeUtils;

import java.util.Random;

public class ScreenTwoView extends LinearLayout implements View.OnClickListener {
    private LinearLayout multiple;
    private TextView volume;
    private ImageView from;

    private View priceLayout;
    private PriceView price;

    public ScreenTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_screen_two_view, this);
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

        ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));

    }

    @Override
    public void onClick(View view) {
        try {
            // The three sort views only report their id; highlighting waits until the callback's
            // handler broadcasts it.
            if (view.getId() != R.id.view_screen_two_from) {
                onScreenCallBack.setID(view.getId());
            } else {
                // The icon is picked from the old state. With isForm false, the single-rows icon
                // is shown and onForm gets true, since ^= true flips the flag and yields the new
                // value.
                from.setImageResource(isForm ? R.mipmap.list_two_rows : R.mipmap.list_single_rows);
                onScreenCallBack.onForm(isForm ^= true);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Both labels are first reset to normal weight in s20 with a gray arrow, then the chosen one
     * is made bold and black. An id of 0 changes nothing, which is what the first replay passes
     * while ID is unset. The price layout id matches no case, so only the reset applies and the
     * price view keeps the selection setID gave it.
     */
    public void changeView(int id) {
        if (id == 0) return;
        ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        volume.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        volume.setTextColor(getResources().getColor(R.color.s20));
        ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), getResources().getColor(R.color.s66));
        switch (id) {
            case R.id.view_screen_two_multiple:
                ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
                ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                price.setSelect(false);
                Log.e("changeView: ", "changeView2" + id);
                ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));

                break;
            case R.id.view_screen_two_volume:
                volume.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), getResources().getColor(R.color.s66));
                volume.setTextColor(Color.parseColor("#000000"));
                price.setSelect(false);
                break;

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

    /**
     * Pairs with the registration in setOnScreenCallBack; Android's unregisterReceiver throws
     * IllegalArgumentException if that registration never ran.
     */
    public void ondestory() {
        getContext().unregisterReceiver(receiver);
    }

    /**
     * The status extra carries the committed sort id; for the price layout it also calls the price
     * callback's handler before restyling.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int id;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ((id = intent.getIntExtra("status", 0)) == R.id.view_screen_two_price_layout) {
                    onPriceCallBack.handler(context);
                }
                changeView(id);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Gives the callback this instance's action and price view, registers the receiver, then
     * replays the callback's committed ID straight into onReceive so the bar matches it.
     */
    public void setOnScreenCallBack(OnScreenCallBack onScreenCallBack) {
        this.onScreenCallBack = onScreenCallBack;
        this.onScreenCallBack.setAction(filter.getAction(0))
                .setPriceView(price);
        getContext().registerReceiver(receiver, filter);
        try {
            receiver.onReceive(getContext(), new Intent(filter.getAction(0)).putExtra("status", onScreenCallBack.ID));
        } catch (Exception e) {
        }
    }

    private boolean isForm;
    private OnScreenCallBack onScreenCallBack;

    /**
     * The action is this class name plus a random non-negative int, so each instance's broadcasts
     * reach its own receiver unless two random values collide.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));

    /**
     * Requests the multiple sort, which fires onMultiple, and resets the toggle to the two-rows
     * icon with isForm false.
     */
    public void refresh() {
        onScreenCallBack.setID(R.id.view_screen_two_multiple);
        from.setImageResource(R.mipmap.list_two_rows);
        isForm = false;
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

    /**
     * id holds the pending choice from setID, and ID holds the last one that handler broadcast.
     */
    public abstract static class OnScreenCallBack {
        private String action;
        int id, ID;

        OnScreenCallBack setAction(String action) {
            this.action = action;
            return this;
        }

        private PriceView price;

        void setPriceView(PriceView price) {
            this.price = price;
        }

        /**
         * Volume fires only when it differs from the committed ID, so volume fires nothing while
         * volume is the last broadcast choice. Price only marks the price view selected, so
         * setPriceView must have run.
         */
        void setID(int id) {
            this.id = id;
            switch (id) {
                case R.id.view_screen_two_multiple:
                    onMultiple();
                    break;
                case R.id.view_screen_two_price_layout:
                    price.setSelect(true);
                    break;
                case R.id.view_screen_two_volume:
                    if (id != ID) onVolume();
                    break;
            }
        }

        public abstract void onMultiple();

        public abstract void onVolume();

        public abstract void onPrice(int status);

        public abstract void onForm(boolean isForm);

        /**
         * Commits the pending id into ID and broadcasts it on the action given by setAction.
         */
        public void handler(Context context) {
            context.sendBroadcast(new Intent(action).putExtra("status", ID = id));
        }
    }

    public LinearLayout getMultiple() {
        return multiple;
    }
}
