/*
 * Declares a Feign client for the trade center's payment endpoints under /v1/pay: payment and
 * refund notification callbacks, choosing a payment method for one order or for several merged
 * orders, recording offline payments, starting refunds and paying integral orders. The target
 * service name comes from yundt.cube.center.trade.api.name, which has a default.
 * yundt.cube.center.trade.api may supply a fixed URL; when it is left empty, Feign resolves the
 * service by name instead. The methods share no state and need no call order. Each maps to one
 * HTTP request whose outcome comes back as a String or a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayIntegralOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 交易中心:支付服务
 *
 */
@Api(tags = "交易中心:支付服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/pay", url = "${yundt.cube.center.trade.api:}")
public interface IPayApi {

    /**
     * 支付订单通知接口
     *
     */
    @PostMapping("/notify/{tradeNo}/{appKey}")
    @ApiOperation(value = "支付订单通知接口", notes = "支付订单通知接口")
    String handleNotify(@PathVariable("tradeNo") String tradeNo, @PathVariable("appKey") String appKey, HttpServletRequest request);

    /**
     * 退款订单通知接口
     *
     */
    @PostMapping("/refundNotify/{tradeNo}/{appKey}")
    @ApiOperation(value = "退款订单通知接口", notes = "退款订单通知接口")
    String handleRefundNotify(@PathVariable("tradeNo") String tradeNo, @PathVariable("appKey") String appKey, HttpServletRequest request);


    /**
     * 选择支付方式
     *
     */
    @PutMapping("/tradeNo/{tradeNo}/payMethod")
    @ApiOperation(value = "选择支付方式", notes = "选择支付方式（支持传未拆单订单号、已拆单的父订单号、）")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "交易流水号", dataType = "String", paramType = "path", required = true), @ApiImplicitParam(name = "payMethodReqDto", value = "支付方式对象", dataType = "PayMethodReqDto", paramType = "body", required = true)})
    RestResponse<String> modifyPayMethod(@PathVariable("tradeNo") String tradeNo, @RequestBody PayMethodReqDto payMethodReqDto);

    /**
     * 新增线下支付记录(线下余额账户使用), 返回支付流水号
     *
     */
    @PostMapping("/add/offlinePayRecord")
    @ApiOperation(value = "TOB新增线下支付记录(线下余额账户使用), 返回支付流水号", notes = "TOB新增线下支付记录(线下余额账户使用), 返回支付流水号")
    RestResponse<String> addOfflinePayRecord(@RequestBody PayMethodReqDto payMethodReqDto);

    /**
     * 发起退款
     *
     */
    @PostMapping("/refund")
    @ApiOperation(value = "发起退款", notes = "发起退款")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "refundReqDto", value = "订单退款申请", dataType = "RefundReqDto", paramType = "body", required = true)
    )
    RestResponse<String> addRefund(@RequestBody RefundReqDto refundReqDto);

    @PutMapping("/{tradeNo}/integral/pay")
    @ApiOperation(value = "支付积分订单", notes = "支付积分订单")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "订单交易号", dataType = "string", paramType = "path", required = true), @ApiImplicitParam(name = "payIntegralOrderReqDto", value = "积分支付对象", dataType = "PayIntegralOrderReqDto", paramType = "body", required = true)})
    RestResponse<Void> payIntegralOrder(@PathVariable("tradeNo") String tradeNo, @Valid @RequestBody PayIntegralOrderReqDto payIntegralOrderReqDto);

    /**
     * Overload of modifyPayMethod with no path variable: it sends PUT /v1/pay/payMethod, while the
     * other overload targets /v1/pay/tradeNo/{tradeNo}/payMethod. Its operation notes say it
     * covers merged payment of several sub-orders, or of sub-orders together with unsplit orders,
     * and does not accept a parent order number, which the path-based overload does accept. The
     * raw RestResponse type gives callers no typed payload.
     */
    @PutMapping("/payMethod")
    @ApiOperation(value = "选择支付方式（合并支付）", notes = "选择支付方式（合并支付，包含多子订单合并、子订单和不拆单订单合并。不支持传父订单号）")
    @ApiImplicitParams({@ApiImplicitParam(name = "payMethodReqDto", value = "支付方式对象", dataType = "PayMethodReqDto", paramType = "body", required = true)})
    RestResponse modifyPayMethod(@RequestBody PayMethodReqDto payMethodReqDto);
}
