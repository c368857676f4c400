/*
 * Prefills the phone field from saved preferences. It refuses blank content, then posts the
 * trimmed content and phone to setting/feedback. It toasts the returned message and closes the
 * screen only when the code is 0.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sends the user's feedback with an optional contact phone.
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    private EditText content, phone;

    //意见反馈
    @HttpInlet("setting/feedback")
    public static class FeedBackPost extends BaseAsyPostForm<Info> {
        public String content;
        public String phone;

        public FeedBackPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            // The whole body is parsed whatever its code, so the callback decides success by
            // info.code.
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    private FeedBackPost feedBackPost = new FeedBackPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_feedback_form);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("意见反馈");
        content = (EditText) findViewById(R.id.feedback_content);
        phone = (EditText) findViewById(R.id.feedback_phone);
        // The user may edit or clear this prefilled value; an empty phone is still sent.
        phone.setText(BaseApplication.BasePreferences.getPhone());
        findViewById(R.id.feedback_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming first makes content of only spaces count as empty.
        if (content.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        feedBackPost.content = content.getText().toString().trim();
        feedBackPost.phone = phone.getText().toString().trim();
        feedBackPost.execute(context, true);
    }
}
