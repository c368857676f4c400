/*
 * A one-row vlayout block on the mine page. On bind it shows info.data.distribution.level_title,
 * or an empty string when state is 0 or any link in that chain is null. It also sets a click that
 * goes through LoginActivity.CheckLoginStartActivity, whose callback opens ProfitActivity with
 * distribution_id as the extra "id". state and info are public and read at bind time, so the page
 * can update them and notify the adapter to refresh the text.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.ProfitActivity;
import com.lc.shwhisky.entity.MineModle;
import com.lc.shwhisky.listener.OnCustomListen;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Distribution row of the mine page: the user's distributor level; a tap opens the earnings.
 */
public class MineDistribuAdapter extends DelegateAdapter.Adapter<MineDistribuAdapter.ViewHolder> {
    private Context context;
    public int state;
    public MineModle info;

    public MineDistribuAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen) {
        this.context = context;
        this.state = state;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.mine_distribu_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 20;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // state 0: logged out, so no figures are shown.
        holder.content.setText(state == 0 || info == null || info.data == null ? "" : (info.data.distribution == null ? "" : info.data.distribution.level_title));
        // A new listener is set on every bind, so a recycled holder opens the screen for this
        // adapter's current data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ProfitActivity is started only from the callback handed to
                // CheckLoginStartActivity, which leaves the login check to LoginActivity.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The id is read from info when the callback runs, not at bind time, so it
                        // reflects whatever info holds at that moment.
                        context.startActivity(new Intent(context, ProfitActivity.class).putExtra("id", info.data.distribution.distribution_id));
                    }
                }, 200);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mine_distribu_content)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
