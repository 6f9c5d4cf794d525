package com.ralrorix.dg.base.center.inventory.service.entity;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.inventory.dto.entity.ReceiveDeliveryNoticeOrderDto;

/**
 * Creates and cancels receive/delivery notice orders through the base order facade.
 */
public interface IReceiveDeliveryNoticeOrderService {

    /**
     * Creates the notice order (receive or delivery by its order type) and returns it with its
     * document number and id.
     */
    RestResponse<ReceiveDeliveryNoticeOrderDto> create(ReceiveDeliveryNoticeOrderDto dto);

    /**
     * Cancels the receive notice orders of the pre-order.
     */
    RestResponse<Void> cancel(String preOrderNo);
}
