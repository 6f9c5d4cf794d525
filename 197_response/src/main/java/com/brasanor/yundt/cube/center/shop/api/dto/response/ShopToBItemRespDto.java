package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * Reply of the deprecated check whether a shop's SKUs may be listed; the check returns no data.
 */
@ApiModel(value = "ShopToBItemRespDto", description = "店铺sku上架检查响应dto")
public class ShopToBItemRespDto {
}
