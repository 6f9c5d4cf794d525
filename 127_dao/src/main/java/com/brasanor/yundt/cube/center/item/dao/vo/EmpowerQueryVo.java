/*
 * Query data class with a page number and size plus lists of item ids and customer ids to filter
 * by.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "EmpowerQueryVo", description = "EmpowerQueryVo")
public class EmpowerQueryVo {

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    /**
     * Both lists may be null; nothing in this class gives them a default.
     */
    @ApiModelProperty(name = "itemIds", value = "itemIds")
    private List<Long> itemIds;

    @ApiModelProperty(name = "customerIds", value = "customerIds")
    private List<Long> customerIds;
}
