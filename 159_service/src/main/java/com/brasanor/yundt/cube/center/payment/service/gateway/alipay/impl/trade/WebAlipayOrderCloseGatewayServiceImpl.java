/*
 * Closes an order through the Alipay web channel and updates the local order on success. _execute
 * sends a close request for the trade id, using the partner merchant id and the configured key.
 * rechargeResult checks the reply's success flag. When the flag is "T", it hands the order to the
 * failure handler along with an attach-info record marked ORDER_CLOSE.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl.trade;

import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractWebAlipayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayCloseOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayCloseOrderResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "webAlipayOrderCloseGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class WebAlipayOrderCloseGatewayServiceImpl extends AbstractWebAlipayGatewayService<PayOrderEo, WebPayCloseOrderResp> {

    @Override
    public BaseGatewayResult rechargeResult(PayOrderEo payOrder, WebPayCloseOrderResp response) throws Exception {
        PayOrderEo partnerOrder = OrderAssistant.createPayOrder(payOrder.getTradeId());
        // The attach-info record is built on every call but only passed on when the close
        // succeeded.
        PayOrderAttachInfoEo attachInfoEo = PayOrderAttachInfoEo.newInstance();
        attachInfoEo.setTradeId(payOrder.getTradeId());
        // Only the exact flag "T" counts as success; any other value, null included, just logs and
        // leaves the order unchanged.
        if ("T".equals(response.getIsSuccess())) {
            logger.info("渠道响应,订单取消成功");
            attachInfoEo.setRemark5("ORDER_CLOSE");
            payOrderProcessorService.handleFailOrder(partnerOrder, attachInfoEo);
        } else {
            logger.error("订单取消失败, 该订单无法取消");
        }
        // The response is parsed whatever the flag is, so the caller always gets the channel
        // reply.
        return parseResult(payOrder.getTradeId(), response);
    }

    @Override
    public void validate(PayOrderEo payOrder, WebPayCloseOrderResp resp) throws Exception {

    }

    @Override
    public WebPayCloseOrderResp _execute(PayOrderEo payOrder) throws Exception {
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());
        WebPayCloseOrderReq request = new WebPayCloseOrderReq(payOrder.getTradeId());
        request.setPartner(partnerConfig.getPtMerId());
        request.setEncryptKey(partnerConfig.getPtPubKey());
        return this.webAlipayPartnerService.closeOrder(request);
    }
}
