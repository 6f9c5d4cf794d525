/*
 * Extends the activity item query request with shop, item and SKU codes so items can be looked up
 * by code; Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>活动商品扩展 {@link ActivityItemQueryReqDto}</p>
 */
@ApiModel(value = "ActivityItemExtQueryReqDto", description = "活动商品扩展DTO")
@Data
public class ActivityItemExtQueryReqDto extends ActivityItemQueryReqDto {

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

}
