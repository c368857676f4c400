/*
 * Shows a single filter row with minimum and maximum price fields and tappable location and year
 * entries. Typing in either field reports both current prices to the OnPrice callback, and taps on
 * the location or year rows are passed to it as well. The caller writes the chosen location and
 * year back through setLocation and setYear, which store the text and rebind the row so the labels
 * show it. resetPrice clears the two fields through the last holder this adapter created.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class ScreenPriceAdapter extends DelegateAdapter.Adapter<ScreenPriceAdapter.ViewHolder> {

    private OnPrice onPrice;
    public Context context;
    private LinearLayoutHelper layoutHelper;
    /**
     * Both start empty, so the labels show nothing until a value is set.
     */
    private String year = "";
    private String location = "";
    /**
     * Holds the holder from the most recent onCreateViewHolder call; resetPrice depends on it, so
     * it must not run before the row has been created.
     */
    private ViewHolder viewHolder;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public ScreenPriceAdapter(Context context, OnPrice onPrice) {
        this.context = context;
        this.onPrice = onPrice;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_screen_price, parent, false)));
        this.viewHolder = viewHolder;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Without this removal, every rebind, including those from setYear and setLocation, would
        // add another watcher, and each edit would then report the prices several times.
        holder.mGoodPriceMin.removeTextChangedListener(holder.minWatcher);
        holder.minWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onPrice != null) {
                    // Every edit sends both trimmed values, so the callback always holds the
                    // current pair; for example, typing 5 into an empty min field while max holds
                    // "100" sends "5" and then "100".
                    onPrice.minPrice(holder.mGoodPriceMin.getText().toString().trim());
                    onPrice.maxPrice(holder.mGoodPriceMax.getText().toString().trim());
                }
            }
        };
        holder.mGoodPriceMin.addTextChangedListener(holder.minWatcher);

        holder.mGoodPriceMax.removeTextChangedListener(holder.maxWatcher);
        holder.maxWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onPrice != null) {
                    onPrice.minPrice(holder.mGoodPriceMin.getText().toString().trim());
                    onPrice.maxPrice(holder.mGoodPriceMax.getText().toString().trim());
                }
            }
        };
        // The max field uses the same remove-then-add pattern for the same reason.
        holder.mGoodPriceMax.addTextChangedListener(holder.maxWatcher);

        holder.location_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onPrice != null) {
                    onPrice.onClickLocation();

                }
            }
        });

        holder.year_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPrice != null) {
                    onPrice.onClickYear();
                }
            }
        });

        // Every bind refreshes the labels from the stored strings.
        holder.location_txt.setText(location);
        holder.year_txt.setText(year);
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
        // notifyDataSetChanged rebinds the row, which puts the new year into year_txt.
        notifyDataSetChanged();
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        notifyDataSetChanged();
    }

    public void resetPrice() {
        // setText fires the watchers, so the callback receives the cleared values: after this line
        // min still holds its old value and max is "", and after the next line both are "".
        this.viewHolder.mGoodPriceMax.setText("");
        this.viewHolder.mGoodPriceMin.setText("");
    }

    @Override
    public int getItemCount() {
        // One row only.
        return 1;
    }


    public interface OnPrice {
        void minPrice(String value);

        void maxPrice(String value);

        void onClickLocation();

        void onClickYear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_price_min)
        EditText mGoodPriceMin;
        @BindView(R.id.good_price_max)
        EditText mGoodPriceMax;
        @BindView(R.id.location_ll)
        LinearLayout location_ll;
        @BindView(R.id.year_ll)
        LinearLayout year_ll;
        @BindView(R.id.location_txt)
        TextView location_txt;
        @BindView(R.id.year_txt)
        TextView year_txt;
        /**
         * Kept on the holder so the next bind can remove exactly the watcher it added.
         */
        TextWatcher minWatcher;
        TextWatcher maxWatcher;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);

        }


    }
}
