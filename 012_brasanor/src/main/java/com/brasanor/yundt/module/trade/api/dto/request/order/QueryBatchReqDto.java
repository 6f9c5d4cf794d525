/*
 * Holds the shop, customer, goods and batch filters plus paging for a stock batch lookup; Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 库存批次号查询
 * 
 */
@Data
@ApiModel(value = "QueryBatchReqDto", description = "库存批次号查询")
public class QueryBatchReqDto {
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;
    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;
    /**
     * No field here has a default or a constraint, so null or zero paging values pass through
     * unchanged.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;
    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;
}
