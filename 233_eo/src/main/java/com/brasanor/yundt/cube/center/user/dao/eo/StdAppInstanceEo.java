/*
 * Describes one deployed instance of an application as a us_app_instance row. It holds the
 * instance's identity (code, name, the application's id and code), its app key and secret, hosting
 * data (host, server name, default and trusted domains), a validity window, display settings and
 * an instance config kept as JSON text. Each accessor stores or returns the field directly, with
 * no defaulting, parsing or validation. Numeric codes such as status, purchaseType and
 * terminalType are nullable Integers, so an unset column reads back as null rather than 0.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 应用实例Eo
 */
@Table(name = "us_app_instance")
public class StdAppInstanceEo extends CubeBaseEo {

    /** 实例编码 */
    @Column(name = "code")
    private String code;

    /** 实例名称 */
    @Column(name = "app_ins_name")
    private String appInsName;

    /** 应用ID */
    @Column(name = "application_id")
    private Long applicationId;

    /** 应用编码 */
    @Column(name = "application_code")
    private String applicationCode;

    /** 应用key */
    @Column(name = "app_key")
    private String appKey;

    /** 应用密钥 */
    @Column(name = "app_secret")
    private String appSecret;

    /** 所有者用户ID */
    @Column(name = "owner")
    private Long owner;

    /** 域名 */
    @Column(name = "host_name")
    private String hostName;

    /** 服务名 */
    @Column(name = "server_name")
    private String serverName;

    /** 默认域名 */
    @Column(name = "def_domain")
    private String defDomain;

    /** 信任域名，逗号分隔 */
    @Column(name = "trust_domain")
    private String trustDomain;

    /** 业务空间编码 */
    @Column(name = "biz_space_code")
    private String bizSpaceCode;

    /** 状态 */
    @Column(name = "status")
    private Integer status;

    /** 购买类型 */
    @Column(name = "purchase_type")
    private Integer purchaseType;

    /** 生效开始时间 */
    @Column(name = "effective_start_date")
    private Date effectiveStartDate;

    /** 生效结束时间 */
    @Column(name = "effective_end_date")
    private Date effectiveEndDate;

    /** 数据初始化状态 */
    @Column(name = "data_init_status")
    private String dataInitStatus;

    /** logo地址 */
    @Column(name = "logo_url")
    private String logoUrl;

    /** 描述 */
    @Column(name = "description")
    private String description;

    /** 跳转类型 */
    @Column(name = "jump_type")
    private Integer jumpType;

    /** 页脚 */
    @Column(name = "foot_table")
    private String footTable;

    /** 实例渠道 */
    @Column(name = "instance_channel")
    private Integer instanceChannel;

    /** 业务类型 */
    @Column(name = "business_type")
    private Integer businessType;

    /** 终端类型 */
    @Column(name = "terminal_type")
    private Integer terminalType;

    /** 账号 */
    @Column(name = "account")
    private String account;

    /** 账号类型 */
    @Column(name = "account_type")
    private Integer accountType;

    /** 实例配置，JSON */
    @Column(name = "instance_config")
    private String instanceConfig;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAppInsName() {
        return appInsName;
    }

    public void setAppInsName(String appInsName) {
        this.appInsName = appInsName;
    }

    /**
     * applicationId and applicationCode both name the parent application. Setting one does not
     * update the other, so callers must keep them in step.
     */
    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    /**
     * owner is a user id held as a bare Long, not a loaded user object.
     */
    public Long getOwner() {
        return owner;
    }

    public void setOwner(Long owner) {
        this.owner = owner;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getDefDomain() {
        return defDomain;
    }

    public void setDefDomain(String defDomain) {
        this.defDomain = defDomain;
    }

    /**
     * trustDomain is a single comma-separated string: two domains are stored as one value joined
     * by a comma. This getter returns the text unsplit, so callers split it themselves.
     */
    public String getTrustDomain() {
        return trustDomain;
    }

    public void setTrustDomain(String trustDomain) {
        this.trustDomain = trustDomain;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    /**
     * status has no range check here, so any Integer or null set earlier comes back unchanged.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(Integer purchaseType) {
        this.purchaseType = purchaseType;
    }

    /**
     * Returns the stored Date object itself. Because java.util.Date is mutable, changing it
     * through this reference also changes the entity's start time.
     */
    public Date getEffectiveStartDate() {
        return effectiveStartDate;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show here too. Nothing
     * here checks that the start comes before effectiveEndDate.
     */
    public void setEffectiveStartDate(Date effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    /**
     * The end date is shared in the same way. A null end stays null, with no implied default.
     */
    public Date getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public void setEffectiveEndDate(Date effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    /**
     * dataInitStatus is a String while status is an Integer, so the two are compared differently.
     */
    public String getDataInitStatus() {
        return dataInitStatus;
    }

    public void setDataInitStatus(String dataInitStatus) {
        this.dataInitStatus = dataInitStatus;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * jumpType is an Integer code; this class neither lists nor checks its allowed values.
     */
    public Integer getJumpType() {
        return jumpType;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public String getFootTable() {
        return footTable;
    }

    public void setFootTable(String footTable) {
        this.footTable = footTable;
    }

    /**
     * instanceChannel, businessType and terminalType are Integer codes with no value list or range
     * check in this class.
     */
    public Integer getInstanceChannel() {
        return instanceChannel;
    }

    public void setInstanceChannel(Integer instanceChannel) {
        this.instanceChannel = instanceChannel;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public Integer getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(Integer terminalType) {
        this.terminalType = terminalType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * account and accountType are set separately, and changing one leaves the other as it was.
     */
    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    /**
     * instanceConfig is raw JSON text. This getter returns the string without parsing it, so
     * malformed JSON only shows up in whatever reads it.
     */
    public String getInstanceConfig() {
        return instanceConfig;
    }

    /**
     * Stores the JSON string as given; an empty or null value is kept unchanged.
     */
    public void setInstanceConfig(String instanceConfig) {
        this.instanceConfig = instanceConfig;
    }
}
