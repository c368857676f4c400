/*
 * Shows a single-column list of goods rows for a vlayout DelegateAdapter, putting each GoodItem
 * into the good_list1 row layout. On each bind the row's views are first reset, then one display
 * mode is picked from the item's group, bargain, limit and promotion flags, falling back to a
 * plain price row. The row's click handlers open the goods detail screen, open a shop screen, or
 * add the item to the cart. Adding to the cart sends the add request straight away, with or
 * without login depending on whether a token is stored, or opens an attribute dialog when the item
 * has attributes. The cart request objects and the tag-click request are fields shared by all
 * rows, and every click overwrites their parameters. setDate is a separate helper that fills a
 * given LinearLayout with tag labels.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.Dimension;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.conn.AddCarNoLoginPost;
import com.lc.shwhisky.conn.AddCarPost;
import com.lc.shwhisky.conn.TagClickPost;
import com.lc.shwhisky.dialog.GoodAttributeDialog;
import com.lc.shwhisky.entity.BaseModle;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.TagEntity;
import com.lc.shwhisky.eventbus.AddCarAnim;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.utils.CenteredImageSpan;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.DPUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.flowlayout.MyFlowLayout;
import com.lc.shwhisky.view.flowlayout.MyTagAdapter;
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodView extends DelegateAdapter.Adapter<GoodView.ViewHolder> {
    /**
     * Created once in the constructor and handed back by onCreateLayoutHelper, so this section
     * always lays rows out as a single vertical list.
     */
    private LayoutHelper layoutHelper;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so
     * callers must change it on the UI thread and then notify the adapter.
     */
    public List<GoodItem> goodItems;
    private Activity activity;
    /**
     * One list for the whole adapter, not one per row.
     */
    private List<String> mTagList1 = new ArrayList<>();
    /**
     * Replaced by a new dialog on each add-car click of an item that has attributes.
     */
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * Used when a token is stored. The message is shown whatever the result; only code 0 triggers
     * a cart refresh and then an AddCarAnim built from the Object argument cast to ImageView.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object pic, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim(((ImageView) pic), 0, null));
            }
        }
    });
    /**
     * Used when no token is stored. It behaves like addCarPost except that it posts the animation
     * before the cart refresh.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object camera, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim(((ImageView) camera), 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });

    /**
     * The list is kept as given, so later changes to it show up after a notify call.
     */
    public GoodView(Activity activity, List<GoodItem> ls_CategoryItems) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodItems = ls_CategoryItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Every position reports the same type, 7, so all rows share one pool of holders and
     * onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the returned
        // group is then passed through the screen-scale helper, and the holder is built on what
        // that helper returns.
        ViewGroup viewGroup = ((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_list1, parent, false));
        viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup);
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are recycled, so the lines that follow first set the mode views, goshop, tv_yuan
        // and the sold-out badge back to their defaults; a branch below then shows only the views
        // for its mode.
        final GoodItem goodItem = goodItems.get(position);
        // The sales text is written on every bind but hidden straight away; only the is_limit
        // branch makes it visible.
        holder.sales.setText("已抢" + goodItem.sales_volume);

        holder.sales.setVisibility(View.GONE);
        holder.title.setText(goodItem.title);
        holder.addcar.setVisibility(View.VISIBLE);
        holder.collage.setVisibility(View.GONE);
        holder.normal.setVisibility(View.GONE);
        holder.cut.setVisibility(View.GONE);
        holder.goshop.setVisibility(View.GONE);
        holder.goshop.setOnClickListener(null);
        holder.tv_yuan.setText("");
        // goods_number must be an integer string, since parseInt throws on null or other text; "0"
        // or "-5" shows the sold-out image and "3" hides it.
        if (Integer.parseInt(goodItem.goods_number) <= 0) {
            holder.imgNoShop.setVisibility(View.VISIBLE);
        } else {
            holder.imgNoShop.setVisibility(View.GONE);
        }
        // The label is hidden for null, for an empty string and for the literal text "null".
        if(goodItem.tag_name!=null&&!goodItem.tag_name.equals("")&&!goodItem.tag_name.equals("null")){
            holder.tvdetail1.setVisibility(View.VISIBLE);
            holder.tvdetail1.setText(""+goodItem.tag_name);
        }else {
            holder.tvdetail1.setVisibility(View.GONE);
        }
        // mTagList1 is shared by all rows and refilled on every bind; the flow layout is shown
        // only when tagarrList is non-empty, and makes its tag views when the adapter is set.
        mTagList1.clear();
        // tagarrList must not be null. Each entry adds its parameter_val, so an item with no
        // entries hides the flow layout.
        for (int i=0;i<goodItem.tagarrList.size();i++){
            mTagList1.add(goodItem.tagarrList.get(i).parameter_val);
        }
        if(mTagList1.size()==0){
            holder.search_order_list.setVisibility(View.GONE);
        }else {
            holder.search_order_list.setVisibility(View.VISIBLE);
            holder.search_order_list.setAdapter(new MyTagAdapter<String>(mTagList1) {
                @Override
                public View getView(MyFlowLayout parent, int position, String s, int layout) {
                    // Builds each tag label in code: 5dp padding on left and right, the tag
                    // background, and a size of 10dp turned into pixels and passed as PX, so it
                    // scales with density rather than with the font setting. The text is trimmed.
                    TextView tv = new TextView(activity);
                    ScaleScreenHelperFactory.getInstance().loadViewPadding(tv,DPUtils.dip2px(activity,5),DPUtils.dip2px(activity,0),DPUtils.dip2px(activity,5),DPUtils.dip2px(activity,0));
                    tv.setBackgroundResource(R.drawable.bg_newhome_tag);
                    tv.setTextColor(activity.getResources().getColor(R.color.newmain));
                    tv.setTextSize(Dimension.PX,DPUtils.dip2px(activity,10));
                    tv.setText(s.trim());
                    return tv;
                }
            });
        }
        // The flags are tested in a fixed order: is_group, then is_bargain, then is_limit, then
        // is_promotion. The first one equal to "1" decides the mode, so an item with is_group "1"
        // and is_limit "1" shows as a group row. If none is "1", the normal branch runs.
        if ("1".equals(goodItem.is_group)) {
            holder.collage.setVisibility(View.VISIBLE);
            Log.e("load: ", goodItem.group_num + "人团");
            holder.collageNumber.setText(goodItem.group_num + "人团");
            holder.collageMoney.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
            holder.collagesinglemoney.setText("¥" + goodItem.shop_price);
            MoneyUtils.setLine(holder.collagesinglemoney);
            //更改颜色
            ChangeUtils.setTextColor(holder.collageMoney);
            ChangeUtils.setImageColor(holder.numberbg2);
            ChangeUtils.setImageColor(holder.collagebg);
            // impletionList is cleared and then refilled with exactly two entries. The first comes
            // from shop ("0" gives 自营, "2" gives 企业, anything else an empty string). The second
            // comes from freight_status ("2" gives 自提, "3" gives 同城配送, anything else empty). Every
            // branch repeats this, so the list never grows across repeated binds.
            goodItem.impletionList.clear();
            if ("2".equals("2")) {
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
            }
            // 2自提3同城配送
            goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
        } else if ("1".equals(goodItem.is_bargain)) {
            //砍价
            holder.cut.setVisibility(View.VISIBLE);
            holder.cutprice.setText(MoneyUtils.setMoney2(goodItem.cut_price, 0.7f));
            holder.cutPldPrice.setText("原价¥" + goodItem.shop_price);
            MoneyUtils.setLine(holder.cutPldPrice);
            //更改颜色
            ChangeUtils.setTextColor(holder.cutprice);
            ChangeUtils.setTextColor(holder.bt);
            ChangeUtils.setImageColor(holder.cutiv);
            goodItem.impletionList.clear();
            if ("2".equals("2")) {
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
            }
            // 2自提3同城配送
            goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
        } else if ("1".equals(goodItem.is_limit)) {
            // In limit mode the add-car button is hidden and the sales count is shown, and
            // limit_price replaces shop_price as the displayed price.
            holder.sales.setVisibility(View.VISIBLE);
            holder.addcar.setVisibility(View.GONE);
            holder.normal.setVisibility(View.VISIBLE);
            holder.shopname.setText(goodItem.shopName);
            holder.price1.setText("¥" + goodItem.limit_price);
            holder.price1.setTextColor(Color.parseColor("#000000"));
            goodItem.impletionList.clear();
            if ("2".equals("2")) {
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
            }
            // 2自提3同城配送
            goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
            holder.addcar.setOnClickListener(null);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.new_add_car_icon);

            // The badge bitmap is decoded on every bind and scaled to 36×14 dp. The span covers
            // characters 0 to 3 of "012 " + title, so the badge is drawn in place of those three
            // placeholder characters, and the space separates it from the title.
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.home_ms);
            CenteredImageSpan imageSpan = new CenteredImageSpan(activity, imageScale(bitmap, DPUtils.dip2px(activity, 36), DPUtils.dip2px(activity, 14)));

            SpannableString spanString = new SpannableString("012 " + goodItem.title);

            spanString.setSpan(imageSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.title.setText(spanString);
        } else if ("1".equals(goodItem.is_promotion)) {
            // In promotion mode the add-car button stays visible, and the shown price is
            // promotion_price with shop_price next to it in tv_yuan.
            holder.sales.setVisibility(View.GONE);
            holder.addcar.setVisibility(View.VISIBLE);
            holder.normal.setVisibility(View.VISIBLE);
            holder.shopname.setText(goodItem.shopName);
            holder.price1.setText("¥" + goodItem.promotion_price);
            holder.price1.setTextColor(Color.parseColor("#000000"));
            // The strike-through flag is OR-ed into tv_yuan's paint and is never removed. On a
            // recycled row that flag is still set, but every other mode leaves tv_yuan empty
            // because of the reset above, so nothing shows struck through.
            holder.tv_yuan.getPaint().setFlags(holder.tv_yuan.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_yuan.setText("¥" + goodItem.shop_price);
            goodItem.impletionList.clear();
            if ("2".equals("2")) {
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
            }
            // 2自提3同城配送
            goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.mipmap.new_add_car_icon);
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.home_cx);
            CenteredImageSpan imageSpan = new CenteredImageSpan(activity, imageScale(bitmap, DPUtils.dip2px(activity, 36), DPUtils.dip2px(activity, 14)));
            SpannableString spanString = new SpannableString("012 " + goodItem.title);
            spanString.setSpan(imageSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.title.setText(spanString);
        } else {
            // In the normal mode a go-shop button appears only when come is 0. It opens
            // NewShopActivity and passes store_id under the extra key "integral_order_id".
            holder.normal.setVisibility(View.VISIBLE);
            holder.shopname.setText(goodItem.shopName);
            if (goodItem.come == 0) {
                holder.goshop.setVisibility(View.VISIBLE);
                holder.goshop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, NewShopActivity.class)
                                .putExtra("integral_order_id", goodItem.store_id));
                    }
                });
            } else {
                holder.goshop.setVisibility(View.GONE);
                holder.goshop.setOnClickListener(null);
            }

            // The plain price is shop_price, with the color set back to black because a recycled
            // row may carry another color.
            holder.price1.setText("¥" + goodItem.shop_price);
            holder.price1.setTextColor(Color.parseColor("#000000"));
            goodItem.impletionList.clear();
            if ("2".equals("2")) {
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
            }
            // 2自提3同城配送
            goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? "同城配送" : "");
        }

        // Set after the mode branches, so it replaces any listener a branch assigned. It does
        // nothing unless Utils.notFastClick() returns true. The item's store, goods id, title and
        // cart_file are copied into both shared post objects, overwriting whatever an earlier
        // click left there.
        holder.addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.notFastClick()) {
                    addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                    addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                    addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                    addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
                    // With no attributes the request is sent at once, with quantity "1" and empty
                    // product, attr and goods_attr values. discount and is_vip are set only on the
                    // logged-in request.
                    if (goodItem.attrList.isEmpty()) {
                        addCarNoLoginPost.number = addCarPost.number = addCarNoLoginPost.number = "1";
                        addCarNoLoginPost.products_id = addCarPost.products_id = "";
                        addCarNoLoginPost.attr = addCarPost.attr = "";
                        addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                        addCarPost.discount = goodItem.discount + "";
                        addCarPost.is_vip = goodItem.is_vip;
                        // An empty token selects the no-login request. The row image is passed to
                        // execute, and both callbacks above cast their Object argument to
                        // ImageView for the animation.
                        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                            addCarNoLoginPost.execute(holder.pic1);
                        } else {
                            addCarPost.execute(holder.pic1);
                        }
                    } else {
                        // With attributes, the choice is left to GoodAttributeDialog; this adapter
                        // only posts AddCarAnim with the row image and the position captured at
                        // bind time when the dialog reports onAdd.
                        goodAttributeDialog = new GoodAttributeDialog(activity);
                        goodAttributeDialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                        goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                            @Override
                            public void onAdd() {
                                EventBus.getDefault().post(new AddCarAnim(holder.pic1, position, null));
                            }
                        });
                    }
                }
            }
        });
        // Loads thumb_img into the row image on every bind, which replaces the picture left over
        // from the holder's previous item.
        GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic1);
        // A tap anywhere else on the row opens GoodDeatilsActivity for this item's id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, goodItem.id);
            }
        });
    }

    /**
     * Reads the shared list directly; a null list would throw here.
     */
    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    /**
     * Clears tab and then adds labels in two passes. Each label is measured with UNSPECIFIED specs
     * and its measured width, which does not include margins, is added to tabWidth. Every non-null
     * entry of ls_tags is always added. Each TagEntity label is added only while the running total
     * stays at or below getWidthHeight(600); the first one that goes over ends the loop. For
     * example, if the plain tags come to 500 px and the limit is 560 px, an 80 px entity label
     * makes 580, so it and every label after it are left out.
     */
    public void setDate(List<String> ls_tags, List<TagEntity> tagInforList, LinearLayout tab) {
        tab.removeAllViews();
        int specModeWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int specModeHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tab.measure(specModeWidth, specModeHeight);
        int tabWidth = 0;
        for (int i = 0; i < ls_tags.size(); i++) {
            if (!TextUtil.isNull(ls_tags.get(i))) {
                final TextView textView = new TextView(activity);
                textView.setText(ls_tags.get(i));
                ChangeUtils.setTextColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                textView.measure(specModeWidth, specModeHeight);
                tabWidth = tabWidth + textView.getMeasuredWidth();

                tab.addView(textView);
            }

        }
        if (tagInforList.size() > 0) {
            for (int i = 0; i < tagInforList.size(); i++) {
                final TextView textView = new TextView(activity);
                textView.setText(tagInforList.get(i).name);
                ChangeUtils.setTextColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                textView.measure(specModeWidth, specModeHeight);
                tabWidth = tabWidth + textView.getMeasuredWidth();
                final int index = i;
                // index is a final copy of i so the lambda can capture it. A click writes that
                // entity's tag_bind_goods_id into the shared post and sends it with false; the
                // post's callback only calls super.
                textView.setOnClickListener(v -> {
                    post.tag_bind_goods_id = tagInforList.get(index).tag_bind_goods_id;
                    post.execute(false);
                });
                if (tabWidth > ScaleScreenHelperFactory.getInstance().getWidthHeight(600)) {
                    break;
                } else {
                    tab.addView(textView);
                }

            }
        }
        tab.setGravity(Gravity.CENTER_VERTICAL);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodlist1_item_pic)
        ImageView pic1;
        @BindView(R.id.goodlist2_item_numberbg2)
        ImageView numberbg2;
        @BindView(R.id.goodlist1_item_collagebg)
        ImageView collagebg;
        @BindView(R.id.goodlist1_item_cutiv)
        ImageView cutiv;
        @BindView(R.id.goodlist1_item_sale)
        TextView sales;
        @BindView(R.id.goodlist1_item_title)
        TextView title;
        @BindView(R.id.goodlist1_item_tab)
        LinearLayout tabs1;
        @BindView(R.id.goodlist1_item_normal)
        RelativeLayout normal;
        @BindView(R.id.goodlist1_item_shopname)
        TextView shopname;
        @BindView(R.id.goodlist1_item_goshop)
        TextView goshop;
        @BindView(R.id.goodlist1_item_price)
        TextView price1;
        @BindView(R.id.goodlist1_item_addcar)
        RelativeLayout addcar;
        @BindView(R.id.goodlist1_item_collage)
        RelativeLayout collage;
        @BindView(R.id.goodlist1_item_cut)
        RelativeLayout cut;
        @BindView(R.id.goodlist1_item_number)
        TextView collageNumber;
        @BindView(R.id.goodlist1_item_bt)
        TextView bt;
        @BindView(R.id.goodlist1_item_collagemoney)
        TextView collageMoney;
        @BindView(R.id.goodlist1_item_collagesinglemoney)
        TextView collagesinglemoney;
        @BindView(R.id.goodlist1_item_cutprice)
        TextView cutprice;
        @BindView(R.id.goodlist1_item_cutPldPrice)
        TextView cutPldPrice;
        @BindView(R.id.goodlist1_item_tag)
        LinearLayout ll_normal_tag;
        @BindView(R.id.goodlist1_item_collage_tab)
        LinearLayout ll_collage_tab;
        @BindView(R.id.goodlist1_item_collage_tag)
        LinearLayout ll_collage_tag;
        @BindView(R.id.goodlist1_item_cut_tab)
        LinearLayout ll_cut_tab;
        @BindView(R.id.goodlist1_item_cut_tag)
        LinearLayout ll_cut_tag;
        @BindView(R.id.img_noshop)
        ImageView imgNoShop;
        @BindView(R.id.detail)
        TextView tvdetail1;
        @BindView(R.id.search_order_list)
        MyTagFlowLayout search_order_list;
        @BindView(R.id.tv_yuan)
        TextView tv_yuan;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One request object shared by every tag label that setDate creates; each click overwrites
     * tag_bind_goods_id before calling execute.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle modle) throws Exception {
            super.onSuccess(toast, type, modle);

        }
    });

    /**
     * 图片缩放
     *
     * @param bitmapOg  被缩放图片
     * @param newWidth  新的宽度
     * @param newHeight 新的高度
     * @return 缩放后的图片
     */
    private static Bitmap imageScale(Bitmap bitmapOg, int newWidth, int newHeight) {

        // Width and height are scaled separately, so the aspect ratio is not kept. For example, a
        // 72×28 bitmap scaled to 36×14 gets factors of 0.5 and 0.5, and filtering is on to smooth
        // the result.
        int width = bitmapOg.getWidth();
        int height = bitmapOg.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);
        return Bitmap.createBitmap(bitmapOg, 0, 0, width, height, matrix, true);
    }
}
