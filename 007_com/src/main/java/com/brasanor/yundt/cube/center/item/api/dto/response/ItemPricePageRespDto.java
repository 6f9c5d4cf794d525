/*
 * Page row of SKU prices for a seller and customer pair, giving supply and retail prices as
 * BigDecimal.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemPricePageRespDto", description = "ItemPricePageRespDto")
public class ItemPricePageRespDto extends BaseRespDto {

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * Nothing here relates supplyPrice to retailPrice, and either may be null; BigDecimal equals
     * also counts scale, so 5.0 and 5.00 differ unless compared with compareTo.
     */
    @ApiModelProperty(name = "supplyPrice", value = "供货价")
    private BigDecimal supplyPrice;

    @ApiModelProperty(name = "retailPrice", value = "零售价")
    private BigDecimal retailPrice;
}
