/*
 * Supplies the profile header of a vlayout page as a single-item DelegateAdapter section. The
 * caller passes a MineModle and a state flag. onBindViewHolder reads the nested userInfo,
 * orderStat and assistant data to fill counters, badges and the avatar. It picks a logged-in or
 * login-prompt rendering by state, and tints some views from a colour held in BaseApplication
 * preferences. Every tap listener is reset on each bind. Most route through
 * LoginActivity.CheckLoginStartActivity with a callback that starts a screen, while order,
 * assistant, sign and all-orders taps are forwarded to the OnCustomListen given to the
 * constructor.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.bumptech.glide.Glide;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.AntiFakeActivity;
import com.lc.shwhisky.activity.CouponActivity;
import com.lc.shwhisky.activity.IntegralActivity;
import com.lc.shwhisky.activity.InvoteUserActivity;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.MemberActivity;
import com.lc.shwhisky.activity.MessageActivity;
import com.lc.shwhisky.activity.MineWalletActivity;
import com.lc.shwhisky.activity.PersonalInfoActivity;
import com.lc.shwhisky.activity.SettingActivity;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.entity.MineModle;
import com.lc.shwhisky.listener.OnCustomListen;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.CircleImageView;
import com.lc.shwhisky.view.CostomGridview;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MyInfomationAdapters extends  DelegateAdapter.Adapter<MyInfomationAdapters.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Rendering switch read on every bind. Only the value 1 fills in nickname, points, counters,
     * avatar and rank; any other value shows the login/register prompt and the default avatar.
     */
    public int state=0;
    /**
     * Source of every displayed value. It is read fresh on each bind, so the card follows whatever
     * object this field holds at that moment.
     */
    public MineModle info;
    /**
     * Receiver for order, assistant, sign and all-orders taps. Only the four-argument constructor
     * sets it.
     */
    private OnCustomListen onCustomListen;
    /**
     * Same as the four-argument constructor, but without a tap receiver.
     */
    public MyInfomationAdapters(Context context,int state,MineModle info) {
        this.context = context;
        // One LinearLayoutHelper per adapter, handed to vlayout by onCreateLayoutHelper to lay
        // this section out as a vertical list.
        layoutHelper = new LinearLayoutHelper();
        this.state=state;
        this.info=info;
    }
    public MyInfomationAdapters(Context context,int state,MineModle info,OnCustomListen onCustomListen) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.state=state;
        this.info=info;
        this.onCustomListen=onCustomListen;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates my_infomation_items without attaching it (attachToRoot false; RecyclerView
        // attaches it later). The root must be a ViewGroup for the cast, and it is passed through
        // ScaleScreenHelperFactory's loadViewGroup. The returned group becomes the holder's
        // itemView, whose constructor binds the fields.
        return  new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_infomation_items, parent, false)));
    }

    /**
     * Rebuilds the whole card from info each time. Visibilities are set on both branches because a
     * recycled holder may carry state from an earlier bind. position is always 0 here, since
     * getItemCount returns 1.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Unread-message badge. information "0" hides it; any other value is shown as text, so "3"
        // shows a badge reading 3, coloured by ChangeUtils.
        if (info.data.userInfo.information.equals("0")){
            holder.mine_message_num.setVisibility(View.GONE);
        } else {
            ChangeUtils.setTextColor(holder.mine_message_num);
            holder.mine_message_num.setVisibility(View.VISIBLE);
            holder.mine_message_num.setText(info.data.userInfo.information);
        }

        // Only the exact string "1" shows the red dot; any other value, including "0", hides it.
        if (info.data.userInfo.coupon_is_read.equals("1")){
            holder.img_red.setVisibility(View.VISIBLE);
        } else {
            holder.img_red.setVisibility(View.GONE);
        }

        // An empty or null coupon count is shown as "0", since TextUtils.isEmpty covers both.
        holder.tvQuan.setText(TextUtils.isEmpty(info.data.userInfo.coupon) ? "0" : info.data.userInfo.coupon);

        ChangeUtils.setImageColor(holder.qianbao_img);
        // mutate() gives this view its own copy of the background state, so the stroke set below
        // does not recolour other views sharing the same drawable resource. The background must be
        // a GradientDrawable for the cast.
        GradientDrawable drawable = (GradientDrawable) holder.lijijinru.getBackground().mutate();
        // An empty stored main colour keeps the layout's own colours. Otherwise the stroke (1 dp
        // converted to pixels) and both texts take that colour, which must be a string
        // Color.parseColor accepts, such as "#RRGGBB".
        if (!BaseApplication.BasePreferences.getMainTextColorString().equals("")){
            drawable.setStroke(Utils.dp2px(context,1.0F), Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            holder.qianbao_name.setTextColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            holder.lijijinru.setTextColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BR_TL,
                    new int[] {Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()), Color.parseColor(BaseApplication.BasePreferences.getJianbianColorString())});
        }
        holder.lijijinru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.notFastClick gates repeated taps; when it returns false the tap is
                // ignored. The same guard opens most listeners below.
                if (!Utils.notFastClick()){
                    return;
                }
                // Delegates the login check to LoginActivity. Opening the wallet screen from the
                // callback is the only action taken here.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user) {
                        context.startActivity(new Intent(context,MineWalletActivity.class));
                    }
                },200);
            }
        });
        // Logged-in rendering. mine_level is made visible first and hidden again further down when
        // rank_img is empty, so the badge ends up visible only when a rank image exists.
        if (state==1){
            holder.mine_level.setVisibility(View.VISIBLE);
            holder.mine_phone.setText(info.data.userInfo.nickname);
            holder.tvJiFen.setText("我的积分：  "+info.data.userInfo.pay_points);
            // Assistant entries are read by index: 0 feeds tvShopGz and 2 feeds tvLljl, the same
            // indexes the rlShopGz and rlLljl listeners pass on.
            holder.tvShopGz.setText(""+info.data.assistant.get(0).count);
            holder.tvLljl.setText(""+info.data.assistant.get(2).count);
            // The four order counters need orderStat to hold at least four entries whose count
            // parses as an integer. A count above zero is shown, so "2" shows 2, while "0" or a
            // negative value hides the label.
            if (Integer.parseInt(info.data.orderStat.get(0).count)>0){
                holder.tvNum1.setVisibility(View.VISIBLE);
                holder.tvNum1.setText(""+info.data.orderStat.get(0).count);
            }else{
                holder.tvNum1.setVisibility(View.GONE);
            }
            if (Integer.parseInt(info.data.orderStat.get(1).count)>0){
                holder.tvNum2.setVisibility(View.VISIBLE);
                holder.tvNum2.setText(""+info.data.orderStat.get(1).count);
            }else{
                holder.tvNum2.setVisibility(View.GONE);
            }
            if (Integer.parseInt(info.data.orderStat.get(2).count)>0){
                holder.tvNum3.setVisibility(View.VISIBLE);
                holder.tvNum3.setText(""+info.data.orderStat.get(2).count);
            }else{
                holder.tvNum3.setVisibility(View.GONE);
            }
            if (Integer.parseInt(info.data.orderStat.get(3).count)>0){
                holder.tvNum4.setVisibility(View.VISIBLE);
                holder.tvNum4.setText(""+info.data.orderStat.get(3).count);
            }else{
                holder.tvNum4.setVisibility(View.GONE);
            }
            // A null avatar leaves whatever image the view already holds. Otherwise Glide loads
            // it, with the default picture as both placeholder and error image.
            if (info.data.userInfo.avatar!=null){
                Glide.with(context).load(info.data.userInfo.avatar)
                        .error(R.mipmap.my_default_big).placeholder(R.mipmap.my_default_big).into( holder.rounded_img);
            }
            if (info.data.userInfo.rank_img.equals("")){
                holder.mine_level.setVisibility(View.GONE);
            }else{
                GlideLoader.getInstance().get(info.data.userInfo.rank_img,holder.mine_level,0);
            }
        }else{
            // Logged-out rendering resets name, level badge and avatar, so a recycled holder shows
            // no earlier user's data.
            holder.mine_phone.setText("登录/注册");
            holder.mine_level.setVisibility(View.GONE);
            holder.rounded_img.setImageResource(R.mipmap.my_default_big);
        }
        // Order tiles pass their index (0 to 3), the route "订单选择" and the matching orderStat entry
        // to onCustomListen. The receiver decides what happens next.
        holder.rlOrder1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(0, "订单选择",info.data.orderStat.get(0));
            }
        });
        holder.rlOrder2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(1, "订单选择",info.data.orderStat.get(1));
            }
        });
        holder.rlOrder3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(2, "订单选择",info.data.orderStat.get(2));
            }
        });
        holder.rlOrder4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(3, "订单选择",info.data.orderStat.get(3));
            }
        });
        // Assistant taps use route "xzs" and the same index as the entry they pass: 0 here, 2 for
        // rlLljl.
        holder.rlShopGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(0, "xzs",info.data.assistant.get(0));
            }
        });
        holder.rlLljl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(2, "xzs",info.data.assistant.get(2));
            }
        });
        holder.mine_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()){
                    return;
                }
                // The callback is empty, so this tap only triggers LoginActivity's login check and
                // opens nothing afterwards.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user) {
                    }
                },200);
            }
        });
        holder.mine_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()){
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user) {
                        context.startActivity(new Intent(context,MessageActivity.class).putExtra("status","0"));
                    }
                },200);

            }
        });

        holder.mine_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()){
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user) {
                        context.startActivity(new Intent(context,SettingActivity.class));
                    }
                },200);
            }
        });

        holder.huiyuanka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()){
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user) {
                        // Opens WebActivity with a title, a page address built by appending
                        // BaseApplication.BasePreferences.getParamter() to the parameter query,
                        // and type "1".
                        context.startActivity(
                                new Intent(context, WebActivity.class)
                                        .putExtra("goods_name", "会员卡")
                                        .putExtra("file", "http://www.app.example/v2.0/my/index_web?parameter="+ BaseApplication.BasePreferences.getParamter())
                                        .putExtra("type", "1"));
                    }
                },200);
            }
        });
        holder.rounded_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()){
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user) {
                        context.startActivity(new Intent(context,PersonalInfoActivity.class));
                    }
                },200);
            }
        });
        holder.mine_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()){
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user) {
                        context.startActivity(new Intent(context,MemberActivity.class));
                    }
                },200);
            }
        });


        holder.tvJiFen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()){
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user) {
                        context.startActivity(new Intent(context,IntegralActivity.class));
                    }
                },200);
            }
        });
        holder.order_click_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is always 0 because the adapter has one item. The receiver therefore
                // gets type 0, route "全部订单" and an empty string as the object.
                onCustomListen.setListen(position, "全部订单","");
            }
        });
        // Both this tap and rl_invote open their screens directly, without the fast-click guard or
        // the login check used elsewhere.
        holder.fwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, AntiFakeActivity.class));
            }
        });
        holder.tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sign tap forwards assistant entry 7, so assistant must hold at least eight
                // entries when it fires.
                onCustomListen.setListen(7, "xzs",info.data.assistant.get(7));
            }
        });
        holder.rl_invote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, InvoteUserActivity.class));
            }
        });

        // The coupon tap goes through the login check but has no fast-click guard.
        holder.llQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user) {
                        context.startActivity(new Intent(context, CouponActivity.class));
                    }
                },200);
            }
        });


    }

    /**
     * The section always renders exactly one card.
     */
    @Override
    public int getItemCount() {
        return 1;
    }


    /**
     * Constant type 1, since the section has a single layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lijijinru)
        TextView lijijinru;
        @BindView(R.id.qianbao_name)
        TextView qianbao_name;
        @BindView(R.id.qianbao_img)
        ImageView qianbao_img;
        @BindView(R.id.mine_level)
        ImageView mine_level;
        @BindView(R.id.mine_phone)
        TextView mine_phone;
        @BindView(R.id.rounded_img)
        CircleImageView rounded_img;
        @BindView(R.id.mine_xiaoxi)
        ImageView mine_xiaoxi;
        @BindView(R.id.mine_shezhi)
        ImageView mine_shezhi;
        @BindView(R.id.myinfo_bg)
        RelativeLayout myinfo_bg;
        @BindView(R.id.mine_message_num)
        TextView mine_message_num;
        @BindView(R.id.huiyuanka)
        ImageView huiyuanka;
        @BindView(R.id.img_fwm)
        ImageView fwm;
        @BindView(R.id.tv_jf)
        TextView tvJiFen;
        @BindView(R.id.mine_order_cg)
        CostomGridview mine_order_cg;
        @BindView(R.id.order_click_all)
        LinearLayout order_click_all;
        @BindView(R.id.rl_order_1)
        RelativeLayout rlOrder1;
        @BindView(R.id.rl_order_2)
        RelativeLayout rlOrder2;
        @BindView(R.id.rl_order_3)
        RelativeLayout rlOrder3;
        @BindView(R.id.rl_order_4)
        RelativeLayout rlOrder4;
        @BindView(R.id.tv_num_1)
        TextView tvNum1;
        @BindView(R.id.tv_num_2)
        TextView tvNum2;
        @BindView(R.id.tv_num_3)
        TextView tvNum3;
        @BindView(R.id.tv_num_4)
        TextView tvNum4;
        @BindView(R.id.tv_shopgz)
        TextView tvShopGz;
        @BindView(R.id.tv_lljl)
        TextView tvLljl;
        @BindView(R.id.rl_shopgz)
        LinearLayout rlShopGz;
        @BindView(R.id.rl_lljl)
        LinearLayout rlLljl;
        @BindView(R.id.tv_quan)
        TextView tvQuan;
        @BindView(R.id.tv_sign)
        RelativeLayout tvSign;
        @BindView(R.id.rl_invote)
        RelativeLayout rl_invote;
        @BindView(R.id.ll_quan)
        LinearLayout llQuan;
        @BindView(R.id.r_1)
        TextView r1;
        @BindView(R.id.r_2)
        TextView r2;
        @BindView(R.id.r_3)
        TextView r3;
        @BindView(R.id.r_4)
        TextView r4;
        @BindView(R.id.r_5)
        TextView r5;
        @BindView(R.id.r_6)
        TextView r6;
        @BindView(R.id.r_7)
        TextView r7;


        /**
         * Public, unlike the other fields, so code outside the package can reach it too. Bind
         * toggles it from coupon_is_read.
         */
        @BindView(R.id.img_red)
        public ImageView img_red;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private MineOrderTypeAdapter mineOrderTypeAdapter;

    /**
     * Forwards every setListen call unchanged to the outer adapter's onCustomListen.
     */
    private  class MineOrderTypeClickListen implements OnCustomListen {
       @Override
        public void setListen(int type, String router, Object obj) {
            onCustomListen.setListen(type, router,obj);
        }
    }

}
