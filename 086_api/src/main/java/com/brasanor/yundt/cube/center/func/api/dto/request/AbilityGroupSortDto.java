/*
 * Requests a reordering of one ability group, naming it by abilityGroupCode together with a type
 * and a sortType.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AbilityGroupSortDto")
public class AbilityGroupSortDto extends BaseReqDto {

    @ApiModelProperty("abilityGroupCode")
    private String abilityGroupCode;

    @ApiModelProperty("type")
    private Integer type;

    /**
     * sortType is free text rather than an enum. Any string is accepted here, and an unknown value
     * is left for the receiver to reject.
     */
    @ApiModelProperty("sortType")
    private String sortType;

    public String getAbilityGroupCode() {
        return abilityGroupCode;
    }

    public void setAbilityGroupCode(String abilityGroupCode) {
        this.abilityGroupCode = abilityGroupCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
