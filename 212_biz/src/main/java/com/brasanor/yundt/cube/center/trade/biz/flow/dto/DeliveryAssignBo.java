/*
 * Extends OrderDeliveryStatusBo with an assignment request DTO and a warehouse subtype string; the
 * subtype is free text, so any value passes through, and both fields are null until set.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryAssignReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryStatusBo;

/**
 * 发货单指派节点入参:指派请求及仓库子类型(shop/other)
 */
public class DeliveryAssignBo extends OrderDeliveryStatusBo {

    private DeliveryAssignReqDto deliveryAssignReqDto;

    private String warehouseSubType;

    public DeliveryAssignReqDto getDeliveryAssignReqDto() {
        return deliveryAssignReqDto;
    }

    public void setDeliveryAssignReqDto(DeliveryAssignReqDto deliveryAssignReqDto) {
        this.deliveryAssignReqDto = deliveryAssignReqDto;
    }

    public String getWarehouseSubType() {
        return warehouseSubType;
    }

    public void setWarehouseSubType(String warehouseSubType) {
        this.warehouseSubType = warehouseSubType;
    }
}
