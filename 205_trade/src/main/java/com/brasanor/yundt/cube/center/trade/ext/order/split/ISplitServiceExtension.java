/*
 * Declares the order-splitting extension point, where one method splits the order carried by a
 * split request and the other reports whether an order needs splitting.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.split;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;

/**
 * 拆单扩展点
 *
 */

@CubeExtImpl(name = "拆单拓展", descr = "拆单拓展")
public interface ISplitServiceExtension extends ICubeExtension {

    void splitOrder(OrderSplitReqDto orderSplitReqDto);

    Boolean isSplitOrder(OrderReqDto orderReqDto);
}
