/*
 * Feign client contract for state-changing trade operations in the payment center: creating pay,
 * refund, transfer and enterprise orders, then closing or confirming pay orders. Creation calls
 * use POST while close and confirm use PUT, all sending the request DTO as the JSON body. It reads
 * the same service name and URL properties as the query client, so both resolve to the same
 * service under /v1/trade.
 */
package com.brasanor.yundt.cube.center.payment.api.trade;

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

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Paths below are appended to /v1/trade, so createPayOrder resolves to POST
 * /v1/trade/create/payOrder.
 */
@Api(tags={"支付中心:支付服务"})
@FeignClient(value = "${yundt.cube.center.payment.api.name:yundt-cube-center-payment}", path = "/v1/trade" , url = "${yundt.cube.center.payment.api:}")
public interface ICreateTradeService {

    // The channel codes in the notes (101, 102, 500, 200) describe what the server accepts; this
    // interface does not check them itself.
    @ApiOperation(value = "创建支付订单", notes = "支付订单创建接口， 目前支持微信公众号支付(101)， 微信APP支付(102)， 支付宝支付(500)，银行卡网关支付(200)")
    @RequestMapping(value = {"/create/payOrder"}, method = RequestMethod.POST)
    PayResponse createPayOrder(@RequestBody PayRequest request) throws ApiException, VerifyException;

    // Resolves to POST /v1/trade/create/transfer.
    @ApiOperation(value = "企业转账到用户零钱", notes = "企业转账到用户零钱")
    @RequestMapping(value = {"/create/transfer"}, method = RequestMethod.POST)
    EnterpriseTransferResponse createEnterpriseTransferOrder(@RequestBody EnterpriseTransferRequest request)
        throws ApiException, VerifyException;

    // Resolves to POST /v1/trade/create/refundOrder.
    @ApiOperation(value = "创建退款订单", notes = "退款订单创建接口，目前支持微信公众号支付退款，微信APP支付退款， 支付宝支付退款，银行卡网关支付退款")
    @RequestMapping(value = {"/create/refundOrder"}, method = RequestMethod.POST)
    RefundResponse createRefundOrder(@RequestBody RefundRequest request) throws ApiException, VerifyException;

    // createEnterOrder and createNewEnterOrder share PayEnterRequest and PayEnterResponse and
    // differ only in path, so the path alone selects old or new channel handling.
    @ApiOperation(value = "创建企业订单(旧渠道)", notes = "企业订单创建接口，目前支付通联代付(300)，见证宝会员充值(400)，见证宝提现(401)")
    @RequestMapping(value = {"/create/enterOrder"}, method = RequestMethod.POST)
    PayEnterResponse createEnterOrder(@RequestBody PayEnterRequest request) throws ApiException, VerifyException;

    // Sending an old-channel request here, or the reverse, still compiles; the caller must choose
    // the endpoint that matches the channel.
    @ApiOperation(value = "创建企业订单(新渠道)", notes = "企业订单创建接口专用接口，目前支持工行代收付")
    @RequestMapping(value = {"/create/enterNewOrder"}, method = RequestMethod.POST)
    PayEnterResponse createNewEnterOrder(@RequestBody PayEnterRequest request) throws ApiException, VerifyException;

    // Uses PUT unlike the creation calls, resolving to PUT /v1/trade/close/payOrder.
    @ApiOperation(value = "关闭订单")
    @RequestMapping(value = {"/close/payOrder"}, method = RequestMethod.PUT)
    CloseResponse closePayOrder(@RequestBody CloseRequest request) throws ApiException, VerifyException;

    // Resolves to PUT /v1/trade/confirm/payOrder.
    @ApiOperation(value = "确认订单")
    @RequestMapping(value = {"/confirm/payOrder"}, method = RequestMethod.PUT)
    ConfirmReponse confirmOrder(@RequestBody ConfirmRequest request) throws ApiException, VerifyException;
}
