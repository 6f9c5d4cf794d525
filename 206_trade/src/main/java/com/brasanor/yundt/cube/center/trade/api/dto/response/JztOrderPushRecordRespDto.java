/*
 * Reports one order push attempt: the order number, the JSON parameters that were sent, the push
 * status, when the push finished, and the failure reason if any. All five fields are plain strings
 * or a Date, read and written through unchecked getters and setters. The class is Serializable and
 * pins its version id.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 订单推送记录响应
 */
@ApiModel("JztOrderPushRecordRespDto")
public class JztOrderPushRecordRespDto implements Serializable {
    /**
     * Fixing the id keeps serialized instances readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;
    @ApiModelProperty("订单号")
    private String tradeNo;
    /**
     * Holds the request body already rendered as a JSON string, so it is not parsed or checked
     * here.
     */
    @ApiModelProperty("推送参数 JSON")
    private String pushParams;
    @ApiModelProperty("推送状态")
    private String pushStatus;
    /**
     * pushTime stores the caller's Date object itself, not a copy.
     */
    @ApiModelProperty("推送完成时间")
    private Date pushTime;
    /**
     * Presumably empty when the push succeeds, but nothing here enforces that rule.
     */
    @ApiModelProperty("失败原因")
    private String pushFailReason;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPushParams() {
        return pushParams;
    }

    public void setPushParams(String pushParams) {
        this.pushParams = pushParams;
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
}
