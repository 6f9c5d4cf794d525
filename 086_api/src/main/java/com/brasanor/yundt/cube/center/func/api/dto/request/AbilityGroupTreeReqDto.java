/*
 * Filter options for building the ability-group tree. Every field is an unconstrained Integer and
 * is null when the client omits it.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AbilityGroupTreeReqDto", description = "能力分类树查询条件")
public class AbilityGroupTreeReqDto extends BaseReqDto {

    /**
     * No validation is applied, so null means the filter was not supplied.
     */
    @ApiModelProperty(value = "status")
    private Integer status;

    @ApiModelProperty(value = "类型：1 领域  2 场景")
    private Integer type;

    /**
     * Nothing restricts the value to 0 or 1, so any integer or null is accepted.
     */
    @ApiModelProperty(value = "是否查询最新的场景： 0 否  1 是")
    private Integer newest;

    /**
     * 排序字段
     * 1. 是否从小到大排序
     * return 0 否  1 是
     */
    @ApiModelProperty(value = "是否从小到大排序： 0 否  1 是")
    private Integer sort ;

    public Integer getStatus(){
        return status;
    }

    public void setStatus(Integer status){
        this.status = status;
    }

    public Integer getType(){
        return type;
    }

    public void setType(Integer type){
        this.type = type;
    }

    public Integer getNewest() {
        return newest;
    }

    public void setNewest(Integer newest) {
        this.newest = newest;
    }

    /**
     * Returns the boxed value, which may be null. Comparing it by auto-unboxing without a null
     * check throws NullPointerException.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
