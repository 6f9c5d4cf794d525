/*
 * Carries paging values, a sale group, an activity-search flag, a sort value, a customer id and a
 * forward string as a Lombok bean. Equality includes RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemShelfQueryReqDto", description = "ItemShelfQueryReqDto")
public class ItemShelfQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "saleGroup", value = "saleGroup")
    private String saleGroup;

    /**
     * As a boxed Boolean it has three states, and Lombok names the getter getActivitySearch.
     */
    @ApiModelProperty(name = "activitySearch", value = "activitySearch")
    private Boolean activitySearch;

    /**
     * A boxed Integer, so an unset sort is null, not zero.
     */
    @ApiModelProperty(name = "sort", value = "sort")
    private Integer sort;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "forward", value = "forward")
    private String forward;
}
