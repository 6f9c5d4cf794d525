/*
 * Query input for the sale prices of a customer's SKUs in one shop. Lombok's @Data generates the
 * accessors, equals, hashCode and toString from the three fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 查询客户在店铺下的sku销售价格
 */
@Data
@ApiModel(value = "SimpleSkuPriceReqDto", description = "sku销售价格查询")
public class SimpleSkuPriceReqDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "skuIdList", value = "skuId列表")
    private List<Long> skuIdList;
}
