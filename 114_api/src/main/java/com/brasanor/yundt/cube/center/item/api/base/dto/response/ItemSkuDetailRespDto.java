/*
 * Identifies one SKU by its skuId, itemId, itemCode, skuCode and barCode, all of which may be
 * null. Lombok generates the accessors, and equals also calls BaseRespDto's equals.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSkuDetailRespDto", description = "ItemSkuDetailRespDto")
public class ItemSkuDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    /**
     * barCode is kept as a String, so any leading zeros survive.
     */
    @ApiModelProperty(name = "barCode", value = "barCode")
    private String barCode;
}
