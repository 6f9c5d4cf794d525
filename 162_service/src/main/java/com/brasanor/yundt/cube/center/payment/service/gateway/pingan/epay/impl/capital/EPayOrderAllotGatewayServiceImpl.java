/*
 * Applies the Ping An e-pay partner's response to a fund allot (transfer) order. rechargeResult
 * builds a partner-side order from the trade id and front log number and stamps it with an accept
 * time. It then passes the order to handleSuccOrder with the original amount on code "000000", or
 * to handleFailOrder with the error code and message on any other code. It returns a result
 * formatted from the response code and message.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.capital;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.AbstractEPayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.AllotResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 划款交易
 */
@Service("ePayOrderAllotGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EPayOrderAllotGatewayServiceImpl extends AbstractEPayGatewayService<EnterpriseOrderEo, AllotResp> {

    @Override
    public BaseGatewayResult rechargeResult(EnterpriseOrderEo order, AllotResp resp)
            throws Exception {

        // The third argument and the accept time below are separate new Date() calls, so they may
        // differ by a few milliseconds.
        EnterpriseOrderEo partnerOrder = OrderAssistant.createEnterOrder(order.getTradeId(),
                resp.getFrontLogNo(), new Date());

        partnerOrder.setAcceptTime(new Date());
        // On success the full amount of the incoming order is recorded; a failure carries no
        // amount.
        if("000000".equals(resp.getRspCode())) {
            partnerOrder.setAmount(order.getAmount());
            payEnterOrderProcessorService.handleSuccOrder(partnerOrder);
        } else {
            partnerOrder.setErrorMsg(resp.getRspMsg());
            partnerOrder.setErrorCode(resp.getRspCode());
            payEnterOrderProcessorService.handleFailOrder(partnerOrder);
        }

        // The result depends only on the response, not on which handler ran.
        return formatEPayGwResult(order.getTradeId(), resp.getRspCode(), resp.getRspMsg());
    }

    @Override
    public AllotResp _execute(EnterpriseOrderEo order)
            throws Exception {
        return null;
    }

    @Override
    public void validate(EnterpriseOrderEo payEnterpriseOrder,
                         AllotResp allotResp) throws Exception {

    }

}
