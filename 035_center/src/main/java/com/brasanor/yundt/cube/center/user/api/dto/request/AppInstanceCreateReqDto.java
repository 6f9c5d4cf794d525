/*
 * Gathers the data needed to create an app instance: identity and tenant, the app template it is
 * built from, host and service names, account domains, status and validity window, display
 * settings, channel and type codes, third-party account data, and a flag for role template
 * initialization. Every field is a nullable boxed or reference value exposed by plain get/set.
 * There are no checks, defaults or cross-field rules, so any required-field or range validation
 * happens in the code that consumes this object.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.Set;

/**
 * 应用实例创建
 */
@ApiModel(value = "AppInstanceCreateReqDto", description = "应用实例创建")
public class AppInstanceCreateReqDto extends RequestDto {

    /**
     * id and instanceId are separate fields. This class neither ties them together nor derives one
     * from the other.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    /**
     * code is the instance code, while appCode names the template. Both are free strings with no
     * format check here.
     */
    @ApiModelProperty(name = "code", value = "应用实例编码")
    private String code;

    @ApiModelProperty(name = "appInsName", value = "应用实例名称")
    private String appInsName;

    @ApiModelProperty(name = "appId", value = "应用模板ID")
    private Long appId;

    @ApiModelProperty(name = "appCode", value = "应用模板编码")
    private String appCode;

    /**
     * hostName and serverName are plain strings, and no host or URL syntax is checked.
     */
    @ApiModelProperty(name = "hostName", value = "域名")
    private String hostName;

    @ApiModelProperty(name = "serverName", value = "服务名")
    private String serverName;

    /**
     * defDomain names a single default account domain, while trustDomain holds any further trusted
     * domains.
     */
    @ApiModelProperty(name = "defDomain", value = "默认账号域")
    private String defDomain;

    /**
     * trustDomain is a Set, so duplicate domain names collapse into one entry. Ordering depends on
     * the Set implementation the caller supplies, and the getter returns that same Set.
     */
    @ApiModelProperty(name = "trustDomain", value = "信任的账号域")
    private Set<String> trustDomain;

    @ApiModelProperty(name = "bizSpaceCode", value = "业务空间编码")
    private String bizSpaceCode;

    /**
     * status is a bare Integer with no value set documented here, and null means it was not
     * supplied.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "purchaseType", value = "购买类型")
    private Integer purchaseType;

    /**
     * The start and end dates are independent java.util.Date values, and nothing here checks that
     * the start comes before the end. Both are stored and returned by reference, so mutating
     * either Date outside this object also changes it here.
     */
    @ApiModelProperty(name = "effectiveStartDate", value = "生效开始时间")
    private Date effectiveStartDate;

    @ApiModelProperty(name = "effectiveEndDate", value = "生效结束时间")
    private Date effectiveEndDate;

    /**
     * dataInitStatus is kept as a String, not an Integer like status, so callers must compare it
     * as text.
     */
    @ApiModelProperty(name = "dataInitStatus", value = "数据初始化状态")
    private String dataInitStatus;

    @ApiModelProperty(name = "logoUrl", value = "logo地址")
    private String logoUrl;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;

    @ApiModelProperty(name = "jumpType", value = "跳转类型")
    private Integer jumpType;

    @ApiModelProperty(name = "footTable", value = "页脚")
    private String footTable;

    /**
     * instanceChannel is documented as 1 for self-built, 2 for partner, and 3 for third party, but
     * other Integers and null are still accepted.
     */
    @ApiModelProperty(name = "instanceChannel", value = "实例渠道:1自建,2合作伙伴,3第三方")
    private Integer instanceChannel;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private Integer businessType;

    @ApiModelProperty(name = "terminalType", value = "终端类型")
    private Integer terminalType;

    /**
     * account, accountType and instanceConfig are documented for third-party apps. They are
     * neither required nor cleared based on instanceChannel here.
     */
    @ApiModelProperty(name = "account", value = "第三方应用账号")
    private String account;

    @ApiModelProperty(name = "accountType", value = "第三方应用账号类型")
    private Integer accountType;

    /**
     * instanceConfig is an opaque String, and any structure inside it is defined by its readers.
     */
    @ApiModelProperty(name = "instanceConfig", value = "第三方应用配置")
    private String instanceConfig;

    /**
     * withRoleTemplate is a boxed Boolean with three states: true, false, and null when the caller
     * omits it. Code that unboxes it directly throws on null.
     */
    @ApiModelProperty(name = "withRoleTemplate", value = "是否按角色模板初始化角色")
    private Boolean withRoleTemplate;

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

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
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

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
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
     * Returns the Boolean as stored, including null.
     */
    public Boolean getWithRoleTemplate() {
        return withRoleTemplate;
    }

    public void setWithRoleTemplate(Boolean withRoleTemplate) {
        this.withRoleTemplate = withRoleTemplate;
    }

}
