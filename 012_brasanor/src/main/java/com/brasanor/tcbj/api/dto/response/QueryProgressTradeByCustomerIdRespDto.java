/*
 * One order that is not fully shipped and holds reserved stock, as ITradeInfoApi returns it for a
 * customer. It gives the retailer customer's name and code, the order number and the order status.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 客户在途订单
 */
@Data
@ApiModel(value = "QueryProgressTradeByCustomerIdRespDto", description = "客户在途订单")
public class QueryProgressTradeByCustomerIdRespDto {

    @ApiModelProperty(name = "lssCustomerName", value = "客户名称")
    private String lssCustomerName;

    @ApiModelProperty(name = "lssCusCode", value = "客户编码")
    private String lssCusCode;

    @ApiModelProperty(name = "tradeNo", value = "订单号")
    private String tradeNo;

    @ApiModelProperty(name = "orderTradeStatusMapped", value = "订单状态")
    private String orderTradeStatusMapped;
}
