/*
 * Carries one review record for a sales order: the order, the reviewer, the time, the review type,
 * the result and the reason. It extends CanExtensionDto with SaleOrderAuditDtoExtension as its
 * type argument. Values enter through the setters or the six-argument constructor and come back
 * unchanged through the getters.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 销售订单审核记录表传输对象
 * </p>
 */
@ApiModel(value = "SaleOrderAuditDto", description = "销售订单审核记录表传输对象")
public class SaleOrderAuditDto extends CanExtensionDto<SaleOrderAuditDtoExtension> {
        

    /**
     * 订单ID
     */
    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;
    
    /**
     * 审核人
     */
    @ApiModelProperty(name = "auditor", value = "审核人")
    private String auditor;
    
    /**
     * 审核时间
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;
    
    /**
     * 审核类型 CUSTOMER_AUDIT-客服审核 BUSINESS_AUDIT-商务审核
     */
    @ApiModelProperty(name = "auditType", value = "审核类型 CUSTOMER_AUDIT-客服审核 BUSINESS_AUDIT-商务审核")
    private String auditType;
    
    /**
     * 审核结果 PASS-通过 REJECT-驳回
     */
    @ApiModelProperty(name = "auditResult", value = "审核结果 PASS-通过 REJECT-驳回")
    private String auditResult;
    
    /**
     * 原因
     */
    @ApiModelProperty(name = "reason", value = "原因")
    private String reason;
    
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so changing that Date afterwards also
     * changes what getAuditTime returns.
     */
    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * auditType and auditResult are free strings. Nothing here checks them against the codes
     * listed in the field comments, so any value, null included, is stored as given.
     */
    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public String getAuditor() {
        return this.auditor;
    }

    public Date getAuditTime() {
        return this.auditTime;
    }

    public String getAuditType() {
        return this.auditType;
    }

    public String getAuditResult() {
        return this.auditResult;
    }

    public String getReason() {
        return this.reason;
    }


    /**
     * Parameters follow the field order. auditor, auditType, auditResult and reason are all
     * Strings, so swapping two of them compiles and stores each value in the wrong field.
     */
    public SaleOrderAuditDto(Long orderId, String auditor, Date auditTime, String auditType, String auditResult, String reason) {
        this.orderId = orderId;
        this.auditor = auditor;
        this.auditTime = auditTime;
        this.auditType = auditType;
        this.auditResult = auditResult;
        this.reason = reason;
    }

    /**
     * Kept because the six-argument constructor removes the implicit default one; every field
     * starts null.
     */
    public SaleOrderAuditDto() {
        super();
    }

}
