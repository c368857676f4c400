/*
 * Supplies one vlayout section that lists stores from a search, one row per entry in the public
 * list field. Each row shows the store name, address and sell time, either a distance or an
 * out-of-range notice measured against the store's radius, a badge chosen by store type, and price
 * previews for at most three of the store's goods. Rows are inflated and passed through
 * ScaleScreenHelperFactory, and the ViewHolder constructor binds them with Butter Knife before
 * onBindViewHolder fills them. Tapping the GPS text opens StoreAMapActivity at the store's
 * coordinates, and tapping a goods image opens GoodDeatilsActivity for that good.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.StoreAMapActivity;
import com.lc.shwhisky.entity.ShopListItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class NewSearchShopAdapter extends DelegateAdapter.Adapter<NewSearchShopAdapter.ViewHolder> {
    /**
     * Callers fill this list directly. It decides getItemCount and is read by position in
     * onBindViewHolder.
     */
    public List<ShopListItem> list = new ArrayList<>();
    public Context context;
    /**
     * Radius of the row being bound. It is shared across binds but rewritten on each one before it
     * is read, so no value carries from one row to the next.
     */
    private String mRaduios = "0";
    /**
     * Created once in the constructor, and the same LinearLayoutHelper is returned on every
     * onCreateLayoutHelper call.
     */
    private LinearLayoutHelper layoutHelper;

    /**
     * Keeps the context used to inflate rows, load images and start activities.
     */
    public NewSearchShopAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public NewSearchShopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root is cast to ViewGroup, so it must be one. Inflating with parent but
        // attachToRoot false gives the correct layout params without adding the row to parent
        // here.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.new_good_shop_search, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull NewSearchShopAdapter.ViewHolder holder, int position) {
        final ShopListItem shopListItem = list.get(position);
        holder.name.setText(shopListItem.store_name);
        holder.tv_adress.setText(shopListItem.address);
        // Concatenating with an empty string turns sell_time into text, so a null value shows as
        // "null".
        holder.tvTime.setText(shopListItem.sell_time+"");

        // A null radius, an empty one or the literal text "null" all fall back to "0". With radius
        // "0", any distance above zero, such as "0.2", shows the out-of-range text. A radius that
        // is present but not a number throws when it is parsed below.
        if (shopListItem.radius != null && !shopListItem.radius.equals("") && !shopListItem.radius.equals("null")) {
            mRaduios = shopListItem.radius;
        } else {
            mRaduios = "0";
        }
        // Strict comparison of the two parsed values. Distance "3.5" with radius "5" shows
        // "3.5km". Distance "6" shows the out-of-range text. Equal values still show the distance.
        // A null or empty distance shows no text; any other non-numeric distance throws here,
        // outside any try.
        if (shopListItem.distance == null || shopListItem.distance.equals("")) {
            holder.tvJuli.setText("");
        } else if (Double.parseDouble(shopListItem.distance) > Double.parseDouble(mRaduios)) {
            holder.tvJuli.setText("超出同城配送范围");
        } else {

            holder.tvJuli.setText(shopListItem.distance+"km");
        }
        // A new listener is set on each bind so that it captures this row's item, not one from an
        // earlier row that used the same holder.
        holder.tvGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreAMapActivity.launchActivity(context, shopListItem.lat, shopListItem.lng, shopListItem.address, shopListItem.store_name);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        // Store type "0" gets the md_jm badge, and types "1" to "3" get md_zy2. Any other value
        // sets no image, so the holder keeps the badge of whatever row it showed before. A null
        // type throws NullPointerException, as Java's switch on a String does.
        switch (shopListItem.type) {
            case "0":
                holder.imgzy.setImageResource(R.mipmap.md_jm);
                break;
            case "1":
                holder.imgzy.setImageResource(R.mipmap.md_zy2);

                break;
            case "2":
                holder.imgzy.setImageResource(R.mipmap.md_zy2);

                break;
            case "3":
                holder.imgzy.setImageResource(R.mipmap.md_zy2);
                break;
        }


        // Slots 2 and 3 are hidden first on every bind, so a recycled holder only shows the slots
        // that the goods count below turns back on.
        holder.imgIcon2.setVisibility(View.GONE);
        holder.tv2.setVisibility(View.GONE);
        holder.imgIcon3.setVisibility(View.GONE);
        holder.tv3.setVisibility(View.GONE);
        // shop_goods must be non-null, since size() is called on it. With no goods, slot 1 is
        // emptied and its listener removed, so nothing from the previous row stays clickable.
        if (shopListItem.shop_goods.size() == 0) {
            // The detail layout is hidden in every branch that follows.
            holder.llDetail.setVisibility(View.GONE);
            holder.imgIcon1.setImageDrawable(null);
            holder.tv1.setText("");
            holder.imgIcon1.setOnClickListener(null);

        } else {
            if (shopListItem.shop_goods.size()==1){
                holder.llDetail.setVisibility(View.GONE);
                // Any exception while filling the slot, such as one from a null flag string, is
                // swallowed. Whatever was set before that point stays in place.
                try{

                    final ShopListItem.ShopGoodsBean shopGoodsBean = shopListItem.shop_goods.get(0);
                    GlideLoader.getInstance().get(context,shopGoodsBean.file,holder.imgIcon1);
                    // The price shown follows a fixed order: bargain, then group, then
                    // time-limited, then the normal shop price. With is_bargain "0", is_group "1"
                    // and is_limit "1", the group price is shown. Each flag must be non-null, or
                    // equals throws into the catch below.
                    if (shopGoodsBean.is_bargain.equals("1")) {
                        holder.tv1.setText("¥" + shopGoodsBean.cut_price);

                    } else if (shopGoodsBean.is_group.equals("1")) {
                        holder.tv1.setText("¥" + shopGoodsBean.group_price);

                    } else if (shopGoodsBean.is_limit.equals("1")) {
                        holder.tv1.setText("¥" + shopGoodsBean.time_limit_price);

                    } else {
                        holder.tv1.setText("¥" + shopGoodsBean.shop_price);

                    }
                    // The listener captures the final bean, so a tap opens the good that was bound
                    // when the listener was set.
                    holder.imgIcon1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GoodDeatilsActivity.StartActivity(context, shopGoodsBean.goods_id);
                        }
                    });
                }catch (Exception e){}

            }else if (shopListItem.shop_goods.size()==2){
                holder.llDetail.setVisibility(View.GONE);
                try{
                    final ShopListItem.ShopGoodsBean shopGoodsBean = shopListItem.shop_goods.get(0);
                    GlideLoader.getInstance().get(context,shopGoodsBean.file,holder.imgIcon1);
                    if (shopGoodsBean.is_bargain.equals("1")) {
                        holder.tv1.setText("¥" + shopGoodsBean.cut_price);

                    } else if (shopGoodsBean.is_group.equals("1")) {
                        holder.tv1.setText("¥" + shopGoodsBean.group_price);

                    } else if (shopGoodsBean.is_limit.equals("1")) {
                        holder.tv1.setText("¥" + shopGoodsBean.time_limit_price);

                    } else {
                        holder.tv1.setText("¥" + shopGoodsBean.shop_price);

                    }
                    // Slot 2 is made visible before it is filled. If a later step throws, the slot
                    // stays visible showing whatever it showed before.
                    holder.imgIcon2.setVisibility(View.VISIBLE);
                    holder.tv2.setVisibility(View.VISIBLE);
                    final ShopListItem.ShopGoodsBean shopGoodsBean2 = shopListItem.shop_goods.get(1);
                    GlideLoader.getInstance().get(context,shopGoodsBean2.file,holder.imgIcon2);
                    if (shopGoodsBean2.is_bargain.equals("1")) {
                        holder.tv2.setText("¥" + shopGoodsBean2.cut_price);

                    } else if (shopGoodsBean2.is_group.equals("1")) {
                        holder.tv2.setText("¥" + shopGoodsBean2.group_price);

                    } else if (shopGoodsBean2.is_limit.equals("1")) {
                        holder.tv2.setText("¥" + shopGoodsBean2.time_limit_price);

                    } else {
                        holder.tv2.setText("¥" + shopGoodsBean2.shop_price);

                    }
                    holder.imgIcon1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GoodDeatilsActivity.StartActivity(context, shopGoodsBean.goods_id);
                        }
                    });
                    holder.imgIcon2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GoodDeatilsActivity.StartActivity(context, shopGoodsBean2.goods_id);
                        }
                    });
                }catch (Exception e){}

            }else {
                // This branch covers three or more goods. Only the first three are shown and the
                // rest are ignored.
                holder.llDetail.setVisibility(View.GONE);
                try{
                    final ShopListItem.ShopGoodsBean shopGoodsBean = shopListItem.shop_goods.get(0);
                    GlideLoader.getInstance().get(context,shopGoodsBean.file,holder.imgIcon1);
                    if (shopGoodsBean.is_bargain.equals("1")) {
                        holder.tv1.setText("¥" + shopGoodsBean.cut_price);

                    } else if (shopGoodsBean.is_group.equals("1")) {
                        holder.tv1.setText("¥" + shopGoodsBean.group_price);

                    } else if (shopGoodsBean.is_limit.equals("1")) {
                        holder.tv1.setText("¥" + shopGoodsBean.time_limit_price);

                    } else {
                        holder.tv1.setText("¥" + shopGoodsBean.shop_price);

                    }
                    holder.imgIcon2.setVisibility(View.VISIBLE);
                    holder.tv2.setVisibility(View.VISIBLE);
                    final ShopListItem.ShopGoodsBean shopGoodsBean2 = shopListItem.shop_goods.get(1);
                    GlideLoader.getInstance().get(context,shopGoodsBean2.file,holder.imgIcon2);
                    if (shopGoodsBean2.is_bargain.equals("1")) {
                        holder.tv2.setText("¥" + shopGoodsBean2.cut_price);

                    } else if (shopGoodsBean2.is_group.equals("1")) {
                        holder.tv2.setText("¥" + shopGoodsBean2.group_price);

                    } else if (shopGoodsBean2.is_limit.equals("1")) {
                        holder.tv2.setText("¥" + shopGoodsBean2.time_limit_price);

                    } else {
                        holder.tv2.setText("¥" + shopGoodsBean2.shop_price);

                    }

                    holder.imgIcon3.setVisibility(View.VISIBLE);
                    holder.tv3.setVisibility(View.VISIBLE);
                    final ShopListItem.ShopGoodsBean shopGoodsBean3 = shopListItem.shop_goods.get(2);
                    GlideLoader.getInstance().get(context,shopGoodsBean3.file,holder.imgIcon3);
                    if (shopGoodsBean3.is_bargain.equals("1")) {
                        holder.tv3.setText("¥" + shopGoodsBean3.cut_price);

                    } else if (shopGoodsBean3.is_group.equals("1")) {
                        holder.tv3.setText("¥" + shopGoodsBean3.group_price);

                    } else if (shopGoodsBean3.is_limit.equals("1")) {
                        holder.tv3.setText("¥" + shopGoodsBean3.time_limit_price);

                    } else {
                        holder.tv3.setText("¥" + shopGoodsBean3.shop_price);

                    }
                    holder.imgIcon1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GoodDeatilsActivity.StartActivity(context, shopGoodsBean.goods_id);
                        }
                    });
                    holder.imgIcon2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GoodDeatilsActivity.StartActivity(context, shopGoodsBean2.goods_id);
                        }
                    });
                    holder.imgIcon3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GoodDeatilsActivity.StartActivity(context, shopGoodsBean3.goods_id);
                        }
                    });
                }catch (Exception e){}

            }

        }

    }

    /**
     * The row count is the size of list at the moment RecyclerView asks for it.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, 4, so all rows of this section share one pool
        // of holders.
        return 4;
    }

    /**
     * Non-static inner class. The views named below are filled by the Butter Knife binding when
     * the constructor runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_juli)
        TextView tvJuli;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_gps)
        TextView tvGps;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;
        @BindView(R.id.img_icon1)
        ImageView imgIcon1;
        @BindView(R.id.img_icon2)
        ImageView imgIcon2;
        @BindView(R.id.img_icon3)
        ImageView imgIcon3;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_adress)
        TextView tv_adress;
        @BindView(R.id.img_zy)
        ImageView imgzy;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here, in the constructor, sets every field before onBindViewHolder reads it.
            // A missing id in the layout throws at this point.
            ButterKnife.bind(this, itemView);
        }
    }
}
