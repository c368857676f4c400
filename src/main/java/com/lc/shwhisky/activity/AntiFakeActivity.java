/*
 * Screen where the user enters an anti-counterfeit code, submits it for a server check, and is
 * sent to AntiFakeResultActivity with a result code taken from the response. On submit, the
 * trimmed input has its spaces stripped, is stored in the shared Check_batch_codePost request, and
 * the request runs. The callback maps the response to the result values 0 to 3 that the result
 * screen switches on. The scan icon asks for camera permission and then opens ScanQRCodeActivity,
 * whose result is only shown as a toast. Views are bound in onAsyLayoutInit, so they exist only
 * after the asynchronous layout has loaded.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.Check_batch_codePost;
import com.lc.shwhisky.entity.Check_batch_code;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.view.AntiFakeTextWatcher;
import com.lc.shwhisky.view.ResizableImageView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;

public class AntiFakeActivity extends BaseActivity {
    @BindView(R.id.image_bg_rl)
    RelativeLayout image_bg_rl;
    @BindView(R.id.image)
    ResizableImageView image;
    @BindView(R.id.code_ed)
    EditText code_ed;
    @BindView(R.id.submit_btn)
    TextView submit_btn;
    @BindView(R.id.tag_bg_img)
    ImageView tag_bg_img;
    @BindView(R.id.tag_title)
    TextView tag_title;
    @BindView(R.id.tag_content)
    TextView tag_content;
    @BindView(R.id.img_Scan)
    ImageView imgScan;
    /***
     * 验证防伪码
     */
    private Check_batch_codePost mCheck_batch_codePost=new Check_batch_codePost(new AsyCallBack<Check_batch_code>() {
        @Override
        public void onSuccess(String toast, int type, Check_batch_code t) throws Exception {
            super.onSuccess(toast, type, t);
            // A code other than "0" opens the result screen with result 1 and fixed text. For code
            // "0", status picks the result: 2 gives 1, 1 gives 3, 0 gives 0, and any other status
            // gives 2. Only status 0 passes the whole response as Gson JSON in "detail", which the
            // result screen parses back to show product data.
            if (t.code.equals("0")) {
                if (t.status == 2) {
                    startActivity(new Intent(context, AntiFakeResultActivity.class).putExtra("result", 1).putExtra("detail", t.message).putExtra("details", t.details));
                } else if (t.status == 1) {
                    startActivity(new Intent(context, AntiFakeResultActivity.class).putExtra("result", 3).putExtra("detail", t.message).putExtra("details", t.details));
                } else if (t.status == 0) {
                    startActivity(new Intent(context, AntiFakeResultActivity.class).putExtra("result", 0).putExtra("detail", new Gson().toJson(t)));
                } else {
                    startActivity(new Intent(context, AntiFakeResultActivity.class).putExtra("result", 2).putExtra("detail", t.message).putExtra("details", t.details));
                }
            } else {
                context.startActivity(new Intent(context, AntiFakeResultActivity.class).putExtra("result", 1).putExtra("detail", "没有此防伪码").putExtra("details", "请当心该产品是假冒产品,如有疑问，请拨打资询电话000-00000000"));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout inflates asynchronously, so all view setup waits for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_anti_fake);
    }
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must come first, because every bound field used below is null until ButterKnife.bind
        // runs.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.anti_fake));
        ChangeUtils.setImageColor(tag_bg_img);
        ChangeUtils.setTextColor(tag_title);
        // An anonymous subclass with no overrides, so AntiFakeTextWatcher's own behaviour applies
        // to the code field as the user types.
        code_ed.addTextChangedListener(new AntiFakeTextWatcher(code_ed) {

        });

        imgScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanner opens only from the permission success callback.
                PermissionsActivity.StartActivity(new String[]{android.Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(AntiFakeActivity.this, new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String result) {
                                // The scanned text is only shown as a toast; it is not put into
                                // the request or submitted.
                                ToastUtils.showShort(result);
                            }
                        });
                    }
                });
            }
        });
    }

    @OnClick({R.id.submit_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.submit_btn:
                // Trimming removes outer whitespace, so input made only of spaces counts as empty
                // and is rejected before any request is sent.
                String code=code_ed.getText().toString().trim();
                if(TextUtils.isEmpty(code)){
                    ToastUtils.showLong("请输入防伪码");
                    return;
                }
                // Inner spaces are removed as well. For example, " AB 12 34 " becomes "AB1234".
                mCheck_batch_codePost.code_number=code.replace(" ","");
                // The same request object is reused, so each submit overwrites code_number and
                // runs the request again.
                mCheck_batch_codePost.execute();
                break;
        }
    }

    /**
     * Opens the anti-fake scanner after camera permission is granted, then submits the scanned id.
     * The id is the text after the first "list_id=", so "...?list_id=42" yields "42". Anything
     * that follows the id in the scanned text stays in it.
     */
    private void initAntiFakeScanQRCodeActivity(){
        PermissionsActivity.StartActivity(new String[]{android.Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
            @Override
            public void onSuccess() {
                AntiFakeScanQRCodeActivity.StartActivity(context, new AntiFakeScanQRCodeActivity.QRCode() {
                    @Override
                    public void onQr(String result) {
                        String id=result.substring(result.indexOf("list_id=")).replace("list_id=","");
                        mCheck_batch_codePost.list_id=id;
                        mCheck_batch_codePost.execute();
                        ToastUtils.showShort(result);
                    }
                });
            }
        });
    }
}
