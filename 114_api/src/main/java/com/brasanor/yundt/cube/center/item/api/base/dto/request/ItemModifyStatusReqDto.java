/*
 * Pairs a list of ids with a single status value, so one request carries one status for all listed
 * ids. The class itself does not check that ids is non-empty or that status is set.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemModifyStatusReqDto", description = "ItemModifyStatusReqDto")
public class ItemModifyStatusReqDto extends BaseReqDto {

    @ApiModelProperty(name = "ids", value = "ids")
    private List<Long> ids;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;
}
