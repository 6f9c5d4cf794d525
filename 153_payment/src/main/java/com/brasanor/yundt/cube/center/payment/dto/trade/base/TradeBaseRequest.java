/*
 * Holds the fields all trade requests share on top of BaseRequest's store and app ids. These cover
 * who the paying user is at the store and on the channel, where the asynchronous result notice
 * goes, contact details, fee, account and bank data, and the terminal the request came from.
 * Subclasses such as PayEnterRequest add the order-specific fields. None of these fields carries
 * @CheckParameter, so CheckParameterUtil, which also walks superclasses, enforces nothing on them.
 */
package com.brasanor.yundt.cube.center.payment.dto.trade.base;

import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Base of the trade requests: the merchant's user, the URL the result is notified to, the payer's
 * contact and account, and the terminal the request comes from.
 */
public class TradeBaseRequest extends BaseRequest {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "userId", value = "商户用户ID")
    private String userId;

    /**
     * The user's id on the channel side, separate from userId. In VerifyExtractAccountServiceImpl,
     * a field of the same name feeds the channel's customer account id, while userId feeds the
     * third-party customer id.
     */
    @ApiModelProperty(name = "ptUserId", value = "用户ID（见证宝）")
    private String ptUserId;

    @ApiModelProperty(name = "userName", value = "用户名称")
    private String userName;

    /**
     * The URL that the asynchronous result notice goes to, per its label; nothing here checks its
     * format.
     */
    @ApiModelProperty(name = "notifyUrl", value = "异步通知的url")
    private String notifyUrl;

    @ApiModelProperty(name = "appName", value = "应用名称")
    private String appName;

    @ApiModelProperty(name = "mobile", value = "手机号")
    private String mobile;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "attachInfo", value = "附加信息")
    private String attachInfo;

    /**
     * The handling fee as a BigDecimal; nothing here relates it to any order amount held by a
     * subclass.
     */
    @ApiModelProperty(name = "feeAmt", value = "手续费")
    private BigDecimal feeAmt;

    @ApiModelProperty(name = "accountId", value = "账户ID")
    private String accountId;

    @ApiModelProperty(name = "partnerAccount", value = "渠道账号")
    private String partnerAccount;

    @ApiModelProperty(name = "bankCode", value = "银行编码")
    private String bankCode;

    @ApiModelProperty(name = "bankAccount", value = "银行卡号")
    private String bankAccount;

    /**
     * The fields from terminal through mac describe the device the request came from. All are free
     * strings with no format checks.
     */
    @ApiModelProperty(name = "terminal", value = "终端")
    private String terminal;

    @ApiModelProperty(name = "imei", value = "终端IMEI")
    private String imei;

    @ApiModelProperty(name = "imsi", value = "终端IMSI")
    private String imsi;

    @ApiModelProperty(name = "ip", value = "终端IP")
    private String ip;

    @ApiModelProperty(name = "mac", value = "终端MAC")
    private String mac;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    /**
     * This constructor must be written out because declaring the four-argument constructor removes
     * Java's implicit default one. Without it, code that creates the request empty and fills it
     * through setters could not instantiate it.
     */
    public TradeBaseRequest() {
    }

    /**
     * Sets the four most basic fields: the store and app ids go to BaseRequest, and the user and
     * notify URL are kept here. Every other field stays null until set. For example, new
     * TradeBaseRequest(s, a, u, n) leaves feeAmt and terminal null.
     */
    public TradeBaseRequest(String storeId, String appId, String userId, String notifyUrl) {
        super(storeId, appId);
        this.userId = userId;
        this.notifyUrl = notifyUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }

    public BigDecimal getFeeAmt() {
        return feeAmt;
    }

    public void setFeeAmt(BigDecimal feeAmt) {
        this.feeAmt = feeAmt;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPartnerAccount() {
        return partnerAccount;
    }

    public void setPartnerAccount(String partnerAccount) {
        this.partnerAccount = partnerAccount;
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

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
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

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
