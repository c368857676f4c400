/*
 * Shows the wallet as a two-column grid of four tiles (balance, coupons, points, red packets) and
 * fetches fresh figures on every resume. The request callback rebuilds the shared walletList and
 * hands it to the adapter. A tap reports its tile index back through OnCustomListen, and the
 * switch opens the matching screen. The balance tile also forwards the last balance received as
 * the "money" extra.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.MineWalletAdapter;
import com.lc.shwhisky.conn.MyMywalletAsyPost;
import com.lc.shwhisky.entity.MyMywalletModle;
import com.lc.shwhisky.entity.MyWalletModle;
import com.lc.shwhisky.listener.OnCustomListen;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * My wallet: balance, coupons, points and red packets, each opening its own screen.
 */
public class MineWalletActivity extends BaseActivity {

    /**
     * The same list instance is given to the adapter when it is built and again through
     * setDataList; every successful response clears and refills it.
     */
    private final ArrayList<MyWalletModle> walletList = new ArrayList<>();
    private MineWalletAdapter mineWalletAdapter;
    /**
     * Last usable balance from the server, "0" until the first successful response; tile 0 passes
     * it on as the "money" extra.
     */
    private String money = "0";

    private MyMywalletAsyPost myMywalletAsyPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, MyMywalletModle modle) throws Exception {
            // A non-zero code or a missing data block returns early, so the tiles and money from
            // the previous load stay as they were.
            if (modle.code != 0 || modle.data == null) {
                return;
            }
            money = modle.data.usable_money;
            walletList.clear();
            // The order of these adds fixes the tile positions the switch below relies on: balance
            // 0, coupon 1, points 2, red packet 3. Reordering them here without changing the
            // switch opens the wrong screen.
            add("余额", modle.data.usable_money, R.mipmap.item_coin);
            add("优惠券", modle.data.coupon, R.mipmap.coupon_icon);
            add("积分", modle.data.pay_points, R.mipmap.icon_point);
            add("红包", modle.data.red_packet, R.mipmap.chb_hb1);
            mineWalletAdapter.setDataList(walletList);
        }
    });

    private void add(String name, String num, int imgres) {
        MyWalletModle modle = new MyWalletModle();
        modle.name = name;
        // A null count from the server is shown as "0" rather than left null.
        modle.num = num == null ? "0" : num;
        modle.imgres = imgres;
        walletList.add(modle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_wallet_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("我的钱包");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.wallet_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is stored in the field that the request callback uses to push new data.
        recyclerView.setAdapter(mineWalletAdapter = new MineWalletAdapter(this, new OnCustomListen() {
            @Override
            public void setListen(int type, String router, Object obj) {
                // type is the tapped tile's index; any value other than 0 to 3 does nothing.
                switch (type) {
                    case 0:
                        startActivity(new Intent(context, AccountBalanceActivity.class).putExtra("money", money));
                        break;
                    case 1:
                        startActivity(new Intent(context, CouponActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(context, IntegralActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(context, RedPocketActivity.class));
                        break;
                }
            }
        }, walletList));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume refreshes the figures after the user comes back from a
        // sub-screen, for example after spending points.
        myMywalletAsyPost.execute(context, false);
    }
}
