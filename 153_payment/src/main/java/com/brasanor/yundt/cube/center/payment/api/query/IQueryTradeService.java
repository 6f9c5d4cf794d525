/*
 * Feign client contract for read-only lookups of payment, refund and enterprise orders in the
 * payment center. Each method posts its request DTO as a JSON body and maps the reply to the
 * matching response type. Callers depend only on this interface, so the HTTP paths fixed here must
 * match the server mappings.
 */
package com.brasanor.yundt.cube.center.payment.api.query;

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

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The client targets the service named by yundt.cube.center.payment.api.name, falling back to
 * yundt-cube-center-payment, and every method path below is appended to /v1/trade/query.
 */
@Api(tags={"支付中心:支付服务"})
@FeignClient(value = "${yundt.cube.center.payment.api.name:yundt-cube-center-payment}", path = "/v1/trade/query" , url = "${yundt.cube.center.payment.api:}")
public interface IQueryTradeService {

    // Resolves to POST /v1/trade/query/payOrder.
    @ApiOperation(value = "查询支付订单")
    @RequestMapping(value = {"/payOrder"}, method = {RequestMethod.POST})
    PayOrderQueryResponse queryPayOrder(@RequestBody PayOrderQueryRequest request) throws ApiException, VerifyException;

    // Resolves to POST /v1/trade/query/payRefundOrder.
    @ApiOperation(value = "查询退款订单")
    @RequestMapping(value = {"/payRefundOrder"}, method = {RequestMethod.POST})
    PayRefundOrderQueryResponse queryPayRefundOrder(@RequestBody PayRefundOrderQueryRequest request) throws ApiException, VerifyException;

    // Resolves to POST /v1/trade/query/payEnterOrder.
    @ApiOperation(value = "查询企业订单")
    @RequestMapping(value = {"/payEnterOrder"}, method = {RequestMethod.POST})
    PayEnterOrderQueryResponse queryPayEnterOrder(@RequestBody PayEnterOrderQueryRequest request) throws ApiException, VerifyException;

}
