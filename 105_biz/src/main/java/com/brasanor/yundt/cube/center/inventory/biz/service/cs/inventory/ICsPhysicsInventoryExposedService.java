/*
 * Declares order-level operations on physical-warehouse inventory. It preempts stock from an
 * operate request, cancels or continues delivery by order number, and runs a shipment check from
 * its own request DTO. All four methods report their outcome only as a Boolean.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderShipmentCheckReqDto;

/**
 * <p>
 * 实物仓库存明细表 服务类
 * </p>
 */
public interface ICsPhysicsInventoryExposedService {

    /**
     * 预占
     *
     * @param csInventoryOperateReqDto
     * @return
     */
    Boolean preemptOrderInventory(CsInventoryOperateReqDto csInventoryOperateReqDto);

    /**
     * 作废
     *
     * @param orderNo
     * @return
     */
    Boolean cancelOrder(String orderNo);

    /**
     * 继续发货
     *
     * @param orderNo
     * @return
     */
    Boolean continueDelivery(String orderNo);

    Boolean orderShipmentCheck(CsInventoryOrderShipmentCheckReqDto csInventoryOrderShipmentCheckReqDto);
}
