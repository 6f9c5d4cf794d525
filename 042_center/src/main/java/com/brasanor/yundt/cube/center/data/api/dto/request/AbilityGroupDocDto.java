/*
 * Query for the ability map's list of scenes under one realm, documented to return basic info plus
 * a summary; realmCode is required, and name narrows the result.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 能力地图-根据领域编码查询场景（基本信息+简介）列表
 */
@ApiModel(value = "AbilityGroupDocDto", description = "能力地图-根据领域编码查询场景（基本信息+简介）列表")
public class AbilityGroupDocDto extends BaseReqDto {

    @ApiModelProperty(name = "realmCode", value = "领域编码")
    @NotNull
    private String realmCode;

    /**
     * Optional; documented as a fuzzy match on scene name.
     */
    @ApiModelProperty(name = "name", value = "场景名称，模糊查询")
    private String name;

    public String getRealmCode() {
        return realmCode;
    }

    public void setRealmCode(String realmCode) {
        this.realmCode = realmCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
