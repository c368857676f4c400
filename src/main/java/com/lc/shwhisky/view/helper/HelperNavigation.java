/*
 * Collects icons, labels, colours and callbacks through chained setters. initView then finds or
 * builds each tab with its icon and text views, and initClick attaches listeners and checks tab 0.
 * check restyles every tab, giving the checked one its second icon and select colour and the rest
 * their first icon and plain colour, then tells the ItemClicked listener. The setters must come
 * before initView, and initView before initClick, clickById or check, since those read the arrays
 * it fills.
 */
package com.lc.shwhisky.view.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;

/**
 * The bottom tab bar: one tab per icon pair and text (views navigation1..navigation5 of the bar,
 * made here when the layout has none), the checked tab in its second icon and colour, a red dot
 * on the last tab. Tabs from setCheckStartPosition on need a login: without one, a tap opens the
 * login screen instead.
 */
public class HelperNavigation {

    /**
     * Tab ids by position, which caps the bar at five tabs.
     */
    private static final int[] IDS = {R.id.navigation1, R.id.navigation2, R.id.navigation3, R.id.navigation4, R.id.navigation5};

    public interface ItemClicked {
        void itemClicked(int position);
    }

    private Activity activity;
    private int[] res1 = {}, res2 = {}, strRes = {};
    private int textColor, textColorSelect;
    private ItemClicked itemClicked;
    private String loginClassName;
    /**
     * MAX_VALUE by default, so no tab needs a login until setCheckStartPosition lowers it.
     */
    private int checkStartPosition = Integer.MAX_VALUE;
    private View[] tabs;
    private ImageView[] icons;
    private TextView[] texts;
    private View red;

    public HelperNavigation(Activity activity) {
        this.activity = activity;
    }

    public HelperNavigation addRes1(int... res) {
        res1 = res;
        return this;
    }

    public HelperNavigation addRes2(int... res) {
        res2 = res;
        return this;
    }

    public HelperNavigation addStrRes(int... res) {
        strRes = res;
        return this;
    }

    public HelperNavigation addTextColor(int color, int selectColor) {
        textColor = color;
        textColorSelect = selectColor;
        return this;
    }

    public HelperNavigation setItemClicked(ItemClicked itemClicked) {
        this.itemClicked = itemClicked;
        return this;
    }

    public HelperNavigation setLoginClassName(String loginClassName) {
        this.loginClassName = loginClassName;
        return this;
    }

    public void setCheckStartPosition(int position) {
        checkStartPosition = position;
    }

    public HelperNavigation initView(View container) {
        // The tab count follows the unchecked icons, not the labels; a label or checked icon
        // missing for a position is skipped.
        int count = res1.length;
        tabs = new View[count];
        icons = new ImageView[count];
        texts = new TextView[count];
        for (int i = 0; i < count; i++) {
            View tab = container.findViewById(IDS[i]);
            // A missing tab is made as a LinearLayout of zero width and weight 1, which needs the
            // container to be a ViewGroup. Such weights share the width evenly only inside a
            // horizontal LinearLayout.
            if (tab == null) {
                tab = new LinearLayout(activity);
                tab.setId(IDS[i]);
                ((ViewGroup) container).addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            tabs[i] = tab;
            // A tab that is itself a TextView gets no ImageView, so check puts its icon above the
            // text as a compound drawable.
            if (tab instanceof TextView) {
                texts[i] = (TextView) tab;
            } else if (tab instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) tab;
                for (int c = 0; c < group.getChildCount(); c++) {
                    View child = group.getChildAt(c);
                    // Only the first ImageView child and the first TextView child are used. A
                    // LinearLayout tab is stacked vertically and centred, and an icon is inserted
                    // on top if the tab had none.
                    if (child instanceof ImageView && icons[i] == null) {
                        icons[i] = (ImageView) child;
                    } else if (child instanceof TextView && texts[i] == null) {
                        texts[i] = (TextView) child;
                    }
                }
                if (group instanceof LinearLayout) {
                    ((LinearLayout) group).setOrientation(LinearLayout.VERTICAL);
                    ((LinearLayout) group).setGravity(Gravity.CENTER);
                }
                if (icons[i] == null) {
                    group.addView(icons[i] = new ImageView(activity), 0);
                }
                if (texts[i] == null) {
                    texts[i] = new TextView(activity);
                    texts[i].setGravity(Gravity.CENTER);
                    group.addView(texts[i]);
                }
            }
            if (i < strRes.length && texts[i] != null) {
                texts[i].setText(strRes[i]);
            }
        }
        // The red dot sits on the last tab.
        if (count > 0 && tabs[count - 1] instanceof ViewGroup) {
            red = new View(activity);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFFFF3B30);
            red.setBackground(dot);
            red.setVisibility(View.GONE);
            ViewGroup last = (ViewGroup) tabs[count - 1];
            if (last instanceof FrameLayout) {
                // The dot is 16 by 16 raw pixels. In a FrameLayout it sits at the top right
                // corner; otherwise it becomes the first child, above the icon in a vertical tab.
                last.addView(red, new FrameLayout.LayoutParams(16, 16, Gravity.TOP | Gravity.END));
            } else {
                last.addView(red, 0, new ViewGroup.LayoutParams(16, 16));
            }
        }
        return this;
    }

    /**
     * Listens to the tabs and checks the first one.
     */
    public void initClick() {
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(position);
                }
            });
        }
        check(0);
    }

    private void check(int position) {
        // E.g. after setCheckStartPosition(3), tabs 3 and 4 need a token. Without one the login
        // class is started, and the checked tab, its styling and the listener stay unchanged.
        // initClick's check(0) takes this path too when the start position is 0.
        if (position >= checkStartPosition && TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            activity.startActivity(new Intent().setClassName(activity, loginClassName));
            return;
        }
        // Every tab is restyled, not just the old and new ones, so check needs no memory of the
        // previous tab.
        for (int i = 0; i < tabs.length; i++) {
            boolean checked = i == position;
            int[] res = checked ? res2 : res1;
            if (icons[i] != null && i < res.length) {
                icons[i].setImageResource(res[i]);
            } else if (icons[i] == null && texts[i] != null && i < res.length) {
                texts[i].setCompoundDrawablesWithIntrinsicBounds(0, res[i], 0, 0);
            }
            if (texts[i] != null) {
                texts[i].setTextColor(checked ? textColorSelect : textColor);
            }
        }
        if (itemClicked != null) {
            itemClicked.itemClicked(position);
        }
    }

    public void clickById(int id) {
        for (int i = 0; i < tabs.length; i++) {
            // Tab ids come from IDS and all differ, so at most one tab matches; an unknown id does
            // nothing.
            if (tabs[i].getId() == id) {
                check(i);
            }
        }
    }

    public void showRed() {
        // The dot exists only when the last tab is a ViewGroup; otherwise these calls do nothing.
        if (red != null) {
            red.setVisibility(View.VISIBLE);
        }
    }

    public void hideRed() {
        if (red != null) {
            red.setVisibility(View.GONE);
        }
    }
}
