/*
 * Adds nothing to DgItemPriceRespDto; it carries exactly the same fields under a separate type
 * name.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response.dg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ItemPriceDgRespDto", description = "ItemPriceDgRespDto")
public class ItemPriceDgRespDto extends DgItemPriceRespDto {
}
