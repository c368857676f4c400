/*
 * Shows one logistics company as a single tappable row in its own vlayout section. The row shows
 * the company's name. A tap passes the same Company object to the static companyCallBack on
 * LogisticsCompanyActivity, if one is set, and then finishes the activity. The callback is shared
 * static state, so it must be set before the tap for the choice to reach whoever reads it.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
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
import com.lc.shwhisky.activity.LogisticsCompanyActivity;
import com.lc.shwhisky.recycler.item.Company;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * One logistics company; a tap hands it to the screen's callback and closes the screen.
 */
public class LogisticsCompanyAdapter extends DelegateAdapter.Adapter<LogisticsCompanyAdapter.ViewHolder> {
    /**
     * Typed as an Activity, not just a Context, because the click finishes it.
     */
    private Activity context;
    /**
     * The callback receives this same object; this class makes no copy.
     */
    private Company company;

    public LogisticsCompanyAdapter(Activity context, Company company) {
        this.context = context;
        this.company = company;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.logistics_company_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(company.name);
        // Set again on each bind because holders are reused.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, the tap still closes the screen and the choice goes
                // nowhere.
                if (LogisticsCompanyActivity.companyCallBack != null) {
                    LogisticsCompanyActivity.companyCallBack.onAddress(company);
                }
                // Runs after the callback check whichever way it went.
                context.finish();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_company_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
