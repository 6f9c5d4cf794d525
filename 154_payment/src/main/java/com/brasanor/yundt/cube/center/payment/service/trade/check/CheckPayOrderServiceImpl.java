/*
 * Finds the pay order by trade id, has the gateway recorded on the order check it with its
 * channel, and on a result of 1 sets the order's check status to success. Exceptions from the
 * lookup, the gateway or the update pass to the caller, and one thrown before the update leaves
 * the order as it was.
 */
package com.brasanor.yundt.cube.center.payment.service.trade.check;

import com.brasanor.yundt.cube.center.payment.constant.enums.status.CheckStatus;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayServiceFactory;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Checks a pay order (st_pay_order) against its channel; an order whose state the channel confirmed is marked checked.
 */
@Service("checkPayOrderService")
public class CheckPayOrderServiceImpl implements CheckOrderService {

    @Resource
    private PayOrderDas payOrderDas;

    @Resource
    private GatewayServiceFactory gatewayServiceFactory;

    @Override
    public CheckResult checkOrder(String tradeId) throws Exception {
        PayOrderEo order = payOrderDas.selectByLogicKey(tradeId);
        if (order == null) {
            return new CheckResult(0, tradeId);
        }
        GatewayService<?, ?, ?> gatewayService = gatewayServiceFactory.createGatewayService(order.getGatewayCode());
        CheckResult result = gatewayService.checkOrder(tradeId);
        // Only a result of exactly 1 counts; 0 or any other value returns the gateway's result
        // with no write.
        if (result != null && result.getResult() == 1) {
            PayOrderEo update = PayOrderEo.newInstance();
            update.setId(order.getId());
            update.setCheckStatus(CheckStatus.SUCCESS.getStatus());
            payOrderDas.updateSelective(update);
        }
        // Callers never get null: a missing gateway result turns into a result of 0 for this trade
        // id.
        return result == null ? new CheckResult(0, tradeId) : result;
    }
}
