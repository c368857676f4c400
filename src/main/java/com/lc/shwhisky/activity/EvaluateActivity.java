/*
 * Shows one evaluation form per ordered good and sends them all as a single report.
 * onAsyLayoutInit reads the goods from the launching intent and creates an EvaluateGoodView for
 * each. It also stores each good's picture request code at the same index in integers, which
 * onActivityResult uses to find the good that picked pictures belong to. Pressing send fills
 * evaluateReportPost with the store and express ratings, then builds one JSON object per good into
 * goods_set, uploading a video and then pictures first where present. Completion paths call
 * sendWhenComplete, which posts the report once no slot is null; a successful report broadcasts
 * OrderItem and opens EvaluateSuccessActivity.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.EvaluateReportPost;
import com.lc.shwhisky.conn.UploadPicPost;
import com.lc.shwhisky.conn.UploadVideoPost;
import com.lc.shwhisky.deleadapter.EvaluateGoodView;
import com.lc.shwhisky.deleadapter.EvaluatePictureAdapter;
import com.lc.shwhisky.dialog.AffirmLeftConfirmDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.recycler.item.ButtonVideoItem;
import com.lc.shwhisky.recycler.item.EvaluateBottomItem;
import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.lc.shwhisky.recycler.item.MyOrderShopItem;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class EvaluateActivity extends BaseActivity {


    /**
     * Holds the store and express star ratings and the express text that the send click reads; it
     * is created at the end of onAsyLayoutInit.
     */
    private EvaluateBottomItem evaluateBottomItem;

     public MyOrderShopItem orderShopItem;

    @BindView(R.id.tv_newback)
    TextView tvNewback;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.evaluate_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public List<Item> list = new ArrayList<>();
    /**
     * Picture request codes, one per good, at the same index as the good's view in
     * evaluateGoodViews; onActivityResult relies on that shared index.
     */
    public List<Integer> integers = new ArrayList();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_good_evaluate);

        // Asks for the camera permission up front with request code 103; the result is handed back
        // to PermissionGen in onRequestPermissionsResult.
        PermissionGen.with(this)
                .addRequestCode(103)
                .permissions(Manifest.permission.CAMERA)
                .request();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards every permission result to PermissionGen so it can dispatch the outcome for the
        // request code used in onCreate.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding has to run before the fields below are used, since ll_top, recyclerview and
        // smartRefreshLayout are all injected here.
        ButterKnife.bind(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_top.getLayoutParams();
        // Pushes the top bar down by the status bar height so it is not drawn under the status
        // bar.
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        ll_top.setLayoutParams(params);

        initRecyclerview(recyclerview);

        // Refresh and load-more are both switched off; the listener below only closes either state
        // at once if it is ever triggered.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        orderShopItem = (MyOrderShopItem) getIntent().getSerializableExtra("shop");


        try {
            // If the "good" extra is missing, size() throws on null and the empty catch leaves the
            // page with no goods.
            List<MyOrderGoodItem> orderGoodItems = (ArrayList<MyOrderGoodItem>) getIntent().getSerializableExtra("good");
            for (int i = 0; i < orderGoodItems.size(); i++) {
                Log.e("商品status==", orderGoodItems.get(i).status + "------");
                // each good gets its own request code for picture selection
                orderGoodItems.get(i).evaluatState += i;
                // Added in the same iteration as the view at 127, so integers.get(i) and
                // evaluateGoodViews.get(i) always describe the same good.
                integers.add(orderGoodItems.get(i).evaluatState);
                // Appends an empty ButtonVideoItem as the last entry; the picture code treats an
                // entry with an empty path as no picture, and onActivityResult keeps this entry at
                // the end.
                orderGoodItems.get(i).evaluatePhone.add(new ButtonVideoItem());
                EvaluateGoodView evaluateGoodView = new EvaluateGoodView(this, orderGoodItems.get(i));
                evaluateGoodViews.add(evaluateGoodView);
                if (i == 0) {
                    setList(evaluateGoodView);
                }else {
                    addList(evaluateGoodView);
                }
            }
        } catch (Exception e) {
        }


        // Created after the goods, so its star fields are read only at send time; a star value of
        // 0 is sent as "1".
        evaluateBottomItem = new EvaluateBottomItem();

    }


    @Override
    public void onRightClick(View view) {

    }

    /**
     * Matches the request code against each stored code. For a match with RESULT_OK, it inserts
     * the picked paths before the trailing empty entry of that good's evaluatePhone and refreshes
     * both adapters.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < integers.size(); i++) {
            if (requestCode == integers.get(i) && resultCode == RESULT_OK) {
                // RESULT_OK is required by the condition above, so data is read without a null
                // check.
                List<String> csh = data.getStringArrayListExtra("select_result");
                Log.e("onActivityResult: ", "xxxxxx" + evaluateGoodViews.size());
                EvaluateGoodView evaluateGoodView = evaluateGoodViews.get(i);
                EvaluatePictureAdapter evaluatePictureAdapter = evaluateGoodView.pictureAdapter;
                // Drops the trailing empty entry first, then re-adds it after the new paths.
                // Example: [empty] with two picks becomes [p1, p2, empty]; [a, empty] with one
                // pick becomes [a, b, empty].
                evaluatePictureAdapter.orderGoodItem.evaluatePhone.remove(evaluatePictureAdapter.orderGoodItem.evaluatePhone.size() - 1);
                for (int s = 0; s < csh.size(); s++) {
                    ButtonVideoItem buttonVideoItem = new ButtonVideoItem();
                    buttonVideoItem.path = csh.get(s);
                    evaluatePictureAdapter.orderGoodItem.evaluatePhone.add(buttonVideoItem);
                }
                evaluatePictureAdapter.orderGoodItem.evaluatePhone.add(new ButtonVideoItem());
                evaluateGoodViews.get(i).notifyDataSetChanged();
                evaluatePictureAdapter.notifyDataSetChanged();

            }
        }


    }

    /**
     * On success it always shows the server message. Only code 0 broadcasts OrderItem, starts
     * EvaluateSuccessActivity with status "1" and closes this screen; any other code leaves the
     * form open for another send.
     */
    public EvaluateReportPost evaluateReportPost = new EvaluateReportPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                startActivity(new Intent(EvaluateActivity.this, EvaluateSuccessActivity.class).putExtra("status", "1"));
                finish();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Per-good views in intent order; each index is also the good's slot in goods_set and its
     * request code's index in integers.
     */
    private List<EvaluateGoodView> evaluateGoodViews = new ArrayList<>();

    /**
     * Sends the report once every good's part is in goods_set.
     */
    private void sendWhenComplete() {
        // JSONArray.isNull is true both for a missing index and for the nulls padded in when a
        // later index is put first. Example: with three goods and only slot 2 filled, the array is
        // [null, null, obj], isNull(0) is true and nothing is sent.
        for (int i = 0; i < evaluateGoodViews.size(); i++) {
            if (evaluateReportPost.goods_set.isNull(i)) {
                return;
            }
        }
        evaluateReportPost.execute(false);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly: super.onBackPressed is never called, and only
        // confirming the dialog finishes the activity. The tv_newback button below finishes
        // without asking.
        new AffirmLeftConfirmDialog(context, getResources().getString(R.string.ts), getString(R.string.unevaluated_msg), getString(R.string.sure)) {
            @Override
            public void onAffirm() {
                EvaluateActivity.this.finish();
            }
        }.show();

    }

    @OnClick({R.id.tv_newback, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_newback:
                finish();
                break;
            case R.id.tv_send:
                // Stars are stored as values one below what is sent. Example: storeStar 4 goes out
                // as "5".
                evaluateReportPost.store_star_num = "" + (evaluateBottomItem.storeStar + 1);
                evaluateReportPost.express_star_num = "" + (evaluateBottomItem.frightStar + 1);
                evaluateReportPost.express_content = evaluateBottomItem.express_content;
                // An empty or null express text is replaced by a fixed default text, so the field
                // is never sent empty.
                if (TextUtils.isEmpty(evaluateReportPost.express_content)) {
                    evaluateReportPost.express_content = "此用户没有填写评价";
                }
                // Builds one JSON object per good in its own slot of goods_set, some only once their
                // uploads succeed; the report goes when every slot is filled (sendWhenComplete).
                evaluateReportPost.goods_set = new JSONArray();
                for (int i = 0; i < evaluateGoodViews.size(); i++) {

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("goods_color_num", evaluateGoodViews.get(i).orderGoodItem.goods_color_num);
                        jsonObject.put("goods_aftertaste_num", evaluateGoodViews.get(i).orderGoodItem.goods_aftertaste_num);
                        jsonObject.put("goods_texture_num", evaluateGoodViews.get(i).orderGoodItem.goods_texture_num);
                        jsonObject.put("goods_smell_num", evaluateGoodViews.get(i).orderGoodItem.goods_smell_num);
                        jsonObject.put("is_anonymous", evaluateGoodViews.get(i).orderGoodItem.isNoName);
                        jsonObject.put("order_goods_id", evaluateGoodViews.get(i).orderGoodItem.order_goods_id);
                        // TextUtils.isEmpty also covers null, so a null attr is sent as "" rather
                        // than left out.
                        jsonObject.put("attr", TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.attr) ? "" : evaluateGoodViews.get(i).orderGoodItem.attr);
                        jsonObject.put("star_num", "" + evaluateGoodViews.get(i).orderGoodItem.star);
                        if (TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.content)) {
                            // The default text is written back into the good itself, so it stays
                            // there after this click as well.
                            evaluateGoodViews.get(i).orderGoodItem.content = "此用户没有填写评价";
                        }
                        // Newlines become tabs before sending. Example: "good\nsmooth" is sent as
                        // "good\tsmooth".
                        jsonObject.put("content", evaluateGoodViews.get(i).orderGoodItem.content.replace("\n", "\t"));

                        // A non-empty urr on entry 0 marks a good with a video. The video is
                        // uploaded first, and pictures, if any, only after its success callback.
                        if (!TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(0).urr)) {
                            {
                                // The callbacks run after the loop has moved on, so they use this
                                // copy of i to pick the right good and goods_set slot.
                                final int finali = i;
                                UploadVideoPost uploadVideoPost = new UploadVideoPost(new AsyCallBack<UploadVideoPost.Info>() {
                                    @Override
                                    public void onSuccess(String toast, int type, UploadVideoPost.Info info) throws Exception {
                                        // The returned url is stored before the code check, so it
                                        // is set even when the code is non-zero.
                                        jsonObject.put("video", info.url);
                                        if (info.code == 0) {
                                            // The last-good branch and the other branch below take
                                            // the same steps: put the object directly when there
                                            // are no pictures, otherwise upload pictures first.
                                            if (finali == (evaluateGoodViews.size() - 1)) {

                                                Log.e("onSuccess: ", "视频上传成功了，就一个商品了");
                                                // With a video, entry 0 is the video, so [video,
                                                // empty trailing entry] means no pictures: exactly
                                                // two entries and an empty path at index 1.
                                                if (evaluateGoodViews.get(finali).orderGoodItem.evaluatePhone.size() == 2 && TextUtils.isEmpty(evaluateGoodViews.get(finali).orderGoodItem.evaluatePhone.get(1).path)) {
                                                    Log.e("onRightClick: ", "没有图片");
                                                    try {
                                                        jsonObject.put("multiple_file", "");
                                                        evaluateReportPost.goods_set.put(finali, jsonObject);
                                                        sendWhenComplete();
                                                    } catch (Exception e) {
                                                    }
                                                } else {
                                                    Log.e("onRightClick: ", "有图片，先上传图片");
                                                    // The JSONObject given as the last argument of
                                                    // execute is what onSuccess reads back as o. The
                                                    // file urls are added to it and the report is sent
                                                    // once every part is in.
                                                    UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
                                                        @Override
                                                        public void onSuccess(String toast, int type, Object o, UploadPicPost.Info info) throws Exception {
                                                            JSONObject j = (JSONObject) o;
                                                            j.put("multiple_file", info.fileurl);
                                                            Log.e("onSuccess: ", "图片上传成功了，上传评论");
                                                            evaluateReportPost.goods_set.put(finali, j);
                                                            sendWhenComplete();

                                                        }
                                                    });
                                                    // Starts at 1 to skip the video entry. Empty paths,
                                                    // such as the trailing entry, are not uploaded.
                                                    for (int m = 1; m < evaluateGoodViews.get(finali).orderGoodItem.evaluatePhone.size(); m++) {
                                                        if (!TextUtils.isEmpty(evaluateGoodViews.get(finali).orderGoodItem.evaluatePhone.get(m).path)) {
                                                            uploadPicPost.picArr.add(new File(evaluateGoodViews.get(finali).orderGoodItem.evaluatePhone.get(m).path));
                                                            Log.e("onItemList: ", "" + new File(evaluateGoodViews.get(finali).orderGoodItem.evaluatePhone.get(m).path));
                                                        }
                                                    }
                                                    uploadPicPost.execute(EvaluateActivity.this, true, jsonObject);
                                                }
                                            } else {
                                                // Not the last good, so its object goes into
                                                // goods_set; the report goes once every part is in.
                                                Log.e("onSuccess: ", "视频上传成功了，至少一个商品，而且不是最后一个,再传图片");
                                                if (evaluateGoodViews.get(finali).orderGoodItem.evaluatePhone.size() == 2 && TextUtils.isEmpty(evaluateGoodViews.get(finali).orderGoodItem.evaluatePhone.get(1).path)) {
                                                    Log.e("onRightClick: ", "没有图片 直接评论");
                                                    try {
                                                        jsonObject.put("multiple_file", "");
                                                        evaluateReportPost.goods_set.put(finali, jsonObject);
                                                        sendWhenComplete();
                                                    } catch (Exception e) {
                                                    }

                                                } else {
                                                    Log.e("onRightClick: ", "上传图片");
                                                    UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
                                                        @Override
                                                        public void onSuccess(String toast, int type, Object o, UploadPicPost.Info info) throws Exception {
                                                            JSONObject j = (JSONObject) o;
                                                            j.put("multiple_file", info.fileurl);
                                                            evaluateReportPost.goods_set.put(finali, j);
                                                            Log.e("onSuccess: ", "图片上传成功了");
                                                            sendWhenComplete();
                                                        }
                                                    });
                                                    for (int m = 1; m < evaluateGoodViews.get(finali).orderGoodItem.evaluatePhone.size(); m++) {
                                                        if (!TextUtils.isEmpty(evaluateGoodViews.get(finali).orderGoodItem.evaluatePhone.get(m).path)) {
                                                            uploadPicPost.picArr.add(new File(evaluateGoodViews.get(finali).orderGoodItem.evaluatePhone.get(m).path));
                                                            Log.e("onItemList: ", "" + new File(evaluateGoodViews.get(finali).orderGoodItem.evaluatePhone.get(m).path));
                                                        }
                                                    }
                                                    uploadPicPost.execute(EvaluateActivity.this, true, jsonObject);
                                                }
                                            }
                                        } else {
                                            // A non-zero code only shows the message; this good's
                                            // slot stays null, so sendWhenComplete never sends the
                                            // report in this round.
                                            ToastUtils.showShort(info.message);
                                        }
                                    }

                                    @Override
                                    public void onFail(String toast, int type) throws Exception {
                                        // A failed upload also leaves the slot null; pressing send
                                        // again starts a fresh goods_set and redoes every upload.
                                        ToastUtils.showShort("上传失败，请重试");
                                    }
                                });
                                // Set after the callback is built; execute needs the file to be
                                // present.
                                uploadVideoPost.video = new File(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(0).urr);
                                uploadVideoPost.execute(false);
                            }
                        } else {
                            // No video: the key is still sent, as an empty string.
                            jsonObject.put("video", "");
                            if (i == evaluateGoodViews.size() - 1) {
                                Log.e("onSuccess: ", "没有视频，这个是最后一个商品了");
                                // Without a video, entry 0 is the first picture or, if none was
                                // picked, the trailing empty entry, so its empty path means no
                                // pictures.
                                if (TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(0).path)) {
                                    Log.e("onRightClick: ", "没有图片 直接评论");
                                    jsonObject.put("multiple_file", "");
                                    evaluateReportPost.goods_set.put(i, jsonObject);
                                    sendWhenComplete();
                                } else {
                                    Log.e("onRightClick: ", "有图片 上传图片");
                                    final int finalI = i;
                                    UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
                                        @Override
                                        public void onSuccess(String toast, int type, Object o, UploadPicPost.Info info) throws Exception {
                                            JSONObject j = (JSONObject) o;
                                            j.put("multiple_file", info.fileurl);
                                            Log.e("onSuccess: ", "图片上传成功了，上传评论");
                                            evaluateReportPost.goods_set.put(finalI, j);
                                            sendWhenComplete();

                                        }
                                    });
                                    // Starts at 0 because there is no video entry to skip; the
                                    // trailing empty entry is filtered out by the path check.
                                    for (int m = 0; m < evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.size(); m++) {
                                        if (!TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(m).path)) {
                                            uploadPicPost.picArr.add(new File(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(m).path));
                                            Log.e("onItemList: ", "" + new File(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(m).path) + "y");
                                        }
                                    }
                                    // Here this is the activity itself, since this code is not
                                    // inside an anonymous class.
                                    uploadPicPost.execute(this, true, jsonObject);
                                }
                            } else {
                                if (TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(0).path)) {
                                    Log.e("onRightClick: ", "没有图片 直接评论");
                                    jsonObject.put("multiple_file", "");
                                    // Filled synchronously without calling sendWhenComplete; the
                                    // check made for a later good, at the latest the last one,
                                    // covers this slot.
                                    evaluateReportPost.goods_set.put(i, jsonObject);
                                } else {
                                    Log.e("onRightClick: ", "有图片 上传图片");
                                    final int finalI = i;
                                    UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
                                        @Override
                                        public void onSuccess(String toast, int type, Object o, UploadPicPost.Info info) throws Exception {
                                            JSONObject j = (JSONObject) o;
                                            j.put("multiple_file", info.fileurl);
                                            Log.e("onSuccess: ", "图片上传成功了，上传评论");
                                            evaluateReportPost.goods_set.put(finalI, j);
                                            sendWhenComplete();
                                        }
                                    });
                                    for (int m = 0; m < evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.size(); m++) {
                                        if (!TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(m).path)) {
                                            uploadPicPost.picArr.add(new File(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(m).path));
                                            Log.e("onItemList: ", "" + new File(evaluateGoodViews.get(i).orderGoodItem.evaluatePhone.get(m).path) + "y");
                                        }
                                    }
                                    uploadPicPost.execute(this, true, jsonObject);
                                }


                            }

                        }

                    } catch (Exception e) {
                    }
                }
                // All uploads are only started here; the report itself goes out later from
                // whichever callback fills the last missing slot.
                break;
        }
    }
}
