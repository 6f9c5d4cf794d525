/*
 * SKU-level request with status, shelf amount, safety stock, prices, code and price-add settings,
 * with Lombok accessors and equality that includes BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSkuReqDto", description = "ItemSkuReqDto")
public class ItemSkuReqDto extends BaseReqDto {

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "shelfAmount", value = "shelfAmount")
    private Long shelfAmount;

    @ApiModelProperty(name = "safetyStock", value = "safetyStock")
    private Integer safetyStock;

    @ApiModelProperty(name = "salePrice", value = "salePrice")
    private BigDecimal salePrice;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    /**
     * addPriceMin and addPriceMax are strings, while salePrice and costPrice are BigDecimals, so
     * any numeric comparison of the add-price bounds needs parsing first. No order between min and
     * max is enforced here.
     */
    @ApiModelProperty(name = "addPriceMode", value = "addPriceMode")
    private Integer addPriceMode;

    @ApiModelProperty(name = "addPriceMin", value = "addPriceMin")
    private String addPriceMin;

    @ApiModelProperty(name = "addPriceMax", value = "addPriceMax")
    private String addPriceMax;

    @ApiModelProperty(name = "costPrice", value = "costPrice")
    private BigDecimal costPrice;
}
