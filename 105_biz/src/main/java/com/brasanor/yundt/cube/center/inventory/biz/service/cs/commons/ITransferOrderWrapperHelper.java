/*
 * Declares a single operation that fills a receive/delivery notice entity from a transfer order's
 * data.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;

public interface ITransferOrderWrapperHelper {

    /**
     * 包装调货单信息
     *
     * @param receiveDeliveryNoticeOrderEo
     * @param transferOrderEo
     */
    void wrapperTransferOrderDelivery(ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo,
            CsTransferOrderEo transferOrderEo);
}
