/*
 * Queries the Alipay web channel for the state of a local pay order, but answers locally while the
 * order has not expired. _execute builds a WebPayQueryOrderReq from the partner config. Unless
 * isOrderExpireTime reports the order as expired, it returns a locally built response instead of
 * calling the channel. rechargeResult turns the response's trade into a success, a no-op or a
 * failure through the order processor. validate checks nothing.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl.query;

import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractWebAlipayQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.BaseWebPayDomain;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.query.WebPayQueryOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.query.WebPayQueryOrderResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("webAlipayOrderQueryGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class WebAlipayOrderQueryGatewayServiceImpl extends AbstractWebAlipayQueryGatewayService<WebPayQueryOrderResp> {

    /**
     * Returns CheckResult(1, tradeId) whenever no handler or parse throws.
     */
    @Override
    public BaseGatewayResult rechargeResult(String tradeId, WebPayQueryOrderResp response) throws Exception {
        PayOrderEo partnerOrder = null;
        // Without a trade in the response there is no channel out trade number, so the update is
        // keyed by the queried tradeId.
        if(null == response.getTrade()) {
            partnerOrder = OrderAssistant.createPayOrder(tradeId, new Date());
        } else {
            partnerOrder = OrderAssistant.createPayOrder(response.getTrade().getOutTradeNo(), response.getTrade().getTradeNo(), new Date());
        }

        // Both status tests guard against a missing trade. A null trade, or a status that is
        // neither success nor in progress, falls through to the fail branch.
        if(null != response.getTrade() && BaseWebPayDomain.isTradeSuccess(response.getTrade().getTradeStatus())) {
            partnerOrder.setAmount(new BigDecimal(response.getTrade().getTotalFee()));
            payOrderProcessorService.handleSuccOrder(partnerOrder);
        } else if(null != response.getTrade() && BaseWebPayDomain.isTradeProcess(response.getTrade().getTradeStatus())) {
            logger.warn("渠道订单未完成，不更新本地订单状态");
        } else {
            // The response-level success flag and error text are stored as the failed order's
            // error code and message.
            partnerOrder.setErrorCode(response.getIsSuccess());
            partnerOrder.setErrorMsg(response.getError());

            payOrderProcessorService.handleFailOrder(partnerOrder);
        }
        return new CheckResult(1, tradeId);
    }


    @Override
    public WebPayQueryOrderResp _execute(String tradeId) throws Exception {
        PayOrderEo payOrder = payOrderDas.selectByLogicKey(tradeId);
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());

        WebPayQueryOrderReq request = new WebPayQueryOrderReq();
        request.setOutTradeNo(tradeId);
        // The partner id comes from ptMerId and the encrypt key from the partner public key,
        // unlike the app query, which uses ptAccount and the local private key.
        request.setPartner(partnerConfig.getPtMerId());
        request.setEncryptKey(partnerConfig.getPtPubKey());

        // Order not yet expired: answer with a pending trade instead of querying the channel
        if(!isOrderExpireTime(tradeId)) {
            // The request built above is not sent on this path. The response's trade carries only
            // a status and the out trade number, with no total fee or channel trade number.
            WebPayQueryOrderResp resp = new WebPayQueryOrderResp();
            WebPayQueryOrderResp.Trade trade = new WebPayQueryOrderResp.Trade();
            trade.setTradeStatus("WAITBUYERPA");
            trade.setOutTradeNo(tradeId);

            resp.setTrade(trade);

            return resp;
        }
        return webAlipayPartnerService.queryOrder(request);
    }

    /**
     * Accepts every response; no field is checked here.
     */
    @Override
    public void validate(String tradeId, WebPayQueryOrderResp response) throws Exception {
    }
}
