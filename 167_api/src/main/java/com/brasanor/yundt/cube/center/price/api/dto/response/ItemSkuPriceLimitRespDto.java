/*
 * Maps Long keys to SKU price info objects holding limits and reference prices. The map may be
 * null or empty, and Map.get returns null for a key with no entry.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Map;
import lombok.Data;

/**
 * ItemSkuPriceLimitRespDto
 */
@Data
@ApiModel(value = "ItemSkuPriceLimitRespDto", description = "ItemSkuPriceLimitRespDto")
public class ItemSkuPriceLimitRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "skuPriceInfo", value = "skuPriceInfo")
    private Map<Long, ItemSkuPriceInfoRespDto> skuPriceInfo;
}
