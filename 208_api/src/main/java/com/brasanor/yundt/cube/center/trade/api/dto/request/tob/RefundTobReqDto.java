/*
 * Refund request for an after-sale return. It extends RefundReqDto with the return number, the
 * person issuing the refund, the total, a breakdown by payment method, attachments and a remark.
 * Accessors are hand-written and do no checks.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * 售后单退款
 */
@ApiModel(value = "RefundTobReqDto", description = "售后单退款")
public class RefundTobReqDto extends RefundReqDto {

    @ApiModelProperty(name = "returnNo", value = "售后单号")
    private String returnNo;

    @ApiModelProperty(name = "refundPerson", value = "退款人")
    private String refundPerson;

    /**
     * refundTotalAmount and the amounts in refundDetails are independent fields. Nothing in this
     * class makes the details add up to the total: details of 30.00 and 20.00 match a total of
     * 50.00 only because the sender made them match.
     */
    @ApiModelProperty(name = "refundTotalAmount", value = "退款总金额")
    private BigDecimal refundTotalAmount;

    /**
     * The list may be null or empty; each element names one pay method and its refund amount.
     */
    @ApiModelProperty(name = "refundDetails", value = "退款明细")
    private List<RefundDetailTobReqDto> refundDetails;

    @ApiModelProperty(name = "attachements", value = "附件")
    private List<AttachementReqDto> attachements;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getRefundPerson() {
        return refundPerson;
    }

    public void setRefundPerson(String refundPerson) {
        this.refundPerson = refundPerson;
    }

    public BigDecimal getRefundTotalAmount() {
        return refundTotalAmount;
    }

    public void setRefundTotalAmount(BigDecimal refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public List<RefundDetailTobReqDto> getRefundDetails() {
        return refundDetails;
    }

    public void setRefundDetails(List<RefundDetailTobReqDto> refundDetails) {
        this.refundDetails = refundDetails;
    }

    public List<AttachementReqDto> getAttachements() {
        return attachements;
    }

    public void setAttachements(List<AttachementReqDto> attachements) {
        this.attachements = attachements;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
