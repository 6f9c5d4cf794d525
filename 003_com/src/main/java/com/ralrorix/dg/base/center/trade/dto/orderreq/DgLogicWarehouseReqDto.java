/*
 * Carries one delivery logic warehouse as an id, code and name; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class DgLogicWarehouseReqDto {

    /**
     * Nothing here ties the id, code and name to the same warehouse.
     */
    @ApiModelProperty(name = "deliveryLogicWarehouseId", value = "寻源发货逻辑仓id")
    private Long deliveryLogicWarehouseId;

    @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "寻源发货逻辑仓code")
    private String deliveryLogicWarehouseCode;

    @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "寻源发货逻辑仓名称")
    private String deliveryLogicWarehouseName;
}
