/*
 * Runs a payment for an order through a strategy chosen by payMethod, and lists payment partner
 * configurations. PayFactory turns the method name into an AbstractPayHelp. Its prePay builds the
 * request, allowSubmitOrder decides whether payment may go ahead, and successCallBackDefine
 * completes the payment. If any of these steps throws, errorCallBack runs with whatever request
 * prePay produced, which is null if prePay itself failed. The exception is then rethrown as a
 * BizException that keeps the original message.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.trade.api.IPayment;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.BasePayRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.payconfig.BasePayPartnerConfigRespDto;
import com.brasanor.yundt.module.trade.biz.pay.AbstractPayHelp;
import com.brasanor.yundt.module.trade.biz.pay.PayFactory;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>支付接口定义</p>
 **/
@Api(tags = "支付模块：支付接口")
@RestController
@RequestMapping(value = "/v1/trade/pay")
public class PayRest {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private PayFactory payFactory;

    @Resource
    private IPayment payService;

    /**
     * params is a free-form JSON map, and payMethod is cast to String before the try block. A
     * non-string value therefore throws ClassCastException with no rollback call.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "支付", notes = "支付\t\n" +
            " map:支付封装对象JSON {\n" +
            "    \"orderNo\": 订单号,\n" +
            "    \"payAmount\": 支付金额,\n" +
            "    \"payMethod\":(PayMethodEnum) 微信-WECHAT_PAY,支付宝-ALI_PAY,信用支付-CREDIT_PAY,储值余额-STORED_AMOUNT_PAY,线下现金-OFFLINE_AMOUNT_PAY,线下对公打款-OFFLINE_PUBLIC_REMIT_PAY,\n" +
            "    \"accountId\": 账号id,\n" +
            "    \"deviceType\": 终端来源类型: APP: app端 PC: PC端 SALESMAN: 业务员端,\n" +
            "    \"srcType\": 来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）,\n" +
            "    \"accountId\": 资金帐号ID,\n" +
            "    \"password\": 输入123456默认正确,输入其他默认密码失败次数不做验证,\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    <R extends BasePayRespDto> RestResponse<R> statisticsOrder(@RequestBody Map<String, Object> params) {

        String pathType = (String) params.get("payMethod");

        String orderNo = (String) params.get("orderNo");

        // A null helper means the payment method is unsupported. The request is rejected before
        // prePay, so errorCallBack is never reached.
        AbstractPayHelp abstractPayHelp = payFactory.create(pathType);
        if (abstractPayHelp == null) {
            throw new BizException("不支持的支付方式: " + pathType);
        }
        BasePayRespDto basePayRespDto = null;
        SimplePayReqDto simplePayReqDto = null;
        try {
            /**
             * 执行支付预处理方法
             */
            simplePayReqDto = abstractPayHelp.prePay(params);
            //能否提交订单
            if (!abstractPayHelp.allowSubmitOrder(simplePayReqDto)) {
                logger.error("异常,直接返回[{}]", basePayRespDto == null ? null : basePayRespDto.getResultCode());
                // This exception is caught by the catch block below, so a refused order also runs
                // errorCallBack and comes back with the message "订单不允许提交支付".
                throw new BizException("订单不允许提交支付");
            }
            /**
             * 支付成功后调用方法
             */
            abstractPayHelp.successCallBackDefine(simplePayReqDto);
        } catch (Exception e) {
            logger.error("账号充值接口异常,原因[{}]", e.getMessage());
            e.printStackTrace();
            //回滚
            abstractPayHelp.errorCallBack(simplePayReqDto);

            // Concatenating with an empty string turns a null message into the text "null". For
            // example, a NullPointerException without a message becomes BizException("null").
            throw new BizException("" + e.getMessage());
        }
        return new RestResponse(basePayRespDto);
    }

    /**
     * Wraps the list of payment partner configurations returned by IPayment in a RestResponse.
     */
    @GetMapping(value = "/list/partnerConfig")
    @ApiOperation(value = "查询支付配置列表", notes = "查询支付配置列表")
    public RestResponse<List<BasePayPartnerConfigRespDto>> queryPayAccount() {
        return new RestResponse<List<BasePayPartnerConfigRespDto>>(payService.queryPayAccount());
    }
}
