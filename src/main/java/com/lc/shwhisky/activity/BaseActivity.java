package com.lc.shwhisky.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.NoSearchAdapter;
import com.lc.shwhisky.conn.LoginCarNumberPost;
import com.lc.shwhisky.conn.NoLoginCarNumberPost;
import com.lc.shwhisky.view.MyRecyclerview;
import com.zcx.helper.activity.AppV4Activity;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * Base of the app's screens: the title bar (title_name, title_right_name, title_right_image,
 * title_keyword), the vlayout list helpers, the refresh broadcast and the cart badge.
 */
public class BaseActivity extends AppV4Activity {

    /**
     * Action of the refresh broadcast sent by setBroad; the extra "type" tells what changed.
     */
    public static final String BROAD_ACTION = "com.lc.shwhisky.REFRESH";

    public DelegateAdapter adapter;
    private RecyclerView.RecycledViewPool viewPool;
    private MyRecyclerview recyclerview;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // The title bar's buttons go to the click hooks unless the layout or a binding handles them.
        setHook(R.id.title_right_name, 0);
        setHook(R.id.title_right_image, 0);
        setHook(R.id.title_right_delete, 1);
    }

    private void setHook(int id, final int hook) {
        View view = findViewById(id);
        if (view != null && !view.hasOnClickListeners()) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hook == 0) {
                        onRightClick(v);
                    } else {
                        onSearchDelete(v);
                    }
                }
            });
        }
    }

    public void setTitleName(String name) {
        TextView title = (TextView) findViewById(R.id.title_name);
        if (title != null) {
            title.setText(name);
        }
    }

    public void setRightName(String name) {
        View right = findViewById(R.id.title_right_name);
        if (right instanceof TextView) {
            ((TextView) right).setText(name);
            right.setVisibility(View.VISIBLE);
        }
    }

    public void setRightImage(int res) {
        View right = findViewById(R.id.title_right_image);
        if (right instanceof ImageView) {
            ((ImageView) right).setImageResource(res);
            right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The text of the title search box, trimmed; "" when the screen has none.
     */
    public String getKeyword() {
        EditText keyword = (EditText) findViewById(R.id.title_keyword);
        return keyword == null ? "" : keyword.getText().toString().trim();
    }

    public void onBack(View view) {
        finish();
    }

    public void onRightClick(View view) {
    }

    public void onSearchDelete(View view) {
        EditText keyword = (EditText) findViewById(R.id.title_keyword);
        if (keyword != null) {
            keyword.setText("");
        }
    }

    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    //vlayout列表
    public void initRecyclerview(MyRecyclerview recyclerview) {
        this.recyclerview = recyclerview;
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Sections put in place of others may share their view types: setting the adapter again drops
     * the old sections' holders, so none is bound by the wrong section.
     */
    private void showNewSections() {
        recyclerview.setAdapter(adapter);
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        if (viewPool == null) {
            viewPool = new RecyclerView.RecycledViewPool();
        }
        return viewPool;
    }

    /**
     * Replaces the sections of the list with this one.
     */
    public void setList(DelegateAdapter.Adapter section) {
        adapter.clear();
        adapter.addAdapter(section);
        showNewSections();
    }

    /**
     * Replaces the sections with the store hint card of storeGoods followed by this one; used when
     * the search found no goods in the chosen store.
     */
    public void setList2(DelegateAdapter.Adapter section, List storeGoods) {
        adapter.clear();
        adapter.addAdapter(new NoSearchAdapter(this, storeGoods));
        adapter.addAdapter(section);
        showNewSections();
    }

    public void addList(DelegateAdapter.Adapter section) {
        adapter.addAdapter(section);
        // the list may have been given another layout manager since: it asks for a layout itself
        adapter.notifyDataSetChanged();
    }

    public void notifyDate() {
        adapter.notifyDataSetChanged();
    }

    public void clearAdapter() {
        adapter.clear();
        showNewSections();
    }

    /**
     * Tells the open screens that something changed (type: what changed).
     */
    public void setBroad(int type) {
        sendBroadcast(new Intent(BROAD_ACTION).putExtra("type", type));
    }

    /**
     * Shows the number of goods in the cart on the badge; the badge hides while the cart is empty.
     */
    public void setCarNumber(final TextView number, RelativeLayout car) {
        number.setVisibility(View.GONE);
        if (BaseApplication.BasePreferences.getToken().isEmpty()) {
            new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                    showCarNumber(number, info.number);
                }
            }).execute(false);
        } else {
            new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
                    showCarNumber(number, info.number);
                }
            }).execute(false);
        }
    }

    private void showCarNumber(TextView view, int count) {
        view.setText(count > 99 ? "99+" : String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
