/*
 * Shows three guide pages while fetching the nearby shop list in the background. When the pages
 * end, it sends the user on to SelectMDActivity or MainActivity. The request's only effect is
 * storing the shop count under scount in preferences. The end listener reads that count, marks the
 * guide as seen and finishes this activity.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.NearByShopListPost;
import com.lc.shwhisky.view.GuideView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.pager.Guide;

public class GuideActivity extends CheckPermissionsActivity {

    /**
     * On code 0 the size of shopList is saved; other codes leave any earlier scount untouched, and
     * onEnd does nothing.
     */
    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info info) throws Exception {
            if (info.code == 0) {
                BaseApplication.BasePreferences.putInt("scount", info.shopList.size());
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_guide);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Page 1, empty shop and city filters, and distance-only sorting are set before the single
        // execute call.
        nearByShopListPost.page = 1;
        nearByShopListPost.shop = "";
        nearByShopListPost.is_shop = "";
        nearByShopListPost.is_city = "";
        nearByShopListPost.only_distance_sort = "1";
        nearByShopListPost.distance = "1";
        nearByShopListPost.execute(GuideActivity.this, true);
        GuideView guideView = (GuideView) findViewById(R.id.guide_guide_view);
        guideView.addLayoutId(R.layout.item_guide_one, R.layout.item_guide_two, R.layout.item_guide_three);
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                BaseApplication.BasePreferences.saveIsGuide(true);
                // Example: three stored shops give 3 > 1 and open SelectMDActivity with type "0".
                // One shop, or no stored count (default 0, as when the request has not yet
                // succeeded), opens MainActivity instead.
                if (BaseApplication.BasePreferences.getInt("scount", 0) > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    Intent intent= new Intent(GuideActivity.this,SelectMDActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    startVerifyActivity(MainActivity.class);
                }

                // Finishing in both branches keeps the guide out of the back stack.
                finish();
            }
        });
    }
}
