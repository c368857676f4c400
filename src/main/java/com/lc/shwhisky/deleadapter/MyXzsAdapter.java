package com.lc.shwhisky.deleadapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.AntiFakeActivity;
import com.lc.shwhisky.activity.FeedBackActivity;
import com.lc.shwhisky.activity.ScanQRCodeActivity;
import com.lc.shwhisky.activity.ShopIdentificationActivity;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.entity.MineModle;
import com.lc.shwhisky.listener.OnCustomListen;
import com.lc.shwhisky.view.CostomGridview;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Single-row adapter for the panel of shortcut buttons. Most buttons pass an index, the tag "xzs"
 * and the matching info.data.assistant entry to onCustomListen. A few buttons start activities
 * directly.
 */
public class MyXzsAdapter extends DelegateAdapter.Adapter<MyXzsAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    public  MineModle info;
    private Context context;
    public  int state;
    private MineXzsChildAdapter  mineXzsChildAdapter;

    private OnCustomListen onCustomListen;

    public MyXzsAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.layoutHelper = new LinearLayoutHelper();
        this.state = state;
        this.info = info;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_xzs_item, parent, false)));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
                holder.costom_gridview.setAdapter(mineXzsChildAdapter = new MineXzsChildAdapter(context, new MineXzsChildListen(), info.data.assistant));
                // The assistant entries are read at click time, not at bind time, so a replaced
                // info is seen without rebinding. The list needs at least 11 entries, since button
                // 8 reads index 10. A shorter list throws only when the button is tapped.
                holder.llMineBtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCustomListen.setListen(4,"xzs",info.data.assistant.get(4));
                    }
                });
                holder.llMineBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCustomListen.setListen(7,"xzs",info.data.assistant.get(7));
                    }
                });
                holder.llMineBtn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Button 3 opens feedback directly and does not go through the listener.
                        context.startActivity(new Intent(context, FeedBackActivity.class));
                    }
                });
                holder.llMineBtn4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCustomListen.setListen(6,"xzs",info.data.assistant.get(6));
                    }
                });
                holder.llMineBtn5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCustomListen.setListen(8,"xzs",info.data.assistant.get(8));
                    }
                });
        holder.llMineBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(3,"xzs",info.data.assistant.get(3));
            }
        });
        holder.llMineBtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(1,"xzs",info.data.assistant.get(1));
            }
        });
        holder.llMineBtnFw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner starts only after the CAMERA permission is granted. Only a success
                // callback is given here, so a denial does nothing.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(context, new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String qr) {
                                // The scanned text is only shown as a toast.
                                ToastUtils.showShort( qr);


                            }
                        });
                    }
                });
            }
        });
        holder.llMineBtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web page URL comes from the img field of entry 10, under the title "调查问卷".
                WebActivity.startActivitys(context,"调查问卷",info.data.assistant.get(10).img);
            }
        });
                holder.myluckyzzxx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens ShopIdentificationActivity directly, without going through the
                        // listener.
                        context.startActivity(new Intent(context, ShopIdentificationActivity.class));
                    }
                });
                // 防伪码
                holder.anti_fake.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, AntiFakeActivity.class));
                    }
                });
    }


    @Override
    public int getItemCount() {
        // Always exactly one row, holding the whole panel.
        return 1;
    }
    /**
     * Passes position, tag and data to onCustomListen unchanged.
     */
    private class MineXzsChildListen implements OnCustomListen{
        @Override
        public void setListen(int position, String tage, Object data) {
            onCustomListen.setListen(position,tage,data);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.costom_gridview)
        CostomGridview costom_gridview;
        @BindView(R.id.anti_fake)
        ImageView anti_fake;
        @BindView(R.id.myxzs_ll_zzxx)
        LinearLayout myluckyzzxx;
        @BindView(R.id.ll_mine_btn1)
        LinearLayout llMineBtn1;
        @BindView(R.id.ll_mine_btn2)
        LinearLayout llMineBtn2;
        @BindView(R.id.ll_mine_btn3)
        LinearLayout llMineBtn3;
        @BindView(R.id.ll_mine_btn4)
        LinearLayout llMineBtn4;
        @BindView(R.id.ll_mine_btn5)
        LinearLayout llMineBtn5;
        @BindView(R.id.ll_mine_btn6)
        LinearLayout llMineBtn6;
        @BindView(R.id.ll_mine_btn7)
        LinearLayout llMineBtn7;
        @BindView(R.id.ll_mine_btn8)
        LinearLayout llMineBtn8;
        @BindView(R.id.ll_mine_btnfw)
        LinearLayout llMineBtnFw;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Fixed view type for the single panel row. MyOrderGoodView uses 2, so the two layouts never
     * share a type.
     */
    @Override
    public int getItemViewType(int position) {
        return 3;
    }
}
