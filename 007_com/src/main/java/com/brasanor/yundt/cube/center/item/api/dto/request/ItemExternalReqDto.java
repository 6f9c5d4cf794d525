/*
 * Carries item code and name filters, a start and end time and paging values as a Lombok-generated
 * mutable bean. Its equality also includes the inherited RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemExternalReqDto", description = "ItemExternalReqDto")
public class ItemExternalReqDto extends RequestDto {

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    /**
     * Both time bounds are plain strings, so no format, and no order of start before end, is
     * checked here.
     */
    @ApiModelProperty(name = "startTime", value = "startTime")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private String endTime;

    /**
     * Boxed paging values stay null when the client leaves them out.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
