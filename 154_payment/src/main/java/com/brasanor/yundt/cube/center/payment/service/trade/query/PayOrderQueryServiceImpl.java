/*
 * Returns a pay order found by trade id, or by store and store order id, and throws
 * OrderNotExistsException when none matches. Unless the order is finished and forceQuery is not
 * true, it is first checked against its channel and then read again by trade id.
 */
package com.brasanor.yundt.cube.center.payment.service.trade.query;

import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.service.exception.OrderNotExistsException;
import com.brasanor.yundt.cube.center.payment.service.trade.check.CheckOrderService;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("payOrderQueryService")
public class PayOrderQueryServiceImpl implements OrderQueryService {

    private static final Logger logger = LoggerFactory.getLogger(PayOrderQueryServiceImpl.class);

    @Resource
    private PayOrderDas payOrderDas;

    @Resource
    private CheckOrderService checkPayOrderService;

    @Override
    public Object queryOrder(String tradeId, String storeId, String storeOrderId, Boolean forceQuery) throws Exception {
        PayOrderEo order = payOrderDas.selectOrder(tradeId, storeId, storeOrderId);
        if (order == null) {
            throw new OrderNotExistsException("INVALID_TRADE_ID", "订单不存在");
        }
        // A null forceQuery counts as false.
        if (Boolean.TRUE.equals(forceQuery) || !OrderStatus.isFinishStatus(order.getStatus())) {
            try {
                checkPayOrderService.checkOrder(order.getTradeId());
            } catch (Exception e) {
                // A failed channel check is only logged, so the caller still gets the stored
                // order.
                logger.error("渠道核对失败", e);
            }
            // Read again because the object held here predates whatever the check stored.
            order = payOrderDas.selectByLogicKey(order.getTradeId());
        }
        return order;
    }
}
