/*
 * Checks a refund order, found by the given id through refundOrderDas.selectByLogicKey, with the
 * channel of the gateway recorded on it, and marks it checked when the result is 1; a missing
 * order or a null result yields a result of 0.
 */
package com.brasanor.yundt.cube.center.payment.service.trade.check;

import com.brasanor.yundt.cube.center.payment.constant.enums.status.CheckStatus;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayServiceFactory;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.settlement.dao.das.RefundOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Checks a refund order (st_refund_order) against its channel; an order whose state the channel confirmed is marked checked.
 */
@Service("checkPayRefundOrderService")
public class CheckPayRefundOrderServiceImpl implements CheckOrderService {

    @Resource
    private RefundOrderDas refundOrderDas;

    @Resource
    private GatewayServiceFactory gatewayServiceFactory;

    @Override
    public CheckResult checkOrder(String tradeId) throws Exception {
        RefundOrderEo order = refundOrderDas.selectByLogicKey(tradeId);
        if (order == null) {
            // An unknown id returns at once, so no gateway is created and nothing is written.
            return new CheckResult(0, tradeId);
        }
        GatewayService<?, ?, ?> gatewayService = gatewayServiceFactory.createGatewayService(order.getGatewayCode());
        CheckResult result = gatewayService.checkOrder(tradeId);
        if (result != null && result.getResult() == 1) {
            // A fresh instance carrying only the id and the success check status is written, not
            // the order just read.
            RefundOrderEo update = RefundOrderEo.newInstance();
            update.setId(order.getId());
            update.setCheckStatus(CheckStatus.SUCCESS.getStatus());
            refundOrderDas.updateSelective(update);
        }
        return result == null ? new CheckResult(0, tradeId) : result;
    }
}
