/*
 * Base dialog with a background image, a close button and a get button that does not close on an
 * outside touch; subclasses supply onGet. Closing while logged in sends a GifClosePost with the
 * current token. Closing while logged out sets noLoginShown, so callers can check isNoLoginShown
 * afterwards. Either way the dialog is dismissed.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.GifClosePost;
import com.zcx.helper.http.AsyCallBack;

public abstract class NewPersonDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.new_person_delete)
    ImageView mCancel;
    @BindView(R.id.new_person_get)
    RelativeLayout mGet;
    @BindView(R.id.iv)
    ImageView iv;
    public boolean noLoginShown = false;
    public NewPersonDialog(Context context) {
        super(context);
        // Content is set before ButterKnife.bind(this), which searches the window's decor view, so
        // the bound ids must already be inflated.
        setContentView(R.layout.dialog_new_person);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(false);
    }

    private GifClosePost gifClosePost=new GifClosePost(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object f) throws Exception {
            super.onSuccess(toast, type, f);
        }
    });

    public boolean isNoLoginShown() {
        return noLoginShown;
    }

    public void setBgImage(String url) {
        // A null url leaves the current image. Otherwise xrlb shows while the image loads and if
        // loading fails.
        if ( url != null){
            Glide.with(getContext()).load(url).placeholder(R.mipmap.xrlb).error(R.mipmap.xrlb).into(iv);
        }

    }

    @OnClick({R.id.new_person_delete, R.id.new_person_get})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_person_delete:
                if (!BaseApplication.BasePreferences.getToken().equals("")){
                    gifClosePost.refreshToken(BaseApplication.BasePreferences.getToken());
                    gifClosePost.execute(false);
                }else {
                    noLoginShown=true;
                }

                dismiss();
                break;
            case R.id.new_person_get:
                // The get button does not dismiss here; closing is left to the subclass's onGet.
                onGet();
                break;
        }
    }

    public abstract void onGet();
}
