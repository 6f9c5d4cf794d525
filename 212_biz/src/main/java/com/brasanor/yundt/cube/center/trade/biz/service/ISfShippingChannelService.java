/*
 * Creates and cancels orders with an external shipping channel.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.sf.CancelOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.sf.SfCreateOrderReqDto;

/**
 * createOrder returns the channel's main waybill number and may throw any Exception; cancelOrder
 * declares none.
 */
public interface ISfShippingChannelService {
    /**
     * 订单生成 调用顺丰接口
     * @return 返回顺丰正单号
     */
     String createOrder(SfCreateOrderReqDto sfCreateOrderReqDto) throws Exception;

    /**
     * 取消顺丰订单
     * */
     void cancelOrder( CancelOrderReqDto cancelOrderReqDto);
}
