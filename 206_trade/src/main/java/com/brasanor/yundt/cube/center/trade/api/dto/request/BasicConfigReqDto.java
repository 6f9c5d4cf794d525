/*
 * Holds one basic configuration entry for a request: its id, code, type, value and owning
 * organization, all read and written through plain accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 基础配置请求
 */
@ApiModel(value = "BasicConfigReqDto", description = "基础配置请求")
public class BasicConfigReqDto extends BaseReqDto {

    /**
     * Long wrapper, so a request without an id carries null; id and organizationId are numeric
     * while configCode and type are text.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "configCode", value = "配置编号")
    private String configCode;

    @ApiModelProperty(name = "type", value = "配置类型")
    private String type;

    /**
     * Kept as text whatever the type field says, so turning value into a number or flag happens
     * outside this class.
     */
    @ApiModelProperty(name = "value", value = "配置值")
    private String value;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
