/*
 * Prepares an Alipay web payment for a pay order and returns a target URL for the payment page.
 * _execute fills a place-order request from the order and the partner configuration, including
 * notify and return URLs keyed by the trade id. It then passes the request to the web partner
 * service. rechargeResult does not check the reply's outcome; it builds the target from the
 * request the response carries.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl.trade;

import com.brasanor.yundt.cube.center.payment.service.constants.AlipayConstants;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractWebAlipayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayPlaceOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayPlaceOrderResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.NotifyAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "webAlipayOrderCreateGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class WebAlipayOrderCreateGatewayServiceImpl extends AbstractWebAlipayGatewayService<PayOrderEo, WebPayPlaceOrderResp> {

    @Override
    public BaseGatewayResult rechargeResult(PayOrderEo payOrder, WebPayPlaceOrderResp response) throws Exception {
        GatewayResult result = new GatewayResult(true, payOrder.getTradeId());
        Map<String, String> attach = new HashMap<>();
        // target is the configured web pay URL, a question mark, and the request's URL-encoded
        // parameter string.
        attach.put("target", AlipayConstants.ALIPAYCFG.getWebPayUrl() + "?" + response.getRequest().toEncodeUrlString());

        result.setData(attach);
        return result;
    }

    @Override
    public void validate(PayOrderEo payOrder, WebPayPlaceOrderResp resp) throws Exception {

    }

    @Override
    public WebPayPlaceOrderResp _execute(PayOrderEo payOrder) throws Exception {
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());
        WebPayPlaceOrderReq request = new WebPayPlaceOrderReq();
        request.setNotifyUrl(NotifyAssistant.getNotifyUrlWithTradeId(payOrder.getTradeId(), "alipay"));
        request.setReturnUrl(NotifyAssistant.getCallbackUrlWithTradeId(payOrder.getTradeId()));
        request.setOutTradeNo(payOrder.getTradeId());
        // The amount goes out in its toString form, with no rounding or formatting here.
        request.setTotalFee(payOrder.getAmount().toString());
        request.setSubject(payOrder.getBody());
        // The partner's merchant id and its account fill the partner and seller email fields.
        request.setPartner(partnerConfig.getPtMerId());
        request.setSellerEmail(partnerConfig.getPtAccount());
        // Unlike the plain Alipay flow, a missing expire time defaults to "1h"; a set value is
        // still read as minutes, so 45 becomes "45m".
        String expireTime = null == payOrder.getExpireTime() ? "1h" : payOrder.getExpireTime().toString() + "m";
        request.setItBPay(expireTime);
        request.setEncryptKey(partnerConfig.getPtPubKey());
        return this.webAlipayPartnerService.placeOrder(request);
    }
}
