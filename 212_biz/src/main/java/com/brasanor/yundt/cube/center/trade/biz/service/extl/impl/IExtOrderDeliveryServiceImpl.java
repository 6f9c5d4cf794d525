/*
 * Deprecated Spring service implementing the extension delivery contract, with a flow engine and
 * an order service injected by Spring and a fixed combine-delivery flow name.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderDeliveryExtReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.DeliveryOrderRespDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 扩展发货单服务
 */
@Service
@Deprecated
public class IExtOrderDeliveryServiceImpl implements IExtlOrderDeliveryService {

    @Autowired
    private IFlowEngine flowEngine;
    
    @Autowired
    private IOrderService orderService;

    private static final String DEFAULT_COMBINE_DELIVERY_FLOW_NAME = "EXT_COMBINE_DELIVERY";


    @Override
    public String deliveryOrder(String tradeNo, OrderDeliveryExtReqDto orderDeliveryExtReqDto) {
        // This overload always returns null, so any caller using the returned string must handle
        // null.
        return null;

    }

    @Override
    public DeliveryOrderRespDto deliveryOrder(OrderDeliveryExtReqDto orderDeliveryExtReqDto) {

        // Returns a new response on each call, holding only whatever its constructor sets, and
        // reads nothing from the request.
        return new DeliveryOrderRespDto();
    }
}
