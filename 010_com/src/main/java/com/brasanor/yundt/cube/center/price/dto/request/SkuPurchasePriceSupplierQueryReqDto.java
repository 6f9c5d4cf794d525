package com.brasanor.yundt.cube.center.price.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * Query of the sku purchase prices a sale company's policies give.
 */
@ApiModel(value = "SkuPurchasePriceSupplierQueryReqDto", description = "销售公司sku采购价查询对象")
public class SkuPurchasePriceSupplierQueryReqDto extends BaseVo {
}
