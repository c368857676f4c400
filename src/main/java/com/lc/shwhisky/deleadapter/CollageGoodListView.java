/*
 * Adapter for one vlayout section that turns each GoodsItem in list into a row of two goods cells.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then passes the row to bindGood once per cell, with index 0 for
 * the first cell and 1 for the second. bindGood either fills a cell from a GoodItem and wires its
 * tap, or hides the cell.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Other group-buy goods under a group's details, two goods a row (each GoodsItem holds a row);
 * a tap opens the goods.
 */
public class CollageGoodListView extends DelegateAdapter.Adapter<CollageGoodListView.ViewHolder> {
    private Context context;
    /**
     * Public, and read directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    public List<GoodsItem> list;

    public CollageGoodListView(Context context, List<GoodsItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup before loadViewGroup, so the layout's root must
        // be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.collage_good_list_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type. The other adapters beside it use other constants, such as
        // 32 and 33.
        return 31;
    }

    /**
     * A cell index beyond row.list, or an entry that is not a GoodItem, hides the cell. For
     * example, a last row holding one good gets index 1 with size 1, so 1 <= 1 and the second cell
     * is hidden.
     */
    private void bindGood(View cell, ImageView image, TextView title, TextView price, TextView number, GoodsItem row, int index) {
        if (row.list.size() <= index || !(row.list.get(index) instanceof GoodItem)) {
            // INVISIBLE rather than GONE keeps the empty cell's space, so the filled cell keeps
            // its place.
            cell.setVisibility(View.INVISIBLE);
            // A recycled holder may still carry the listener of an earlier row's good.
            cell.setOnClickListener(null);
            return;
        }
        final GoodItem good = (GoodItem) row.list.get(index);
        // Needed because this cell may have been hidden while the holder showed a shorter row.
        cell.setVisibility(View.VISIBLE);
        GlideLoader.getInstance().get(context, good.thumb_img, image);
        title.setText(good.title);
        // For example, group_price "99" shows as "¥99", and a group_num of 3 below shows as "3人团".
        price.setText("¥" + good.group_price);
        number.setText(good.group_num + "人团");
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured good, declared final above, supplies the id of the goods to open.
                GoodDeatilsActivity.StartActivity(context, good.id);
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsItem row = list.get(position);
        bindGood(holder.cell1, holder.image1, holder.title1, holder.price1, holder.number1, row, 0);
        bindGood(holder.cell2, holder.image2, holder.title2, holder.price2, holder.number2, row, 1);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_good_cell1)
        View cell1;
        @BindView(R.id.collage_good_image1)
        ImageView image1;
        @BindView(R.id.collage_good_title1)
        TextView title1;
        @BindView(R.id.collage_good_price1)
        TextView price1;
        @BindView(R.id.collage_good_number1)
        TextView number1;
        @BindView(R.id.collage_good_cell2)
        View cell2;
        @BindView(R.id.collage_good_image2)
        ImageView image2;
        @BindView(R.id.collage_good_title2)
        TextView title2;
        @BindView(R.id.collage_good_price2)
        TextView price2;
        @BindView(R.id.collage_good_number2)
        TextView number2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
