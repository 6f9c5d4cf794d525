/*
 * Carries optional filters for querying apps: code, name, one or more app types, module name and a
 * parent bundle id. Each field left null is simply unset here; how it is applied is up to the
 * query that reads it.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 应用查询请求参数
 */
@ApiModel(value = "AppCreateReqDto", description = "新增应用请求参数")
public class AppQueryReqDto extends BaseDto {

    @ApiModelProperty("应用编码")
    private String code;

    @ApiModelProperty("应用名称")
    private String name;

    /**
     * Holds the same keys as ContainerType's typeStr, joined by commas. For example,
     * "center,backend" asks for both ability centers and backend apps; splitting the string is
     * left to the consumer.
     */
    @ApiModelProperty("应用类型（center=能力中心 frontend=前端应用 backend=后端应用）, 可查询多种类型的应用, 不同类型用逗号隔开")
    private String type;

    @ApiModelProperty("模块名称")
    private String moduleName;

    /**
     * Lets the query narrow apps to those under one bundle. Null leaves this filter unset.
     */
    @ApiModelProperty("父级功能包id")
    private Long parentBundleId;

    public Long getParentBundleId() {
        return parentBundleId;
    }

    public void setParentBundleId(Long parentBundleId) {
        this.parentBundleId = parentBundleId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
