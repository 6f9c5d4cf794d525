// Stand-in for the platform class InvoiceRoutingReqDto: asks for the routing of delivery orders.
package com.mj.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "InvoiceRoutingReqDto", description = "发货单路由查询条件")
public class InvoiceRoutingReqDto extends RequestDto {
}
