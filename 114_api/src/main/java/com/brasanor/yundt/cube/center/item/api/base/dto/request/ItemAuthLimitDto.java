/*
 * Request for an item authorization limit: a business type string, an Integer target type and the
 * list of target ids, plus the inherited base fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemAuthLimitDto", description = "ItemAuthLimitDto")
public class ItemAuthLimitDto extends BaseReqDto {

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "targetType", value = "targetType")
    private Integer targetType;

    /**
     * Nothing here requires targetIdList to be non-null or non-empty, so the service decides what
     * an empty list means.
     */
    @ApiModelProperty(name = "targetIdList", value = "targetIdList")
    private List<Long> targetIdList;
}
