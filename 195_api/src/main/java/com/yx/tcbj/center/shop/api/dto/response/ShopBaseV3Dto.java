/*
 * Adds nothing to ShopBaseDto; it only gives responses a separate v3 Swagger model.
 */
package com.yx.tcbj.center.shop.api.dto.response;

import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "ShopBaseV3Dto", description = "店铺基本信息v3")
public class ShopBaseV3Dto extends ShopBaseDto {
}
