/*
 * Queries SKU price limits by a list of SKU ids within one shop, with a limit status flag.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * ItemSkuPriceLimitQueryReqDto
 */
@Data
@ApiModel(value = "ItemSkuPriceLimitQueryReqDto", description = "ItemSkuPriceLimitQueryReqDto")
public class ItemSkuPriceLimitQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "skuIdList", value = "skuIdList")
    private List<Long> skuIdList;

    /**
     * Primitive boolean, so an omitted value reads as false. Lombok names the getter
     * isPriceLimitStatus.
     */
    @ApiModelProperty(name = "priceLimitStatus", value = "priceLimitStatus")
    private boolean priceLimitStatus;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;
}
