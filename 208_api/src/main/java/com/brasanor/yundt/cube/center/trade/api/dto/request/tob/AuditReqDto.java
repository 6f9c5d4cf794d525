/*
 * Request that records an audit decision on an order, an after-sale return or a refund, named by
 * orderNo, returnNo or refundNo. It is a plain class with hand-written accessors and only the
 * default constructor, so callers and JSON binding fill it field by field. Unlike most request
 * types here, it does not extend BaseReqDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 单据审核（组合支付审核）
 */
@ApiModel(value = "AuditReqDto", description = "单据审核（组合支付审核）")
public class AuditReqDto {

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    @ApiModelProperty(name = "returnNo", value = "售后单号")
    private String returnNo;

    @ApiModelProperty(name = "refundNo", value = "退款单号")
    private String refundNo;

    /**
     * status is a string, and the annotation documents "0" as the passing result; it does not list
     * the other values.
     */
    @ApiModelProperty(name = "status", value = "审核结果：0 通过")
    private String status;

    /**
     * auditType is an Integer, so it can stay null when it is absent rather than defaulting to 0
     * as a primitive would.
     */
    @ApiModelProperty(name = "auditType", value = "审核类型")
    private Integer auditType;

    @ApiModelProperty(name = "auditDesc", value = "审核说明")
    private String auditDesc;

    @ApiModelProperty(name = "auditor", value = "审核人")
    private String auditor;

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

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getAuditType() {
        return auditType;
    }

    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }
}
