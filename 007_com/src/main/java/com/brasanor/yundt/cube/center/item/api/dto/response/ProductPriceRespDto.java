/*
 * Carries one supply price together with the seller, customer, item and SKU ids it applies to.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Also used as request input: SellerSkuPriceApiImpl copies it by property name into
 * SellerSkuPriceReqDto.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ProductPriceRespDto", description = "ProductPriceRespDto")
public class ProductPriceRespDto extends BaseRespDto {

    @ApiModelProperty(name = "sellerId", value = "供应商id")
    private Long sellerId;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * BigDecimal keeps the price exact, and no scale or rounding is applied here.
     */
    @ApiModelProperty(name = "supplyPrice", value = "供货价")
    private BigDecimal supplyPrice;
}
