/*
 * Carries the result of pushing one order to a third party back to the trade side. It holds the
 * order number, a push status, the time the push finished, a short failure reason and the order
 * code the third party returned. The class is Serializable and exposes plain getters and setters
 * with no validation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 第三方推送结果回写请求
 */
@ApiModel("JztOrderPushResultUpdateReqDto")
public class JztOrderPushResultUpdateReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订单号", required = true)
    private String tradeNo;

    /**
     * Free text; the annotation lists SUCCESS, FAIL, ERROR and PENDING, but any other string is
     * accepted as well.
     */
    @ApiModelProperty(value = "推送状态：SUCCESS/FAIL/ERROR/PENDING", required = true)
    private String pushStatus;

    /**
     * May be null, as the annotation allows, for example while a push is still pending.
     */
    @ApiModelProperty("最近一次推送完成时间，可为空")
    private Date pushTime;

    @ApiModelProperty("失败原因摘要")
    private String pushFailReason;

    /**
     * Per the annotation, this is filled on success and may be written into the order's
     * third_order_no column.
     */
    @ApiModelProperty("九州通返回的第三方订单号 data.thirdOrderCode，成功时可写入 tr_order.third_order_no")
    private String thirdOrderCode;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public Date getPushTime() {
        return pushTime;
    }

    public void setPushTime(Date pushTime) {
        this.pushTime = pushTime;
    }

    public String getPushFailReason() {
        return pushFailReason;
    }

    public void setPushFailReason(String pushFailReason) {
        this.pushFailReason = pushFailReason;
    }

    public String getThirdOrderCode() {
        return thirdOrderCode;
    }

    public void setThirdOrderCode(String thirdOrderCode) {
        this.thirdOrderCode = thirdOrderCode;
    }
}
