/*
 * Carries the request to assign a logistics provider to one order, giving the provider by ID, code
 * and name. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 指定物流
 */
@ApiModel(value = "ArrangeShipmentEnterpriseReqDto", description = "指定物流")
@Data
public class ArrangeShipmentEnterpriseReqDto {

    /**
     * Order the provider is assigned to. It is a Long, so it stays null when the caller leaves it
     * out.
     */
    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;

    /**
     * 物流商ID
     */
    @ApiModelProperty(name = "shipmentEnterpriseId", value = "物流商ID")
    private Long shipmentEnterpriseId;

    /**
     * 物流商code
     */
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商code")
    private String shipmentEnterpriseCode;

    /**
     * 物流商名称
     */
    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;

}
