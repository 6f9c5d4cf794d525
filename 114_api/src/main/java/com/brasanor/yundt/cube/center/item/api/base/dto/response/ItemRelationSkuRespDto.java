/*
 * Gives a flat SKU row that joins the SKU, item and dir ids with codes, names, dirName and two
 * BigDecimal prices. This is the payload that ItemRelationComparisonRespDto wraps.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemRelationSkuRespDto", description = "ItemRelationSkuRespDto")
public class ItemRelationSkuRespDto extends BaseRespDto {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    /**
     * unitPrice and retailPrice are separate fields, and nothing here derives one from the other.
     * BigDecimal equality is scale-sensitive, so 5.0 and 5.00 count as different.
     */
    @ApiModelProperty(name = "unitPrice", value = "unitPrice")
    private BigDecimal unitPrice;

    @ApiModelProperty(name = "retailPrice", value = "retailPrice")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
}
