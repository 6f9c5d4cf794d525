/*
 * Records the outcome of a profit-share bookkeeping order without calling the channel, since
 * _execute returns null. rechargeResult builds a fresh record keyed by the order's trade id: code
 * 000000 marks it succeeded with the order's own amount, and any other code marks it failed with
 * the response's code and message. validate performs no check.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.capital;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.AbstractEPayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.RecordResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Description: 提交份润记账请求</p>
 */
@Service("ePayOrderRecordGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager",rollbackFor = Exception.class)
public class EPayOrderRecordGatewayServiceImpl extends AbstractEPayGatewayService<EnterpriseOrderEo, RecordResp> {

    @Override
    public BaseGatewayResult rechargeResult(EnterpriseOrderEo order, RecordResp recordResp) throws Exception {
        // Accept time is stamped here as well, both timestamps taken at the moment of the call.
        EnterpriseOrderEo partnerOrder = OrderAssistant.createEnterOrder(order.getTradeId(), recordResp.getFrontLogNo(),new Date());
        partnerOrder.setAcceptTime(new Date());
        if ("000000".equals(recordResp.getRspCode())) {
            // Only the success record copies the amount; the failure record leaves it unset.
            partnerOrder.setAmount(order.getAmount());
            payEnterOrderProcessorService.handleSuccOrder(partnerOrder);
        } else {
            partnerOrder.setErrorMsg(recordResp.getRspMsg());
            partnerOrder.setErrorCode(recordResp.getRspCode());
            payEnterOrderProcessorService.handleFailOrder(partnerOrder);
        }
        return formatEPayGwResult(order.getTradeId(), recordResp.getRspCode(), recordResp.getRspMsg());
    }

    @Override
    public RecordResp _execute(EnterpriseOrderEo order) throws Exception {
        //不调用渠道接口，直接返回空
        return null;
    }

    @Override
    public void validate(EnterpriseOrderEo payEnterpriseOrder, RecordResp recordResp) throws Exception {

    }

}
