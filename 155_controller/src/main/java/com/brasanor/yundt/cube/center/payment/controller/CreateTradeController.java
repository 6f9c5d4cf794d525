/*
 * HTTP entry for creating and managing trades under /v1/trade. It covers pay orders, enterprise
 * transfers to a user's balance, refunds, enterprise orders on an old and a new route, and closing
 * and confirming pay orders. The class implements ICreateTradeService and forwards each JSON-bound
 * request to an injected bean of that interface, returning the response object unchanged.
 * ApiException and VerifyException thrown there pass through. Creation endpoints use POST, while
 * close and confirm use PUT.
 */
package com.brasanor.yundt.cube.center.payment.controller;

import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.trade.CloseRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.CloseResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.ConfirmReponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.ConfirmRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.EnterpriseTransferRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.EnterpriseTransferResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * CreateTradeController:(交易创建和管理)
 */
@Api(tags = "支付中心：交易管理")
@RestController
@RequestMapping("/v1/trade")
public class CreateTradeController extends AbstractController implements ICreateTradeService {

   @Resource
   private ICreateTradeService createTradeService;

    /**
     * Nothing is validated here, so any checking of the pay request happens in the delegate.
     */
    @Override
    @ApiOperation("创建支付订单")
    @RequestMapping(value = "/create/payOrder",method = RequestMethod.POST)
    public PayResponse createPayOrder(@RequestBody PayRequest request) throws ApiException, VerifyException {
        return createTradeService.createPayOrder(request);
    }

    /**
     * Mapped to /create/transfer. It uses its own enterprise-transfer request and response types
     * rather than the pay-order ones.
     */
    @Override
    @ApiOperation(value = "企业转账到用户零钱",notes = "企业转账到用户零钱")
    @RequestMapping(value = "/create/transfer",method = RequestMethod.POST)
    public EnterpriseTransferResponse createEnterpriseTransferOrder(@RequestBody EnterpriseTransferRequest request) throws ApiException, VerifyException{
        return createTradeService.createEnterpriseTransferOrder(request);
    }

    @Override
    @ApiOperation("创建退款订单")
    @RequestMapping(value = "/create/refundOrder",method =RequestMethod.POST)
    public RefundResponse createRefundOrder(@RequestBody RefundRequest request)throws ApiException,VerifyException{
         return createTradeService.createRefundOrder(request);
    }

    /**
     * The old and new enterprise-order endpoints both take PayEnterRequest and return
     * PayEnterResponse. Only the path and the delegate method differ: createEnterOrder here,
     * createNewEnterOrder below.
     */
    @Override
    @ApiOperation("创建企业订单(旧渠道)")
    @RequestMapping(value = "/create/enterOrder",method = RequestMethod.POST)
    public PayEnterResponse createEnterOrder(@RequestBody PayEnterRequest request)throws ApiException,VerifyException{
        return createTradeService.createEnterOrder(request);
    }

    @Override
    @ApiOperation("创建企业订单(新渠道)")
    @RequestMapping(value = "/create/enterNewOrder",method = RequestMethod.POST)
    public PayEnterResponse createNewEnterOrder(@RequestBody PayEnterRequest request)throws ApiException,VerifyException{
        return createTradeService.createNewEnterOrder(request);
    }

    /**
     * Close and confirm are mapped with PUT, unlike the POST creation endpoints. A client using
     * POST here gets a 405 from Spring.
     */
    @Override
    @ApiOperation("关闭订单")
    @RequestMapping(value = "/close/payOrder",method = RequestMethod.PUT)
    public CloseResponse closePayOrder(@RequestBody CloseRequest request)throws ApiException,VerifyException{
         return createTradeService.closePayOrder(request);
    }

    @Override
    @ApiOperation("确认订单")
    @RequestMapping(value = "/confirm/payOrder",method = RequestMethod.PUT)
    public ConfirmReponse confirmOrder(@RequestBody ConfirmRequest request) throws ApiException, VerifyException {
         return createTradeService.confirmOrder(request);
    }

}
