/*
 * Request body naming the carrier assigned to one order by carrier ID, code and name. Lombok @Data
 * generates accessors, equals, hashCode and toString, and the Swagger annotations document each
 * field.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "DgArrangeShipmentEnterpriseReqDto", description = "指定物流")
@Data
public class DgArrangeShipmentEnterpriseReqDto {
    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;

    @ApiModelProperty(name = "shipmentEnterpriseId", value = "物流商ID")
    private Long shipmentEnterpriseId;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商code")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;
}
