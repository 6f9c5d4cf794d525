/*
 * Holds the place-order reply that fastjson deserializes. Matching JSONField names on each getter
 * and setter map snake_case keys such as prepay_id, code_url and mweb_url onto the properties, on
 * top of the shared fields from BaseResponse. Every value stays a String, total_fee included, so
 * callers parse amounts themselves.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseResponse;

/**
 * @Description: 下单响应参数
 */
public class PlaceResponse extends BaseResponse {

    /**
     * These are status strings for callers to compare against. Nothing in this class reads them.
     */
    public final static String RESP_USER_PAYING = "USERPAYING";

    public final static String RESP_SUCCESS = "SUCCESS";
    /**
     * 交易类型
     */
    private String tradeType;

    /**
     * 预支付交易会话ID
     */
    private String prepayId;

    /**
     * 二维码链接
     */
    private String codeUrl;

    /**
     * H5支付链接
     */
    private String mwebUrl;

    /**
     * 订单总金额，单位为分
     */
    private String totalFee;

    /**
     * Filled from the trade_state key. It stays null when the reply carries no such key.
     */
    private String tradeState;

    @JSONField(name = "total_fee")
    public String getTotalFee() {
        return totalFee;
    }

    @JSONField(name = "total_fee")
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @JSONField(name = "trade_type")
    public String getTradeType() {
        return tradeType;
    }

    @JSONField(name = "trade_type")
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * prepayId, codeUrl and mwebUrl are separate properties. Which of them is filled depends only
     * on which keys the reply contains.
     */
    @JSONField(name = "prepay_id")
    public String getPrepayId() {
        return prepayId;
    }

    @JSONField(name = "prepay_id")
    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    @JSONField(name = "code_url")
    public String getCodeUrl() {
        return codeUrl;
    }

    @JSONField(name = "code_url")
    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    @JSONField(name = "mweb_url")
    public String getMwebUrl() {
        return mwebUrl;
    }

    @JSONField(name = "mweb_url")
    public void setMwebUrl(String mwebUrl) {
        this.mwebUrl = mwebUrl;
    }

    @JSONField(name = "trade_state")
    public String getTradeState() {
        return tradeState;
    }

    @JSONField(name = "trade_state")
    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }
}
