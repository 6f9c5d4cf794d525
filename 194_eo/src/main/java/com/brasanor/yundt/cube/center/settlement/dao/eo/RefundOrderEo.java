/*
 * Carries one row of st_refund_order as plain fields: the refund and trade identifiers, the
 * amount, the routing codes (pay type, partner, gateway and partner config), four status Strings,
 * user and partner details, four timestamps, notification bookkeeping, device data, five remarks,
 * and an error code and message. Instances come from newInstance and are filled through setters
 * that store each argument as given. The setters apply no checks, conversions or defaults, so any
 * field left unset stays null.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * A refund of a pay order (st_refund_order).
 */
@Table(name = "st_refund_order")
public class RefundOrderEo extends CubeBaseEo {

    @LogicColumn
    @Column(name = "refund_id")
    private String refundId;

    /**
     * tradeId is a plain String column; no relation to another entity is declared on it.
     */
    @Column(name = "trade_id")
    private String tradeId;

    @Column(name = "store_code")
    private String storeCode;

    @Column(name = "app_code")
    private String appCode;

    /**
     * storeRefundId is a column separate from refundId; nothing here ties their values together or
     * checks that either is unique.
     */
    @Column(name = "store_refund_id")
    private String storeRefundId;

    /**
     * amount is a BigDecimal, so compare it with compareTo rather than equals. equals also weighs
     * scale, so 10.0 and 10.00 are unequal under equals, while compareTo returns 0 for them.
     */
    @Column(name = "amount")
    private BigDecimal amount;

    /**
     * payType, partnerCode, gatewayCode and partnerConfigCode are plain String codes, not
     * references to GatewayEo, PartnerEo or StdPartnerConfigEo objects. Nothing here checks that a
     * matching row exists.
     */
    @Column(name = "pay_type")
    private String payType;

    @Column(name = "partner_code")
    private String partnerCode;

    @Column(name = "gateway_code")
    private String gatewayCode;

    @Column(name = "partner_config_code")
    private String partnerConfigCode;

    /**
     * notifyUrl is kept as text; no URL parsing or format check happens on set.
     */
    @Column(name = "notify_url")
    private String notifyUrl;

    /**
     * status, gwStatus and checkStatus are independent Strings. Setting one never changes the
     * others, so callers must keep them consistent.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "gw_status")
    private String gwStatus;

    @Column(name = "check_status")
    private String checkStatus;

    /**
     * userId, accountId, ptUserId and userName are separate columns with no cross-checks between
     * them.
     */
    @Column(name = "user_id")
    private String userId;

    @Column(name = "account_id")
    private String accountId;

    @Column(name = "pt_user_id")
    private String ptUserId;

    @Column(name = "user_name")
    private String userName;

    /**
     * partnerOrderId and partnerAccount are plain text columns, set independently of partnerCode.
     */
    @Column(name = "partner_order_id")
    private String partnerOrderId;

    @Column(name = "partner_account")
    private String partnerAccount;

    @Column(name = "mobile")
    private String mobile;

    /**
     * body is free text, with no length limit enforced here.
     */
    @Column(name = "body")
    private String body;

    /**
     * The four Date fields are java.util.Date, which is mutable. The getters hand back the stored
     * object and the setters keep the caller's object, so a later change to either object also
     * changes this entity.
     */
    @Column(name = "refund_time")
    private Date refundTime;

    @Column(name = "accept_time")
    private Date acceptTime;

    /**
     * No setter compares the timestamps, so finishTime may be set before acceptTime or without it;
     * nothing keeps them in order.
     */
    @Column(name = "finish_time")
    private Date finishTime;

    /**
     * notifyStatus, notifyTime, notifyNum and notifyDesc are separate fields, and no setter
     * updates one from another. A caller recording a notification attempt must set each of them.
     */
    @Column(name = "notify_status")
    private String notifyStatus;

    @Column(name = "notify_time")
    private Date notifyTime;

    /**
     * notifyNum is an Integer, so an unset count reads back as null, not 0. Unboxing it to int
     * without a null check throws NullPointerException, and incrementing it needs the same care.
     */
    @Column(name = "notify_num")
    private Integer notifyNum;

    @Column(name = "notify_desc")
    private String notifyDesc;

    /**
     * attachInfo is a single String on this row, apart from the table that PayOrderAttachInfoEo
     * maps.
     */
    @Column(name = "attach_info")
    private String attachInfo;

    /**
     * payRequest, imei, imsi, ip and mac repeat the columns of PayOrderAttachInfoEo on this table,
     * each as unchecked text.
     */
    @Column(name = "pay_request")
    private String payRequest;

    @Column(name = "imei")
    private String imei;

    @Column(name = "imsi")
    private String imsi;

    @Column(name = "ip")
    private String ip;

    @Column(name = "mac")
    private String mac;

    /**
     * remark1 to remark5 are spare text columns; this table has five, one fewer than
     * PayOrderAttachInfoEo's six.
     */
    @Column(name = "remark1")
    private String remark1;

    @Column(name = "remark2")
    private String remark2;

    @Column(name = "remark3")
    private String remark3;

    @Column(name = "remark4")
    private String remark4;

    @Column(name = "remark5")
    private String remark5;

    /**
     * errorCode and errorMsg are independent Strings; clearing one does not clear the other.
     */
    @Column(name = "error_code")
    private String errorCode;

    @Column(name = "error_msg")
    private String errorMsg;

    /**
     * Passes RefundOrderEo.class to BaseEo.newInstance, so the object is built for this type and
     * its st_refund_order mapping rather than for CubeBaseEo.
     */
    public static RefundOrderEo newInstance() {
        return BaseEo.newInstance(RefundOrderEo.class);
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getStoreRefundId() {
        return storeRefundId;
    }

    public void setStoreRefundId(String storeRefundId) {
        this.storeRefundId = storeRefundId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getGatewayCode() {
        return gatewayCode;
    }

    public void setGatewayCode(String gatewayCode) {
        this.gatewayCode = gatewayCode;
    }

    public String getPartnerConfigCode() {
        return partnerConfigCode;
    }

    public void setPartnerConfigCode(String partnerConfigCode) {
        this.partnerConfigCode = partnerConfigCode;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGwStatus() {
        return gwStatus;
    }

    public void setGwStatus(String gwStatus) {
        this.gwStatus = gwStatus;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPtUserId() {
        return ptUserId;
    }

    public void setPtUserId(String ptUserId) {
        this.ptUserId = ptUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPartnerOrderId() {
        return partnerOrderId;
    }

    public void setPartnerOrderId(String partnerOrderId) {
        this.partnerOrderId = partnerOrderId;
    }

    public String getPartnerAccount() {
        return partnerAccount;
    }

    public void setPartnerAccount(String partnerAccount) {
        this.partnerAccount = partnerAccount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Date getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(Date refundTime) {
        this.refundTime = refundTime;
    }

    public Date getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(Date acceptTime) {
        this.acceptTime = acceptTime;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    public String getNotifyStatus() {
        return notifyStatus;
    }

    public void setNotifyStatus(String notifyStatus) {
        this.notifyStatus = notifyStatus;
    }

    public Date getNotifyTime() {
        return notifyTime;
    }

    public void setNotifyTime(Date notifyTime) {
        this.notifyTime = notifyTime;
    }

    public Integer getNotifyNum() {
        return notifyNum;
    }

    public void setNotifyNum(Integer notifyNum) {
        this.notifyNum = notifyNum;
    }

    public String getNotifyDesc() {
        return notifyDesc;
    }

    public void setNotifyDesc(String notifyDesc) {
        this.notifyDesc = notifyDesc;
    }

    public String getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }

    public String getPayRequest() {
        return payRequest;
    }

    public void setPayRequest(String payRequest) {
        this.payRequest = payRequest;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getRemark5() {
        return remark5;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Overwrites any earlier message; the row keeps no history of errors.
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
