/*
 * Lists the member's delivery addresses from address/index in a SmartRefreshLayout with
 * pull-to-refresh and load-more. Rows are built in code from a text cell and two action labels.
 * The static addressCallBack, set by StartActivity, carries the caller's handler into the new
 * instance: tapping a row hands that address to it once, clears it and closes; with no handler, a
 * tap opens the editor instead. Any AddressResult event on the default EventBus reloads page 1,
 * and a successful delete posts one itself. The bus registration made in onAsyLayoutInit is
 * removed in onDestroy.
 */
package com.lc.shwhisky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.conn.DeleteAddressPost;
import com.lc.shwhisky.dialog.DeleteAddressDialog;
import com.lc.shwhisky.entity.Address;
import com.lc.shwhisky.entity.AddressList;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.AddressResult;
import com.lc.shwhisky.utils.JsonUtil;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's delivery addresses: tap one to hand it back to the screen that opened this one,
 * "编辑" opens EditAddressActivity, "删除" asks through DeleteAddressDialog, the bottom button adds one.
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_rec)
    MyRecyclerview mAddressRec;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.address_add)
    TextView mAddressAdd;
    @BindView(R.id.address_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Static because an Intent cannot carry a callback object; StartActivity sets it and the new
     * instance reads it.
     */
    private static AddressCallBack addressCallBack;
    /**
     * The callback this list was opened with; let go when the list closes without a choice.
     */
    private final AddressCallBack openedWith = addressCallBack;
    /**
     * Read from the intent and passed on to every EditAddressActivity this screen opens.
     */
    private boolean fromOrder;
    private final List<Address> list = new ArrayList<>();
    private RowAdapter rowAdapter;

    public interface AddressCallBack {
        void onAddress(Address address);
    }

    /**
     * Opens the list; the callback gets the address the user taps. fromOrder is handed on to
     * EditAddressActivity, which then closes this list after saving.
     */
    public static void StartActivity(Context context, boolean fromOrder, AddressCallBack callBack) {
        // Must be set before startActivity so the new instance captures it in openedWith.
        addressCallBack = callBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("fromOrder", fromOrder));
    }

    //收货地址列表
    @HttpInlet("address/index")
    public static class AddressListPost extends BaseAsyPost<AddressList> {
        /**
         * Page requested next; set to 1 on refresh and raised on load-more.
         */
        public int page = 1;

        public AddressListPost(AsyCallBack<AddressList> back) {
            super(back);
        }

        @Override
        protected AddressList parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            // Parses into AddressList only when code is 0; the message goes into TOAST either way.
            return t.optInt("code") == 0 ? JsonUtil.parseJsonToBean(t.toString(), AddressList.class) : null;
        }
    }

    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String toast, int type, AddressList info) throws Exception {
            // Type 0 (first load, refresh or event reload) replaces the list; type 1 (load-more)
            // appends.
            if (type == 0) {
                list.clear();
            }
            list.addAll(info.result.data);
            rowAdapter.notifyDataSetChanged();
            // Example: total 12, current_page 1, per_page 10 gives 12 > 10, so load-more stays
            // enabled; on page 2, 12 > 20 is false, so it switches off.
            smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
            // The empty-state view is shown only when nothing was loaded.
            llNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Undoes the page++ of a failed load-more so that the next attempt asks for the
                // same page again.
                addressListPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished whichever one was running, so neither spinner stays up
            // after success or failure.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Posts the same event type that onEvent listens for, so this list reloads page 1
                // after a delete.
                EventBus.getDefault().post(new AddressResult(0, new Address()));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_address_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onEvent only receives events in between.
        EventBus.getDefault().register(this);
        mTitleName.setText("收货地址");
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);
        mAddressRec.setLayoutManager(new LinearLayoutManager(this));
        mAddressRec.setAdapter(rowAdapter = new RowAdapter());
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                addressListPost.page = 1;
                addressListPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                addressListPost.page++;
                addressListPost.execute(false, 1);
            }
        });
        addressListPost.execute(context, true, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressResult result) {
        // Every AddressResult reloads from page 1 without looking at its contents.
        addressListPost.page = 1;
        addressListPost.execute(false, 0);
    }

    @OnClick(R.id.address_add)
    public void onClick() {
        startActivity(new Intent(context, EditAddressActivity.class).putExtra("fromOrder", fromOrder));
    }

    private void choose(Address address) {
        if (addressCallBack != null) {
            // The handler is used once and then cleared, so a second tap cannot deliver another
            // address.
            addressCallBack.onAddress(address);
            addressCallBack = null;
            finish();
        } else {
            // Without a handler the screen acts as an address manager, and a tap edits the address
            // instead.
            edit(address);
        }
    }

    private void edit(Address address) {
        startActivity(new Intent(context, EditAddressActivity.class).putExtra("address", address).putExtra("fromOrder", fromOrder));
    }

    private void delete(final Address address) {
        new DeleteAddressDialog(context, getString(R.string.nkyxz), getString(R.string.cancel), getString(R.string.delete_address)) {
            @Override
            public void onDelete() {
                // The id is copied at confirm time from the address that was bound to the tapped
                // row.
                deleteAddressPost.member_address_id = address.member_address_id;
                deleteAddressPost.execute(context);
                dismiss();
            }
        }.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // isFinishing is false when the activity is destroyed for a configuration change, so the
        // handler survives for the recreated instance; it is cleared only when this list closes
        // without a choice.
        if (isFinishing() && addressCallBack == openedWith) {
            addressCallBack = null;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Child order is fixed: 0 is the text, 1 is "编辑" and 2 is "删除"; onBindViewHolder finds
            // the children by these indexes.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(30, 30, 30, 30);
            // Weight 1 with zero width lets the text take all the space the two action labels
            // leave.
            row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            for (String name : new String[]{"编辑", "删除"}) {
                TextView action = new TextView(parent.getContext());
                action.setText(name);
                action.setPadding(20, 0, 0, 0);
                row.addView(action);
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Address address = list.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(address.name + "  " + address.phone + ("1".equals(address.is_default) ? "  默认" : "") + "\n"
                    + address.province + address.city + address.area + address.street + address.address);
            // Listeners are set on every bind so that a recycled row acts on its current address,
            // not the one it showed before.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(address);
                }
            });
            row.getChildAt(1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edit(address);
                }
            });
            row.getChildAt(2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete(address);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
