/*
 * Adds a page number and a page size to every AreaComparisionDto field, so one object carries both
 * the filter and the paging of a list query.
 */
package com.brasanor.yundt.cube.center.data.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 区域对照分页查询条件
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "AreaComparisionQueryReqDto", description = "区域对照分页查询条件")
public class AreaComparisionQueryReqDto extends AreaComparisionDto {

    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "页大小")
    private Integer pageSize;
}
