/*
 * Carries a request to record a refund against an order and its return, split over one or more
 * payment methods that each have their own amount, plus operator, remark and attachments.
 * Validation cascades from the outer list into each PayMethodList, so one bad entry fails the
 * whole request.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 添加退款记录请求Dto
 *
 */
@ApiModel(value = "RefundRecordSaveReqDto", description = "添加退款记录请求Dto")
public class RefundRecordSaveReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单编码")
    private String orderNo;
    @ApiModelProperty(name = "returnNo", value = "退订单编码")
    private String returnNo;
    @ApiModelProperty(name = "payMethodLists", value = "支付方式",required = true)
    @NotEmpty
    @Valid
    private List<PayMethodList> payMethodLists;
    @ApiModelProperty(name = "operator", value = "执行人")
    private String operator;

    /**
     * No constraints: the list may be null or empty, and attachment elements are not validated
     * from here.
     */
    @ApiModelProperty(name = "attachmentList", value = "附件列表")
    private List<AttachementReqDto> attachmentList;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<PayMethodList> getPayMethodLists() {
        return payMethodLists;
    }

    public void setPayMethodLists(List<PayMethodList> payMethodLists) {
        this.payMethodLists = payMethodLists;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public List<AttachementReqDto> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachementReqDto> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public static class PayMethodList {
        @ApiModelProperty(name = "payMethodCode", value = "退款方式")
        @NotNull(message = "payMethod不能为空")
        String payMethod;
        @ApiModelProperty(name = "refundAmount", value = "实际退款金额")
        @DecimalMin(value = "0.01")
        private BigDecimal refundAmount;

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public BigDecimal getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(BigDecimal refundAmount) {
            this.refundAmount = refundAmount;
        }
    }
}
