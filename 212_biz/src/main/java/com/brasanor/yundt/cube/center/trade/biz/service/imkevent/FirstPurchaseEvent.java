package com.brasanor.yundt.cube.center.trade.biz.service.imkevent;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.constants.EventCodeConstants;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.constants.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 首次消费事件: a user's first purchase is the user's earliest paid order; when a paid order is that one, the
 * first_purchase event goes to the marketing event pool.
 */
@Component
public class FirstPurchaseEvent {

    @Resource
    private OrderDas orderDas;

    @Resource
    private ICommonsMqService commonsMqService;

    /** The trade number of the user's earliest paid order; null when the user has none. */
    public String getFirstPurchaseTradeNo(String userId) {
        OrderEo query = new OrderEo();
        query.setUserId(userId);
        List<SqlFilter> filters = new ArrayList<>();
        filters.add(SqlFilter.ge("pay_time", new Date(0)));
        query.setSqlFilters(filters);
        query.setOrderBy("pay_time");
        List<OrderEo> orders = orderDas.select(query);
        return orders.isEmpty() ? null : orders.get(0).getTradeNo();
    }

    public void triggerEvent(OrderEo order) {
        if (order.getTradeNo().equals(getFirstPurchaseTradeNo(order.getUserId()))) {
            send(commonsMqService, EventCodeConstants.FIRST_BUY, order);
        }
    }

    /** Sends the event of the order (its user, trade and order numbers) to the event pool's trigger topic. */
    static void send(ICommonsMqService mqService, String eventCode, OrderEo order) {
        Map<String, Object> event = new HashMap<>();
        event.put("eventCode", eventCode);
        event.put("userId", order.getUserId());
        event.put("tradeNo", order.getTradeNo());
        event.put("orderNo", order.getOrderNo());
        mqService.sendSingleMessage(Constants.IMK_EVENT_TRIGGER_TOPIC, Constants.IMK_EVENT_TRIGGER_TAG, event);
    }
}
