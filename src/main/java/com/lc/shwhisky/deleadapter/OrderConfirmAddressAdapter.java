/*
 * Shows the delivery address section of an order confirmation page as one vlayout row. When
 * address holds an address, the row fills in name, phone and full address and shows the filled
 * panel; otherwise it shows the empty panel. Tapping the row area opens AddressActivity. The
 * chosen Address is written back into address.address, and notifyDataSetChanged rebinds the row so
 * it shows the new choice.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.AddressActivity;
import com.lc.shwhisky.conn.ExchangePost;
import com.lc.shwhisky.entity.Address;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class OrderConfirmAddressAdapter extends DelegateAdapter.Adapter<OrderConfirmAddressAdapter.ViewHolder> {

    /**
     * Shared with the caller; the pick callback changes its address field in place, so the caller
     * sees the chosen address too.
     */
    public ExchangePost.Info address;
    public Context context;
    private LinearLayoutHelper layoutHelper;

    public OrderConfirmAddressAdapter(Context context, ExchangePost.Info address) {
        this.context = context;
        this.address = address;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_address, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With a null address nothing is bound: both panels keep the visibility they already had
        // and no click listener is set.
        if (address != null) {
            // The address line joins province, city, area, street and address with no separators,
            // so parts "A","B","C","D","E" give "收货地址: ABCDE", and a null part shows as "null".
            if (address.address != null) {
                // Exactly one of the two panels is visible after each bind.
                holder.mAddressHas.setVisibility(View.VISIBLE);
                holder.mAddressNo.setVisibility(View.GONE);
                //收货人
                holder.mAddressName.setText("收货人: " + address.address.name);
                //联系电话
                holder.mAddressPhone.setText("联系电话: " + address.address.phone);
                //收货地址
                holder.mAddressAddress.setText("收货地址: " + address.address.province + address.address.city + address.address.area + address.address.street + address.address.address);
            } else {
                holder.mAddressHas.setVisibility(View.GONE);
                holder.mAddressNo.setVisibility(View.VISIBLE);
            }

            // Set again on every bind; the callback reads the field address when it fires, so it
            // updates whichever Info the adapter holds at that moment.
            holder.mAddressRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddressActivity.StartActivity(context, false, new AddressActivity.AddressCallBack() {
                        @Override
                        public void onAddress(Address result) {
                            // The pick replaces the stored address; a null result switches the row
                            // to the empty panel on the rebind that follows.
                            address.address = result;
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, even when address is null.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_name)
        TextView mAddressName;
        @BindView(R.id.address_phone)
        TextView mAddressPhone;
        @BindView(R.id.address_address)
        TextView mAddressAddress;
        @BindView(R.id.address_no)
        LinearLayout mAddressNo;
        @BindView(R.id.address_rl)
        RelativeLayout mAddressRl;
        @BindView(R.id.address_has)
        LinearLayout mAddressHas;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
