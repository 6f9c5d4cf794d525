/*
 * Carries a request to assign a delivery order to a warehouse, naming the delivery order number
 * and the warehouse code. Unlike the other request classes shown, it extends no base request
 * class, so these two fields are all it holds.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 发货单指派请求dto
 */
@ApiModel(value = "DeliveryAssignReqDto", description = "发货单指派请求dto")
public class DeliveryAssignReqDto {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

}
