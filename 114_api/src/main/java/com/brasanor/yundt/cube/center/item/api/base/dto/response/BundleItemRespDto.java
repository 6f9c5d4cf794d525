/*
 * Response for one entry of a bundle. It carries the bundle's skuId and itemId alongside subSkuId,
 * subItemId, subItemName and subSkuCode, with price, retail price, quantity, stock and shelf
 * figures. Every field is a nullable wrapper, so any figure may be absent. Equality also includes
 * the base response fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BundleItemRespDto", description = "BundleItemRespDto")
public class BundleItemRespDto extends BaseRespDto {

    /**
     * The generated equals uses BigDecimal.equals, which is scale-sensitive, so prices 1.0 and
     * 1.00 make two otherwise identical DTOs unequal.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "subSkuId", value = "subSkuId")
    private Long subSkuId;

    /**
     * num is an Integer; auto-unboxing a null num into an int throws NullPointerException.
     */
    @ApiModelProperty(name = "num", value = "num")
    private Integer num;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "subItemName", value = "subItemName")
    private String subItemName;

    @ApiModelProperty(name = "retailPrice", value = "retailPrice")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "shelfStatus", value = "shelfStatus")
    private Integer shelfStatus;

    /**
     * storage and shelfAmount are Longs but safetyStock is an Integer, so comparing them widens
     * safetyStock to long; an Integer caps at 2147483647.
     */
    @ApiModelProperty(name = "storage", value = "storage")
    private Long storage;

    @ApiModelProperty(name = "attr", value = "attr")
    private String attr;

    /**
     * barCode, cargoCode and subSkuCode are separate strings, and nothing here ties them together.
     */
    @ApiModelProperty(name = "barCode", value = "barCode")
    private String barCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "subSkuCode", value = "subSkuCode")
    private String subSkuCode;

    @ApiModelProperty(name = "subItemId", value = "subItemId")
    private Long subItemId;

    @ApiModelProperty(name = "safetyStock", value = "safetyStock")
    private Integer safetyStock;

    @ApiModelProperty(name = "shelfAmount", value = "shelfAmount")
    private Long shelfAmount;
}
