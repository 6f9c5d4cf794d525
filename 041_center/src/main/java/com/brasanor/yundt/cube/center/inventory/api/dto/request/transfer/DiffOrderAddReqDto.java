/*
 * Request to add a diff order, identified only by its source: a numeric orderSrcId and a string
 * orderSrc. equals/hashCode also cover the inherited RequestDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DiffOrderAddReqDto", description = "DiffOrderAddReqDto")
public class DiffOrderAddReqDto extends RequestDto {
    @ApiModelProperty(name = "orderSrcId", value = "orderSrcId")
    private Long orderSrcId;

    @ApiModelProperty(name = "orderSrc", value = "orderSrc")
    private String orderSrc;
}
