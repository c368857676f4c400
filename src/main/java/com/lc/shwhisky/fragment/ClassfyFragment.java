/*
 * Shows a product-category screen whose layout depends on the level the server returns. Level "0"
 * shows a two-column grid inside a scroll view. Any other level shows a left category list, and
 * each selection in it requests right-hand content, which arrives as a list of typed section
 * items. The left list is fetched in onActivityCreated and again whenever the fragment is
 * unhidden, both times with the saved store id. The right-content response rebuilds a
 * DelegateAdapter of section views, or for the "全部" entry fills an indexed list. A message-badge
 * request runs at start when a token exists and again on UserInfo events from EventBus.
 */
package com.lc.shwhisky.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.MessageActivity;
import com.lc.shwhisky.activity.NewFLListActivity;
import com.lc.shwhisky.activity.ScanQRCodeActivity;
import com.lc.shwhisky.activity.SearchActivity;
import com.lc.shwhisky.adapter.ContactAdapter;
import com.lc.shwhisky.conn.GoodsTypeLeftListGet;
import com.lc.shwhisky.conn.GoodsTypeTwoThreeListGet;
import com.lc.shwhisky.conn.MessageTypeNumberPost;
import com.lc.shwhisky.deleadapter.ClasifyHotAdapter;
import com.lc.shwhisky.deleadapter.ClassilyLeftAdapter;
import com.lc.shwhisky.deleadapter.ClssfyHotGlideView;
import com.lc.shwhisky.deleadapter.ClssfyImageView;
import com.lc.shwhisky.deleadapter.ClssfyThreeItemView;
import com.lc.shwhisky.deleadapter.ClssfyThreeTitleView;
import com.lc.shwhisky.entity.ClassfyFragmentInfo;
import com.lc.shwhisky.entity.ClassfyOneItem;
import com.lc.shwhisky.entity.ClassfyRightInfo;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.recycler.item.ClssfyHotBrandItemItem;
import com.lc.shwhisky.recycler.item.ClssfyImageItem;
import com.lc.shwhisky.recycler.item.ClssfyThreeItemItem;
import com.lc.shwhisky.recycler.item.ClssfyThreeTitleItem;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类
 */
public class ClassfyFragment extends AppV4Fragment {

    @BindView(R.id.classfy_qr)
    RelativeLayout mClassfyQr;
    @BindView(R.id.classfy_search)
    LinearLayout mClassfySearch;
    @BindView(R.id.classfy_item2)
    LinearLayout mClassfyItem2;
    @BindView(R.id.classfy_message)
    RelativeLayout mClassfyMessage;
    /**
     * Public static handle assigned to each instance in onActivityCreated, so it holds the most
     * recently created fragment.
     */
    public static ClassfyFragment classfyFragment;
    @BindView(R.id.classfy_item1)
    RecyclerView mRecyclerviewItem1;
    @BindView(R.id.classfy_right_recycler)
    RecyclerView mRecyclerviewRight;
    @BindView(R.id.classfy_left_lstview)
    RecyclerView mListView;
    @BindView(R.id.mine_message_num)
    ImageView messageNumber;
    /**
     * Replaced with a new empty object each time a non-zero-level left list arrives;
     * goodsTypeAllData appends category items into it.
     */
    public ClassfyRightInfo classfyRightInfo;
    @BindView(R.id.classfy_item_sc)
    ScrollView scrollView;
    public List<ClassfyOneItem> list = new ArrayList<>();

    public List<ClassfyFragmentInfo> info = new ArrayList<>();
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    private ClassfyFragmentInfo classfyFragmentInfo;
    public DelegateAdapter adapter;
    public ClasifyHotAdapter cLassfyOneItemAdapter;
    public ClassilyLeftAdapter classilyLeftAdapter;
    /**
     * Latest left-list response with code 0; its level is sent as the type of every right-content
     * request, so it must be set before any left selection fires a request.
     */
    public ClassfyFragmentInfo currentInfo;
    private int classSize = 0;
    private int countclass = 0;
    /**
     * Created on first use and then reused across selections, so later responses only replace its
     * data.
     */
    private ContactAdapter mAdapter;
    /**
     * Set to 0 when the synthetic "全部" entry is chosen and 1 for any other entry; the
     * right-content callback reads it to choose between the indexed list and a plain section.
     */
    public int mAll = 0;

    /**
     * The same instance is given to the DelegateAdapter and to the right RecyclerView, because the
     * adapter lays out its sections through that manager.
     */
    public  VirtualLayoutManager virtualLayoutManager;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches the left list each time the fragment becomes visible again, so a changed saved
        // store id is picked up.
        if (!hidden){
            goodsTypeLeftListGet.store_id = BaseApplication.BasePreferences.getString("storeid","12");
            goodsTypeLeftListGet.execute(getContext(),true);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pairs with the unregister call in onDestroy; onEvent then receives UserInfo login-state
        // events.
        EventBus.getDefault().register(this);
        classfyFragment = this;
        mRecyclerviewItem1.setLayoutManager(new GridLayoutManager(getContext(),2));
        mListView.setLayoutManager(new VirtualLayoutManager(getContext()));
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        adapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerviewRight.setLayoutManager(virtualLayoutManager);
        mRecyclerviewRight.setAdapter(adapter);
        // The store id falls back to "12" when none is saved; the same fallback is used by every
        // request in this class.
        goodsTypeLeftListGet.store_id = BaseApplication.BasePreferences.getString("storeid","12");
        goodsTypeLeftListGet.execute(getContext(),true);
        // The badge request is sent only when a non-empty token is saved; without one the unread
        // dot is hidden at once.
        if ((!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()))){
            messageTypeNumberPost.execute(getContext(),false);
        }else {
            messageNumber.setVisibility(View.GONE);
        }

    }
    /**
     * Responses whose code is not 0 are ignored, so the views keep whatever the previous response
     * set up.
     */
    private GoodsTypeLeftListGet goodsTypeLeftListGet = new GoodsTypeLeftListGet(new AsyCallBack<ClassfyFragmentInfo>() {
        @Override
        public void onSuccess(String toast, int what, ClassfyFragmentInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                 // The grid panel and the two-pane panel are mutually exclusive, so each branch
                 // shows one and hides the other.
                 if (info.level.equals("0")){
                    scrollView.setVisibility(View.VISIBLE);
                    mClassfyItem2.setVisibility(View.GONE);
                    cLassfyOneItemAdapter = new ClasifyHotAdapter(getActivity(), info.classFyOneItems);
                    mRecyclerviewItem1.setAdapter(cLassfyOneItemAdapter);
                }else {
                    scrollView.setVisibility(View.GONE);
                    mClassfyItem2.setVisibility(View.VISIBLE);
                    // ClassFyOneItem is an inner class, so a throwaway outer instance is needed to
                    // create the "全部" entry. That entry gets adv_id and goods_classify_id "0" and
                    // is inserted at index 0 so it heads the list.
                    ClassfyFragmentInfo emptyInfo = new ClassfyFragmentInfo();
                    ClassfyFragmentInfo.ClassFyOneItem classFyOneItem = emptyInfo.new ClassFyOneItem();
                    classFyOneItem.title = "全部";
                    classFyOneItem.adv_id = "0";
                    classFyOneItem.goods_classify_id = "0";
                     info.classFyOneItems.add(0,classFyOneItem);
                    // The "全部" entry sends classify_adv_id "0" and parent_id "-1"; any other entry
                    // sends its own adv_id and goods_classify_id. The shared request object is
                    // overwritten on each selection, and the item passed to execute comes back as
                    // o in the right-content callback.
                    classilyLeftAdapter = new ClassilyLeftAdapter(getActivity(), info.classFyOneItems, (item, isRefresh) -> {
                        if (item.title.equals("全部")){
                            mAll = 0;
                            goodsTypeTwoThreeListGet.classify_adv_id = "0";
                            goodsTypeTwoThreeListGet.parent_id = "-1";
                            goodsTypeTwoThreeListGet.type = currentInfo.level;
                            goodsTypeTwoThreeListGet.store_id = BaseApplication.BasePreferences.getString("storeid","12");
                            goodsTypeTwoThreeListGet.execute(getContext(),true,item);
                        }else {
                            mAll = 1;
                            goodsTypeTwoThreeListGet.classify_adv_id = item.adv_id;
                            goodsTypeTwoThreeListGet.parent_id = item.goods_classify_id;
                            goodsTypeTwoThreeListGet.type = currentInfo.level;
                            goodsTypeTwoThreeListGet.store_id = BaseApplication.BasePreferences.getString("storeid","12");
                            goodsTypeTwoThreeListGet.execute(getContext(),true,item);
                        }

                    });
                    mListView.setAdapter(classilyLeftAdapter);
                    classfyRightInfo = new ClassfyRightInfo();
                    classfyFragmentInfo = info;
                    // Preselects index 0, which is the "全部" entry inserted above.
                    classilyLeftAdapter.selectItem(classfyFragmentInfo.classFyOneItems.get(0), true);

                }
            }
        }
    });

    /**
     * Rebuilds the right side from scratch for each response with code 0.
     */
    private GoodsTypeTwoThreeListGet goodsTypeTwoThreeListGet = new GoodsTypeTwoThreeListGet(new AsyCallBack<ClassfyRightInfo>() {
        @Override
        public void onSuccess(String toast, int what, Object o, ClassfyRightInfo info) throws Exception {
            if (info.code == 0) {
                // The previous selection's sections are dropped and the plain list is shown first;
                // a three-level item later in this response may swap in the indexed list instead.
                adapter.clear();
                mRecyclerviewRight.setVisibility(View.VISIBLE);
                indexableLayout.setVisibility(View.GONE);
                // The selected left item is added as a header: at index 1 when an image item
                // leads, else at index 0. For example, [image, title, items] becomes [image,
                // selected, title, items], and an empty list becomes [selected].
                if (info.list.size()!=0){
                    if (info.list.get(0) instanceof ClssfyImageItem){
                        info.list.add(1, (ClassfyFragmentInfo.ClassFyOneItem)o);
                    }else {
                        info.list.add(0, (ClassfyFragmentInfo.ClassFyOneItem)o);
                    }
                }else {
                    info.list.add(0, (ClassfyFragmentInfo.ClassFyOneItem)o);
                }

                // Each entry is matched by its runtime type to one section adapter; entries of
                // other types, such as the inserted selected item, get no adapter of their own.
                for (int i=0;i<info.list.size();i++){
                    if (info.list.get(i) instanceof ClssfyImageItem) {
                        // The image section also takes the following element, which for a leading
                        // image is the selected item inserted above.
                        adapter.addAdapter(new ClssfyImageView(getActivity(), (ClssfyImageItem) info.list.get(i), (ClassfyFragmentInfo.ClassFyOneItem)info.list.get(i+1)));
                    } else if (info.list.get(i) instanceof ClssfyThreeTitleItem) {
                        adapter.addAdapter(new ClssfyThreeTitleView(getActivity(), (ClssfyThreeTitleItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof ClssfyThreeItemItem) {//三级标签
                        if (info.list.size()!=0){
                            // With "全部" selected, three-level items go to the indexed list and the
                            // right RecyclerView is hidden. Otherwise the item becomes one more
                            // section in the delegate adapter.
                            if (mAll == 0){
                                mRecyclerviewRight.setVisibility(View.GONE);
                                indexableLayout.setVisibility(View.VISIBLE);
                                indexableLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
                                if (mAdapter == null) {
                                    mAdapter = new ContactAdapter(getActivity());
                                }
                                indexableLayout.setAdapter(mAdapter);
                                indexableLayout.setOverlayStyle_Center();
                                indexableLayout.setIndexBarVisibility(true);
                                indexableLayout.setStickyEnable(false);
                                indexableLayout.showAllLetter(false);
                                // Replaces the reused adapter's data with this item's sub-list on
                                // every such response.
                                mAdapter.setDatas(((ClssfyThreeItemItem) info.list.get(i)).list);
                                indexableLayout.setCompareMode(0);
                                // Tapping an entry opens the goods list for that entry's id, with
                                // status 0, an empty goods_name and type 0.
                                mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<ClssfyThreeItemItem.ClassfyThree>() {
                                    @Override
                                    public void onItemClick(View v, int originalPosition, int currentPosition, ClssfyThreeItemItem.ClassfyThree entity) {
                                        startActivity(new Intent(getActivity(), NewFLListActivity.class)
                                        .putExtra("status", 0)
                                        .putExtra("goods_classify_id", entity.id)
                                        .putExtra("goods_name", "")
                                        .putExtra("type", 0));
                                    }
                                });
                            }else {
                                mRecyclerviewRight.setVisibility(View.VISIBLE);
                                indexableLayout.setVisibility(View.GONE);
                                adapter.addAdapter(new ClssfyThreeItemView(getActivity(), (ClssfyThreeItemItem) info.list.get(i)));
                            }
                        }

                    } else if(info.list.get(i) instanceof ClssfyHotBrandItemItem){//热门品牌
                        adapter.addAdapter(new ClssfyHotGlideView(getActivity(), (ClssfyHotBrandItemItem) info.list.get(i)));
                    }
                }
                // A single refresh after all sections have been added.
                adapter.notifyDataSetChanged();

            }
        }
    });
    /**
     * Chained loader: each successful response appends its classilyItems. While countclass is
     * below classSize it requests the next left item and increments countclass; after the last one
     * it preselects the first left entry.
     */
    private GoodsTypeTwoThreeListGet goodsTypeAllData = new GoodsTypeTwoThreeListGet(new AsyCallBack<ClassfyRightInfo>() {
        @Override
        public void onSuccess(String toast, int what, Object o, ClassfyRightInfo info) throws Exception {
            if (info.code == 0) {
                classfyRightInfo.classilyItems.addAll(info.classilyItems);
                if (countclass<classSize){
                    goodsTypeAllData.classify_adv_id = classfyFragmentInfo.classFyOneItems.get(countclass).adv_id;
                    goodsTypeAllData.parent_id = classfyFragmentInfo.classFyOneItems.get(countclass).goods_classify_id;
                    goodsTypeAllData.type =currentInfo.level;
                    goodsTypeAllData.store_id = BaseApplication.BasePreferences.getString("storeid","12");
                    goodsTypeAllData.execute();
                    countclass++;
                }else {
                    classilyLeftAdapter.selectItem(classfyFragmentInfo.classFyOneItems.get(0), true);
                }
                System.out.println("================="+classfyRightInfo.classilyItems.size());

            }
        }
    });
    /**
     * Shows the dot when common + express + activity is non-zero, for example 0+2+0 shows it. A
     * non-numeric count makes parseInt throw before any visibility change.
     */
    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code==0){
                if (Integer.parseInt(info.common)+Integer.parseInt(info.express)+Integer.parseInt(info.activity) == 0){
                    messageNumber.setVisibility(View.GONE);
                }else {
                    messageNumber.setVisibility(View.VISIBLE);
                }
            }
        }
    });
    @Override
    protected int layoutId() {
        return R.layout.fragment_classfy;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * State 2 stores the new token on the badge request and refetches it, state 0 hides the dot,
     * and other states do nothing. POSTING runs on the poster's thread, so the view changes here
     * rely on events posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("onEvent: ","classfy"+userInfo.state );
        if(userInfo.state == 2){
            messageTypeNumberPost.refreshToken(userInfo.token);
            messageTypeNumberPost.execute(getContext(),false);
        }else if (userInfo.state == 0){
            messageNumber.setVisibility(View.GONE);

        }
    }

    /**
     * Messages open only through the LoginActivity login check, the QR scanner only after the
     * camera permission is granted, and search opens directly with type 0.
     */
    @OnClick({R.id.classfy_qr, R.id.classfy_search, R.id.classfy_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classfy_message:
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(getContext(), MessageActivity.class).putExtra("status","0"));
                    }
                }, 200);
                break;
            case R.id.classfy_qr:
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String qr) {
                            }
                        });
                    }
                });

                break;
            case R.id.classfy_search:
                startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("type", 0));
                break;
            default:
                break;
        }
    }

}
