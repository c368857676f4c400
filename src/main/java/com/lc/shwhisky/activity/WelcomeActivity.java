package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.entity.InitPageEntity;
import com.lc.shwhisky.utils.HttpHelper;
import com.trust.modular.TrustRetrofitCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 欢迎页：the launcher. Asks the server for the boot page; when one is set, the splash
 * (InitPageActivity) shows it, otherwise the app goes on as the splash would: to the guide on
 * the first run, else to the main screen.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", BaseApplication.BasePreferences.getString("storeid", "12"));
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.initpage(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))), new TrustRetrofitCallBack<InitPageEntity>() {
            @Override
            public void accept(InitPageEntity entity) {
                InitPageEntity.ResultBean page = entity.getResult();
                // status "1" shows the boot page; type and content say where a tap on it leads.
                if (entity.getCode() == 0 && page != null && "1".equals(page.getStatus())) {
                    startActivity(new Intent(WelcomeActivity.this, InitPageActivity.class)
                            .putExtra("url", page.getImg())
                            .putExtra("type", page.getType() == null ? "" : page.getType())
                            .putExtra("content", page.getContent()));
                    finish();
                } else {
                    goOn();
                }
            }

            @Override
            public void failure(Throwable e) {
                goOn();
            }
        });
    }

    private void goOn() {
        if (BaseApplication.BasePreferences.readIsGuide()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, GuideActivity.class));
        }
        finish();
    }
}
