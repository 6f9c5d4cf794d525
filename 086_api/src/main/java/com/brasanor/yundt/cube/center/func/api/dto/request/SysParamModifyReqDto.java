/*
 * Carries a modify request for one business parameter, found by code: a new name, the ability
 * codes it belongs to, its value type, and a list of per-option changes. Each option change is a
 * SysParamItemModifyDto that names its option by itemCode.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SysParamModifyReqDto")
public class SysParamModifyReqDto extends BaseReqDto {

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    /**
     * A List here, while SysParamQueryReqDto holds abilityCodes as a single String, so copying
     * between the two needs a conversion.
     */
    @ApiModelProperty("abilityCodes")
    private List<String> abilityCodes;

    @ApiModelProperty("valueType")
    private Integer valueType;

    @ApiModelProperty("sysParamItemModifyDtos")
    private List<SysParamItemModifyDto> sysParamItemModifyDtos;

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

    public List<String> getAbilityCodes() {
        return abilityCodes;
    }

    public void setAbilityCodes(List<String> abilityCodes) {
        this.abilityCodes = abilityCodes;
    }

    public Integer getValueType() {
        return valueType;
    }

    public void setValueType(Integer valueType) {
        this.valueType = valueType;
    }

    /**
     * Returns the stored list itself, so edits made through it change this request.
     */
    public List<SysParamItemModifyDto> getSysParamItemModifyDtos() {
        return sysParamItemModifyDtos;
    }

    public void setSysParamItemModifyDtos(List<SysParamItemModifyDto> sysParamItemModifyDtos) {
        this.sysParamItemModifyDtos = sysParamItemModifyDtos;
    }
}
