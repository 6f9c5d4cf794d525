/*
 * Carries a request about an in-sale audit record for a return or exchange application. It holds
 * which audit record and business trade the request concerns, the status to apply, buyer and
 * seller remarks, the request type, reason, method and images, how the case is handled, and an
 * optional refund amount proposed by the seller. Common request fields come from BaseReqDto. Each
 * field is a String or a BigDecimal that is stored and returned unchanged, so status and type
 * values are never checked against the codes the annotations list.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 售中审核 Dto请求对象
 *
 */
@ApiModel(value = "AuditRecordReqDto", description = "")
public class AuditRecordReqDto extends BaseReqDto {


    @ApiModelProperty(name = "auditRecordNo", value = "审核记录流水号")
    private String auditRecordNo;

    @ApiModelProperty(name = "bizTradeNo", value = "业务交易流水号")
    private String bizTradeNo;

    /**
     * The annotation lists INIT, AUDITING, REJECT, PASS and REPLENISH (waiting for more material);
     * the value is a free String, so a misspelt code is stored as given.
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态：INIT初始化，AUDITING审核中，REJECT审核拒绝，PASS审核通过，REPLENISH待补充资料")
    private String auditStatus;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    /**
     * reqType takes RETURN or EXCHANGE; reqMethod below uses 1 for returning by courier and 2 for
     * returning in person to an outlet, held as the strings "1" and "2".
     */
    @ApiModelProperty(name = "reqType", value = "退换申请类型：RETURN退货，EXCHANGE换货")
    private String reqType;

    @ApiModelProperty(name = "reqReason", value = "退换原因")
    private String reqReason;

    @ApiModelProperty(name = "reqMethod", value = "退换方式1.快递退回2.自己退回网点")
    private String reqMethod;

    /**
     * All return or exchange images travel in this single String.
     */
    @ApiModelProperty(name = "reqMedia", value = "退换图片")
    private String reqMedia;


    @ApiModelProperty(name = "handleType", value = "处理方式")
    private String handleType;

    @ApiModelProperty(name = "handleDesc", value = "处理说明")
    private String handleDesc;


    /**
     * The annotation says the seller may leave this out; it then stays null, so readers must treat
     * null as absent rather than zero.
     */
    @ApiModelProperty(name = "卖家提供退款金额（可不传）", value = "卖家提供退款金额（可不传）")
    private BigDecimal sellerRefundAmount;


    public BigDecimal getSellerRefundAmount() {
        return sellerRefundAmount;
    }

    public void setSellerRefundAmount(BigDecimal sellerRefundAmount) {
        this.sellerRefundAmount = sellerRefundAmount;
    }

    public String getAuditRecordNo() {
        return auditRecordNo;
    }

    public void setAuditRecordNo(String auditRecordNo) {
        this.auditRecordNo = auditRecordNo;
    }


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

    public void setHandleDesc(String handleDesc) {
        this.handleDesc = handleDesc;
    }

}
