/*
 * Holds a repayment request aimed at specific repayment plans (bills), optionally tied to an order
 * number. It also carries the amount, the customer code and id, a remark, attachments and a form
 * code. It is a plain mutable holder and nothing here validates its fields. The swagger required
 * flag on the plan ids only documents the API and does not enforce it.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.AttachmentReqDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

public class ReturnMoneyDetailOrderReq {

    /**
     * Ids of the repayment plans being repaid. The getter returns this same list, so changes the
     * caller makes to it show up in this request.
     */
    @ApiModelProperty(name = "creditRepayPlanIds", value = "还款账单", required = true)
    private List<Long> creditRepayPlanIds;

    @ApiModelProperty(name = "orderNo", value = "通过订单号还款必填(此处会被传奇)")
    private String orderNo;

    @ApiModelProperty(name = "receivedAmount", value = "还款金额")
    private BigDecimal receivedAmount;

    @ApiModelProperty(name = "entityCode", value = "下单客户编码")
    private String entityCode;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * This field is package-private, unlike the other fields. It is documented under the name
     * attachmentReqDto, while its accessors use attachmentList.
     */
    @ApiModelProperty(name = "attachmentReqDto", value = "附件")
    List<AttachmentReqDto> attachmentList;

    /**
     * Defaults to 1, which the annotation reads as not a whole-order refund or repayment.
     * hidden=true keeps the field out of the generated docs, but the setter can still change it,
     * including to null.
     */
    @ApiModelProperty(name = "isRefund", value = "是否整单退/还款：1.否,2.是",hidden = true)
    private Integer isRefund = 1;
    private String formCode;

    public Integer getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(Integer isRefund) {
        this.isRefund = isRefund;
    }

    public List<AttachmentReqDto> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentReqDto> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public List<Long> getCreditRepayPlanIds() {
        return creditRepayPlanIds;
    }

    public void setCreditRepayPlanIds(List<Long> creditRepayPlanIds) {
        this.creditRepayPlanIds = creditRepayPlanIds;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(BigDecimal receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public String getFormCode() {
        return formCode;
    }
}
