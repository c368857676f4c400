/*
 * Asks the user to confirm a change of service store. A centred dialog shows the store name taken
 * from the fragment arguments. Its confirm button saves the new store to the application
 * preferences, posts a UserInfo event on the default EventBus and opens MainActivity. It then
 * either reopens a goods detail page or finishes SelectMDActivity. The arguments "name", "store"
 * and "type" (plus "goodsid" for the detail path) must be set before showing. Views are bound in
 * onCreateDialog and released in onDestroyView, so button clicks arrive only between those calls.
 */
package com.lc.shwhisky.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.activity.SelectMDActivity;
import com.lc.shwhisky.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * A Context constructor is kept beside the public no-argument constructor that the framework
 * recreates the fragment with; this lint check is suppressed for the extra constructor.
 */
@SuppressLint("ValidFragment")
public class SelectMDDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Context used to inflate the layout. The Context constructor sets it; when the framework
     * recreates the fragment through the no-argument constructor, onAttach sets it instead.
     */
    private Context mContext;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.tv_comit)
    TextView tvComit;
    @BindView(R.id.tv_text)
    TextView tvText;
    Unbinder unbinder;
    public SelectMDDialog() {
    }

    public SelectMDDialog(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A Context from the constructor takes priority, and the attaching one is only a fallback,
        // so mContext is non-null by the time onCreateDialog inflates with it.
        if (mContext == null) {
            mContext = context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_selectmd_layout, null);
        // Binding happens here because the dialog supplies its own content view. The Unbinder kept
        // here is released in onDestroyView.
        unbinder = ButterKnife.bind(SelectMDDialog.this,view);
        // getArguments() must be non-null here; the message names the store passed as "name" and
        // warns that cart stock will be refreshed.
        tvText.setText("您正在更换服务门店为"+getArguments().getString("name")+"，购物车库存将会被刷新");
        tvComit.setText("确定");
        tvDismiss.setText("取消");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The window is adjusted after setContentView: centred, full screen width, height
        // following the content.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setWindowAnimations(R.style.animate_dialog);
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @OnClick({R.id.tv_comit, R.id.tv_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dismiss:
                dismiss();
                break;
            case R.id.tv_comit:
                // The store id and name are written before the event is posted and MainActivity is
                // started, so those readers see the new store.
                BaseApplication.BasePreferences.savaStoreId(getArguments().getString("store"));
                BaseApplication.BasePreferences.savaMD(getArguments().getString("name"));
                System.out.println("============="+BaseApplication.BasePreferences.getString("storeid",""));
                BaseApplication.BasePreferences.setStore("1");
                // Posts state 2 with the current token to every subscriber of the default bus.
                UserInfo userInfo=new UserInfo();
                userInfo.state=2;
                userInfo.token=BaseApplication.BasePreferences.getToken();
                EventBus.getDefault().post(userInfo);
                startActivity(new Intent(getActivity(), MainActivity.class));
                // "type" must be present, since equals is called on it. The literal "详情" returns
                // the user to the goods detail page for "goodsid"; any other value closes the
                // store selection screen through its static instance field.
                if(getArguments().getString("type").equals("详情")){
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    GoodDeatilsActivity.StartActivity(mContext,getArguments().getString("goodsid"));
                }else{
                    SelectMDActivity.selectMDActivity.finish();
                }

                dismiss();
                break;
        }
    }
}
