/*
 * Carries one audit record for a return or exchange request: the trade it belongs to, its audit
 * status, the buyer and seller remarks, the request's type, reason, method and images, and how it
 * was handled. It extends CanExtensionDto typed with AuditRecordDtoExtension, which fixes the
 * class used for its extension data. All eleven fields are Strings, set through plain setters or
 * the positional constructor, with no parsing or checks.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AuditRecordDto", description = "传输对象")
public class AuditRecordDto extends CanExtensionDto<AuditRecordDtoExtension> {

    @ApiModelProperty(name = "bizTradeNo", value = "交易流水号")
    private String bizTradeNo;

    /**
     * auditStatus is free text, and no enum maps the listed codes. Any code comparing it must
     * match their exact spelling and case, and an unknown status is stored without complaint.
     */
    @ApiModelProperty(name = "auditStatus", value = "INIT 初始化， AUDITING 审核中， REJECT 审核拒绝，PASS 审核通过，REPLENISH 待补充资料")
    private String auditStatus;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    @ApiModelProperty(name = "reqType", value = "退换申请类型")
    private String reqType;

    @ApiModelProperty(name = "reqReason", value = "退换原因")
    private String reqReason;

    /**
     * reqMethod holds its codes as strings, so the value is "1" or "2" rather than a number, and
     * comparing it with an int will not match.
     */
    @ApiModelProperty(name = "reqMethod", value = "退换方式 1.快递退回 2.自己退回网点")
    private String reqMethod;

    /**
     * reqMedia is a single String, so how several images are packed into it is left to the code
     * that writes and reads it.
     */
    @ApiModelProperty(name = "reqMedia", value = "退换图片")
    private String reqMedia;

    @ApiModelProperty(name = "handleType", value = "处理方式")
    private String handleType;

    @ApiModelProperty(name = "handleDesc", value = "处理说明")
    private String handleDesc;

    @ApiModelProperty(name = "auditRecordNo", value = "审核记录流水号")
    private String auditRecordNo;

    public void setBizTradeNo(final String bizTradeNo) {
        this.bizTradeNo = bizTradeNo;
    }

    public void setAuditStatus(final String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBuyerRemark(final String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public void setSellerRemark(final String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public void setReqType(final String reqType) {
        this.reqType = reqType;
    }

    public void setReqReason(final String reqReason) {
        this.reqReason = reqReason;
    }

    public void setReqMethod(final String reqMethod) {
        this.reqMethod = reqMethod;
    }

    public void setReqMedia(final String reqMedia) {
        this.reqMedia = reqMedia;
    }

    public void setHandleType(final String handleType) {
        this.handleType = handleType;
    }

    public void setHandleDesc(final String handleDesc) {
        this.handleDesc = handleDesc;
    }

    public void setAuditRecordNo(final String auditRecordNo) {
        this.auditRecordNo = auditRecordNo;
    }

    public String getBizTradeNo() {
        return bizTradeNo;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public String getReqType() {
        return reqType;
    }

    public String getReqReason() {
        return reqReason;
    }

    public String getReqMethod() {
        return reqMethod;
    }

    public String getReqMedia() {
        return reqMedia;
    }

    public String getHandleType() {
        return handleType;
    }

    public String getHandleDesc() {
        return handleDesc;
    }

    public String getAuditRecordNo() {
        return auditRecordNo;
    }

    /**
     * Leaves every field null.
     */
    public AuditRecordDto() {
    }

    /**
     * All eleven parameters are Strings taken in field order, so any swap compiles and silently
     * stores values in the wrong fields. For example, passing the status first puts it in
     * bizTradeNo.
     */
    public AuditRecordDto(final String bizTradeNo, final String auditStatus, final String buyerRemark, final String sellerRemark, final String reqType, final String reqReason, final String reqMethod, final String reqMedia, final String handleType, final String handleDesc, final String auditRecordNo) {
        this.bizTradeNo = bizTradeNo;
        this.auditStatus = auditStatus;
        this.buyerRemark = buyerRemark;
        this.sellerRemark = sellerRemark;
        this.reqType = reqType;
        this.reqReason = reqReason;
        this.reqMethod = reqMethod;
        this.reqMedia = reqMedia;
        this.handleType = handleType;
        this.handleDesc = handleDesc;
        this.auditRecordNo = auditRecordNo;
    }
}
