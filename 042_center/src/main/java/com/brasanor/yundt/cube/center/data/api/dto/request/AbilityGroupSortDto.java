/*
 * Request to move a realm or scene up, down, to the top or to the bottom among its siblings. It
 * names the group by abilityGroupCode, gives its type, and states the move as sortType; all three
 * must be non-null. Unlike the other requests here it extends BaseDto from the func API package.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 *  上移、下移、置顶、置底 能力分类请求dto
 */
@ApiModel(value = "AbilityGroupSortDto", description = "上移、下移、置顶、置底能力分类请求dto")
public class AbilityGroupSortDto extends BaseDto {
    @ApiModelProperty(name = "abilityGroupCode", value = "能力分类code", required = true)
    @NotNull
    private String abilityGroupCode;
    @ApiModelProperty(name = "type", value = "类型：1 领域  2 场景", required = true)
    @NotNull
    private Integer type;
    /**
     * Expected values are the strings INCR, DECR, TOP and BOTTOM held in AbilityConstants;
     * validation checks only for null, so any other string, such as "up", also passes this stage.
     */
    @ApiModelProperty(name = "sortType", value = "移动类型： BOTTOM：置底，INCR：升序，DECR：降序，TOP：置顶", required = true)
    @NotNull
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
