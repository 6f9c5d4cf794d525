/*
 * Returns the prices of one SKU in one shop as a map from Long keys to BigDecimal prices, next to
 * the shop and SKU ids.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Map;
import lombok.Data;

/**
 * BasePriceItemSkuQueryRespDto
 */
@Data
@ApiModel(value = "BasePriceItemSkuQueryRespDto", description = "BasePriceItemSkuQueryRespDto")
public class BasePriceItemSkuQueryRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * May be null or empty. Map.get returns null both for a missing key and for a key mapped to
     * null.
     */
    @ApiModelProperty(name = "skuPriceMap", value = "skuPriceMap")
    private Map<Long, BigDecimal> skuPriceMap;
}
