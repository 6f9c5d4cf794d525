/*
 * Returns a refund order found by trade id, or by store and store order id, and throws
 * OrderNotExistsException when none matches. An unfinished refund, or any refund when forceQuery
 * is true, is checked against its channel by refund id and then read again.
 */
package com.brasanor.yundt.cube.center.payment.service.trade.query;

import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.service.exception.OrderNotExistsException;
import com.brasanor.yundt.cube.center.payment.service.trade.check.CheckOrderService;
import com.brasanor.yundt.cube.center.settlement.dao.das.RefundOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("payRefundOrderQueryService")
public class PayRefundOrderQueryServiceImpl implements OrderQueryService {

    private static final Logger logger = LoggerFactory.getLogger(PayRefundOrderQueryServiceImpl.class);

    @Resource
    private RefundOrderDas refundOrderDas;

    @Resource
    private CheckOrderService checkPayRefundOrderService;

    @Override
    public Object queryOrder(String tradeId, String storeId, String storeOrderId, Boolean forceQuery) throws Exception {
        RefundOrderEo order = refundOrderDas.selectOrder(tradeId, storeId, storeOrderId);
        if (order == null) {
            throw new OrderNotExistsException("INVALID_TRADE_ID", "订单不存在");
        }
        if (Boolean.TRUE.equals(forceQuery) || !OrderStatus.isFinishStatus(order.getStatus())) {
            try {
                // The refund id, not the trade id, identifies the refund both to the check and to
                // the re-read below.
                checkPayRefundOrderService.checkOrder(order.getRefundId());
            } catch (Exception e) {
                // A failed check is only logged; the refund read back below is returned all the
                // same.
                logger.error("渠道核对失败", e);
            }
            order = refundOrderDas.selectByLogicKey(order.getRefundId());
        }
        return order;
    }
}
