/*
 * Request body carrying one item id on top of RequestDto's fields. Lombok equality includes
 * RequestDto's state because callSuper is true.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BlackAuthItemReqDto", description = "BlackAuthItemReqDto")
public class BlackAuthItemReqDto extends RequestDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;
}
