/*
 * Re-checks one trade against its channel on GET /v1/check/order/{tradeId}. The id's type selects
 * one of three CheckOrderService beans, and the plain-text reply is SUCC or FAIL.
 */
package com.brasanor.yundt.cube.center.payment.controller;

import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.service.trade.check.CheckOrderService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags="支付中心：渠道核对")
@RestController
@RequestMapping("/v1/check")
public class CheckOrderMakeUpController {

    private Logger logger = LoggerFactory.getLogger(CheckOrderMakeUpController.class);

    @Resource
    private CheckOrderService checkPayOrderService;
    
    @Resource
    private CheckOrderService checkPayRefundOrderService;
    
    @Resource
    private CheckOrderService checkPayEnterOrderService;

    @ApiOperation("进行渠道订单核对")
    @RequestMapping(value = "/order/{tradeId}", method = RequestMethod.GET)
    public String order(@PathVariable String tradeId){
        try{
        	// Types are tried in the order PAY, REFUND, ENTERTRADE, and the first match wins. An
        	// id matching none is logged and answered FAIL without calling any service.
        	if(TradeIdType.verifyIdType(tradeId, TradeIdType.PAY)){
        		checkPayOrderService.checkOrder(tradeId);
                return "SUCC";
        	}else if(TradeIdType.verifyIdType(tradeId, TradeIdType.REFUND)){
        		checkPayRefundOrderService.checkOrder(tradeId);
                return "SUCC";
        	}else if(TradeIdType.verifyIdType(tradeId, TradeIdType.ENTERTRADE)){
        		checkPayEnterOrderService.checkOrder(tradeId);
        		return "SUCC";
        	}else{
        		logger.error("订单不合法，无法通知");
        		return "FAIL";
        	}
        }catch (Exception e){
            logger.error("", e);
            return "FAIL";
        }
    }
}
