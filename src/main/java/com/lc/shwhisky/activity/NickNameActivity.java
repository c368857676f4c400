/*
 * Lets the user edit a nickname, check it and save it. The layout is set through
 * setContentViewAsy, and binding, title and prefill happen afterwards in onAsyLayoutInit. Save
 * sends the trimmed name through one reusable request object. Only a response with code 0 stores
 * the name, announces it on EventBus and leaves the screen.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ChangeSexAndNicknamePost;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.MyInfomationChange;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑昵称
 */
public class NickNameActivity extends BaseActivity {
    @BindView(R.id.edit_nickname_clear)
    ImageView mEditNicknameClear;
    @BindView(R.id.edit_nickname_name)
    EditText mEditNicknameName;
    @BindView(R.id.edit_nickname_save)
    TextView mEditNicknameSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_nickname);
    }

    @Override
    public void onAsyLayoutInit(Bundle aid) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.nickname));
        ChangeUtils.setViewColor(mEditNicknameSave);
        // If the intent has no "nickname" extra, setText receives null, which a TextView shows as
        // empty text, and the cursor then goes to position 0.
        mEditNicknameName.setText(getIntent().getStringExtra("nickname"));
        //将光标定位到文本末尾
        mEditNicknameName.setSelection(mEditNicknameName.getText().length());
    }

    @OnClick({R.id.edit_nickname_save, R.id.edit_nickname_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_nickname_save:
                // Both checks, and the value sent, use the trimmed text, so leading and trailing
                // spaces never count and are never saved.
                if (TextUtil.isNull(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(mEditNicknameName.getHint());
                } else if (!check(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(getString(R.string.invalid_nickname_msg));
                } else {
                    // The fields are set on the shared request just before execute. The success
                    // callback reads nickname back from the same object, so it sees the value that
                    // was sent.
                    sexAndNicknamePost.other = "nickname";
                    sexAndNicknamePost.nickname = mEditNicknameName.getText().toString().trim();
                    sexAndNicknamePost.execute(context, true);
                }
                break;
            case R.id.edit_nickname_clear:
                mEditNicknameName.setText("");
                break;
        }
    }

    // 验证昵称
    public boolean check(String userName) {
        String regEx = "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$"; //非大小写字母、数字、汉字和下划线不能注册
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(userName);
        return matcher.matches();
    }

    /**
     * Created once per activity and reused by each save. The server's toast shows on every success
     * callback, whatever the code.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object data, Info info) throws Exception {
            ToastUtils.showShort(toast);
            // On any other code the screen stays open, so the user can change the name and save
            // again.
            if (info.code == 0) {
                BaseApplication.BasePreferences.saveNickname(sexAndNicknamePost.nickname);
                EventBus.getDefault().post(new MyInfomationChange(sexAndNicknamePost.nickname));
                NickNameActivity.this.onBackPressed();
            }
        }
    });
}
