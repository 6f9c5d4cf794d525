/*
 * Declares a request type with no fields, so an instance carries no data.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "ShopToBItemReqDto", description = "ToB店铺商品经营范围校验请求dto")
public class ShopToBItemReqDto {
}
