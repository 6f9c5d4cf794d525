/*
 * Declares one lookup that returns trade order details for an order number.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;

public interface ICsOrderQueryService {

    OrderDetailRespDto queryByOrderNo(String orderNo);
}
