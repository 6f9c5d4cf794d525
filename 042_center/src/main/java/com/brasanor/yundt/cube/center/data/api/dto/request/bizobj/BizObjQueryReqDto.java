/*
 * Holds optional filters for querying business objects by code, name, domain code and status, on
 * top of whatever BaseReqDto supplies. It also carries a flag for whether properties are loaded.
 * No validation constraints are declared, so each field may be null.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request.bizobj;

import com.brasanor.yundt.cube.center.data.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizObjQueryReqDto", description = "业务对象查询对象")
public class BizObjQueryReqDto extends BaseReqDto {

    /**
     * 编码
     */
    @ApiModelProperty(name= "code", value = "编码")
    private String code;

    /**
     * 名称
     */
    @ApiModelProperty(name= "name", value = "名称")
    private String name;

    /**
     * 领域编码
     */
    @ApiModelProperty(name= "abilityGroupCode", value = "领域编码")
    private String abilityGroupCode;

    /**
     * 状态：0 禁用  1启用
     */
    @ApiModelProperty(name= "status", value = "状态：0 禁用  1启用")
    private Integer status;

    /**
     * 是否查询属性
     */
    @ApiModelProperty(name= "withProperties", value = "是否查询属性")
    private Boolean withProperties;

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

    public String getAbilityGroupCode() {
        return abilityGroupCode;
    }

    public void setAbilityGroupCode(String abilityGroupCode) {
        this.abilityGroupCode = abilityGroupCode;
    }

    /**
     * Status uses 0 for disabled and 1 for enabled, and nothing here restricts other values.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Boxed Boolean, so the flag has three states: null when the caller omits it, true, or false.
     * Callers must handle null before unboxing.
     */
    public Boolean getWithProperties() {
        return withProperties;
    }

    public void setWithProperties(Boolean withProperties) {
        this.withProperties = withProperties;
    }
}
