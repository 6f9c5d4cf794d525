/*
 * Extends AreaDto with a page number and a page size. IAreaQueryApi.queryByPage sends it as a
 * query map, so the area fields act as filters.
 */
package com.brasanor.yundt.cube.center.data.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 区域分页查询条件
 * </p>
 */
@ApiModel(value = "AreaQueryReqDto", description = "区域分页查询条件")
public class AreaQueryReqDto extends AreaDto {

    /**
     * Both are boxed Integers, so they stay null if left unset.
     */
    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "页大小")
    private Integer pageSize;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
