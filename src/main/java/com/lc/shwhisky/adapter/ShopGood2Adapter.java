/*
 * Renders goods rows for a shop listing and handles their add-to-cart taps. convert fills each row
 * with an optional tag label, a flow of tag chips, a title that carries a badge image when the
 * item is on promotion, current and struck-through prices, a Picasso thumbnail and a stock
 * overlay. Tapping the row opens GoodDeatilsActivity. The cart button fills two shared request
 * objects and executes one of them, chosen by whether a login token is stored. When the reply has
 * code 0, the request callbacks post cart-refresh, cart-goods and add-to-cart animation events on
 * the default EventBus.
 */
package com.lc.shwhisky.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.conn.AddCarNoLoginPost;
import com.lc.shwhisky.conn.AddCarPost;
import com.lc.shwhisky.dialog.GoodAttributeDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.shopgood2entity;
import com.lc.shwhisky.eventbus.AddCarAnim;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.eventbus.ShopCarGood;
import com.lc.shwhisky.utils.CenteredImageSpan;
import com.lc.shwhisky.utils.DPUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.flowlayout.MyFlowLayout;
import com.lc.shwhisky.view.flowlayout.MyTagAdapter;
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopGood2Adapter extends BaseQuickAdapter<shopgood2entity.ResultBean.DataBean, BaseViewHolder> {
    /**
     * A scratch list that convert clears and refills from each item's tag_arr before handing it to
     * that row's MyTagAdapter.
     */
    private List<String> mTagList = new ArrayList<>();
    DensityUtil densityUtil = new DensityUtil();
    public GoodAttributeDialog goodAttributeDialog;
    public ShopGood2Adapter(int layoutResId, @Nullable List<shopgood2entity.ResultBean.DataBean> data) {
        super(layoutResId, data);
    }
    /**
     * This request is used when a token is stored. One instance serves every row, so each tap
     * overwrites the fields set by the previous tap before executing.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 posts events; any other code just toasts the message. The tag cast to
            // ImageView is the picture view the click handler passes to execute, and it serves as
            // the start point of the animation.
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView) tag, 0, null));
            }
        }
    });
    /**
     * This request is used when no token is stored. Its success handling matches addCarPost except
     * that the animation event is posted first.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object tag, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) tag, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
            }
        }
    });


    @Override
    protected void convert(BaseViewHolder helper, final shopgood2entity.ResultBean.DataBean item) {
        TextView detail = helper.getView(R.id.detail);
        // The label is hidden for a null name, an empty string or the literal text "null". The
        // text is still set on the next line, so a null name becomes "null" inside a hidden view.
        if (item.getTag_name() != null && !item.getTag_name().equals("") && !item.getTag_name().equals("null")) {
            detail.setVisibility(View.VISIBLE);
        } else {
            detail.setVisibility(View.GONE);
        }
        helper.setText(R.id.detail, "" + item.getTag_name());
        mTagList.clear();
        // Only each tag's parameter_val is shown.
        for (int i = 0; item.getTag_arr() != null && i < item.getTag_arr().size(); i++) {
            mTagList.add(item.getTag_arr().get(i).parameter_val);
        }

        MyTagFlowLayout tagFlowLayout = (MyTagFlowLayout) helper.getView(R.id.search_order_list);
        // The flow layout is hidden when tag_arr is null or empty, but an adapter is still set
        // with the empty list.
        if (item.getTag_arr() == null || item.getTag_arr().size() == 0) {
            tagFlowLayout.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.VISIBLE);
        }
        tagFlowLayout.setAdapter(new MyTagAdapter<String>(mTagList) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int itemViewType) {
                TextView tv = new TextView(mContext);

                // Each chip gets 5dp of horizontal padding and no vertical padding, converted to
                // px and applied through ScaleScreenHelperFactory.
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, DPUtils.dip2px(mContext, 5), DPUtils.dip2px(mContext, 0), DPUtils.dip2px(mContext, 5), DPUtils.dip2px(mContext, 0));
                tv.setBackgroundResource(R.drawable.bg_newhome_tag);
                tv.setTextColor(mContext.getResources().getColor(R.color.newmain));
                // The size is already converted from 10dp to px, so it is passed as
                // COMPLEX_UNIT_PX to avoid scaling it a second time.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DPUtils.dip2px(mContext, 10));
                tv.setText(s.trim());
                return tv;
            }
        });
        // Only is_promotion "1" takes the promotion branch; every other value shows the plain
        // price. A null value would make equals throw.
        if (item.getIs_promotion().equals("1")) {
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.home_cx);
            // The home_cx bitmap is scaled to 36x14 dp, converted to px, before it is wrapped in a
            // CenteredImageSpan.
            CenteredImageSpan imageSpan = new CenteredImageSpan(mContext, imageScale(bitmap, DPUtils.dip2px(mContext, 36), DPUtils.dip2px(mContext, 14)));
            // "012" are three placeholder characters that the span over [0, 3) draws as the badge.
            // The title therefore reads badge, space, goods name.
            SpannableString spannableString = new SpannableString("012 " + item.getGoods_name());
            spannableString.setSpan(imageSpan, 0, 3, 33);
            helper.setText(R.id.goodlist2_item_title, spannableString);
            TextView textView = (TextView) helper.getView(R.id.goodlist2_item_price2);
            // Strike-through is added to the paint's existing flags.
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // In a promotion, the shop price becomes the struck-through secondary price and the
            // promotion price becomes the main price.
            helper.setText(R.id.goodlist2_item_price2, "￥" + item.getShop_price());
            helper.setText(R.id.goodlist2_item_price, "¥" + item.getPromotion_price());
        } else {
            // Outside a promotion, the secondary price is emptied and the title is plain text with
            // no badge.
            helper.setText(R.id.goodlist2_item_price, MoneyUtils.setMoneyAndSymbol("¥" + item.getShop_price(), 0.75f));
            helper.setText(R.id.goodlist2_item_price2, "");
            helper.setText(R.id.goodlist2_item_title, "" + item.getGoods_name());
        }
        RequestCreator creator = Picasso.with(mContext).load(item.getFile()).placeholder(R.color.f7);
        // The thumbnail is decoded at 173x177 dp, converted to px by DensityUtil, rather than at
        // the full file size.
        creator.resize(DensityUtil.dip2px(173), DensityUtil.dip2px(177)).into((ImageView) helper.getView(R.id.goodlist2_item_pic));
        ImageView imageView = (ImageView) helper.getView(R.id.img_noshop);
        // img_noshop is shown when goods_number is zero or negative.
        if (item.getGoods_number() <= 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        LinearLayout item2 = (LinearLayout) helper.getView(R.id.goodlist2_item);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext, item.getGoods_id());
            }
        });
        RelativeLayout goodlist2_item_addcar = (RelativeLayout) helper.getView(R.id.goodlist2_item_addcar);
        goodlist2_item_addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.notFastClick gates each tap, so rapid repeated taps do not send several
                // add requests.
                if (Utils.notFastClick()) {
                    // The chained assignments give both requests the same fields, so whichever one
                    // executes carries this row's data. The quantity is fixed at "1", and
                    // products_id, attr and goods_attr are empty, so the item is added without
                    // choosing attributes.
                    addCarNoLoginPost.store_id = addCarPost.store_id = item.getStore_id();
                    addCarNoLoginPost.goods_id = addCarPost.goods_id = item.getGoods_id();
                    addCarNoLoginPost.goods_name = addCarPost.goods_name = item.getGoods_name();
                    addCarNoLoginPost.file = addCarPost.file = item.getCart_file();
                    addCarNoLoginPost.number = addCarPost.number = "1";
                    addCarNoLoginPost.products_id = addCarPost.products_id = "";
                    addCarNoLoginPost.attr = addCarPost.attr = "";
                    addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                    // is_vip is set only on the logged-in request.
                    addCarPost.is_vip = item.getIs_vip();
                    // TextUtils.isEmpty treats a null token and an empty token the same, and both
                    // send the no-login request.
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                        addCarNoLoginPost.execute(helper.getView(R.id.goodlist2_item_pic));
                    } else {
                        addCarPost.execute(helper.getView(R.id.goodlist2_item_pic));
                    }
                }
            }
        });


    }

    /**
     * 图像缩放显示
     */
    public static Bitmap imageScale(Bitmap srcBitmap,
                                    int dst_w, int dst_h) {
        // 获得原始图像的宽高
        int src_w = srcBitmap.getWidth();
        // Width and height are scaled independently, so the aspect ratio is not kept. A 72x28
        // source scaled to 36x14 gives 0.5 on both axes, while a 100x20 source gives 0.36 and 0.7
        // and is stretched.
        int src_h = srcBitmap.getHeight();

        // 计算缩放的比例
        float scale_w = ((float) dst_w) / src_w;
        float scale_h = ((float) dst_h) / src_h;

        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();

        // 缩放图像
        matrix.postScale(scale_w, scale_h);

        // The whole source rectangle is transformed by the matrix, with filtering on for smoother
        // scaling. The result is about dst_w by dst_h once rounded.
        Bitmap dstbmp = Bitmap.createBitmap(srcBitmap, 0, 0, src_w, src_h,
                matrix, true);

        return dstbmp;
    }
}
