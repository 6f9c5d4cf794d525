/*
 * Response object describing one application instance together with the resources it exposes,
 * built on BaseDto. It ties the instance to a tenant and to the application template it was
 * created from, records how it is reached (host and service names) and which account domains it
 * accepts. It also carries its menus and buttons. Each accessor reads or replaces one field.
 * Setters store the reference they are given, so a list or set passed in is shared with the caller
 * rather than copied.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import java.util.Set;

/**
 * 应用实例及其资源
 */
@ApiModel(value = "AppInstanceQueryResDto", description = "应用实例及其资源")
public class AppInstanceQueryResDto extends BaseDto {

    /**
     * Owning tenant of this instance. A Long, so it is null when unknown.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "code", value = "应用实例编码")
    private String code;

    @ApiModelProperty(name = "appInsName", value = "应用实例名称")
    private String appInsName;

    /**
     * The template is identified twice: by numeric id here and by code in the next field. Both are
     * set independently, so callers should not assume they agree unless the producer fills them
     * together.
     */
    @ApiModelProperty(name = "applicationId", value = "应用模板ID")
    private Long applicationId;

    @ApiModelProperty(name = "applicationCode", value = "应用模板编码")
    private String applicationCode;

    @ApiModelProperty(name = "appKey", value = "appKey")
    private String appKey;

    @ApiModelProperty(name = "hostName", value = "域名")
    private String hostName;

    @ApiModelProperty(name = "serverName", value = "服务名")
    private String serverName;

    /**
     * The single default account domain, as opposed to trustDomain, which can list several.
     */
    @ApiModelProperty(name = "defDomain", value = "默认账号域")
    private String defDomain;

    /**
     * A Set, so each trusted domain code appears at most once and iteration order is not
     * guaranteed by the type. It is null until set, which is different from an empty set meaning
     * no trusted domains.
     */
    @ApiModelProperty(name = "trustDomain", value = "信任的账号域")
    private Set<String> trustDomain;

    @ApiModelProperty(name = "bizSpaceCode", value = "业务空间编码")
    private String bizSpaceCode;

    /**
     * Numeric status code. Its meanings are defined outside this class, and null means not
     * provided.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "logoUrl", value = "logo地址")
    private String logoUrl;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;

    /**
     * Numeric channel code through which the instance was created. Its values are not interpreted
     * here.
     */
    @ApiModelProperty(name = "instanceChannel", value = "实例渠道")
    private Integer instanceChannel;

    /**
     * A single MenuQueryResDto used as the root of a menu tree. Each node nests further menus
     * through its children list and its own buttons.
     */
    @ApiModelProperty(name = "menus", value = "菜单树")
    private MenuQueryResDto menus;

    /**
     * The same menu type as a list, for several top-level trees side by side. Callers may receive
     * either this list or the single root in menus.
     */
    @ApiModelProperty(name = "menuList", value = "菜单树列表")
    private List<MenuQueryResDto> menuList;

    /**
     * Flat list of buttons for the instance. Each ButtonQueryResDto records the id of the menu it
     * belongs to.
     */
    @ApiModelProperty(name = "buttons", value = "按钮")
    private List<ButtonQueryResDto> buttons;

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

    public Integer getInstanceChannel() {
        return instanceChannel;
    }

    public void setInstanceChannel(Integer instanceChannel) {
        this.instanceChannel = instanceChannel;
    }

    public MenuQueryResDto getMenus() {
        return menus;
    }

    public void setMenus(MenuQueryResDto menus) {
        this.menus = menus;
    }

    public List<MenuQueryResDto> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuQueryResDto> menuList) {
        this.menuList = menuList;
    }

    public List<ButtonQueryResDto> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonQueryResDto> buttons) {
        this.buttons = buttons;
    }

}
