/*
 * Optional filters for fetching the ability-group tree; no field is required, and each is a
 * nullable Integer documented either as a 0/1 flag or as a type code.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *  能力分类树查询条件
 */
@ApiModel(value = "AbilityGroupTreeReqDto", description = "能力分类树查询条件")
public class AbilityGroupTreeReqDto extends BaseReqDto {

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;
    /**
     * Documented values are 1 for realm and 2 for scene.
     */
    @ApiModelProperty(name = "type", value = "类型：1 领域  2 场景")
    private Integer type;

    /**
     * 0/1 flag, documented as whether to query only the newest scenes.
     */
    @ApiModelProperty(name = "newest", value = "是否查询最新的场景： 0 否  1 是")
    private Integer newest;

    /**
     * 0/1 flag, documented as whether to sort from small to large.
     */
    @ApiModelProperty(name = "sort", value = "是否从小到大排序： 0 否  1 是")
    private Integer sort;


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getNewest() {
        return newest;
    }

    public void setNewest(Integer newest) {
        this.newest = newest;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
