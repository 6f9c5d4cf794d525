/*
 * Holds the audit details of a return or exchange request as a mutable bean. Its fields are a
 * trade number, an audit status code, buyer and seller remarks, and request and handling fields,
 * each a String with a plain getter and setter. Nothing is validated or derived; fields start as
 * null and keep the last value set.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AuditRecordReqDto", description = "")
public class AuditRecordRespDto extends BaseReqDto{

    @ApiModelProperty(name ="bizTradeNo" , value ="交易流水号")
    private String bizTradeNo;
    /**
     * auditStatus is a free String rather than an enum, so any text is stored. The codes INIT,
     * AUDITING, REJECT, PASS and REPLENISH in the annotation are not enforced, and String.equals
     * comparisons are case-sensitive.
     */
    @ApiModelProperty(name ="auditStatus" , value ="INIT初始化，AUDITING审核中，REJECT审核拒绝，PASS审核通过，REPLENISH待补充资料")
    private String auditStatus;
    @ApiModelProperty(name ="buyerRemark" , value ="买家备注")
    private String buyerRemark;
    @ApiModelProperty(name ="sellerRemark" , value ="卖家备注")
    private String sellerRemark;
    @ApiModelProperty(name ="reqType" , value ="退换申请类型")
    private String reqType;
    @ApiModelProperty(name ="reqReason" , value ="退换原因")
    private String reqReason;
    /**
     * reqMethod is documented with numbered options but typed as String, so a check must compare
     * with "1" or "2", not with int values.
     */
    @ApiModelProperty(name ="reqMethod" , value ="退换方式1.快递退回2.自己退回网点")
    private String reqMethod;
    /**
     * reqMedia holds a single String; no splitting or parsing of it happens here.
     */
    @ApiModelProperty(name ="reqMedia" , value ="退换图片")
    private String reqMedia;
    @ApiModelProperty(name ="handleType" , value ="处理方式")
    private String handleType;
    @ApiModelProperty(name ="handleDesc" , value ="处理说明")
    private String handleDesc;

    public String getBizTradeNo() {
        return bizTradeNo;
    }

    public void setBizTradeNo(String bizTradeNo) {
        this.bizTradeNo = bizTradeNo;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String getReqReason() {
        return reqReason;
    }

    public void setReqReason(String reqReason) {
        this.reqReason = reqReason;
    }

    public String getReqMethod() {
        return reqMethod;
    }

    public void setReqMethod(String reqMethod) {
        this.reqMethod = reqMethod;
    }

    public String getReqMedia() {
        return reqMedia;
    }

    public void setReqMedia(String reqMedia) {
        this.reqMedia = reqMedia;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public String getHandleDesc() {
        return handleDesc;
    }

    /**
     * Like the other setters, this stores the value as given, null included.
     */
    public void setHandleDesc(String handleDesc) {
        this.handleDesc = handleDesc;
    }
}
