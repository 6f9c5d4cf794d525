/*
 * Extends the promotion center's GExchange with shop, SKU, brand, attribute, directory, pricing,
 * stock and naming fields for an exchange entry. It shares its simple name with that parent, so
 * the parent is written with its fully qualified name.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.exchange;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "GExchange")
public class GExchange extends com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.exchange.GExchange implements java.io.Serializable {

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "brand")
    private String brand;

    @ApiModelProperty(name = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "attr")
    private String attr;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "dirName")
    private String dirName;

    @ApiModelProperty(name = "subType")
    private Integer subType;

    /**
     * sellPrice and retailPrice are independent BigDecimal values; nothing here checks one against
     * the other.
     */
    @ApiModelProperty(name = "sellPrice")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "retailPrice")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "stock")
    private Long stock;

    @ApiModelProperty(name = "shopName")
    private String shopName;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "supportSingleBuy")
    private String supportSingleBuy;
}
