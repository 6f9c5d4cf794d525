package com.brasanor.yundt.cube.center.trade.biz.service.imkevent;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.constants.EventCodeConstants;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 订单事件: a paid order goes to the marketing event pool as the order event.
 */
@Component
public class PaidOrderEvent {

    @Resource
    private ICommonsMqService commonsMqService;

    public void triggerEvent(OrderEo order) {
        FirstPurchaseEvent.send(commonsMqService, EventCodeConstants.ORDER, order);
    }
}
