package com.brasanor.yundt.cube.center.price.dto.request;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;

/**
 * Page query of the purchase policy prices by sku.
 */
@ApiModel(value = "SkuPurchasePolicyPriceQueryReqDto", description = "sku维度采购价政策分页查询对象")
public class SkuPurchasePolicyPriceQueryReqDto extends BasePageDto {
}
