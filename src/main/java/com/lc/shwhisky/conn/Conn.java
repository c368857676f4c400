/*
 * Gathers the server endpoints the app calls as String constants on one interface. As interface
 * fields they are all public, static and final. Those built only from literals and other constants
 * are compile-time constants that Java inlines into each caller, so changing a value means
 * recompiling the classes that use it. Most values are relative paths with no scheme or host, such
 * as "cart/create"; others are full URLs built by concatenating HTTP, SERVICE or SHAREMOBILE, or
 * mini program page paths that begin with a slash. Several values end in "=" or "/" so that an id
 * can be appended to form the final address.
 */
package com.lc.shwhisky.conn;

/**
 * Declared as an interface with no methods, so it only holds constants; code reads them as
 * Conn.NAME or by implementing Conn, and there is never an instance to create.
 */
public interface Conn {

    /**
     * 获取验证码
     * */
    String INLET_MEMBER_GET_CODE="sms/send";

    /**
     * 登录
     * */
    String INLET_MEMBER_LOGIN="login/index";

    /**
     * 校验接口
     * */
    String INLET_VER_CHECK="sms/checkCodeInvalid";

    /**
     * 我的信息
     * */
    String INLET_MEMBER_INFO="my/info";

    /**
     * 注册
     * */
    String INLET_MEMBER_REGISTER="register/tel";


    /**
        * 推广二维码
     * */
    String DISTRIBUTION_RECOMMEND="distribution_share/get_info";


    /**
     * 收益说明
     * */
    String INCOME_STATEMENT="http://www.shop-host.example/v2.0/distribution_my/explain";


    /**
     * 提现记录
     * */
    String DISTRIBUTION_RECORD="distribution_withdrawal/record";

    /**
     * 申请提现
     * */
    String DISTRIBUTION_APPLY="distribution_withdrawal/to_apply";

    /**
     * 个人中心的 账户
     * */
    String DISTRIBUTION_HOME_INDEX="distribution_withdrawal/index";

    /**
     * 限时购列表
     * */
    String RUSH_GOODS="time_limit/index";

     /**
     * 限时购列表分类
     * */
    String RUSH_CLASSFY="time_limit/classify";

    /**
     *我的会员等级
     */
    String DISTRIBUTION_MY_LEVEL="distribution_level/my_level";

    /**
     * 验证吗登录
     * */
    String INLET_LOGIN_PHONE_MES="login/sms";

     /**
     * 我的粉丝列表
     * */
    String DISTRIBUTION_MY_FANS="distribution_my/fans";

     /**
     * 佣金详情 通过获得受益者粉丝id
     * */
    String DISTRIBUTION_FANSEARNINGS_DETAILS="distribution_my/earnings_details";

    /**
     * 佣金详情 通过订单产品Id
     * */
    String DISTRIBUTION_FANSEARNINGS_VIEW="distribution_my/earnings_view";

    /**
     * 修改昵称
     * */
    String NICKNAME_AND_SEX_UPDATE="my/other";

    /**
     *我的头像上传
     */
    String INLET_MEMBER_AVATAR_UPDATE="my/avatar";

    /**
     * 上传单张图片及视频
     * */
    String UPLOAD_PIC="image/app_upload";

    /**
    * 分销成长积分列表
    * */
    String DISTRIBUTION_CHANGE_RECORD="distribution_level/change_record";

    /**
     * OUTVIP成为分销商
     * */
    String DISTRIBUTION_BECOME_DIST="distribution_become/vipTurnDist";

    /**
     * 积分兑换现金
     * */
    String DISTRIBUTION_BECCOME_QUERY_POINT="distribution_become/query_point";

    /**
     * 成为分销商协议
     * */
    String DISTRIBUTION_BECOME_APPLY="distribution_become/apply";

    /**
     * 成为分销商配置协议
     * */
    String DISTRIBUTION_BECOME="distribution_become/distribution_form_set";

    /**
     * 成为分销商配置协议规则
     * */
    String DISTRIBUTION_RULE="distribution_become/tobe_distributor_rule";

    /**
     * 我的-个人中心
     * */
    String INLET_MEMBER_MY_LIST="my/index";

    /**
     * 服务器地址
     * */
    String HTTP="http://www.shop-host.example/";
     /**
     * 服务文档
     * */
    String SERVICE=HTTP+"v2.0/";

    /**
     * 移动端分享地址
     * */
    String SHAREMOBILE="https://mobile.share-host.example/";

    /**
     * 设置
     * */
     String INLET_MEMBER_SETTING="setting/index";

     /**
     *设置中的 安全
     */
    String SECURITY="setting/safety";


    /**
     * A relative path like its neighbours, in the share/ group together with TEST_TEXT,
     * VERSION_NUMBER, BUSINESS_LICENSE, SHARE_NOTIFY and DISTRIBUTION_SHARE_JUMP; none of them is
     * built from a shared prefix constant, so a change to that prefix has to be made in each
     * string separately.
     */
    String WEB_LOGO="share/brand_image";//获取网站logo

     /**
     * 修改登录密码
     * */
    String UPDATA_LOGIN_PASSWORD="setting/update_password";

     /**
     * 忘记登录密码
     * */
    String FORGET_LOGIN_PSW="setting/forget_password";

     /**
     * 忘记支付密码
     * */
    String FORGET_PAY_LOGIN_PSW="setting/forget_pay_password";


     /**
     * 购物车通过 ID更改商品数量及规格
     * */
    String EDIT_CAR_GOOD_ATTR="cart/update";
    /**
     * Twin of EDIT_CAR_GOOD_ATTR: the same update action under the login_cart/ prefix instead of
     * cart/. The caller chooses one of the pair, and the two strings share no constant, so editing
     * one leaves the other unchanged.
     */
    String EDIT_CAR_GOOD_ATTR_NOLIGIN="login_cart/update";

    /**
     * 设置支付密码
     * */
    String SET_PAY_PASSWORD="setting/set_pay_password";

    /**
     * 修改支付密码
     * */
    String CHANGE_PAY_PSW="setting/update_pay_password";

    /**
     * 修改绑定手机号
     * */
    String MODIFY_BIND_PHONE="setting/update_phone";

    /**
     * 设置登录密码
     * */
    String SETTING_SET_PASSWORD="setting/set_password";


    /**
     * 首页-首页部分接口
     * */
    String HOME_INDEX="index/index";
    /**
     * 首页-常见问题
     * */
    String COMMON_ORDER_NUMBER="common_order/number";

    /**
     * 首页-积分兑换首页
     * */
    String INTEGRAL_HOME="integral/index";


    /**
     * 首页-首页部分-券列表
     * */
    String COUPON_LIST="member_coupon/index";

     /**
     * 首页-领券中心
     * */
    String COUPON_CENTER_GET="coupon/get";

     /**
     * 首页-领券中心兑换券
     * */
    String COUPON_CENTER_EXCHANGE="coupon/exchange";

     /**
     * 首页-热门的主体内容
     * */
    String HOME_HOT_LIST="home/hot_list";

    /**
     * 首页-热门的详情
     * */
    String HOME_HOT_DETAILS="home/hot_view";

     /**
     * 首页-热门的品牌分类
     * */
    String HOME_BRAND_CLASSFY="home/brand_class_list";

    /**
     * 首页-热门的品牌分类列表
     * */
    String HOME_BRAND_LIST="home/brand_list";

     /**
     * 首页-热门的商品排行榜
     * */
    String HOME_GOOD_RANKING="home/goods_ranking";

     /**
     * 首页-热门的店铺排行榜
     * */
    String HOME_SHOP_RANKING="home/store_ranking";

     /**
     * 收藏热门
     * */
    String COLLECT_HOT="home/collect_article";

     /**
     * 删除收藏热门
     * */
    String COLLECT_HOT_DELETE="home/view_collect_article_delete";

    /**
     * 搜索常见用词
     * */
    String HOT_SEARCH="search/hot";



     /**
     * 购物车-查询购物车商品
     * */
    String CAR_GOOD_ATTR="cart/attr";
    /**
     * Second half of the CAR_GOOD_ATTR pair, attr under login_cart/. The cart list is split the
     * same way but far apart: login_cart/index is ADD_GOOD_LIST_NOLOGIN and cart/index is
     * SHOPPING_CAR_LIST further down.
     */
    String CAR_GOOD_ATTR_NOLIGIN="login_cart/attr";

    /**
     * 购物车-查询吗购物车商品数量
     * */
    String LOGIN_CAR_NUMBER="cart/number";
    /**
     * Unlike the other pairs, the marker here sits at the front of the name: NOLOGIN_ on the
     * login_cart/ path and LOGIN_ on the cart/ path. A search for a _NOLIGIN or _NOLOGIN suffix
     * therefore misses this pair.
     */
    String NOLOGIN_CAR_NUMBER="login_cart/number";

     /**
     * 购物车-未登录合并购物车
     * */
    String CAR_AND_COMBINE="merge_cart/combine";

     /**
     * 购物车-加入购物车
     * */
    String ADD_CAR="cart/create";
    /**
     * Pairs with ADD_CAR. It is spelled with the NOLOGIN suffix, while most neighbouring twins use
     * NOLIGIN, so a search by name has to try both spellings to find every login_cart/ constant.
     */
    String ADD_CAR_NOLOGIN="login_cart/create";


    /**
     * 购物车-删除购物车
     * */
    String CAR_DELETE_NUMBER="cart/delete";
    /**
     * login_cart/delete, matching CAR_DELETE_NUMBER on cart/. Despite the NUMBER in both names,
     * the action path is delete, not a count change like the add_number and reduce_number paths
     * below.
     */
    String CAR_DELETE_NUMBER_NOLIGIN="login_cart/delete";


     /**
     * 购物车-加数量
     * */
    String CAR_ADD_NUMBER="cart/add_number";
    /**
     * login_cart/add_number. Together with CAR_REDUCE_NUMBER_NOLIGIN it forms the increment and
     * decrement steps on that prefix, mirroring CAR_ADD_NUMBER and CAR_REDUCE_NUMBER on cart/.
     */
    String CAR_ADD_NUMBER_NOLIGIN="login_cart/add_number";


     /**
     *购物车-查询商品
     */
    String ADD_GOOD_LIST_NOLOGIN="login_cart/index";


     /**
     * 购物车-减数量
     * */
    String CAR_REDUCE_NUMBER="cart/reduce_number";
    /**
     * Last login_cart/ twin in this block. merge_cart/combine above (CAR_AND_COMBINE) is the only
     * cart-related path under a third prefix, neither cart/ nor login_cart/.
     */
    String CAR_REDUCE_NUMBER_NOLIGIN="login_cart/reduce_number";


     /**
     * 购物车-列表的状态汇总
     * */
    String SHOPPING_CAR_LIST="cart/index";




     /**
     * 购物车-加入收藏夹功能
     * */
    String CAR_MOVE_COLLECT="cart/collect";


     /**
     * 个人中心-提交购物车进行结算
     * */
    String CAR_CONFIRM_ORDER="cart/confirm_order";


    /**
     * 个人中心-提交其他方式如(单个商品结算)
     * */
    String CONFIRM_ORDER_BUY_NOW="cart/common_confirm_order";


    /**
     * 个人中心-确认下单
     * */
    String CONFIRM_ORDER="order/confirm";

     /**
     * 个人中心-分销商品列表
     * */
    String ORDER_SUCCESS_GOODLIST="distribution_goods/goods_list";

     /**
     * 个人中心-我的订单
     * */
    String ORDER_SEARCH="order/orderList";

    /**
     * 取消订单
     * */
    String NOPAY_CANCEL_ORDER="order/cancel";


    /**
     * 申请售后
     * */
    String AFTER_SLAES="order/orderAfterSaleList";
    /**
     * 获取售后详情
     * */
    String REFUND_DETAILS="order/refundDetails";

    /**
     * 撤销 订单
     * */
    String REVOKE_REFUND="order/revokeApply";


     /**
     * 订单详情
     * */
    String ORDER_ORDERUNDER_DETAILS="order/orderUnderLineDetails";

     /**
     * 评价
     * */
    String ORDER_EVALUATE_LIST="order/orderEvaluateList";

     /**
     * 订单列表
     * */
    String ORDER_ORDERUNDERLINELIST="order/orderUnderLineList";

     /**
     * 订单确认收货
     * */
    String CONFIRM_TAKE ="order/confirmCollect";

     /**
     * 订单我的积分列表
     * */
    String INTEGRAL_DETAILS="integral/detail";

    /**
     * 退货退款申请
     **/
    String ORDER_RETURN_REFUND = "order/refundAndReturn";

     /**
     *
     * 不退货退款申请
     */
    String ORDER_REFUND_MONEY = "order/refundMoney";

    /**
     *
     * 仅退货申请
     */
    String ORDER_RETURN = "order/returnConfirmed";

     /**
     * 删除我的足迹
     * */
    String BROWSE_RECORDS_DELETE="record_goods/delete";


     /**
     * 我的足迹
     * */
    String BROWSE_RECORDS="record_goods/index";

     /**
     * 门店核销预约订单列表
     * */
    String DELIVERY_ORDER_LIST="order/deliveryOrderList";

     /**
     * 门店核销预约订单记录
     * */
    String DELIVERY_ORDER_RECORD="order/deliveryOrderRecord";

     /**
     * 组织拼购
     * */
    String PAY_GET_GROUP_ATTACHID="payInfo/getPayInfo";

    /**
     * 优惠券详情
     * */
    String COUPON_EXCHANGE_NOW="coupon/exchange_view";

    /**
     * 派单不开发票
     * */
    String INVOICE_ORDER_NOFRIGHT="invoice/change_status";


     /**
     * 个人中心 开具发票记录
     * */
    String EXPLAIN_NOREPLY="invoice_explain/multiple";

    /**
     * 派单 订单开发票
     * */
    String EXPLAIN_TYPE="invoice_explain/type";



     /**
     * 个人中心 开具发票记录-重新开票操作
     * */
    String EXPLAIN_REOPENING_ORDER="invoice_explain/reopening";


     /**
     * 个人中心 开具发票记录-纸质补充操作-订单详情
     * */
    String EXPLAIN_SUPPLEMENT_ORDER="invoice/order_detail";


     /**
     * 个人中心 开具发票记录-纸质补充操作-详情
     * */
    String INVOICE_DETAIL="invoice_explain/detail";

    /**
     * 个人中心 开具发票记录-纸质补充操作-提交
     * */
    String INVOICE_SUPPLEMENT="invoice/supplement";

    /**
     * 个人中心 我的记录列表
     * */
    String RECHARGE_LIST="recharge/index";
    /**
     * 余额支付
     * */
    String BALANCE_PAYMENT="balance/exec";
    /**
     * 个人中心 测试
     * */
    String TEST_TEXT="share/test";

    /**
     * 购物车-结算分享
     * */
    String ORDER_SHARE="order/share";


    /**
     * 热门分享
     * */
    String HOTSHARE=SHAREMOBILE+"HotView/";



     /**
     * 购物车-订单拼购分享
     * */
    String GOOD_SHARE=SHAREMOBILE+"GoodDetail?goods_id=";

     /**
     * 拼购
     * */
    String COLLAGE_SHARE=HTTP+"v2.0/group/view_web";

     /**
     * 拼购
     * */
    String COLLAGESHARE=SHAREMOBILE+"GroupDetail?id=";

     /**
     * 拼购 详情
     * */
    String COLLAGE_DETAILS="group/view";


     /**
     * 拼购 搜索列表
     * */
    String GROUP_GOODS_LIST="group/index";


     /**
     * 拼购 首页分类
     * */
    String GROUP_CLASSFY="group/class_index";

     /**
     * 拼购 我的拼购
     * */
    String MY_GROUP_LIST="group/my_index";


     /**
     * 砍价 分享
     * */
    String CUT_SHARE= HTTP+"v2.0/bargain/view_web";

     /**
     * 砍价 帮忙砍价链接
     * */
    String HELP_CUT=HTTP+"v2.0/bargain/view_web?cut_activity_id=";

     /**
     * 砍价 分享
     * */
    String CUTSHARE=SHAREMOBILE+"BargainDetail?id=";

     /**
     * 砍价 详情
     * */
    String CUT_DETAILS="bargain/my_cut_view";

     /**
     * 砍价 立即砍价
     * */
    String CUT_NOW="bargain/immediately";

     /**
     * 砍价 我的砍价列表
     * */
    String CUT_MY_ORDER_LIST="bargain/my_cut";

     /**
     * 获得多上传视频及图片
     * */
    String UPLOAD_VIDEO="image/upload_video";


     /**
     * 订单-微信支付成功通知
     * */
    String WECHAT_PAY_NOTIFYURL=HTTP+"v2.0/wx/paidNotify";



     /**
     * 付款-支付宝支付回调
     * */
    String ALIPAY_NOTIFYURL=HTTP+"v2.0/ali/notifyurl";

     /**
     * 地址模块
     * */
    /**
     * 创建地址
     * */
    String ADDRESS_ADD="address/create";

    /**
     * 修改地址
     * */
    String UPDATA_ADDRESS="address/update";

    /**
     * 获取地址
     * */
    String GET_ADDRESS="address/find";

    /**
     * 城市及省份
     * */
    String CITY_LIST="area/index";


    /**
     * 获取物流展示
     * */
    String EXPRESSLIST="express/expressList";

    /**
     * 获得地址列表
     * */
    String ADDRESS_LIST="address/index";

    /**
     * 3级联动的地址列表
     * */
    String ADDRESS_CITY_AREA_street="address/linkage";

    /**
     * 物流-获取物流详情
     * */
    String EXPRESS_DETAILS="express/view";

    /**
     * 物流-获取物流详情快递
     * */
    String EXPRESS_DADAEXPRESS="express/dadaExpress";

    /**
     * 个人中心-删除当前地址
     * */
    String DELETE_ADDRESS="address/destroy";

    /**
     * 个人中心-获取订单状态
     * */
    String GET_ORDER_STATE="order/getOrderState";

    /**
     * 个人中心-获取发票抬头历史
     * */
    String GET_RISE_HISTORY="invoice_explain/getRiseHistory";


    /**
     * 个人中心-删除预约
     * */
    String DELETE_ORDER="order/destroyOrder";


    /**
     *  申请开具发票
     *
     * */
    String EDIT_INVOICE="invoice_explain/editInvoice";


    /**
     * 申请开具发票-修改的
     * */

    String EDIT_REOPENING_ORDER="invoice/edit";

    /**
     * 分销协议
     * */
    String DISTRIBUTION_BIND="distribution_share/bindDistribution";



    /**
     * 商家头像
     * */
    String STORE_HEAD="store/head";


    /**
     * 领取用户红包
     * */
    String GET_SPECIAL_GIFT="index/get_coupon";

    /**
     * 店铺所有商品
     * */
    String STORE_ALL_GOOD="store/goods_list";


    /**
     *  领取红包页的信息
     * */
    String RECEIVE_RED_PACKET="index/receive_red_packet";

    /**
     *所有指定的赠品
     * */
    String SPECIAL_GIFT="index/coupon_list";


    /**
     *  商家分类
     * */
    String STORE_CLSSFY="store/classify_list";

    /**
     * 商家搜索
     * */
    String STORE_SEARCH="store/search_list";


    /**
     * 待发货订单列表
     * */
    String INVOICE_ANEW="invoice/anew";


    /**
     * 优惠券详情
     * */
    String COUPON_EXCHANGE_COUPON="member_coupon/exchange";

    /**
     * 领取优惠券
     */
    String COUPON_GET_COUPON = "member_coupon/get";

    /**
     * A full URL rather than a relative path: HTTP plus "v2.0/" gives the same string as SERVICE +
     * "member_coupon/instructions". The neighbouring member_coupon/ entries, such as
     * COUPON_EXCHANGE_COUPON and COUPON_GET_COUPON, stay relative.
     */
    String COUPON_INSTRUCTIONS=HTTP+"v2.0/member_coupon/instructions";//领券中心说明

     /**
     * 规格颜色发生改变时的图片展示
     * */
    String ATTR_GET_PRICE_IMAGE="goods/attr_find";


    /**
     * 客服电话
     * */
    String KEFU_PHONE="my/customer_phone";


    /**
     * 行情
     * */
    String GET_GOODS_VIDEO="goods/get_goods_tv";

    /**
     * 会员激励会员
     * */
    String INVITATION_COURTESY="packet/index";


    /**
     * 积分列表
     * */
    String INTEGRAL_EXCHANGE="integral/conversion";

    /**
     * 规则
     * */
    String INVITATION_NEWPEOPLE=HTTP+"v2.0/register/invite?token=";


    /**
     * 购物车优惠券列表
     * */
    String CAR_COUPON_LIST="cart/coupon_list";


    /**
     * 预购限制
     * */
    String INTEGRAL_PREORDER="integral/preOrder";

    /**
     * 积分商品详情
     * */
    String INTEGRAL_GOOD_DETAILS="integral/view";


    /**
     * 任务
     * */
    String ENHANCE_GROWTH_VALUE="my/task";
    /**
     * 商品非会员开卡
     * */
    String MEMBER_CARD="rank/card";

    /**
     * 会员等级说明
     * */
    String MEMBERSHIP_GRADE="rank/index";


    /**
     * 个人中心-提交订单
     * */
    String INTEGRAL_EXCHANGE_GOOD="integral/redemption";

    /**
     * APP版本号
     * */
    String VERSION_NUMBER="share/version_number";

    /**
     * 信息列表
     * */
    String MESSAGE_LIST="message/index";

    /**
     * 取消收藏店铺
     * */
    String STORE_HOME_CANCEL_DELETE="store/view_collect_store_delete";

    /**
     * 收藏商品
     * */
    String COLLECT_GOOD="goods/collect_goods";

    /**
     * 业务执照
     * */
    String BUSINESS_LICENSE="share/license";




    /**
     * 定金支付
     * */
    String RANK_PREMIUM_PRICE="rank/premium_price";


    /**
     * 获取微信小程序的分享
     * */
    String CUT_SHOP_SHARE_XIAOCHENGXU="/pages/bargain/bargain?id=";

     //拼购商品列表的领取红包
    String OPEN_RED_ENVELOPE_XIAOCHENGXU="/pages/open_red_envelope/open_red_envelope?order_attach_id=";

    /**
     * A mini program page path ending in "goods_id=", so the id is appended directly: with id 12
     * the result is "/nearby_shops/good_detail/good_detail?goods_id=12". Unlike every other mini
     * program path in this interface, it sits under /nearby_shops/ rather than /pages/.
     */
    String GOODS_SHOP_SHARE_XIAOCHENGXU="/nearby_shops/good_detail/good_detail?goods_id=";

    /**
     * Ends in "id=" like CUT_SHOP_SHARE_XIAOCHENGXU. Both carry no host, only the page route and
     * its query key, so the value to append is just the id.
     */
    String GROUP_SHOP_SHARE_XIAOCHENGXU="/pages/collage_detail/collage_detail?id=";

    /**
     * Takes an article id. ARTICLE_VIEW_WEB further down ends in the same article_id= key but is a
     * full web address built from HTTP, so the same id can complete either form.
     */
    String ARTICLE_SHOP_SHARE_XIAOCHENGXU="/pages/info_detail/info_detail?article_id=";

    /**
     * 首页:领取红包
     * */
    String INDEX_XIAOCHENGXU="/pages/select_md/select_md";

    /**
     * 用户付款码
     * */
    String MY_MEMBER_WEB="my/payment_code";

       /**
     * 我的钱包
     * */
    String MY_MYWALLET="my/myWallet";

    /**
     * 邀请好友免费领券
     * */
    String DISTRIBUTION_SHARE="http://www.shop-host.example/v2.0/distribution_share/to_invite_web?type=dist";

    /**
     * Absolute form of RANK_PREMIUM_PRICE: HTTP + "v2.0/rank/premium_price" equals SERVICE +
     * RANK_PREMIUM_PRICE, because SERVICE is HTTP + "v2.0/". Changing HTTP changes both results,
     * while changing RANK_PREMIUM_PRICE changes only the relative one.
     */
    String RANK_PREMIUM_PRICE_WEB=HTTP+"v2.0/rank/premium_price";

    /**
     *
     * 我的店铺列表
     * */
    String MY_STORE_LIST="my/store_list";

    /**
     * 开店
     * */
    String CREATE_STORE="my/create_store";

    /**
     * 评论界面
     * */
    String GOODDETAIL_COMMENT_LIST="goods/evaluate_list";
    /**
     * 商品详情取消收藏
     * */
    String GOOD_DETAILS_NOCOLLECT="goods/view_collect_goods_delete";
    /**
     * 微信登录
     * */
    String WECHATE_LOGIN="applet_my/app_login";
    /**
     * 商品商家
     * */
    String FIND_GOOD_STORE="store/good_list";

    /**
     * 收藏店铺的存储
     * */
    String COLLECT_SHOP="store/collect_store";

    /**
     * 收藏店铺的删除
     * */
    String COLLECT_SHOP_DELETE="store/collect_store_delete";

    /**
     * 店铺文章列表
     * */
    String STORE_ARTICLE_LIST="store/article_list";

    /**
     * 收藏店铺列表
     * */
    String COLLECT_SHOP_LIST="store/collect_store_list";

    /**
     * 收藏文章列表
     * */
    String COLLECT_LIST="home/article_list";

    /**
     * 删除收藏文章
     * */
    String COLLECT_DELETE="home/collect_article_delete";

    /**
     * 无配货，投诉提交订单
     * */
    String EVALUATE_REPORT="evaluate/report";


    /**
     * 店铺文章详情-平台
     * */
    String STORE_PLATFORM_CLASSIFY="store/platform_classify";

    /**
     * 店铺文章详情-详情
     * */
    String STORE_ARTICLE_DETAILS="store/article_view";

    /**
     * 店铺文章详情-详情
     * */
    String STORE_WEB_DETAILS="store/web_article_view";

    /**
     * 店铺模板
     * */
    String COLOR_MATCHING="shop_style/get";

    /**
     * 意见反馈
     * */
    String SETTING_FEEDBACK="setting/feedback";

    /**
     * 店铺头部信息
     * */
    String STORE_INFO="store/info";

    /**
     * 我的评价列表
     */
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";

    /**
     * 新品
     * */
    String STORE_NEW_PRODUCT="store/new_product_list";

    /**
     * 热门
     * */
    String STORE_HOT_CLASSFY="store/hot_classify_list";

    /**
     * 首页
     * */
    String STORE_INDEX_HOME="store/index";

    /**
     * 常用问题
     * */
    String SETTING_HELP_CENTER="setting/help_center";

    /**
     * 查看是否绑定过微信
     * */
    String  JUDGE_BINDING_WECHAT= "applet_my/judge_binding_wechat";

    /**
     * 绑定微信
     * */
    String  BINDING_WECHAT= "applet_my/binding_wechat";

    /**
     * 解除微信绑定
     * */
    String  RELIEVE_BINDING_WECHAT= "applet_my/relieve_binding_wechat";

    /**
     * 小程序中个人中心
     * */
    String APPLET_MY_INFO="applet_my/info";

    /**
     * 周边商家
     */
    String NEARBY_STORE = "store/nearby_list";

    /**
     * 成为批发商
     */
    String WHOLESALER_STATUS = "my/wholesaler_status";

    /**
     * 成为批发商
     */
    String APPLY_WHOLESALER = "my/apply_wholesaler";

    /**
     * 购物车搭配销售
     */
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";

    /**
     * 自提门店列表
     */
    String SELF_LIFTING_LIST = "goods/take_list";

    /**
     * 课程参加抽奖活动的信息
     */
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";

    /**
     * 抽奖活动的有无中奖机会的验证
     */
    String LOTTERY_RESULT = "lottery_activity/draw";

    /**
     * 中奖的列表
     */
    String LOTTERY_ORDER = "lottery_activity/order_list";

    /**
     * 中奖信息的设置
     */
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";

    /**
     * 查看每一个抽奖物品、领取状态
     */
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";

    /**
     *
     * 抽奖确认收货
     */
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";

    /**
     * 中奖分享信息
     */
    String LOTTERY_SHARE = "lottery_activity/share_activity";

    /**
     * 商品虚拟分类
     * */
    String GoodCategory=HTTP+"v2.0/goods_virtual_category/info";


    /**
     * 小程序分类
     */
    String FIRST_CLASSFY_LIST="goods_classify/parent";

    /**
     * 3级列表
     */
    String THREE_CLASSFY_LIST="goods_classify/subordinate";

    /**
     * 搜索的商品列表
     */
    String GOOD_LIST_SEARCH="goods/index";

    /**
     * 商品详情
     */
    String GOOD_DETAILS="goods/view";

    /**
     * 商品优惠券列表
     */
    String GOOD_COUPON_LIST="goods/coupon_list";

    /**
     * 商品配送说明
     */
    String GOOD_SHIPPING_INSTRUCTIONS="goods/shipping_instructions";

    /**
     * 验证扫码的情况
     */
    String CHECK_BATCH_CODE="goods/check_batch_code";

    /**
     * 商品收藏
     */
    String COLLECT_GOOD_LIST="goods/collect_goods_list";

    /**
     * 标签的点击日志
     */
    String TAG_CLICK_LOG="goods/tagClickLog";

    /**
     * 分享通知
     */
    String SHARE_NOTIFY="share/notify";

     /**
     * 确认收获积分记录
     * */
    String INTEGRAL_CONFIRM_TAKE="integral/confirm_receipt";

    /**
     * 分享链接
     */
    String GOODS_DETAIL_WEB=HTTP+"v2.0/html/goods_view?";

    /**
     * 删除商品收藏
     */
    String COLLECT_GOOD_DELETE="goods/collect_goods_delete";

    /**
     * 抽奖分享
     */
    String LOTTERY_VIEW_WEB=HTTP+"v2.0/html/draw_activity_view?activity_id=";

    /**
     * 商品商家的列表
     */
    String  GOO_TAKE_STORE_LIST="goods/take_list";

    /**
     * 商品模糊搜索
     */
    String GOODS_SEARCH="goods/search";

    /**
     * 广告浏览次数
     */
    String AD_BROWSE_INC="index/adBrowseInc";

    /**
     *大牌标志商品
     */
    String GOOD_CHOICENCESS="goods/choiceness_list";

    /**
     * 首页红包框的关掉
     */
    String INDEX_CLOSE="index/setGiftClose";


    /**
     * Built on SHAREMOBILE rather than HTTP and ends with "/", so any appended segment follows the
     * slash, as with HOTSHARE.
     */
    String INTEGRALGAME=SHAREMOBILE+"LotteryDraw/";

    /**
     * A relative path under integral/, the same prefix as SIGN_SIGNIN, INTEGRAL_TASK and the other
     * points entries.
     */
    String SIGN_CLASSFY="integral/classify";

    /**
     * integral/sign has no query key, unlike the integral web page just below that ends in
     * integral_id=.
     */
    String SIGN_SIGNIN="integral/sign";

    /**
     * A hard-coded full address that does not use HTTP, so changing HTTP leaves this page and
     * USER_PRIVACY_WEBURL on their current host. The same holds for INCOME_STATEMENT,
     * DISTRIBUTION_SHARE and PACKET_INSTRUCTIONS, which also spell out the host themselves.
     */
    String USER_WEBURL = "http://www.shop-host.example/download/user_agreement.html";

    /**
     * Sits beside USER_WEBURL under download/, outside the v2.0/ tree shared by SERVICE and the
     * HTTP-based URLs.
     */
    String USER_PRIVACY_WEBURL = "http://www.shop-host.example/download/privacy_statement.html";

    /**
     * Built as HTTP + "v2.0/integral/help", which is the same string as SERVICE + "integral/help".
     * The relative integral/ paths around it carry no host.
     */
    String INTEGRAL_INSTRUCTIONS=HTTP+"v2.0/integral/help";

    /**
     * Ends in integral_id=, so an id is appended: id 7 yields the path
     * v2.0/html/integral_view?integral_id=7 after the HTTP host.
     */
    String INTEGRAL_WEB=HTTP+"v2.0/html/integral_view?integral_id=";

    /**
     * 首页:用户扫码
     * */
    String INDEXINVOT_XIAOCHENGXU="/pages/select_md/select_md?userid=";


    /**
    *拼团消息列表
    * */
    String GROUPMSGLIST="order/groupMsgList";

    /**
     * 红包使用说明
     * */
    String PACKET_INSTRUCTIONS="http://www.shop-host.example/v2.0/member_packet/instructions";

    /**
     * Holds the same string as INTEGRAL_MONEY_EXCHANGE below, "integral/redemption_money". If that
     * path changes, both constants have to be edited, since neither is built from the other.
     */
    String INTEGRAL_REDEMPTION_MONEY ="integral/redemption_money";
    
   /**
    * Uses the recharge/ prefix, shared with RECHARGE_LIST (recharge/index). RECHARGE_TYPE, by
    * contrast, sits under pay/.
    */
   String BALANCE_RECORD="recharge/balance_record";

   //积分商品列表
   String INTEGRAL_GOOD_LIST ="integral/goods";

    //积分兑换现金
    String INTEGRAL_MONEY_EXCHANGE ="integral/redemption_money";
    //红包列表
    String POCKET_LIST = "member_packet/index";

    /**
     * First of three card/ paths. BANK_CARD_INDEX, BANK_CARD_DESTROY and BANK_CARD_CREATE differ
     * only in the action after the prefix.
     */
    String BANK_CARD_INDEX = "card/index";

    /**
     * card/destroy. The action names here (index, create, destroy) follow the same pattern as the
     * address/ entries, where DELETE_ADDRESS is address/destroy.
     */
    String BANK_CARD_DESTROY = "card/destroy";

    /**
     * card/create, matching address/create in ADDRESS_ADD for the create step.
     */
    String BANK_CARD_CREATE = "card/create";
    //积分兑换-积分详情订单
    String INTEGRAL_ORDER_DETAILS="integral/conversion_view";
    //积分兑换-积分详情订单列表
    String INTEGRAL_EXCHANGE_RECOVERD="integral/conversion_record";
    //积分兑换-删除兑换记录
    String RECOVERD_DELETE="integral/conversion_record_delete";
    //文章详情htm地址
    String ARTICLE_VIEW_WEB=HTTP+"v2.0/html/article_view?article_id=";
    //CJ首页小程序WebView
    String CJ_XIAOCHENGXU="/pages/luck_index/luck_index";
    //小程序搜索页面WebView
    String PJH_XIAOCHENGXU="/pages/pjh_detail/pjh_detail?tast_id=";

    //砍价商品列表
    String BARGAIN_LIST="bargain/index";
    //推荐商品列表
    String COMMENT_GOOD_LIST="goods/good_recommend_list";
    //客服热线
    String CUSTOMER_SERVICE_HOTLINE="setting/hotline";
    //降价商品
    String DEPRECIATE_GOODS="goods/depreciate_goods";
    //分享跳转
    String DISTRIBUTION_SHARE_JUMP="share/jumpSign";
    //积分任务
    String INTEGRAL_TASK="integral/task";
    //分销邀请分享
    String INVITE_DISTRIBUTION_SHARE="distribution_share/to_invite";
    //消息分类统计
    String MESSAGE_TYPE="message/statistics";
    //我的-获取状态
    String MY_GET_STATE="my/getInState";
    //我的-关闭提示
    String MY_HAND_CLOSE="my/hand_close";
    //个人中心htm地址
    String MY_INDEX_WEB=HTTP+"v2.0/my/index_web?parameter=";
    //我的订单详情
    String MY_ORDER_DETAILS="order/orderDetails";
    //充值
    String RECHARGE_TYPE="pay/recharge";
}
