/*
 * Request identifying a storage adjustment by its source order number alone; an unset orderSrcNo
 * stays null and nothing here rejects it.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsStorageAdjustReqDto", description = "CsStorageAdjustReqDto")
public class CsStorageAdjustReqDto extends RequestDto {
    @ApiModelProperty(name = "orderSrcNo", value = "orderSrcNo")
    private String orderSrcNo;
}
