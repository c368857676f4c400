// Stands in for the WeChat Pay request (com.tencent.mm.sdk.modelpay.PayReq).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String extData;
}
