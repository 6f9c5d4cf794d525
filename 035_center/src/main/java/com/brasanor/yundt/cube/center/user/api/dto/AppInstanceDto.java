/*
 * Full record of an app instance: its identity (id, code, appKey, appSecret), the application
 * template it is built from, owner and tenant, access details such as host, server, url and
 * account domains, status and validity window, display settings, channel and type codes,
 * third-party account details, and its menu tree and buttons. It is a Serializable holder in which
 * every field is private with a matching getter and setter. There are no checks, defaults or
 * derived values, so each field holds exactly what was last set.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 应用实例
 */
public class AppInstanceDto implements Serializable {

    /**
     * 应用实例的appKey
     */
    private String appKey;

    /**
     * 主键
     */
    private Long id;

    /**
     * 租户ID
     */
    private Long tenantId;

    /**
     * 应用实例编码
     */
    private String code;

    /**
     * 应用实例名称
     */
    private String appInsName;

    /**
     * 应用模板ID
     */
    private Long applicationId;

    /**
     * 应用模板编码
     */
    private String applicationCode;

    /**
     * 应用模板名称
     */
    private String appName;

    /**
     * 应用实例appSecret
     */
    private String appSecret;

    /**
     * 所有者用户ID
     */
    private Long owner;

    /**
     * 所有者名称
     */
    private String ownerName;

    /**
     * 域名
     */
    private String hostName;

    /**
     * 服务名
     */
    private String serverName;

    /**
     * 访问地址
     */
    private String requestUrl;

    /**
     * 默认账号域
     */
    private String defDomain;

    /**
     * 信任的账号域
     */
    private Set<String> trustDomain;

    /**
     * 业务空间编码
     */
    private String bizSpaceCode;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 购买类型
     */
    private Integer purchaseType;

    /**
     * 生效开始时间
     */
    private Date effectiveStartDate;

    /**
     * 生效结束时间
     */
    private Date effectiveEndDate;

    /**
     * 数据初始化状态
     */
    private String dataInitStatus;

    /**
     * logo地址
     */
    private String logoUrl;

    /**
     * 描述
     */
    private String description;

    /**
     * 跳转类型
     */
    private Integer jumpType;

    /**
     * 页脚
     */
    private String footTable;

    /**
     * 实例渠道:1自建,2合作伙伴,3第三方
     */
    private Integer instanceChannel;

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 终端类型
     */
    private Integer terminalType;

    /**
     * 第三方应用账号
     */
    private String account;

    /**
     * 第三方应用账号类型
     */
    private Integer accountType;

    /**
     * 第三方应用配置
     */
    private String instanceConfig;

    /**
     * 菜单树
     */
    private MenuDto menus;

    /**
     * 按钮
     */
    private List<ButtonDto> buttons;

    /**
     * 业务空间名称
     */
    private String bizSpaceName;

    /**
     * Accessors store and return references directly, so the trustDomain set, buttons list, menus
     * object and the two Date fields are shared with the caller, not copied.
     */
    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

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

    public Long getApplicationId() {
        return applicationId;
    }

    /**
     * applicationId, applicationCode and appName describe the template, apart from appInsName and
     * code, which name this instance; nothing here cross-checks the two.
     */
    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    /**
     * owner holds a user id, while ownerName is its display name, kept as a separate field and not
     * derived from the id.
     */
    public Long getOwner() {
        return owner;
    }

    public void setOwner(Long owner) {
        this.owner = owner;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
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

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /**
     * defDomain is one account domain and trustDomain a set of further ones; nothing checks that
     * the default also appears in the trusted set.
     */
    public String getDefDomain() {
        return defDomain;
    }

    public void setDefDomain(String defDomain) {
        this.defDomain = defDomain;
    }

    /**
     * Being a Set, repeated domains collapse to one entry; the field is null until set.
     */
    public Set<String> getTrustDomain() {
        return trustDomain;
    }

    public void setTrustDomain(Set<String> trustDomain) {
        this.trustDomain = trustDomain;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    /**
     * status is a bare Integer with no enum named in this class, so any value is stored as given.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * purchaseType is likewise a raw Integer without a tied enum.
     */
    public Integer getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(Integer purchaseType) {
        this.purchaseType = purchaseType;
    }

    /**
     * Start and end of the validity window are separate fields; nothing here ensures start comes
     * before end, and either may be null.
     */
    public Date getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public void setEffectiveStartDate(Date effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public Date getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public void setEffectiveEndDate(Date effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    /**
     * dataInitStatus is a String, unlike the Integer status, so compare it with equals, not ==.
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
     * jumpType is a raw Integer; it is not checked against any enum here.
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
     * The documented values 1 self-built, 2 partner, 3 third party equal the keys of
     * InstanceChannelEnum; an Integer outside 1 to 3 is still stored unchanged.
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

    /**
     * account, accountType and instanceConfig together describe the third-party app's account;
     * instanceConfig is an opaque string that this class never parses.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public String getInstanceConfig() {
        return instanceConfig;
    }

    public void setInstanceConfig(String instanceConfig) {
        this.instanceConfig = instanceConfig;
    }

    /**
     * Per its comment, menus is a menu tree held through a single MenuDto, while buttons is a flat
     * list of ButtonDto.
     */
    public MenuDto getMenus() {
        return menus;
    }

    public void setMenus(MenuDto menus) {
        this.menus = menus;
    }

    public List<ButtonDto> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonDto> buttons) {
        this.buttons = buttons;
    }

    public String getBizSpaceName() {
        return bizSpaceName;
    }

    public void setBizSpaceName(String bizSpaceName) {
        this.bizSpaceName = bizSpaceName;
    }
}
