/*
 * Declares the Feign client and Swagger contract for the trade center's payment endpoints under
 * /v1/pay, taking the service name and url from configuration properties with the defaults shown.
 * Callers can abandon a payment record by its payNo, list an order's payment records by payment
 * method, and post refund notifications keyed by order number and the payment provider's appKey.
 * The notification methods take the raw HttpServletRequest and return a plain String rather than a
 * RestResponse wrapper, unlike the other two operations.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.PayMethodRecordTobRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;

/**
 * 支付服务-B端支付相关的接口
 *
 */
@Api(tags = "交易中心:B端支付服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/pay", url = "${yundt.cube.center.trade.api:}")
public interface IPayTobApi {

    /**
     * 废弃收费记录
     *
     * @return RestResponse<Void>
     */
    @PutMapping(value = "/{payNo}/abandon")
    @ApiOperation(value = "废弃收费记录", notes = "废弃收费记录")
    RestResponse<Void> abandonPayRecord(@PathVariable("payNo") String payNo);


    /**
     * 根据订单流水号查询支付方式对应的支付记录
     *
     * @param orderNo     订单流水号
     * @return RestResponse<List<PayMethodRecordTobRespDto>>
     */
    @GetMapping("/method-list/{orderNo}")
    @ApiImplicitParams({@ApiImplicitParam(name = "orderNo", value = "订单流水号 ", dataType = "String", paramType = "path", required = true)})
    @ApiOperation(value = "根据订单流水号查询支付方式对应的支付记录", notes = "根据订单流水号查询支付方式对应的支付记录")
    RestResponse<List<PayMethodRecordTobRespDto>> queryPayMethodRecordByOrderNo(@PathVariable("orderNo") String orderNo);




    /**
     * 退款订单通知接口
     *
     * @param orderNo     订单流水号
     * @param appKey      支付提供者的key
     * @param httpRequest http请求
     */
    @PostMapping("/tob/refundNotify/{orderNo}/{appKey}")
    @ApiOperation(value = "退款订单通知接口", notes = "退款订单通知接口")
    String toBHandleRefundNotify(@PathVariable("orderNo") String orderNo, @PathVariable("appKey") String appKey,
                                 HttpServletRequest httpRequest);

    /**
     * Overload of the refund notification that also carries refundNo as a third path segment. It
     * maps to /tob/refundNotify/{orderNo}/{appKey}/{refundNo}, while the two-segment form above
     * keeps its own path. Java tells the two apart by their parameter lists.
     */
    @PostMapping("/tob/refundNotify/{orderNo}/{appKey}/{refundNo}")
    @ApiOperation(value = "退款订单通知接口", notes = "退款订单通知接口")
    public String toBHandleRefundNotify(@PathVariable("orderNo") String orderNo, @PathVariable("appKey") String appKey,
                                      HttpServletRequest httpRequest, @PathVariable("refundNo") String refundNo);
}
