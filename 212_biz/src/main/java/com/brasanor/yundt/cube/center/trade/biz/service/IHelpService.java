/*
 * Declares order hooks for gifts: two take an order preview and return gift info, and two take a
 * stored order entity to cancel or close it.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.response.GiftInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

public interface IHelpService {
    GiftInfoRespDto doAction(OrderPreviewRespDto components);
    GiftInfoRespDto addOrderAction(OrderPreviewRespDto orderPreviewRespDto);
    void cancelOrder(OrderEo orderEo);
    void closeOrder(OrderEo orderEo);
}
