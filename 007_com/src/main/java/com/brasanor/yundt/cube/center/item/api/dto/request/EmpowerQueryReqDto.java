/*
 * Queries empower records for lists of item ids and customer ids, with paging. Both lists are
 * nullable and may hold duplicates; this class carries them as sent and checks nothing.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "EmpowerQueryReqDto", description = "EmpowerQueryReqDto")
public class EmpowerQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "itemIds", value = "itemIds")
    private List<Long> itemIds;

    @ApiModelProperty(name = "customerIds", value = "customerIds")
    private List<Long> customerIds;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
