/*
 * Shows one group-buy detail page. A CollageDetailsGet request, keyed by the "integral_order_id"
 * intent extra, fills the recycler with a header item, a rules view, a title view and a product
 * list. The request is sent once the async layout is ready and again whenever a GroupEvent
 * arrives. A CollinglItem event posted over EventBus starts a WeChat mini program share built from
 * the latest response, and the PlatformActionListener callbacks report the outcome with toasts.
 * The EventBus registration made in onAsyLayoutInit is undone in onDestroy.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.CollageDetailsGet;
import com.lc.shwhisky.deleadapter.CollageGoodListView;
import com.lc.shwhisky.deleadapter.CollageRuleView;
import com.lc.shwhisky.dialog.CollageSuccessShareDialog;
import com.lc.shwhisky.entity.CollageDetailBean;
import com.lc.shwhisky.entity.GroupEvent;
import com.lc.shwhisky.recycler.item.CollinglItem;
import com.lc.shwhisky.recycler.view.CollingTitleView;
import com.lc.shwhisky.recycler.view.CollingView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollageDetailsActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.collage_details_rec)
    MyRecyclerview xRecyclerView;
    @BindView(R.id.pgxq_rl_share)
    RelativeLayout mPgxqRlShare;
    @BindView(R.id.pgxq_rl_more)
    RelativeLayout mPgxqRlMore;
    /**
     * Holds the latest response. The share handler reads its stillleft count, so sharing depends
     * on a response having arrived first.
     */
    public CollageDetailBean currentInfo;
    private String good_id;
    private int number;
    private String price;
    private String group_id;
    private CollageSuccessShareDialog shareDialog;
    private String imageUrl;
    private String title;
    private Platform qzone;
    private Platform.ShareParams sp;
    /**
     * A type of 0 replaces the list with the header, rules, title and product views and records
     * the image and title used for sharing. Any other type only appends another product list view
     * to the rows already shown.
     */
    private CollageDetailsGet commisionDetailGet = new CollageDetailsGet(new AsyCallBack<CollageDetailBean>() {

        @Override
        public void onSuccess(String toast, int type, Object data, CollageDetailBean info) throws Exception {
            // Stored for every type, so currentInfo reflects the most recent response.
            currentInfo = info;
            if (type == 0) {
                imageUrl = info.collinglItem.thumb_img;
                title = info.collinglItem.title;
                setList(new CollingView(context, info.collinglItem));
                addList(new CollageRuleView(context));
                addList(new CollingTitleView(context));
                addList(new CollageGoodListView(context, info.list));
            } else {
                addList(new CollageGoodListView(context, info.list));
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_collage_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.ptxq));
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initRecyclerview(xRecyclerView);
        // The same extra is read again by onTimeEnd, and the share path builds its page path from
        // this request field.
        commisionDetailGet.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        commisionDetailGet.execute(this);

    }

    /**
     * With no thread mode given, this runs on the posting thread; it sends the request again to
     * refresh the page.
     */
    @Subscribe
    public void onTimeEnd(GroupEvent event) {
        commisionDetailGet.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        commisionDetailGet.execute(this);
    }

    //   去分享响应的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollinglItem collinglItem) {
        // A new ShareParams is built for each event, so no values carry over from an earlier
        // share.
        sp = new Platform.ShareParams();
        // 微信小程序分享
        sp.setShareType(11);
        //小程序页面路径
        sp.setUrl("/pages/collage_detail/collage_detail?id=" + commisionDetailGet.group_activity_attach_id);
        //0.正式版 1.开发版 2.体验版
        // 以下为微信独有属性
        sp.setWxMiniProgramType(0);
        //原始id
        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
        //小程序页面路径
        sp.setWxPath("/pages/collage_detail/collage_detail?id=" + commisionDetailGet.group_activity_attach_id);
        // The title takes the remaining-people count from the latest response, but the price and
        // name from the event's item, not from the response.
        sp.setTitle("[仅剩" + currentInfo.stillleft + "人]我" + collinglItem.group_price + "元领到了" + collinglItem.title + ",快来一起拼!");
        sp.setImageUrl(imageUrl);
        // This activity is set as the listener, so the result arrives in onComplete, onError or
        // onCancel below.
        qzone = ShareSDK.getPlatform(Wechat.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops GroupEvent and CollinglItem delivery once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.pgxq_rl_share, R.id.pgxq_rl_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pgxq_rl_share:
                break;
            case R.id.pgxq_rl_more:
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }
}
