/*
 * Adds no fields of its own. It reuses the item center's ItemSkuQueryRespDto under a price-center
 * name and type, and only pins its own serialization version.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response.item;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * ItemSkuOptionalQueryRespDto
 */
@Data
@ApiModel(value = "ItemSkuOptionalQueryRespDto", description = "ItemSkuOptionalQueryRespDto")
public class ItemSkuOptionalQueryRespDto extends ItemSkuQueryRespDto {

    private static final long serialVersionUID = 1L;

}
