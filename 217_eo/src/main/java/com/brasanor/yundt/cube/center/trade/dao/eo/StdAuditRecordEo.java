/*
 * Maps one row of table tr_audit_record onto a Java object through the JPA @Table and @Column
 * annotations, and extends CubeBaseEo. Each row records one audit step on a trade: the trade
 * number, the audit status, buyer and seller remarks, the return or exchange request details, and
 * how the request was handled. Every field is private and is reached only through a plain getter
 * and setter pair. These pairs read or store the value as given, with no check or conversion, so
 * any rule on allowed values must be kept by the code that fills the object.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>审核操作记录</p>
 */
@Table(name = "tr_audit_record")
public class StdAuditRecordEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "biz_trade_no")
    private String bizTradeNo;

    /** INIT 初始化， AUDITING 审核中， REJECT 审核拒绝，PASS 审核通过，REPLENISH 待补充资料 */
    @Column(name = "audit_status")
    private String auditStatus;

    /** 买家备注 */
    @Column(name = "buyer_remark")
    private String buyerRemark;

    /** 卖家备注 */
    @Column(name = "seller_remark")
    private String sellerRemark;

    /** 退换申请类型 */
    @Column(name = "req_type")
    private String reqType;

    /** 退换原因 */
    @Column(name = "req_reason")
    private String reqReason;

    /** 退换方式 1.快递退回 2.自己退回网点 */
    @Column(name = "req_method")
    private String reqMethod;

    /** 退换图片 */
    @Column(name = "req_media")
    private String reqMedia;

    /** 处理方式 */
    @Column(name = "handle_type")
    private String handleType;

    /** 处理说明 */
    @Column(name = "handle_desc")
    private String handleDesc;

    /** 审核记录流水号 */
    @Column(name = "audit_record_no")
    private String auditRecordNo;

    public String getBizTradeNo() {
        return bizTradeNo;
    }

    public void setBizTradeNo(String bizTradeNo) {
        this.bizTradeNo = bizTradeNo;
    }

    /**
     * Returns the raw status string, or null for a row whose status was never set. Nothing here
     * normalises case, so a caller comparing against the listed statuses must match the exact
     * text.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * Stores any string, including null or a value outside the five listed statuses.
     */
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

    /**
     * The method codes are kept as String, so a caller must compare against "1" or "2", not the
     * int 1 or 2.
     */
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

    /**
     * Nothing here ties this number to bizTradeNo or checks that it is unique.
     */
    public String getAuditRecordNo() {
        return auditRecordNo;
    }

    public void setAuditRecordNo(String auditRecordNo) {
        this.auditRecordNo = auditRecordNo;
    }
}
