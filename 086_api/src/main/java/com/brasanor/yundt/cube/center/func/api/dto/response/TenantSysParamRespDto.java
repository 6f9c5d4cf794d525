/*
 * Response entry for one parameter in an application's settings list: its code, name and
 * description, plus the ids of the values chosen for it. Fields are read and written directly with
 * no checks.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 应用设置的参数列表响应dto
 */
@ApiModel(value = "TenantSysParamRespDto", description = "应用设置的参数列表响应dto")
public class TenantSysParamRespDto extends BaseRespDto {
    /**
     * Several value ids are joined with commas into one string; for example, ids 11 and 12 become
     * "11,12". Readers must split on commas to get the ids back.
     */
    @ApiModelProperty("参数code对应的参数值id串，多个用,分割")
    private String valueIds;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("描述")
    private String description;

    public String getValueIds() {
        return valueIds;
    }

    public void setValueIds(String valueIds) {
        this.valueIds = valueIds;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
