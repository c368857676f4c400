/*
 * Binds one lottery-draw entry into a list row: product image, quota, name, draw price and
 * struck-through shop price, a corner badge picked by the entry's draw status, and up to three
 * draw-number slots. BaseQuickAdapter calls convert for each row it shows and reuses row views.
 * Because of that, every branch below sets each badge and slot's visibility and colour explicitly
 * rather than relying on layout defaults.
 */
package com.lc.shwhisky.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.MyDrawEntity;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class CJThreeAdapter extends BaseQuickAdapter<MyDrawEntity.ResultBean.DataBean, BaseViewHolder> {
    public CJThreeAdapter(int layoutResId, @Nullable List<MyDrawEntity.ResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDrawEntity.ResultBean.DataBean item) {
        GlideLoader.getInstance().get(item.getFile(), (ImageView) helper.getView(R.id.img_icon));
        // The quota count is followed by a fixed suffix, so draw_num 5 shows "5" and the suffix.
        // Appending "" to the other fields turns a null value into the text "null" rather than
        // passing null to setText.
        helper.setText(R.id.tv_num, item.getDraw_num() + "个名额");
        helper.setText(R.id.tv_name, item.getNew_goods_name() + "");
        helper.setText(R.id.tv_cj_price, item.getDraw_price() + "");
        helper.setText(R.id.tv_d_price, item.getShop_price() + "");

        RelativeLayout rl_code_1 = helper.getView(R.id.rl_code_1);
        TextView tv_code_1 = helper.getView(R.id.tv_code_1);
        RelativeLayout rl_code_2 = helper.getView(R.id.rl_code_2);
        TextView tv_code_2 = helper.getView(R.id.tv_code_2);
        RelativeLayout rl_code_3 = helper.getView(R.id.rl_code_3);
        TextView tv_code_3 = helper.getView(R.id.tv_code_3);
        ImageView imgRight = helper.getView(R.id.img_right);

        //抽奖状态: 3:已中奖 5:已邀请 6:待领取
        if (item.getDraw_status() == 3) {
            imgRight.setImageResource(R.mipmap.new_cj_in_luck);
            imgRight.setVisibility(View.VISIBLE);
        } else if (item.getDraw_status() == 5) {
            imgRight.setImageResource(R.mipmap.new_cj_yq);
            imgRight.setVisibility(View.VISIBLE);
        } else if (item.getDraw_status() == 6) {
            imgRight.setImageResource(R.mipmap.new_cj_lq);
            imgRight.setVisibility(View.VISIBLE);
        } else {
            imgRight.setVisibility(View.GONE);
        }


        // A null list and an empty list are treated alike. INVISIBLE keeps each slot's space, so
        // the row's layout does not shift with the number of records.
        if (item.getDraw_record() == null || item.getDraw_record().size() == 0) {
            rl_code_1.setVisibility(View.INVISIBLE);
            rl_code_2.setVisibility(View.INVISIBLE);
            rl_code_3.setVisibility(View.INVISIBLE);
        } else {
            // Slot i shows record i's draw number. For example, two records fill slots 1 and 2 and
            // hide slot 3.
            if (item.getDraw_record().size() == 1) {
                rl_code_1.setVisibility(View.VISIBLE);
                rl_code_2.setVisibility(View.INVISIBLE);
                rl_code_3.setVisibility(View.INVISIBLE);

                tv_code_1.setText("" + item.getDraw_record().get(0).getDraw_number());

                //中奖(3)或待领取(6)的号码标红
                if (item.getDraw_record().get(0).getDraw_status() == 3 || item.getDraw_record().get(0).getDraw_status() == 6) {
                    tv_code_1.setTextColor(Color.parseColor("#FF5863"));
                } else {
                    tv_code_1.setTextColor(Color.parseColor("#060606"));
                }
            } else if (item.getDraw_record().size() == 2) {
                rl_code_1.setVisibility(View.VISIBLE);
                rl_code_2.setVisibility(View.VISIBLE);
                rl_code_3.setVisibility(View.INVISIBLE);

                tv_code_1.setText("" + item.getDraw_record().get(0).getDraw_number());
                tv_code_2.setText("" + item.getDraw_record().get(1).getDraw_number());

                if (item.getDraw_record().get(0).getDraw_status() == 3 || item.getDraw_record().get(0).getDraw_status() == 6) {
                    tv_code_1.setTextColor(Color.parseColor("#FF5863"));
                } else {
                    tv_code_1.setTextColor(Color.parseColor("#060606"));
                }
                if (item.getDraw_record().get(1).getDraw_status() == 3 || item.getDraw_record().get(1).getDraw_status() == 6) {
                    tv_code_2.setTextColor(Color.parseColor("#FF5863"));
                } else {
                    tv_code_2.setTextColor(Color.parseColor("#060606"));
                }
            } else if (item.getDraw_record().size() == 3) {
                rl_code_1.setVisibility(View.VISIBLE);
                rl_code_2.setVisibility(View.VISIBLE);
                rl_code_3.setVisibility(View.VISIBLE);

                tv_code_1.setText("" + item.getDraw_record().get(0).getDraw_number());
                tv_code_2.setText("" + item.getDraw_record().get(1).getDraw_number());
                tv_code_3.setText("" + item.getDraw_record().get(2).getDraw_number());

                if (item.getDraw_record().get(0).getDraw_status() == 3 || item.getDraw_record().get(0).getDraw_status() == 6) {
                    tv_code_1.setTextColor(Color.parseColor("#FF5863"));
                } else {
                    tv_code_1.setTextColor(Color.parseColor("#060606"));
                }
                if (item.getDraw_record().get(1).getDraw_status() == 3 || item.getDraw_record().get(1).getDraw_status() == 6) {
                    tv_code_2.setTextColor(Color.parseColor("#FF5863"));
                } else {
                    tv_code_2.setTextColor(Color.parseColor("#060606"));
                }
                if (item.getDraw_record().get(2).getDraw_status() == 3 || item.getDraw_record().get(2).getDraw_status() == 6) {
                    tv_code_3.setTextColor(Color.parseColor("#FF5863"));
                } else {
                    tv_code_3.setTextColor(Color.parseColor("#060606"));
                }
            }
        }

        ((TextView) helper.getView(R.id.tv_d_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
