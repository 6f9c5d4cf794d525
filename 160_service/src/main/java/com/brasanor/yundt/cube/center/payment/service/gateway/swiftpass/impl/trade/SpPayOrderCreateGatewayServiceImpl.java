/*
 * Places a Swiftpass payment for a stored pay order and records the outcome. _execute loads the
 * merchant config and the order's attach info, builds an SpPlaceRequest and sends it through
 * spPartnerService. rechargeResult reads the reply, marks the order record from OrderAssistant as
 * accepted or failed, and attaches client-facing payment data. Both methods look up the same
 * service string in payTypeMapper by the order's pay type, and that string decides the extra
 * request fields and which reply fields are returned. Public methods run in a transaction on the
 * payment-center manager that rolls back on any exception.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.impl.trade;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.AttachData;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.AbstractSpGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.SpGatewayServiceConstants;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpPlaceRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpPlaceResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.NotifyAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 威富通创建支付实现类
 */
@Service(value = "spPayOrderCreateGatewayService")
@Transactional(transactionManager = "paymentCenterDataSourceTransactionManager", rollbackFor = Exception.class)
public class SpPayOrderCreateGatewayServiceImpl extends AbstractSpGatewayService<PayOrderEo, SpPlaceResponse> {

    /**
     * Accepts only when both resultCode and status equal "0"; any other combination takes the
     * failure branch, so a reply with status "0" but resultCode "1" is failed with errCode/errMsg.
     */
    @Override
    public BaseGatewayResult rechargeResult(PayOrderEo payOrder, SpPlaceResponse response) throws Exception {
        GatewayResult result = parseResponse(response, payOrder.getTradeId());
        // The processor receives the object returned by OrderAssistant.createPayOrder for the
        // trade id, not the incoming payOrder, so the error fields set below go onto that object.
        PayOrderEo partnerOrder = OrderAssistant.createPayOrder(payOrder.getTradeId());

        if ("0".equals(response.getResultCode()) && "0".equals(response.getStatus())) {

            this.payOrderProcessorService.handleAcceptOrder(partnerOrder);

            AttachData<String> data = new AttachData<String>();

            // The service string decides which reply fields go into the attach data: Alipay jspay
            // returns target, orderInfo and payUrl; the three native (QR) services return codeUrl
            // and codeImgUrl; WeChat jspay and raw app return payInfo as weixinStr.
            String service = SpGatewayServiceConstants.payTypeMapper.get(payOrder.getPayType());
            switch (service) {
                // --支付宝支付
                // 支付宝服务窗：pay.alipay.jspay
                case "pay.alipay.jspay": {
                    data.put("target", response.getRequestUrl());
                    data.put("orderInfo",  response.getPayInfo());
                    data.put("payUrl", response.getPayUrl());
                    break;
                }
                // 生成二维码：pay.alipay.native
                case "pay.alipay.native": {
                    data.put("codeUrl",  response.getCodeUrl());
                    data.put("codeImgUrl",  response.getCodeImgUrl());
                    break;
                }
                // --微信支付
                // 生成二维码：pay.weixin.native
                case "pay.weixin.native": {
                    data.put("codeUrl",  response.getCodeUrl());
                    data.put("codeImgUrl",  response.getCodeImgUrl());
                    break;
                }
                // 微信公众号：pay.weixin.jspay
                case "pay.weixin.jspay": {
                    data.put("weixinStr",  response.getPayInfo());
                    break;
                }
                // 微信APP：pay.weixin.raw.app
                case "pay.weixin.raw.app": {
                    data.put("weixinStr",  response.getPayInfo());
                    break;
                }
                // 生成二维码：unified.trade.native
                case "unified.trade.native": {
                    data.put("codeUrl",  response.getCodeUrl());
                    data.put("codeImgUrl",  response.getCodeImgUrl());
                    break;
                }
                // An unlisted service still counts as accepted, but its attach data stays empty.
                default: {
                    break;
                }
            }
            // 支付宝、微信结果返回
            result.setData(data);
        } else {
            // 如果响应码status为非0状态，异常信息放到了message中
            if (!"0".equals(response.getStatus())){
                // A non-zero status means the call itself failed and the reason is in message;
                // otherwise status was "0" and the business error is in errCode/errMsg.
                partnerOrder.setErrorCode(response.getStatus());
                partnerOrder.setErrorMsg(response.getMessage());
            } else {
                partnerOrder.setErrorCode(response.getErrCode());
                partnerOrder.setErrorMsg(response.getErrMsg());
            }
            this.payOrderProcessorService.handleFailOrder(partnerOrder);
        }

        return result;
    }

    /**
     * Builds the place-order request and returns the raw reply; out trade no, body, amount, times
     * and notify URL come from the pay order, and merchant id and keys come from the merchant
     * config.
     */
    @Override
    public SpPlaceResponse _execute(PayOrderEo payOrder) throws Exception {
        PartnerConfigEo configEo = this.payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());
        PayOrderAttachInfoEo attachInfoEo = this.payOrderAttachInfoDas.selectByLogicKey(payOrder.getTradeId());
        // The callback address is built from the trade id and the channel name "swiftpass".
        String notifyUrl = NotifyAssistant.getNotifyUrlWithTradeId(payOrder.getTradeId(), "swiftpass");

        SpPlaceRequest request = new SpPlaceRequest(OrderAssistant.getOutTradeNo(payOrder),  payOrder.getBody(),
                payOrder.getAmount(), notifyUrl, payOrder.getOrderTime(), payOrder.getExpireTime());

        request.setMchId(configEo.getPtMerId());
        request.setMchCreateIp(attachInfoEo.getIp());
        request.setService(SpGatewayServiceConstants.payTypeMapper.get(payOrder.getPayType()));
        request.setEncryptKey(configEo.getLcPrivKey());
        request.setDecryptKey(configEo.getPtPubKey());

        // 微信支付需要设置appId
        String service = SpGatewayServiceConstants.payTypeMapper.get(payOrder.getPayType());
        switch (service) {
            case "pay.weixin.jspay":
                // isRaw=1时使用sub_openid参数
                if(StringUtils.isNotBlank(payOrder.getPtUserId())) {
                    // With a payer id present, raw mode is switched on (isRaw "1") so the payer id
                    // is sent as sub_openid and the config account as sub app id; without a payer
                    // id none of these fields are set.
                    request.setIsRaw("1");
                    request.setSubOpenId(payOrder.getPtUserId());
                    request.setSubAppid(configEo.getPtAccount());
                }
                break;
            case "pay.weixin.raw.app":
                // The WeChat app service carries the config account as appId.
                request.setAppId(configEo.getPtAccount());
                break;
            default:
                break;
        }
        return this.spPartnerService.placeOrder(request);
    }

    /**
     * No extra checks are made on the reply.
     */
    @Override
    public void validate(PayOrderEo payOrder, SpPlaceResponse response) throws Exception {
    }
}
