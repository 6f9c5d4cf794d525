/*
 * Holds the fields shared by every order notification sent to a merchant, and subclasses add the
 * order or refund details. The common ids go in through one of the two constructors. payTypeId and
 * finishTime are set only through setters, so a sender fills them after construction. Everything
 * is text, including the time.
 */
package com.brasanor.yundt.cube.center.payment.dto.notify.base;

import com.brasanor.yundt.cube.center.payment.dto.BaseDto;

/**
 * Base of the notifications the payment center sends to a merchant: the trade, the merchant's
 * user, the channel's order and the merchant's attached info. Amounts and times are text.
 */
public class BaseOrderNotifyRequest extends BaseDto {
    private static final long serialVersionUID = 1L;

    private String tradeId; //支付中心流水号
    private String userId; //商户用户ID
    private String partnerOrderId; //渠道订单号
    private String attachInfo; //附加信息
    private String payTypeId; //支付方式
    /**
     * Text with no format check here, so the sender decides its layout.
     */
    private String finishTime; //完成时间

    public BaseOrderNotifyRequest() {
    }

    /**
     * Hands the three shared fields to the other constructor, since a this(...) call must come
     * first, and then sets tradeId.
     */
    public BaseOrderNotifyRequest(String tradeId, String userId, String partnerOrderId, String attachInfo) {
        this(userId, partnerOrderId, attachInfo);
        this.tradeId = tradeId;
    }

    /**
     * Leaves tradeId, payTypeId and finishTime null, for a notice that is built without a trade
     * id.
     */
    public BaseOrderNotifyRequest(String userId, String partnerOrderId, String attachInfo) {
        this.userId = userId;
        this.partnerOrderId = partnerOrderId;
        this.attachInfo = attachInfo;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPartnerOrderId() {
        return partnerOrderId;
    }

    public void setPartnerOrderId(String partnerOrderId) {
        this.partnerOrderId = partnerOrderId;
    }

    public String getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }
}
