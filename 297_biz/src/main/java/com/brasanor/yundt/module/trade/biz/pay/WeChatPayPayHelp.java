/*
 * Runs WeChat payment and refund steps for the trade module. initParam and map2Bean fill a
 * SimplePayReqDto and a nested WeChatPayReqDto from the same input, and later steps read WeChat
 * fields such as openId, pay number and external serial from that nested DTO.
 * successCallBackDefine records the payment through the inherited addOrderPayRecord.
 * buildOrderRecord adds the openId to the pay record. customerConfirmRefund builds a refund
 * request from PayConfig and the DTOs, encrypts it with the API secret, sends it to the trade
 * service and checks the response signature. The injected apiSecret property is used first, and
 * PayConfig's secret only when that property is blank.
 */
package com.brasanor.yundt.module.trade.biz.pay;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.WeChatPayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AddPayRecordReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.WeChatPayRespDto;
import com.brasanor.yundt.module.trade.biz.config.PayConfig;

import java.math.BigDecimal;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("weChatPayPayHelp")
public class WeChatPayPayHelp extends AbstractPayHelp<WeChatPayRespDto> {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private PayConfig payConfig;

    @Resource
    private ICreateTradeService createTradeService;

    @Autowired
    private IContext iContext;

    private static final String WECHAT = "101";

    @Override
    public SimplePayReqDto initParam(Object... objects) {
        SimplePayReqDto simplePayReqDto = new SimplePayReqDto();
        WeChatPayReqDto weChatPayReqDto = new WeChatPayReqDto();

        // Both DTOs get the same property copies, so fields shared by name end up in both the
        // outer and the nested object.
        for (Object object : objects) {
            BeanUtils.copyProperties(object, weChatPayReqDto);
        }
        for (Object object : objects) {
            BeanUtils.copyProperties(object, simplePayReqDto);
        }
        simplePayReqDto.setWeChatPayReqDto(weChatPayReqDto);
        return simplePayReqDto;
    }

    @Override
    protected SimplePayReqDto buildResult(SimplePayReqDto request) {
        return request;
    }

    @Override
    public SimplePayReqDto map2Bean(Map<String, Object> request) {
        // The map is turned into JSON once and parsed twice, so each DTO takes the keys it knows
        // from the same input.
        String requestJson = JSON.toJSONString(request);
        SimplePayReqDto simplePayReqDto = JSON.parseObject(requestJson, SimplePayReqDto.class);
        WeChatPayReqDto weChatPayReqDto = JSON.parseObject(requestJson, WeChatPayReqDto.class);
        simplePayReqDto.setWeChatPayReqDto(weChatPayReqDto);
        return simplePayReqDto;
    }

    @Override
    public void buildOrderRecord(SimplePayReqDto simplePayReqDto, AddPayRecordReqDto addPayRecordReqDto) {
        // Expects the nested WeChat DTO to be set, as initParam and map2Bean both do. A null
        // nested DTO throws NullPointerException here.
        WeChatPayReqDto weChatPayReqDto = simplePayReqDto.getWeChatPayReqDto();
        addPayRecordReqDto.setOpenId(weChatPayReqDto.getOpenId());
    }

    @Override
    public void errorCallBack(SimplePayReqDto request) {
    }

    @Override
    public void successCallBackDefine(SimplePayReqDto simplePayReqDto) {
        addOrderPayRecord(simplePayReqDto);
    }

    @Override
    public boolean allowSubmitOrder(SimplePayReqDto request) {
        return false;
    }

    @Override
    public boolean isPrePayed(SimplePayReqDto simplePayReqDto) {
        return false;
    }

    @Override
    public void customerConfirmRefund(SimplePayReqDto simplePayReqDto) {
        RefundRequest payRequest = new RefundRequest();
        WeChatPayReqDto weChatPayReqDto = simplePayReqDto.getWeChatPayReqDto();
        try {

            payRequest.setStoreId(payConfig.getStoreId());
            payRequest.setAppId(payConfig.getAppId());
            payRequest.setAppName(this.payConfig.getAppName());
            // The order number is the refund id, and the nested DTO supplies the original trade
            // serial and the store order (pay) number.
            payRequest.setStoreRefundId(simplePayReqDto.getOrderNo());
            payRequest.setTradeId(weChatPayReqDto.getExtlPaySerial());
            payRequest.setStoreOrderId(weChatPayReqDto.getPayNo());
            // The callback URL is the configured prefix followed by orderNo/instanceId/refundNo.
            // For example, order A1, instance 5 and refund R9 give prefix + "A1/5/R9".
            payRequest.setNotifyUrl(payConfig.getRefundNotifyUrl() + simplePayReqDto.getOrderNo() + "/" + iContext.instanceId() + "/" + simplePayReqDto.getRefundNo());
            // Concatenating with "" turns the id into text. A null id becomes the string "null".
            payRequest.setUserId(iContext.userId() + "");
            // ROUND_DOWN cuts the amount to two decimals, so 10.239 becomes 10.23. A null amount
            // throws NullPointerException, which the VerifyException handler does not catch.
            payRequest.setRefundAmt(simplePayReqDto.getRefundAmount().setScale(2, BigDecimal.ROUND_DOWN));
            // The injected property takes priority, and the PayConfig secret is used only when
            // that property is blank.
            String apiSecret = this.apiSecret;
            if (StringUtils.isBlank(apiSecret)) {
                apiSecret = payConfig.getApiSecret();
            }
            try {

                payRequest.doEncrypt(apiSecret);
            } catch (Exception e) {
                e.printStackTrace();
            }
            RefundResponse response = null;
            logger.info("微信退款sendpay params:{}", JSON.toJSONString(payRequest));
            response = createTradeService.createRefundOrder(payRequest);
            logger.info("微信退款sendpay resp:{}", JSON.toJSONString(response));

            try {

                // The normal signature check comes first. If it throws any exception, the global
                // signature check is tried instead. A VerifyException from that check reaches the
                // handler below.
                response.verifySign(apiSecret);
            } catch (Exception e) {
                response.verifyGlobalSign(apiSecret);
            }
            return;
        } catch (VerifyException e) {
            logger.error("发起退款异常", e);
            throw new BizException(e.getMessage());
        }
    }

    /**
     * Loaded from the yundt.cube.center.payment.appvo.apiSecret property, and checked before the
     * PayConfig secret in customerConfirmRefund.
     */
    @Value("${yundt.cube.center.payment.appvo.apiSecret}")
    public String apiSecret;

}
