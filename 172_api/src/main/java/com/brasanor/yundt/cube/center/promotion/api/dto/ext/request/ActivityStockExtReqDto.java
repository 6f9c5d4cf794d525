/*
 * Requests an activity's remaining stock. It extends the base stock request with a shop code and
 * an item code so the lookup can be narrowed to one shop's item.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityStockReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityStockExtReqDto", description = "活动剩余库存请求Dto")
@Data
public class ActivityStockExtReqDto extends ActivityStockReqDto {

    /**
     * 店铺Code
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    /**
     * 商品Code
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

}
