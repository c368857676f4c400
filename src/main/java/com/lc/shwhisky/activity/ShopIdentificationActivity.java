/*
 * Shows the platform's business licence image and a list of its other licences, loaded once by
 * LicensePost when the screen opens. The post's parser copies the server message into TOAST and
 * returns null unless code is 0 and data is present. onSuccess loads the main image with
 * GlideLoader and builds the list adapter from the other licences.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.deleadapter.BuccessLienceView;
import com.lc.shwhisky.entity.BusinessLicenseList;
import com.lc.shwhisky.utils.JsonUtil;
import com.lc.shwhisky.view.MyRecyclerview;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The platform's qualifications (资质信息): its business licence and the other licences.
 */
public class ShopIdentificationActivity extends BaseActivity {

    //营业执照
    @HttpInlet(Conn.BUSINESS_LICENSE)
    public static class LicensePost extends BaseAsyPost<BusinessLicenseList> {
        public LicensePost(AsyCallBack<BusinessLicenseList> back) {
            super(back);
        }

        @Override
        protected BusinessLicenseList parser(JSONObject t) throws Exception {
            // The base parser runs first, then the whole reply is mapped onto BusinessLicenseList.
            super.parser(t);
            BusinessLicenseList list = JsonUtil.parseJsonToBean(t.toString(), BusinessLicenseList.class);
            // Stores the server message in TOAST before the code is checked.
            TOAST = list.message;
            // Yields null for a non-zero code or missing data, and the full list otherwise.
            return list.code == 0 && list.data != null ? list : null;
        }
    }

    private LicensePost licensePost = new LicensePost(new AsyCallBack<BusinessLicenseList>() {
        @Override
        public void onSuccess(String toast, int type, BusinessLicenseList list) throws Exception {
            GlideLoader.getInstance().get(context, list.data.business_license, (ImageView) findViewById(R.id.shop_identification_license));
            // The adapter is created only once data arrives, attached to the recycler that
            // onCreate prepared.
            setList(new BuccessLienceView(context, list.data.other_licence));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_identification_page);
        setTitleName("资质信息");
        // Must run before the reply arrives, because onSuccess calls setList on this recycler.
        initRecyclerview((MyRecyclerview) findViewById(R.id.shop_identification_rec));
        licensePost.execute(context, true);
    }
}
