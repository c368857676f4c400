package com.lc.shwhisky.retrofit;

import com.lc.shwhisky.entity.CommendEntity;
import com.lc.shwhisky.entity.DrawReviewDetailEntity;
import com.lc.shwhisky.entity.DrawReviewEntity;
import com.lc.shwhisky.entity.FPEntity;
import com.lc.shwhisky.entity.InitPageEntity;
import com.lc.shwhisky.entity.InviteCouponEntity;
import com.lc.shwhisky.entity.InviteListEntity;
import com.lc.shwhisky.entity.KFentity;
import com.lc.shwhisky.entity.LuckDrawEntity;
import com.lc.shwhisky.entity.MyDrawEntity;
import com.lc.shwhisky.entity.PJHDetailInfoEntity;
import com.lc.shwhisky.entity.PJHEntity;
import com.lc.shwhisky.entity.PJHResultEntity;
import com.lc.shwhisky.entity.PJHSendOkEntity;
import com.lc.shwhisky.entity.PartakeDrawEntity;
import com.lc.shwhisky.entity.RankDetailListEntity;
import com.lc.shwhisky.entity.TJCXEntity;
import com.lc.shwhisky.entity.shopgood2entity;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 描    述：请求接口管理类
 */

public interface RequestServices {


    /**
     * 开屏页面
     */
    @Multipart
    @POST("index/boot_page_setting")
    Observable<InitPageEntity> initpage(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 回顾详情
     */
    @Multipart
    @POST("draw/drawReviewDetail")
    Observable<DrawReviewDetailEntity> drawReviewDetail(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 中奖回顾
     */
    @Multipart
    @POST("draw/drawReview")
    Observable<DrawReviewEntity> drawReview(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 客服电话
     */
    @Multipart
    @POST("setting/hotline")
    Observable<KFentity> hotline(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 注册手机号
     */
    @Multipart
    @POST("register/tel")
    Observable<CommendEntity> registertel(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 评酒会列表
     */
    @Multipart
    @POST("tast_meeting/tast_meeting_list")
    Observable<PJHEntity> meetinglist(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 评酒会详情
     */
    @Multipart
    @POST("tast_meeting/tast_meeting_detail")
    Observable<PJHDetailInfoEntity> meeting_detail(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 报名
     */
    @Multipart
    @POST("tast_meeting/tast_meeting_apply")
    Observable<InviteCouponEntity> meeting_apply(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 排行榜
     */
    @Multipart
    @POST("index/get_ranking_list")
    Observable<RankDetailListEntity> rankinglist(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 商品评价列表
     */
    @Multipart
    @POST("goods/evaluate_list")
    Observable<CommendEntity> commendlist(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 活动
     */
    @Multipart
    @POST("goods_virtual_category/info")
    Observable<shopgood2entity> activate(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 推荐促销商品
     */
    @Multipart
    @POST("index/get_promotion_goods_list")
    Observable<TJCXEntity> promotiongoodslist(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 评酒会报名详情
     */
    @Multipart
    @POST("tast_meeting/sign_up_detail")
    Observable<PJHResultEntity> signupdetail(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 评酒会报名信息 提交
     */
    @Multipart
    @POST("tast_meeting/tast_meeting_apply")
    Observable<PJHSendOkEntity> tastmeetingapply(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 开发票
     */
    @Multipart
    @POST("invoice_explain/applyInvoice")
    Observable<FPEntity> openfp(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 抽奖活动
     */
    @Multipart
    @POST("draw/drawActivity")
    Observable<LuckDrawEntity> luckdraw(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 参与抽奖
     */
    @Multipart
    @POST("draw/partakeDraw")
    Observable<PartakeDrawEntity> partakeDraw(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 确认领奖
     */
    @Multipart
    @POST("draw/confirmReceivePrize")
    Observable<PartakeDrawEntity> confirmReceivePrize(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 我的中奖
     */
    @Multipart
    @POST("draw/myDraw")
    Observable<MyDrawEntity> myDraw(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 领取优惠券
     */
    @Multipart
    @POST("goods/receiveGoodsCoupon")
    Observable<PartakeDrawEntity> receiveGoodsCoupon(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 领取邀请优惠券
     */
    @Multipart
    @POST("packet/receive_invite_coupon")
    Observable<InviteCouponEntity> invitecoupon(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 订单优惠券
     */
    @Multipart
    @POST("packet/receive_order_coupon")
    Observable<InviteCouponEntity> ordercoupon(@PartMap HashMap<String, RequestBody> parts);

    /**
     * 好友邀请好礼 好友列表
     */
    @Multipart
    @POST("packet/invite_list")
    Observable<InviteListEntity> invitelist(@PartMap HashMap<String, RequestBody> parts);

}
