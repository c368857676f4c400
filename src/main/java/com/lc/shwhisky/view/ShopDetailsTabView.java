/*
 * Runs a shop-details tab strip with home, all, dynamic and news tabs, plus a ScreenOneView sort
 * bar that is shown only under all. Clicks go to the static OnTabCallBack, whose setTabId stores a
 * pending tab and fires its hook. Its handler commits that tab and broadcasts, and the Receiver
 * here then restyles the tabs from the committed id. Sort-bar events go to the same static
 * callback, so nothing takes effect until it is assigned.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.receiver.AppReceiver;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class ShopDetailsTabView extends LinearLayout implements View.OnClickListener {
    private ViewGroup home, all, dynamic, news;
    private ScreenOneView screen;

    public ShopDetailsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_shop_details_tab, this);
        home = (ViewGroup) findViewById(R.id.shop_details_tab_home);
        home.setOnClickListener(this);

        all = (ViewGroup) findViewById(R.id.shop_details_tab_all);
        all.setOnClickListener(this);

        dynamic = (ViewGroup) findViewById(R.id.shop_details_tab_dynamic);
        dynamic.setOnClickListener(this);

        news = (ViewGroup) findViewById(R.id.shop_details_tab_news);
        news.setOnClickListener(this);

        screen = (ScreenOneView) findViewById(R.id.shop_details_screen);
        screen.setOnScreenCallBack(onScreenCallBack);

        // Requests the home tab during construction; this only acts if the static OnTabCallBack is
        // already assigned, since otherwise onClick's try catches the exception.
        this.onClick(home);
    }

    /**
     * Each hook forwards to the static tab callback and discards any exception it throws.
     */
    private ScreenOneView.OnScreenCallBack onScreenCallBack = new ScreenOneView.OnScreenCallBack() {
        @Override
        public void onMultiple() {
            try {
                OnTabCallBack.onMultiple();
            } catch (Exception e) {
            }
        }

        @Override
        public void onVolume() {
            try {
                OnTabCallBack.onVolume();
            } catch (Exception e) {
            }
        }

        @Override
        public void onPrice(int status) {
            try {
                OnTabCallBack.onPrice(status);
            } catch (Exception e) {
            }
        }

        @Override
        public void onForm(boolean isForm) {
            try {
                OnTabCallBack.onForm(isForm);
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.shop_details_tab_all:
                // Home and all first reset the sort bar through refresh, then fall through with
                // dynamic and news to setTabId.
                case R.id.shop_details_tab_home:
                    screen.refresh();
                case R.id.shop_details_tab_dynamic:
                case R.id.shop_details_tab_news:
                    OnTabCallBack.setTabId(view.getId());
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears all four tabs and hides the sort bar, then highlights the given tab; only all shows
     * the sort bar, and an id such as the initial 0 leaves every tab cleared.
     */
    private void checkId(int id) {
        setTab(home, false);
        setTab(all, false);
        setTab(dynamic, false);
        setTab(news, false);
        screen.setVisibility(GONE);
        switch (id) {
            case R.id.shop_details_tab_all:
                setTab(all, true);
                screen.setVisibility(VISIBLE);
                break;
            case R.id.shop_details_tab_dynamic:
                setTab(dynamic, true);
                break;
            case R.id.shop_details_tab_home:
                setTab(home, true);
                break;
            case R.id.shop_details_tab_news:
                setTab(news, true);
                break;
        }
    }

    private RelativeLayout.LayoutParams params;

    /**
     * Sizes the underline (child 1) to the drawn width of the label (child 0) at a scaled height
     * of 4, centred at the bottom; -1 is RelativeLayout.TRUE for addRule. Selected tabs take
     * ChangeUtils colours, and the others get black3c text on a white line.
     */
    private void setTab(ViewGroup viewGroup, boolean isTabText) {
        try {
            TextView text = (TextView) viewGroup.getChildAt(0);
            View line = viewGroup.getChildAt(1);
            int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            text.measure(w, h);
            int width = Math.round(text.getPaint().measureText(text.getText().toString()));
            params = new RelativeLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            params.bottomMargin = 1;
            line.setLayoutParams(params);
            if (isTabText) {
                ChangeUtils.setTextColor(text);
                ChangeUtils.setViewBackground(line);
            } else {
                text.setTextColor(getResources().getColor(R.color.black3c));
                line.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers on every attach, but the only unregister is in destory; unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered.
        getContext().registerReceiver(receiver, new IntentFilter(receiver.createAction()));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void destory() {
        screen.ondestory();
        getContext().unregisterReceiver(receiver);
    }

    public class Receiver extends AppReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // When the committed tab is all, the sort bar's callback handler runs before the
                // tabs are restyled.
                if (OnTabCallBack.getHandler() == R.id.shop_details_tab_all) {
                    onScreenCallBack.handler(context);
                }
                checkId(OnTabCallBack.getHandler());
            } catch (Exception e) {
            }
        }
    }

    private Receiver receiver = new Receiver();

    /**
     * The action is the Receiver class name, and registration uses AppReceiver's createAction, so
     * the broadcast arrives only if both give the same string.
     */
    private static void SendBroadcast(Context context) {
        context.sendBroadcast(new Intent(Receiver.class.toString()));
    }

    public abstract static class OnTabCallBack {
        private int TAB_ID = 0;

        private int tabId;

        /**
         * A tab equal to the committed one is ignored, so the shown tab fires no hook; any other
         * tab stays pending until handler commits it.
         */
        void setTabId(int id) {
            if (this.TAB_ID == id) return;
            this.tabId = id;
            switch (id) {
                case R.id.shop_details_tab_all:
                    onAll();
                    break;
                case R.id.shop_details_tab_dynamic:
                    onDynamic();
                    break;
                case R.id.shop_details_tab_home:
                    onHome();
                    break;
                case R.id.shop_details_tab_news:
                    onNew();
                    break;
            }
        }

        /*返回id*/
        int getHandler() {
            // This is the committed tab, which stays 0 until the first handler call.
            return TAB_ID;
        }

        /**
         * Commits the pending tab before broadcasting, so the receiver reads the new value through
         * getHandler.
         */
        public void handler(Context context) {
            this.TAB_ID = tabId;
            SendBroadcast(context);
        }

        public abstract void onHome();

        public abstract void onAll();

        public abstract void onDynamic();

        public abstract void onNew();

        public abstract void onMultiple();

        public abstract void onVolume();

        public abstract void onPrice(int status);

        public abstract void onForm(boolean isForm);
    }

    /**
     * Because the field is static, one callback serves all ShopDetailsTabView instances; it stays
     * null until assigned from outside this class.
     */
    public static OnTabCallBack OnTabCallBack;
}
