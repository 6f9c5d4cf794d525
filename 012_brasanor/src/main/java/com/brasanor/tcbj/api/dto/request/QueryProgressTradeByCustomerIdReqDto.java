/*
 * Request body for ITradeInfoApi.queryProgressTradeByCustomerId. It names a retailer customer id
 * and a dealer customer id for finding orders that are not fully shipped and hold reserved stock.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按客户查询在途(未发货完成且预占库存)订单
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "QueryProgressTradeByCustomerIdReqDto", description = "按客户查询在途订单")
public class QueryProgressTradeByCustomerIdReqDto {

    /**
     * The snake-case names are used as they stand, both in Java and in the API model.
     */
    @ApiModelProperty(name = "lss_cus", value = "零售商客户id")
    private Long lss_cus;

    @ApiModelProperty(name = "jxs_cus", value = "经销商客户id")
    private Long jxs_cus;
}
