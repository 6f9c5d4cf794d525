/*
 * Modify request for a diff order: the add request's orderSrcId and orderSrc plus an id naming the
 * order to change. All three are nullable wrappers with Lombok accessors.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DiffOrderModifyReqDto", description = "DiffOrderModifyReqDto")
public class DiffOrderModifyReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "orderSrcId", value = "orderSrcId")
    private Long orderSrcId;

    @ApiModelProperty(name = "orderSrc", value = "orderSrc")
    private String orderSrc;
}
