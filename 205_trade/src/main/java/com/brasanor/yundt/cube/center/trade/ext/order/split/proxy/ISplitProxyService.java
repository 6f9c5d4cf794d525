/*
 * The contract callers use to split an order, or to ask whether it needs splitting, without
 * choosing an implementation themselves.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.split.proxy;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;

public interface ISplitProxyService {
     void splitOrder(OrderSplitReqDto orderSplitReqDto);

     Boolean isSplitOrder(OrderReqDto order);
}
