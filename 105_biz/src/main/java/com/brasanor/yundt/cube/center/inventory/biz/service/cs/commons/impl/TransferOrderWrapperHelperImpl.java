/*
 * Spring service implementing the transfer-order wrapper. It copies a transfer order's outgoing
 * warehouse, shop, time and number fields onto a receive/delivery notice entity in place,
 * returning nothing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.ITransferOrderWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TransferOrderWrapperHelperImpl implements ITransferOrderWrapperHelper {
    private static final Logger log = LoggerFactory.getLogger(TransferOrderWrapperHelperImpl.class);

    /**
     * Mutates the notice entity passed in, and both arguments are dereferenced, so neither may be
     * null. Only the delivery-side warehouse fields are set. The transfer order's create time
     * fills both the pay time and the trade order create time. Its pre-order number becomes the
     * oaid order source code, its order source becomes the source platform code, and its transfer
     * order number becomes the repair order number.
     */
    @Override
    public void wrapperTransferOrderDelivery(ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo, CsTransferOrderEo transferOrderEo) {
        receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseCode(transferOrderEo.getOutLogicWarehouseCode());
        receiveDeliveryNoticeOrderEo.setDeliveryLogicWarehouseName(transferOrderEo.getOutLogicWarehouseName());
        receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseCode(transferOrderEo.getOutPhysicsWarehouseCode());
        receiveDeliveryNoticeOrderEo.setDeliveryPhysicsWarehouseName(transferOrderEo.getOutPhysicsWarehouseName());
        receiveDeliveryNoticeOrderEo.setShopCode(transferOrderEo.getShopCode());
        receiveDeliveryNoticeOrderEo.setShopName(transferOrderEo.getShopName());
        receiveDeliveryNoticeOrderEo.setPayTime(transferOrderEo.getCreateTime());
        receiveDeliveryNoticeOrderEo.setOaidOrderSourceCode(transferOrderEo.getPreOrderNo());
        receiveDeliveryNoticeOrderEo.setTradeOrderCreateTime(transferOrderEo.getCreateTime());
        receiveDeliveryNoticeOrderEo.setSourcePlatformCode(transferOrderEo.getOrderSrc());
        receiveDeliveryNoticeOrderEo.setRepairOrderNo(transferOrderEo.getTransferOrderNo());
    }
}
