/*
 * Query filters for listing applications by code, name, type and module name, and optionally by
 * the parent bundle. All fields are optional strings or ids with plain getters and setters.
 */
package com.brasanor.yundt.cube.meta.dto.request;

import com.brasanor.yundt.cube.meta.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * req - 应用查询dto
 */
@ApiModel(value = "AppCreateReqDto", description = "新增应用请求参数")
public class AppQueryReqDto extends BaseDto {

    @ApiModelProperty(value = "应用编码")
    private String code;

    @ApiModelProperty(value = "应用名称")
    private String name;

    /**
     * Several types go in one string, separated by commas, for example "center,frontend". The
     * values match the type strings in ContainerType.
     */
    @ApiModelProperty(value = "应用类型（center=能力中心 frontend=前端应用 backend=后端应用）, 可查询多种类型的应用, 不同类型用逗号隔开")
    private String type;

    @ApiModelProperty(value = "模块名称")
    private String moduleName;

    /**
     * Id of the parent function bundle used to narrow the results; null leaves it out of the
     * query.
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
