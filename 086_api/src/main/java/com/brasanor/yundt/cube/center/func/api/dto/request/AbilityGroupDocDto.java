/*
 * Query input naming a realm and an optional fuzzy name used to list that realm's scenes.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "AbilityGroupDocDto", description = "能力地图-根据领域编码查询场景（基本信息+简介）列表")
public class AbilityGroupDocDto extends BaseReqDto {

    /**
     * Only null is rejected; an empty string passes validation.
     */
    @ApiModelProperty("领域编码")
    @NotNull
    private String realmCode;
    /**
     * Has no constraint, so null or an empty string reaches whatever performs the fuzzy match.
     */
    @ApiModelProperty("场景名称，模糊查询")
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
