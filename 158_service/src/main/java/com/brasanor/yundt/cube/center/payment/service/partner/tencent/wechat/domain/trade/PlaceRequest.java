/*
 * Builds the place-order request for WeChat Pay. The constructors fill the order number, amount,
 * callback and time window, setters fill the rest, and fastjson writes each property under the
 * snake_case key named on its getter and setter. Amounts are converted from yuan to whole fen
 * strings, and times to yyyyMMddHHmmss text, once at construction, so a later setter overwrites
 * the derived value rather than recomputing it. signType starts as MD5 and tradeType as JSAPI.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseRequest;

import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * @Description: 下单请求参数
 */
public class PlaceRequest extends BaseRequest {

    /**
     * These constants are the values sent as trade_type. tradeType defaults to WX_JSAPI, and WX_H5
     * sends the wire value MWEB.
     */
    public static final String WX_NATIVE = "NATIVE";

    public static final String WX_JSAPI = "JSAPI";

    public static final String WX_APP = "APP";

    public static final String WX_MICROPAY = "MICROPAY";

    public static final String WX_H5 = "MWEB";

    /**
     * 签名类型
     */
    private String signType = "MD5";

    /**
     * 商品描述
     */
    private String body;

    /**
     * 订单总金额，单位为分
     */
    private String totalFee;

    /**
     * 调用微信支付API的机器IP
     */
    private String spbillCreateIp;

    /**
     * 接收微信支付异步通知回调地址
     */
    private String notifyUrl;

    /**
     * 交易类型
     */
    private String tradeType = WX_JSAPI;

    /**
     * 用户在商户appid下的唯一标识
     */
    private String openId;

    /**
     * 订单生成时间
     */
    private String timeStart;

    /**
     * 订单失效时间
     */
    private String timeExpire;

    /**
     * 商品标记
     */
    private String goodsTag;

    /**
     * 场景信息
     */
    private String sceneInfo;

    /**
     * 授权码
     */
    private String authCode;

    /**
     * 构造一个支付请求
     *
     * @param outTradeNo 商户订单号
     */
    public PlaceRequest(String outTradeNo) {
        // Only the order number goes to BaseRequest. Every field without an initializer stays null
        // until a setter or the longer constructor fills it.
        super(outTradeNo);
    }


    /**
     * 创建一个下单请求
     *
     * @param outTradeNo 商户订单号
     * @param amount     支付单位为元
     * @param notifyUrl  回调地址
     * @param createTime 记住加时区
     * @param expireTime 失效分钟数，为空时默认2小时
     */
    public PlaceRequest(String outTradeNo, BigDecimal amount, String notifyUrl, Date createTime, Integer expireTime) {
        // Chaining keeps the BaseRequest setup in one place, and it runs before the derived fields
        // are filled.
        this(outTradeNo);
        // Shifts yuan to fen, so 12.5 becomes "1250" and 0.01 becomes "1". The text is a whole
        // number only when amount has at most two decimal places, and a null amount throws
        // NullPointerException.
        this.totalFee = amount.movePointRight(2).toString();
        this.notifyUrl = notifyUrl;
        // Joda formats createTime in its default time zone, so timeStart and timeExpire share that
        // zone, and the caller must pass an instant meant for it.
        this.timeStart = new DateTime(createTime).toString("yyyyMMddHHmmss");
        // expireTime counts minutes after createTime. For example, 30 turns 14:30:00 into
        // 15:00:00, and 0 makes the expiry equal the start.
        if (null != expireTime) {
            this.timeExpire = new DateTime(createTime).plusMinutes(expireTime).toString("yyyyMMddHHmmss");
        } else {
            // With no expireTime the window is two hours, so 14:30:00 expires at 16:30:00.
            this.timeExpire = new DateTime(createTime).plusHours(2).toString("yyyyMMddHHmmss");
        }
    }

    @JSONField(name = "sign_type")
    public String getSignType() {
        return signType;
    }

    @JSONField(name = "sign_type")
    public void setSignType(String signType) {
        this.signType = signType;
    }

    /**
     * There is no JSONField here, so fastjson uses the property name body as the key.
     */
    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @JSONField(name = "total_fee")
    public String getTotalFee() {
        return totalFee;
    }

    @JSONField(name = "total_fee")
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @JSONField(name = "spbill_create_ip")
    public String getSpbillCreateIp() {
        return spbillCreateIp;
    }

    @JSONField(name = "spbill_create_ip")
    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }

    @JSONField(name = "notify_url")
    public String getNotifyUrl() {
        return notifyUrl;
    }

    @JSONField(name = "notify_url")
    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    @JSONField(name = "trade_type")
    public String getTradeType() {
        return tradeType;
    }

    @JSONField(name = "trade_type")
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    @JSONField(name = "openid")
    public String getOpenId() {
        return openId;
    }

    @JSONField(name = "openid")
    public void setOpenId(String openId) {
        this.openId = openId;
    }

    @JSONField(name = "time_start")
    public String getTimeStart() {
        return timeStart;
    }

    @JSONField(name = "time_start")
    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    @JSONField(name = "time_expire")
    public String getTimeExpire() {
        return timeExpire;
    }

    @JSONField(name = "time_expire")
    public void setTimeExpire(String timeExpire) {
        this.timeExpire = timeExpire;
    }

    @JSONField(name = "goods_tag")
    public String getGoodsTag() {
        return goodsTag;
    }

    @JSONField(name = "goods_tag")
    public void setGoodsTag(String goodsTag) {
        this.goodsTag = goodsTag;
    }

    @JSONField(name = "scene_info")
    public String getSceneInfo() {
        return sceneInfo;
    }

    @JSONField(name = "scene_info")
    public void setSceneInfo(String sceneInfo) {
        this.sceneInfo = sceneInfo;
    }

    @JSONField(name = "auth_code")
    public String getAuthCode() {
        return authCode;
    }

    @JSONField(name = "auth_code")
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

}
