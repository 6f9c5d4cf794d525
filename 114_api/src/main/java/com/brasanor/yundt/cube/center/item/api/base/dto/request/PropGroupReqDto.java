/*
 * Property group request holding a list of PropNameReqDto entries, a category id, a property name,
 * and create and update time windows. Lombok generates accessors and equality that also compares
 * the nested list in order.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PropGroupReqDto", description = "PropGroupReqDto")
public class PropGroupReqDto extends BaseReqDto {

    /**
     * propNameReqDtos may be null or empty, and this class does not require any entry. The time
     * bounds below are unchecked strings.
     */
    @ApiModelProperty(name = "propNameReqDtos", value = "propNameReqDtos")
    private List<PropNameReqDto> propNameReqDtos;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "propName", value = "propName")
    private String propName;

    @ApiModelProperty(name = "createBeginTime", value = "createBeginTime")
    private String createBeginTime;

    @ApiModelProperty(name = "createEndTime", value = "createEndTime")
    private String createEndTime;

    @ApiModelProperty(name = "updateBeginTime", value = "updateBeginTime")
    private String updateBeginTime;

    @ApiModelProperty(name = "updateEndTime", value = "updateEndTime")
    private String updateEndTime;
}
