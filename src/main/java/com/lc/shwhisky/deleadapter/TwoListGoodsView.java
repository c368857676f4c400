/*
 * Displays a product grid for a vlayout DelegateAdapter, where each adapter row shows up to two
 * products side by side: entries 0 and 1 of the row's GoodsItem.list. onBindViewHolder fills the
 * left and right halves in two separate try blocks. An exception for one half only hides that
 * half: the left one goes GONE and the right one INVISIBLE. Each half picks one display mode by
 * testing is_group, is_bargain, is_limit and is_promotion in that order, otherwise the plain
 * layout. Its add-to-cart button writes product data into two shared request objects and runs
 * either the logged-in or the anonymous one. Tag chip rows are built by setDate, and badge bitmaps
 * are resized by imageScale.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.Dimension;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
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
import com.lc.shwhisky.eventbus.ShopCarGood;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.lc.shwhisky.utils.CenteredImageSpan;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.DPUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.flowlayout.MyFlowLayout;
import com.lc.shwhisky.view.flowlayout.MyTagAdapter;
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.squareup.picasso.Picasso;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TwoListGoodsView extends DelegateAdapter.Adapter<TwoListGoodsView.ViewHolder> {

    /**
     * Used only to turn the 173x177 dp image size into pixels for Picasso's resize.
     */
    DensityUtil densityUtil=new DensityUtil();
    private Activity activity;
    /**
     * One entry per adapter row. Each entry's list is expected to hold GoodItem objects: index 0
     * for the left cell and index 1 for the right. The list is held by reference, so changes to it
     * show on the next bind.
     */
    public List<GoodsItem> goodsItem;
    private LayoutHelper layoutHelper;
    /**
     * Recreated on every left-cell add-to-cart click for a product with attributes. The field only
     * keeps the latest dialog. goodAttributeDialog2 does the same for the right cell.
     */
    public GoodAttributeDialog goodAttributeDialog;
    public GoodAttributeDialog goodAttributeDialog2;
    /**
     * Scratch lists reused for every bind: cleared and refilled with the current product's
     * parameter values before being handed to a tag adapter.
     */
    private List<String> mTagList1=new ArrayList<>();
    private List<String> mTagList2=new ArrayList<>();
    /**
     * Request used when a login token exists. Its fields are set by the click handlers just before
     * execute. onSuccess always shows the server message. object is cast to ImageView, which
     * matches the product image the handlers pass to execute.
     */
    public AddCarPost addCarPost=new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // code 0 counts as success. Only then are the cart refresh, cart goods and add-to-cart
            // animation events posted on the default EventBus. Any other code only shows the
            // toast.
            if (info.code==0){
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null ,"0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView)object,0,null));

            }
        }
    });


    /**
     * Anonymous-cart counterpart of addCarPost, chosen when no token is stored. On code 0 it posts
     * the same three events, with the animation event first.
     */
    public AddCarNoLoginPost addCarNoLoginPost=new AddCarNoLoginPost((AsyCallBack<Info>) new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code==0){
                EventBus.getDefault().post(new AddCarAnim((ImageView)object,0,null));
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null ,"0"));

            }
        }
    });


    /**
     * Request fired when a tag chip built by setDate is tapped. Its callback does nothing beyond
     * the base class behaviour.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle bean) throws Exception {
            super.onSuccess(toast, type, bean);
        }
    });



    /**
     * A LinearLayoutHelper is created once per adapter, so the rows of this section stack
     * vertically, one holder per GoodsItem.
     */
    public TwoListGoodsView(Activity activity, List<GoodsItem> goodsItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodsItem = goodsItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Inflates good_list2 without attaching it to the parent and passes the tree through
     * loadViewGroup. The new ViewHolder then binds all its fields from it.
     */
    @Override
    public TwoListGoodsView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TwoListGoodsView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_list2, viewGroup, false)));
    }

    /**
     * The two halves are filled independently. Every view in a half is reset or set in each branch
     * because holders are recycled and would otherwise show the previous row's state.
     */
    @Override
    public void onBindViewHolder(TwoListGoodsView.ViewHolder viewHolder, int i) {
        try {
            // With an empty row list, get(0) throws. The catch below then hides the whole left
            // cell.
            GoodItem goodItem=(GoodItem) goodsItem.get(i).list.get(0);
            // goods_number is parsed as an int. For example, "0" shows the sold-out image and "5"
            // hides it. A non-numeric or null value throws, and the left cell is hidden by the
            // catch.
            if (Integer.parseInt(goodItem.goods_number) <= 0) {
                viewHolder.imgNoshop1.setVisibility(View.VISIBLE);
            }else {
                viewHolder.imgNoshop1.setVisibility(View.GONE);
            }
            Log.e("load: ","1"+goodItem.id );
            // All three mode panels are hidden and the crossed-out price text is emptied first, so
            // only the panel chosen below becomes visible for this product.
            viewHolder.cut.setVisibility(View.GONE);
            viewHolder.normal1.setVisibility(View.GONE);
            viewHolder.collage.setVisibility(View.GONE);
            viewHolder.tv_yuan1.setText("");
            // tag_name is treated as absent when it is null, empty or the literal text "null".
            // INVISIBLE rather than GONE keeps its space, so the cell layout does not shift.
            if (goodItem.tag_name!=null&&!goodItem.tag_name.equals("")&&!goodItem.tag_name.equals("null")){
                viewHolder.tvdetail1.setVisibility(View.VISIBLE);
                viewHolder.tvdetail1.setText(""+goodItem.tag_name);
            }else {
                viewHolder.tvdetail1.setVisibility(View.INVISIBLE);;
            }
            // Rebuilt from tagarrList's parameter_val values for each bind. A null tagarrList
            // throws and hides the left cell.
            mTagList1.clear();
            for(int j=0;j<goodItem.tagarrList.size();j++){
                mTagList1.add(goodItem.tagarrList.get(j).parameter_val);
            }
            // With no parameter values the flow layout is made invisible, and no adapter is set.
            // The one from a previous bind stays attached but unseen.
            if (mTagList1.size()==0){
                viewHolder.search_order_list.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.search_order_list.setVisibility(View.VISIBLE);
                viewHolder.search_order_list.setAdapter(new MyTagAdapter<String>(mTagList1) {
                    @Override
                    public View getView(MyFlowLayout parent, int position, String s, int layout) {
                        // Each chip is a new TextView with 5 dp horizontal padding, text size
                        // given in pixels equal to 10 dp, and surrounding whitespace trimmed from
                        // the value.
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
            // equals is called on the field itself, so a null is_distribution throws and the catch
            // hides the left cell.
            if ( goodItem.is_distribution.equals("1")){
                viewHolder. dist1.setVisibility(View.VISIBLE);
                viewHolder. dist1.setImageResource(R.mipmap.is_distribution);
            }else {
                viewHolder.dist1.setVisibility(View.GONE);
            }
            // The first matching flag wins. For example, a product with is_group "1" and
            // is_promotion "1" shows only the group panel. A null is_group or is_bargain is safe
            // here because the literal is the receiver.
            if ("1".equals(goodItem.is_group)){
                viewHolder.collage.setVisibility(View.VISIBLE);
                viewHolder.title1.setText(goodItem.title);
                // Shows group_num followed by a fixed suffix. The group price goes through
                // setMoneyAndSymbol, and the single price is struck through by setLine.
                viewHolder.collageNumber.setText(goodItem.group_num+"人拼");
                viewHolder.collageMoney.setText(MoneyUtils.setMoneyAndSymbol("¥"+ goodItem.group_price));
                viewHolder.collagesinglemoney.setText("¥"+ goodItem.shop_price);
                MoneyUtils.setLine(viewHolder.collagesinglemoney);
                ChangeUtils.setTextColor(viewHolder.collageMoney);
                ChangeUtils.setImageColor(viewHolder.collageiv);
                ChangeUtils.setImageColor(viewHolder.collageNumberBg);
                // impletionList is cleared before refilling so repeated binds of the same product
                // do not keep appending labels. It ends with two entries: a shop-type label and a
                // freight label.
                goodItem.impletionList.clear();
                if("2".equals("2")){
                    // shop "0" and "2" map to labels, and any other value gives an empty string.
                    // freight_status "2" and "3" do the same on the next line. A null in either
                    // throws.
                    goodItem. impletionList.add((goodItem.shop.equals("0")?"自营":goodItem.shop.equals("2")?"企业":""));
                }
                goodItem.impletionList.add((goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":""));
                // setDate skips the empty-string entries produced above, then appends the
                // product's tagList chips into this panel's own tab row.
                setDate(goodItem.impletionList,goodItem.tagList,viewHolder.ll_collage_tab1);
                viewHolder.ll_collage_tab1.setVisibility(View.VISIBLE);
            }else if ("1".equals( goodItem.is_bargain)){
                viewHolder.cut.setVisibility(View.VISIBLE);
                viewHolder.title1.setText(goodItem.title);
                viewHolder.cutprice.setText(MoneyUtils.setMoney2(goodItem.cut_price,0.7f));
                viewHolder.cutPldPrice.setText("原价¥"+goodItem.shop_price);
                ChangeUtils.setTextColor( viewHolder.bt);
                ChangeUtils.setTextColor(viewHolder.cutprice);
                MoneyUtils.setLine(viewHolder.cutPldPrice);
                ChangeUtils.setImageColor( viewHolder.cutiv);
                goodItem.impletionList.clear();
                if("2".equals("2")){
                    goodItem.impletionList.add((goodItem.shop.equals("0")?"自营":goodItem.shop.equals("2")?"企业":""));
                }
                goodItem.impletionList.add((goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":""));
                setDate(goodItem.impletionList,goodItem.tagList,viewHolder.ll_cut_tab1);
                viewHolder.ll_cut_tab1.setVisibility(View.VISIBLE);
            }else if ("1".equals(goodItem.is_limit)  ){
                // Limit mode reuses the normal panel: price is shop_price in black, sales are
                // shown and the add-to-cart button is hidden. The first child of limitAddcar1 must
                // be an ImageView or the cast throws.
                viewHolder.normal1.setVisibility(View.VISIBLE);
                ((ImageView) viewHolder.limitAddcar1.getChildAt(0)).setImageResource(R.mipmap.new_add_car_icon);
                viewHolder.price1.setText("¥"+goodItem.shop_price);
                viewHolder.price1.setTextColor(Color.parseColor("#000000"));
                // The badge is decoded from resources on every bind, then scaled by imageScale to
                // 36x14 dp converted to pixels.
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.home_ms);
                CenteredImageSpan span = new CenteredImageSpan(activity, imageScale(bitmap, DPUtils.dip2px(activity,36),DPUtils.dip2px(activity,14)));
                // the first three placeholder characters are covered by the badge image
                SpannableString spannableString = new SpannableString("012" +" "+ goodItem.title);
                // The span covers characters 0 to 2. For example, title "Gin" becomes "012 Gin",
                // the image replaces "012", and a space separates it from the title.
                spannableString.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.title1.setText(spannableString);
                // In limit mode the sales line is visible and the add-to-cart button is gone, the
                // reverse of the promotion and plain modes.
                viewHolder.sale1.setVisibility(View.VISIBLE);
                viewHolder.addCar.setVisibility(View.GONE);
            }else if (   goodItem.is_promotion.equals("1")  ){
                viewHolder.normal1.setVisibility(View.VISIBLE);
                ((ImageView) viewHolder.limitAddcar1.getChildAt(0)).setImageResource(R.mipmap.new_add_car_icon);
                viewHolder.price1.setText("¥"+   goodItem.promotion_price);
                viewHolder.price1.setTextColor(Color.parseColor("#000000"));
                // Strike-through is added to the existing paint flags, so the shop price is
                // drawn crossed out beside the promotion price.
                viewHolder.tv_yuan1.getPaint().setFlags(viewHolder.tv_yuan1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The strike-through flag stays on tv_yuan1's paint after recycling. Other modes
                // rely on the text having been emptied at the top of the bind, so nothing is
                // drawn.
                viewHolder.tv_yuan1.setText("¥"+ goodItem.shop_price);
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.home_cx);
                CenteredImageSpan span = new CenteredImageSpan(activity, imageScale(bitmap, DPUtils.dip2px(activity,36),DPUtils.dip2px(activity,14)));
                SpannableString spannableString = new SpannableString("012" +" "+   goodItem.title);
                spannableString.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.title1.setText(spannableString);
                viewHolder.sale1.setVisibility(View.GONE);
                viewHolder.addCar.setVisibility(View.VISIBLE);
            }else {
                viewHolder.normal1.setVisibility(View.VISIBLE);
                viewHolder.addCar.setVisibility(View.VISIBLE);
                viewHolder.sale1.setVisibility(View.GONE);
                viewHolder.title1.setText(goodItem.title);
                ((ImageView) viewHolder.limitAddcar1.getChildAt(0)).setImageResource(R.mipmap.new_add_car_icon);
                viewHolder.price1.setText("¥" + goodItem.shop_price);
                viewHolder.price1.setTextColor(Color.parseColor("#000000"));
                goodItem.impletionList.clear();
                if("2".equals("2")){
                    goodItem.impletionList.add((goodItem.shop.equals("0")?"自营":goodItem.shop.equals("2")?"企业":""));
                }

                goodItem.impletionList.add((goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":""));
                setDate(goodItem.impletionList,goodItem.tagList,viewHolder.tabs1);
            }

            // The listener is replaced on every bind and captures this bind's goodItem, so a
            // recycled holder never adds the previous product.
            viewHolder.addCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks only proceed when Utils.notFastClick returns true. Other clicks are
                    // dropped.
                    if (Utils.notFastClick()){


                        // The chained assignments give both requests the same product data, so
                        // whichever one runs carries it. These request objects are shared by every
                        // cell, so each click overwrites the previous click's values.
                        addCarNoLoginPost.store_id=addCarPost.store_id= goodItem.store_id;
                        addCarNoLoginPost.goods_id=addCarPost.goods_id= goodItem.id;
                        addCarNoLoginPost.goods_name=addCarPost.goods_name= goodItem.title;
                        addCarNoLoginPost.file=addCarPost.file= goodItem.cart_file;
                        // A product without attributes is added directly as one unit with empty
                        // product and attribute ids. Otherwise the attribute dialog collects the
                        // choice.
                        if (goodItem.attrList.isEmpty()){

                            addCarNoLoginPost.number=addCarPost.number="1";
                            addCarNoLoginPost.products_id=addCarPost.products_id="";
                            addCarNoLoginPost.attr=addCarPost.attr="";
                            addCarNoLoginPost.goods_attr=addCarPost.goods_attr="";
                            // discount and is_vip are written only to the logged-in request. The
                            // anonymous request keeps whatever it already had for these.
                            addCarPost.discount= goodItem.discount + "";
                            addCarPost.is_vip= goodItem.is_vip;
                            // An empty token selects the anonymous request. The left image pic1 is
                            // passed so the success callback can animate from it.
                            if (TextUtils.isEmpty(BaseApplication. BasePreferences.getToken())){
                                addCarNoLoginPost.execute(viewHolder.pic1);

                            }else {
                                addCarPost.execute(viewHolder.pic1);

                            }
                        }else {
                            // Dialog path: the dialog gets the product, its attribute list and
                            // cart_file. Its onAdd callback posts the animation event with this
                            // row's adapter position i.
                            goodAttributeDialog=new GoodAttributeDialog(activity);
                            goodAttributeDialog.addData( goodItem, goodItem.attrList,  goodItem.cart_file);
                            goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                                @Override
                                public void onAdd() {
                                    EventBus.getDefault().post(new AddCarAnim(viewHolder.pic1,i,null));

                                }
                            });
                        }
                    }
                }
            });

            // The image is resized to 173x177 dp in pixels, with colour f7 shown while loading.
            Picasso.with(activity).load( goodItem.thumb_img).placeholder(R.color.f7).resize(densityUtil.dip2px(173),densityUtil.dip2px(177)).into(viewHolder.pic1);

            viewHolder.sale1.setText("已抢"+goodItem.sales_volume);

            viewHolder.bg1.setVisibility(View.VISIBLE);
            // Tapping anywhere on the cell opens the product detail screen with this product's id.
            viewHolder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity,  goodItem.id);
                }
            });

        }catch (Exception e){
            // Any exception while binding the left product removes the whole cell (GONE), whatever
            // partial updates were already made.
            viewHolder.bg1.setVisibility(View.GONE);
        }
        // The right half mirrors the left but uses the "2" views. On failure it is made INVISIBLE,
        // keeping its space, instead of GONE.
        try {
            // A row with a single product throws here, which is the usual way the right cell ends
            // up invisible.
            GoodItem goodItem=(GoodItem) goodsItem.get(i).list.get(1);
            if (goodItem.tag_name!=null&&!goodItem.tag_name.equals("")&&!goodItem.tag_name.equals("null")){
                viewHolder.tvdetail2.setVisibility(View.VISIBLE);
                viewHolder.tvdetail2.setText(""+goodItem.tag_name);
            }else {
                viewHolder.tvdetail2.setVisibility(View.INVISIBLE);;
            }
            mTagList2.clear();
            for(int j=0;j<goodItem.tagarrList.size();j++){
                mTagList2.add(goodItem.tagarrList.get(j).parameter_val);
            }
            if (mTagList2.size()==0){
                viewHolder.search_order_list2.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.search_order_list2.setVisibility(View.VISIBLE);

                viewHolder.search_order_list2.setAdapter(new MyTagAdapter<String>(mTagList2) {
                    @Override
                    public View getView(MyFlowLayout parent, int position, String s, int layout) {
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


            // Unlike the left half, the stock check runs after the tags are set. A bad
            // goods_number therefore throws after the tags have already been updated.
            if (Integer.parseInt(goodItem.goods_number) <= 0) {
                viewHolder.imgNoShop2.setVisibility(View.VISIBLE);
            }else {
                viewHolder.imgNoShop2.setVisibility(View.GONE);
            }

            Log.e("load: ","2"+goodItem.id );
            viewHolder.cut2.setVisibility(View.GONE);
            viewHolder.normal2.setVisibility(View.GONE);
            if (goodItem.is_distribution.equals("1")){
                viewHolder. dist2.setVisibility(View.VISIBLE);
                viewHolder. dist2.setImageResource(R.mipmap.is_distribution);
            }else {
                viewHolder.dist2.setVisibility(View.GONE);
            }
            viewHolder.collage2.setVisibility(View.GONE);
            viewHolder.tv_yuan2.setText("");
            // The mode choice follows the same order as the left cell: group, bargain, limit,
            // promotion, then plain.
            if ("1".equals(goodItem.is_group)){
                viewHolder.collage2.setVisibility(View.VISIBLE);
                viewHolder.title2.setText(goodItem.title);
                viewHolder.collageNumber2.setText(goodItem.group_num+"人拼");
                viewHolder.collageMoney2.setText(MoneyUtils.setMoneyAndSymbol("¥"+ goodItem.group_price));
                viewHolder.collagesinglemoney2.setText("¥"+ goodItem.shop_price);
                MoneyUtils.setLine(viewHolder.collagesinglemoney2);
                ChangeUtils.setTextColor(viewHolder.collageMoney2);
                ChangeUtils.setImageColor(viewHolder.collageiv2);
                ChangeUtils.setImageColor(viewHolder.collageNumberBg2);
                goodItem.impletionList.clear();
                if("2".equals("2")){
                    goodItem. impletionList.add((goodItem.shop.equals("0")?"自营":goodItem.shop.equals("2")?"企业":""));
                }
                goodItem.impletionList.add((goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":""));
                setDate(goodItem.impletionList,goodItem.tagList,viewHolder.ll_collage_tab2);
                viewHolder.ll_collage_tab2.setVisibility(View.VISIBLE);
            }else if ("1".equals( goodItem.is_bargain)){
                viewHolder.cut2.setVisibility(View.VISIBLE);
                viewHolder.title2.setText(goodItem.title);
                viewHolder.cutprice2.setText(MoneyUtils.setMoney2(goodItem.cut_price,0.7f));
                viewHolder.cutPldPrice2.setText("原价¥"+goodItem.shop_price);
                ChangeUtils.setTextColor(viewHolder.cutprice2);
                ChangeUtils.setTextColor( viewHolder.bt2);

                MoneyUtils.setLine(viewHolder.cutPldPrice2);
                ChangeUtils.setImageColor( viewHolder.cutiv2);
                goodItem.impletionList.clear();
                if("2".equals("2")){
                    goodItem.impletionList.add((goodItem.shop.equals("0")?"自营":goodItem.shop.equals("2")?"企业":""));
                }
                goodItem.impletionList.add((goodItem.freight_status.equals("2")?"自提":goodItem.freight_status.equals("3")?"同城配送":""));
                setDate(goodItem.impletionList,goodItem.tagList,viewHolder.ll_cut_tab2);
                viewHolder.ll_cut_tab2.setVisibility(View.VISIBLE);
            }else if ("1".equals(goodItem.is_limit)  ){
                viewHolder.normal2.setVisibility(View.VISIBLE);
                ((ImageView) viewHolder.limitAddcar2.getChildAt(0)).setImageResource(R.mipmap.new_add_car_icon);
                viewHolder.price2.setText("¥"+goodItem.shop_price);
                viewHolder.price2.setTextColor(Color.parseColor("#000000"));
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.home_ms);
                CenteredImageSpan span = new CenteredImageSpan(activity, imageScale(bitmap, DPUtils.dip2px(activity,36),DPUtils.dip2px(activity,14)));
                SpannableString spannableString = new SpannableString("012" +" "+ goodItem.title);
                spannableString.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.title2.setText(spannableString);
                viewHolder.sale2.setVisibility(View.VISIBLE);
                viewHolder.addCar2.setVisibility(View.GONE);
            }else if (   goodItem.is_promotion.equals("1")  ){
                viewHolder.normal2.setVisibility(View.VISIBLE);
                ((ImageView) viewHolder.limitAddcar2.getChildAt(0)).setImageResource(R.mipmap.new_add_car_icon);
                viewHolder.price2.setText("¥"+   goodItem.promotion_price);
                viewHolder.price2.setTextColor(Color.parseColor("#000000"));
                viewHolder.tv_yuan2.getPaint().setFlags(viewHolder.tv_yuan2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.tv_yuan2.setText("¥"+ goodItem.shop_price);
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.home_cx);
                CenteredImageSpan span = new CenteredImageSpan(activity, imageScale(bitmap, DPUtils.dip2px(activity,36),DPUtils.dip2px(activity,14)));
                SpannableString spannableString = new SpannableString("012" +" "+   goodItem.title);
                spannableString.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.title2.setText(spannableString);
                viewHolder.sale2.setVisibility(View.GONE);
                viewHolder.addCar2.setVisibility(View.VISIBLE);
            }else {
                viewHolder.addCar2.setVisibility(View.VISIBLE);
                viewHolder.normal2.setVisibility(View.VISIBLE);
                viewHolder.sale2.setVisibility(View.GONE);
                viewHolder.title2.setText( goodItem.title);
                viewHolder.price2.setText(MoneyUtils.setMoneyAndSymbol("¥"+goodItem.shop_price));
                viewHolder.price2.setTextColor(Color.parseColor("#000000"));
                goodItem. impletionList.clear();
                setDate(goodItem.impletionList,goodItem.tagList,viewHolder.tabs2);
            }



            // Same add-to-cart flow as the left cell, but using pic2 for the animation and
            // goodAttributeDialog2 for attributes.
            viewHolder.addCar2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.notFastClick()){


                        addCarNoLoginPost.store_id=addCarPost.store_id= goodItem.store_id;
                        addCarNoLoginPost.goods_id=addCarPost.goods_id= goodItem.id;
                        addCarNoLoginPost.goods_name=addCarPost.goods_name= goodItem.title;
                        addCarNoLoginPost.file=addCarPost.file= goodItem.cart_file;
                        if (goodItem.attrList.isEmpty()){

                            addCarNoLoginPost.number=addCarPost.number="1";
                            addCarNoLoginPost.products_id=addCarPost.products_id="";
                            addCarNoLoginPost.attr=addCarPost.attr="";
                            addCarNoLoginPost.goods_attr=addCarPost.goods_attr="";
                            addCarPost.discount= goodItem.discount + "";
                            addCarPost.is_vip= goodItem.is_vip;
                            if (TextUtils.isEmpty(BaseApplication. BasePreferences.getToken())){
                                addCarNoLoginPost.execute(viewHolder.pic2);

                            }else {
                                addCarPost.execute(viewHolder.pic2);

                            }
                        }else {
                            goodAttributeDialog2=new GoodAttributeDialog(activity);
                            goodAttributeDialog2.addData( goodItem, goodItem.attrList,  goodItem.cart_file);
                            goodAttributeDialog2.show(new GoodAttributeDialog.OnAddCar() {
                                @Override
                                public void onAdd() {
                                    EventBus.getDefault().post(new AddCarAnim(viewHolder.pic2,i,null));

                                }
                            });
                        }
                    }
                }
            });

            // Loads into pic2 with the same size and placeholder as the left image.
            Picasso.with(activity).load( goodItem.thumb_img).placeholder(R.color.f7).resize(densityUtil.dip2px(173),densityUtil.dip2px(177)).into(viewHolder.pic2);

            viewHolder.sale2.setText("已抢"+goodItem.sales_volume);

            viewHolder.bg2.setVisibility(View.VISIBLE);
            viewHolder.bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity,  goodItem.id);
                }
            });




        }catch (Exception e){
            // Any failure in the right half, including a missing second product, hides bg2 while
            // keeping its space.
            viewHolder.bg2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * One adapter row per GoodsItem. A row that shows two products still counts once.
     */
    @Override
    public int getItemCount() {

        return goodsItem.size();
    }

    /**
     * Every position reports the constant view type 5, so all rows share one holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    /**
     * Fields annotated with BindView are filled by the binding class when ButterKnife.bind runs in
     * the constructor. Most names ending in 1 serve the left cell and names ending in 2 the right
     * cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.goodlist2_item_pic)
        ImageView pic1;
        @BindView(R.id.goodlist2_item_tab)
        LinearLayout tabs1;
        @BindView(R.id.goodlist2_item_price)
        TextView price1;
        @BindView(R.id.goodlist2_item_sale)
        TextView sale1;
        @BindView(R.id.goodlist2_item_title)
        TextView title1;
        @BindView(R.id.goodlist2_item_dist)
        ImageView dist1;
        @BindView(R.id.goodlist2_item)
        LinearLayout bg1;
        @BindView(R.id.goodlist2_item_normal)
        LinearLayout normal1;
        @BindView(R.id.goodlist2_item_limit)
        LinearLayout limit1;
        @BindView(R.id.goodlist2_item_limit_tab)
        LinearLayout limittab1;
        @BindView(R.id.goodlist2_item_limit_price)
        TextView limitprice1;
        @BindView(R.id.goodlist2_item_limit_addcar)
        RelativeLayout limitAddcar1;
        @BindView(R.id.goodlist2_item_limit2)
        LinearLayout limit2;
        @BindView(R.id.goodlist2_item_limit_tab2)
        LinearLayout limittab2;
        @BindView(R.id.goodlist2_item_limit_price2)
        TextView limitprice2;
        @BindView(R.id.goodlist2_item_limit_addcar2)
        RelativeLayout limitAddcar2;
        @BindView(R.id.goodlist2_item_collage)
        RelativeLayout collage;
        @BindView(R.id.goodlist2_item_number)
        TextView collageNumber;
        @BindView(R.id.goodlist2_item_numberbg)
        ImageView collageNumberBg;
        @BindView(R.id.goodlist2_item_numberbg2)
        ImageView collageNumberBg2;
        @BindView(R.id.goodlist2_item_collagemoney)
        TextView collageMoney;
        @BindView(R.id.goodlist2_item_bt2)
        TextView bt2;
        @BindView(R.id.goodlist2_item_collagesinglemoney)
        TextView collagesinglemoney;
        @BindView(R.id.goodlist2_item_bt)
        TextView bt;
        @BindView(R.id.goodlist2_item_cut)
        RelativeLayout cut;
        @BindView(R.id.goodlist2_item_cutprice)
        TextView cutprice;
        @BindView(R.id.goodlist2_item_cutPldPrice)
        TextView cutPldPrice;
        @BindView(R.id.goodlist2_item_addcar)
        RelativeLayout addCar;
        @BindView(R.id.goodlist2_item_pic2)
        ImageView pic2;
        @BindView(R.id.goodlist2_item_dist2)
        ImageView dist2;
        @BindView(R.id.goodlist2_item_collageiv)
        ImageView collageiv;
        @BindView(R.id.goodlist2_item_cutiv)
        ImageView cutiv;
        @BindView(R.id.goodlist2_item_tab2)
        LinearLayout tabs2;
        @BindView(R.id.goodlist2_item_price2)
        TextView price2;
        @BindView(R.id.goodlist2_item_title2)
        TextView title2;
        @BindView(R.id.goodlist2_item_sale2)
        TextView sale2;
        @BindView(R.id.goodlist2_item2)
        LinearLayout bg2;
        @BindView(R.id.goodlist2_item_normal2)
        LinearLayout normal2;
        @BindView(R.id.goodlist2_item_addcar2)
        RelativeLayout addCar2;
        @BindView(R.id.goodlist2_item_collage2)
        RelativeLayout collage2;
        @BindView(R.id.goodlist2_item_number2)
        TextView collageNumber2;
        @BindView(R.id.goodlist2_item_collagemoney2)
        TextView collageMoney2;
        @BindView(R.id.goodlist2_item_collagesinglemoney2)
        TextView collagesinglemoney2;
        @BindView(R.id.goodlist2_item_cut2)
        RelativeLayout cut2;
        @BindView(R.id.goodlist2_item_cutprice2)
        TextView cutprice2;
        @BindView(R.id.goodlist2_item_cutPldPrice2)
        TextView cutPldPrice2;
        @BindView(R.id.goodlist2_item_cutiv2)
        ImageView cutiv2;
        @BindView(R.id.goodlist2_item_collageiv2)
        ImageView collageiv2;
        @BindView(R.id.goodlist2_item_collage_tab)
        LinearLayout ll_collage_tab1;
        @BindView(R.id.goodlist2_item_cut_tab)
        LinearLayout ll_cut_tab1;
        @BindView(R.id.goodlist2_item_collage_tab2)
        LinearLayout ll_collage_tab2;
        @BindView(R.id.goodlist2_item_cut_tab2)
        LinearLayout ll_cut_tab2;
        @BindView(R.id.tv_limit_original_1)
        TextView tv_limit_original_1;
        @BindView(R.id.tv_limit_original_2)
        TextView tv_limit_original_2;
        @BindView(R.id.img_noshop1)
        ImageView imgNoshop1;
        @BindView(R.id.img_noshop2)
        ImageView imgNoShop2;
        @BindView(R.id.detail)
        TextView tvdetail1;
        @BindView(R.id.detail2)
        TextView tvdetail2;
        @BindView(R.id.search_order_list)
        MyTagFlowLayout search_order_list;
        @BindView(R.id.search_order_list2)
        MyTagFlowLayout search_order_list2;
        @BindView(R.id.tv_yuan1)
        TextView tv_yuan1;
        @BindView(R.id.tv_yuan2)
        TextView tv_yuan2;
        /**
         * ButterKnife.bind must run here so every field is set before onBindViewHolder uses it.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }


    /**
     * Rebuilds a row of chips in ll: first every non-empty label in name, then clickable tagList
     * chips until the running width passes the limit. removeAllViews comes first so rebinding does
     * not stack chips. Label chips are never cut off.
     */
    public void setDate(List<String> name,List<TagEntity> entity, LinearLayout ll){
        ll.removeAllViews();
        // Unspecified measure specs let each chip report its natural width. Those widths are
        // summed to decide when the row is full.
        int p = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int c = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ll.measure(p, c);
        int measuredWidth = 0;
            // Entries for which TextUtil.isNull is true are skipped. This drops the empty labels
            // produced in onBindViewHolder.
            for (int i = 0; i < name.size(); i++) {
                if (!TextUtil.isNull(name.get(i))) {
                    TextView textView = new TextView(activity);
                    textView.setText(name.get(i));
                    ChangeUtils.setTextColor(textView);
                    textView.setTextSize(Dimension.PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                    textView.setBackgroundResource(R.drawable.shape_fec2);
                    ChangeUtils.setstroke(textView, 1);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                    ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                    textView.measure(p, c);
                    measuredWidth += (textView.getMeasuredWidth());
                    ll.addView(textView);
                }
            }


        // Each tag chip has the same look as the labels above but also posts a tag click request.
        if (entity.size()>0){
            for (int i = 0; i < entity.size(); i++) {


                TextView textView = new TextView(activity);
                textView.setText(entity.get(i).name);
                ChangeUtils.setTextColor(textView);
                textView.setTextSize(Dimension.PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                textView.measure(p, c);
                // The loop index is copied to a final local so the lambda reads this chip's
                // entity.
                final int I = i;
                textView.setOnClickListener(v -> {
                    // The shared post object gets this chip's tag_bind_goods_id just before
                    // execute. A second tap before the first finishes overwrites it.
                    post.tag_bind_goods_id = entity.get(I).tag_bind_goods_id;
                    post.execute(false);
                });
                // The total includes the label widths but not the 9-unit right margins. For
                // example, with labels of 120 px, tags of 100 and 90 px, and a limit of 300: 220
                // is kept, then 310 exceeds the limit and the second tag is dropped before it is
                // added.
                measuredWidth += textView.getMeasuredWidth();
                // stop adding tags once the row is full
                if (measuredWidth>ScaleScreenHelperFactory.getInstance().getWidthHeight(300)){
                    break;
                }
                ll.addView(textView);
            }
        }
        // Applied after all children are added, so every chip is centred vertically in the row.
        ll.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Returns a new bitmap stretched independently on each axis to about sw x sh pixels. For
     * example, a 72x28 source with a target of 36x14 gives factors 0.5 and 0.5.
     */
    private static Bitmap imageScale(Bitmap bitmap, int sw, int sh) {
        // 源图片的高和宽
        int out_width = bitmap.getWidth();
        int out_height = bitmap.getHeight();
        // 设置想要的大小
        int w = sw;
        int h = sh;
        // 计算缩放比例
        float sx = ((float) w / out_width);
        // Float division keeps fractional factors. Integer division would give 0 for any
        // downscale.
        float sy = ((float) h / out_height);
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy); // 产生缩放后的Bitmap对象
        // filter=true smooths the resampling. The result is a separate bitmap, and the source
        // bitmap stays referenced by the caller.
        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, out_width, out_height, matrix, true);
        return resizeBitmap;
    }
}
