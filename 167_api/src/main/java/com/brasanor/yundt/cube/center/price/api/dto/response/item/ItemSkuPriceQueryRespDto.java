/*
 * Gives the price lookup result for one SKU in one shop. It carries two BigDecimal prices, dealer
 * retail and cost retail, and the price type id they were taken under.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response.item;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;

/**
 * ItemSkuPriceQueryRespDto
 */
@Data
@ApiModel(value = "ItemSkuPriceQueryRespDto", description = "ItemSkuPriceQueryRespDto")
public class ItemSkuPriceQueryRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "dealerRetailPrice", value = "dealerRetailPrice")
    private BigDecimal dealerRetailPrice;

    @ApiModelProperty(name = "costRetailPrice", value = "costRetailPrice")
    private BigDecimal costRetailPrice;

    /**
     * Identifies which price type produced the two prices, so the same SKU and shop can return
     * several rows, one per type.
     */
    @ApiModelProperty(name = "typeId", value = "typeId")
    private Long typeId;
}
