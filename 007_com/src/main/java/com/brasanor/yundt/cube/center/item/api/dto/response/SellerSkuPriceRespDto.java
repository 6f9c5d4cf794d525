/*
 * Holds the same seller, customer, item, SKU and supply price fields as ProductPriceRespDto, plus
 * a retail price and a shop id.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality includes BaseRespDto's fields, so two objects with the same ids and prices can still
 * differ in those inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SellerSkuPriceRespDto", description = "SellerSkuPriceRespDto")
public class SellerSkuPriceRespDto extends BaseRespDto {

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "supplyPrice", value = "supplyPrice")
    private BigDecimal supplyPrice;

    /**
     * Retail and supply price are separate fields, and nothing here derives one from the other.
     */
    @ApiModelProperty(name = "retailPrice", value = "零售价")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
}
