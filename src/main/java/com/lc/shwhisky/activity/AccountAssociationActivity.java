/*
 * Shows whether the account is linked to WeChat and lets a linked account be unlinked. Layout
 * setup starts CheckWechatPost, and its callback sets the bound flag, the status label and the
 * button text. The click handler branches on that flag, so until the first check returns, a tap
 * takes the not-linked branch and only shows a toast. After an unlink succeeds, a SecurityType
 * event with type "3" goes out on the default EventBus and the check runs again, which refreshes
 * the flag, label and button.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.conn.CheckWechatPost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.SecurityType;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Whether the account is linked to WeChat; a linked account can be unlinked here. Linking needs
 * the WeChat sign-in, which is not available, so the button then only says so.
 */
public class AccountAssociationActivity extends BaseActivity implements View.OnClickListener {

    private TextView state;
    private Button button;
    /**
     * False until a check response reports the account as linked; it decides what a button tap
     * does.
     */
    private boolean bound;

    //解除微信绑定
    @HttpInlet("applet_my/relieve_binding_wechat")
    public static class RelieveWechatPost extends BaseAsyPost<Info> {
        public RelieveWechatPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }

    private CheckWechatPost checkWechatPost = new CheckWechatPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // result "1": the account is linked to WeChat.
            bound = info.code == 0 && "1".equals(info.result);
            // Label and button text are both derived from the same flag, so they always change
            // together.
            state.setText(bound ? "微信：已关联" : "微信：未关联");
            button.setText(bound ? "解除关联" : "关联微信");
        }
    });

    private RelieveWechatPost relieveWechatPost = new RelieveWechatPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whether the unlink succeeded or not.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                SecurityType securityType = new SecurityType();
                securityType.type = "3";
                // Tells EventBus subscribers that the account's security state changed, then
                // re-checks so this screen shows the unlinked state.
                EventBus.getDefault().post(securityType);
                checkWechatPost.execute(context, false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_association);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("账号关联");
        state = (TextView) findViewById(R.id.association_state);
        button = (Button) findViewById(R.id.association_button);
        button.setOnClickListener(this);
        // The first check runs once the layout is inflated, because the callback writes into state
        // and button.
        checkWechatPost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        // Only a linked account can act here; the other branch just reports that WeChat
        // authorisation is unavailable.
        if (bound) {
            relieveWechatPost.execute(context, true);
        } else {
            ToastUtils.showShort("微信授权不可用");
        }
    }
}
