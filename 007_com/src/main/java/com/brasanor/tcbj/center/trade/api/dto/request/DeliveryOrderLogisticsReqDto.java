/*
 * Carries the logistics details of one delivery order: the order number, a numeric logistics type,
 * and the carrier's code, name and tracking number. Lombok generates accessors, a no-argument
 * constructor and an all-argument constructor whose parameter order is the field declaration
 * order, so reordering fields changes that constructor's signature.
 */
package com.brasanor.tcbj.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 发货单物流信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "DeliveryOrderLogisticsReqDto", description = "发货单物流信息")
public class DeliveryOrderLogisticsReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "logisticsType", value = "物流类型")
    private Integer logisticsType;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompanyName", value = "物流公司名称")
    private String shippingCompanyName;

    @ApiModelProperty(name = "shippingCode", value = "物流单号")
    private String shippingCode;
}
