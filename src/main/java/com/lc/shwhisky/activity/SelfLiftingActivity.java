/*
 * Shows the pickup points carried in a serialized DistributionInsInfo extra as a fixed list, with
 * no network request. Refresh and load-more are switched off because the data never changes here.
 * An inline adapter binds each SelfLiftingItem to a two-line text row, and tapping a row opens the
 * dialer with that point's phone number.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.SelfLiftingItem;
import com.lc.shwhisky.recycler.item.DistributionInsInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The pickup points of a goods (from the shipping instructions in extra "info"): name, address,
 * opening hours and distance; tapping one dials its phone.
 */
public class SelfLiftingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_lifting);
        setTitleName("自提点");
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findViewById(R.id.list_page_refresh);
        // Both gestures are disabled because the list comes entirely from the intent and has
        // nothing to reload.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        DistributionInsInfo info = (DistributionInsInfo) getIntent().getSerializableExtra("info");
        // A missing extra yields an empty list, so the empty view shows and the adapter reports
        // zero rows.
        final List<SelfLiftingItem> points = info == null ? new ArrayList<SelfLiftingItem>() : info.list;
        findViewById(R.id.list_page_empty).setVisibility(points.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list_page_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A bare anonymous ViewHolder is enough because onBindViewHolder looks its text
                // views up by id each time.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_row, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The title appends the distance only when it is non-empty: distance "1.2" gives
                // the name, two spaces, then "1.2km". The subtitle joins the address parts with no
                // separators, followed by hours and phone on their own lines.
                final SelfLiftingItem item = points.get(position);
                ((TextView) holder.itemView.findViewById(R.id.row_text_title)).setText(
                        item.anme + (TextUtils.isEmpty(item.distance) ? "" : "  " + item.distance + "km"));
                ((TextView) holder.itemView.findViewById(R.id.row_text_sub)).setText(
                        item.province + item.city + item.area + item.address
                                + "\n营业时间：" + item.week + " " + item.start_time + "-" + item.end_time
                                + "\n联系电话：" + item.phone);
                // The listener is reset on every bind, so a recycled row never dials the previous
                // item's number.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty phone makes the tap do nothing. ACTION_DIAL only pre-fills the
                        // dialer and does not place the call.
                        if (!TextUtils.isEmpty(item.phone)) {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.phone)));
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return points.size();
            }
        });
    }
}
