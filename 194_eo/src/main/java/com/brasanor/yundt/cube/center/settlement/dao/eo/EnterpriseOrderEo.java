/*
 * Maps rows of pay_enterprise_order to an entity describing one enterprise order. It covers the
 * trade ids, the store and app that placed the order, amount and fee, trade and pay type, the
 * partner and gateway that carried it, several status fields, payer and payee, bank details,
 * timing, callback notification progress and the last error. Each field names its column through
 * @Column, and the accessors store and return values unchanged, so any of them can be null.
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
 * An enterprise order: a transfer, payment or extraction between accounts (pay_enterprise_order, the table its mapper's statistics read).
 */
@Table(name = "pay_enterprise_order")
public class EnterpriseOrderEo extends CubeBaseEo {

    /**
     * parentTradeId is a separate column from trade_id; nothing in this class checks that the
     * parent id refers to an existing order.
     */
    @Column(name = "parent_trade_id")
    private String parentTradeId;

    @LogicColumn
    @Column(name = "trade_id")
    private String tradeId;

    @Column(name = "store_code")
    private String storeCode;

    @Column(name = "app_code")
    private String appCode;

    @Column(name = "store_order_id")
    private String storeOrderId;

    /**
     * Amounts use BigDecimal so money keeps exact decimal digits. Compare them with compareTo,
     * since equals also compares scale and treats 1.0 and 1.00 as different.
     */
    @Column(name = "amount")
    private BigDecimal amount;

    /**
     * The fee field maps to the fee_amount column, so queries and mappers use fee_amount while
     * Java code uses fee.
     */
    @Column(name = "fee_amount")
    private BigDecimal fee;

    /**
     * tranType maps to the column named type; because the Java name differs from the column,
     * search for both when tracing it.
     */
    @Column(name = "type")
    private String tranType;

    /**
     * payType and partnerCode mirror the same-named columns on st_app_paytype, where AppPaytypeEo
     * records which pay types and partners an app may use. This class does not check an order
     * against those rows.
     */
    @Column(name = "pay_type")
    private String payType;

    @Column(name = "partner_code")
    private String partnerCode;

    /**
     * gateway_code and partner_config_code are text columns separate from partner_code, and no
     * relation between them is enforced here.
     */
    @Column(name = "gateway_code")
    private String gatewayCode;

    @Column(name = "partner_config_code")
    private String partnerConfigCode;

    /**
     * notifyUrl and callbackUrl are stored as given, with no URL format check.
     */
    @Column(name = "notify_url")
    private String notifyUrl;

    @Column(name = "callback_url")
    private String callbackUrl;

    /**
     * status, gw_status and check_status are three independent String columns. Setting one never
     * changes the others, and their allowed values are not defined in this class.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "gw_status")
    private String gwStatus;

    @Column(name = "check_status")
    private String checkStatus;

    /**
     * userId, accountId, ptUserId and userName are all plain strings, with no link enforced
     * between them.
     */
    @Column(name = "user_id")
    private String userId;

    @Column(name = "account_id")
    private String accountId;

    @Column(name = "pt_user_id")
    private String ptUserId;

    @Column(name = "user_name")
    private String userName;

    @Column(name = "payee")
    private String payee;

    @Column(name = "partner_order_id")
    private String partnerOrderId;

    @Column(name = "partner_account")
    private String partnerAccount;

    /**
     * orderTime, acceptTime and finishTime are java.util.Date values held and returned as the same
     * objects, with no ordering check between them.
     */
    @Column(name = "order_time")
    private Date orderTime;

    @Column(name = "accept_time")
    private Date acceptTime;

    @Column(name = "finish_time")
    private Date finishTime;

    @Column(name = "bind_id")
    private String bindId;

    /**
     * bank_type, bank_code and bank_account are text; keeping bank_account as a String preserves
     * leading zeros.
     */
    @Column(name = "bank_type")
    private String bankType;

    @Column(name = "bank_code")
    private String bankCode;

    @Column(name = "bank_account")
    private String bankAccount;

    /**
     * mobile is text, so country prefixes and leading zeros are kept as set.
     */
    @Column(name = "mobile")
    private String mobile;

    @Column(name = "terminal")
    private String terminal;

    @Column(name = "body")
    private String body;

    @Column(name = "notify_status")
    private String notifyStatus;

    /**
     * notify_time records a Date separately from notify_status; updating one does not touch the
     * other.
     */
    @Column(name = "notify_time")
    private Date notifyTime;

    /**
     * notifyNum is a boxed Integer, so an unset column gives null. Code such as getNotifyNum() + 1
     * would throw NullPointerException on that null, so treat null as its own case before
     * counting.
     */
    @Column(name = "notify_num")
    private Integer notifyNum;

    @Column(name = "notify_desc")
    private String notifyDesc;

    @Column(name = "remark")
    private String remark;

    /**
     * attach_info is a text column on this row, distinct from the st_enterprise_order_attach_info
     * table mapped by EnterpriseOrderAttachInfoEo.
     */
    @Column(name = "attach_info")
    private String attachInfo;

    /**
     * error_code and error_msg are stored as a pair but set by separate setters, so nothing here
     * keeps them in step.
     */
    @Column(name = "error_code")
    private String errorCode;

    @Column(name = "error_msg")
    private String errorMsg;

    /**
     * Creates instances through BaseEo.newInstance with this class rather than a constructor call.
     */
    public static EnterpriseOrderEo newInstance() {
        return BaseEo.newInstance(EnterpriseOrderEo.class);
    }

    public String getParentTradeId() {
        return parentTradeId;
    }

    public void setParentTradeId(String parentTradeId) {
        this.parentTradeId = parentTradeId;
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

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * getFee returns the fee_amount value; there is no getFeeAmount.
     */
    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    /**
     * getTranType and setTranType read and write the type column.
     */
    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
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

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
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

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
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

    public Date getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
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

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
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

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
