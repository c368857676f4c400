/*
 * Shows the outcome of an anti-counterfeit check, read from the intent extras "result", "detail"
 * and "details" that AntiFakeActivity sets. Result 0 fills the product panel from a
 * Check_batch_code parsed back from the JSON in "detail". Results 1 to 3 show a message panel
 * whose title is "detail", or a fixed expired-code text for result 2. Data is filled only after
 * the asynchronous layout is ready and the views are bound.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.Check_batch_code;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.ResizableImageView;
import com.zcx.helper.glide.GlideLoader;

public class AntiFakeResultActivity extends BaseActivity {
    @BindView(R.id.image)
    ResizableImageView image;
    @BindView(R.id.img_item)
    ImageView img_item;
    @BindView(R.id.result_first_rl)
    LinearLayout result_first_rl;
    @BindView(R.id.result_txt)
    TextView result_txt;
    @BindView(R.id.time_txt)
    TextView time_txt;
    @BindView(R.id.code_txt)
    TextView code_txt;
    @BindView(R.id.name_txt)
    TextView name_txt;
    @BindView(R.id.attr_txt)
    TextView attr_txt;
    @BindView(R.id.result_second_rl)
    RelativeLayout result_second_rl;
    @BindView(R.id.second_result_title)
    TextView second_result_title;
    @BindView(R.id.second_result_txt)
    TextView second_result_txt;

    private int result;
    private String detail;
    private String details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_anti_fake_reslut);
    }
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.anti_fake));
        ChangeUtils.setViewBackground(image);
        initData();
    }

    private void initData(){
        // A missing "result" extra defaults to 1, which shows the message panel.
        result=getIntent().getIntExtra("result",1);
        detail=getIntent().getStringExtra("detail");
        details=getIntent().getStringExtra("details");

        switch (result){
            case 0:
                // Needs batchCode.data to be non-null, because its fields supply the image, store
                // name, time and product lines below.
                Check_batch_code batchCode=new Gson().fromJson(detail,new TypeToken<Check_batch_code>(){}.getType());
                result_first_rl.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(context,batchCode.data.file,img_item);
                String resultText="您查询的是"+batchCode.data.store_name+"销售的产品，授权产品编码正确，感谢您的查询";
                result_txt.setText(resultText);
                time_txt.setText("验证时间:"+batchCode.data.time);
                // Each line pairs a label with a value, passing the colour "#999999" and an empty
                // final string to Utils.getHtmlTextview.
                code_txt.setText(Utils.getHtmlTextview(context,"#999999","产品编码:\t",batchCode.data.code_number,""));
                name_txt.setText(Utils.getHtmlTextview(context,"#999999","产品名称:\t",batchCode.data.goods_name,""));
                attr_txt.setText(Utils.getHtmlTextview(context,"#999999","产品规格:\t",batchCode.data.goods_products,""));
                break;
            case 1:
                // Only case 1 hides the product panel explicitly; cases 2 and 3 just make the
                // message panel visible.
                result_first_rl.setVisibility(View.GONE);
                result_second_rl.setVisibility(View.VISIBLE);
                second_result_title.setText(detail);
                // TextUtils.isEmpty is true for null too, so a missing or empty "details" leaves
                // the text view as the layout set it.
                if(!TextUtils.isEmpty(details))
                    second_result_txt.setText(details);
                break;
            case 2:
                result_second_rl.setVisibility(View.VISIBLE);
                // Result 2 ignores "detail" and uses this fixed title instead.
                second_result_title.setText("该防伪码已失效");
                if(!TextUtils.isEmpty(details))
                    second_result_txt.setText(details);
                break;
            case 3:
                result_second_rl.setVisibility(View.VISIBLE);
                second_result_title.setText(detail);
                if(!TextUtils.isEmpty(details))
                    second_result_txt.setText(details);
                break;
        }
    }
}
