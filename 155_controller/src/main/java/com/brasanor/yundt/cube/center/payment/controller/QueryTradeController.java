/*
 * Serves three payment-query lookups (pay orders, refund orders and enterprise orders) as POST
 * endpoints under /v1/trade/query. Each handler binds the JSON body to a request object and passes
 * it straight to an injected IQueryTradeService, returning that service's response. The controller
 * implements the same interface, so its methods mirror the delegate's signatures and keep no state
 * of their own.
 */
package com.brasanor.yundt.cube.center.payment.controller;

import com.brasanor.yundt.cube.center.payment.api.query.IQueryTradeService;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.query.PayEnterOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayEnterOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 支付查询接口
 * </p>
 */
@Api(tags = "支付中心：查询")
@RestController
@RequestMapping(value = "/v1/trade/query")
public class QueryTradeController extends AbstractController implements IQueryTradeService {

    @Resource
    private IQueryTradeService queryTradeService;

    /**
     * Handles POST /v1/trade/query/payOrder; the body is bound to the request object, and nothing
     * is validated or altered here.
     */
    @ApiOperation(value = "查询支付订单")
    @RequestMapping(value = "/payOrder", method = RequestMethod.POST)
    @Override
    public PayOrderQueryResponse queryPayOrder(@RequestBody PayOrderQueryRequest request) throws ApiException, VerifyException {
        // ApiException and VerifyException thrown by the delegate are not caught here.
        return queryTradeService.queryPayOrder(request);
    }

    @ApiOperation(value = "查询退款订单")
    @RequestMapping(value = "/payRefundOrder", method = RequestMethod.POST)
    @Override
    public PayRefundOrderQueryResponse queryPayRefundOrder(@RequestBody PayRefundOrderQueryRequest request) throws ApiException, VerifyException {
        // Refund orders use the same pass-through pattern at /payRefundOrder.
        return queryTradeService.queryPayRefundOrder(request);
    }

    @ApiOperation(value = "查询企业订单")
    @RequestMapping(value = "/payEnterOrder", method = RequestMethod.POST)
    @Override
    public PayEnterOrderQueryResponse queryPayEnterOrder(@RequestBody PayEnterOrderQueryRequest request) throws ApiException, VerifyException {
        // Enterprise orders follow the same pattern at /payEnterOrder, returning the delegate's
        // response as is.
        return queryTradeService.queryPayEnterOrder(request);
    }
}
