/*
 * Declares an OpenFeign client for the trade center's after-sales operations: starting returns and
 * exchanges, auditing them, adding supplementary materials, submitting customer logistics,
 * cancelling, changing status or logistics data, and confirming or rejecting refunds. Every call
 * is rooted at /v1/afterSales, and return and exchange operations mostly come in mirrored pairs
 * under /return and /exchange with the same sub-path and an operation-specific body. Most methods
 * identify the after-sales record by a trade number in the path, while a few carry everything in
 * the request body. Creation calls return an untyped Map, so callers read its entries without
 * compile-time checks, and the interface itself keeps no state between calls.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AuditRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExchangeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.AfterSaleCancelReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.response.AfterSaleCancelRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same name and url placeholders as the other trade center clients, so an unset url makes
 * Feign look up yundt-cube-center-trade by name, and setting the url property redirects every
 * method here at once. The Swagger annotations only document parameters; the Spring mapping
 * annotations on each method are what Feign uses to build the request, so a mismatch between an
 * ApiImplicitParam name and a PathVariable value changes documentation but not the call.
 */
@Api(tags = "交易中心:售后服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/afterSales", url = "${yundt.cube.center.trade.api:}")
public interface IAfterSalesApi {

    /** 发起换货 */
    @PostMapping(value = "/exchange/{orderTradeNo}")
    @ApiOperation(value = "发起换货", notes = "发起换货")
    @ApiImplicitParams({@ApiImplicitParam(name = "orderTradeNo", value = "订单交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "exchangeReqDto", value = "售后服务对象", dataType = "ExchangeReqDto", paramType = "body", required = true)
    })
    RestResponse<Map> addExchange(@PathVariable(value = "orderTradeNo") String orderTradeNo, @RequestBody ExchangeReqDto exchangeReqDto);

    /** 修改售后单是否退运费字段 */
    @PutMapping(value = "/return/updateIsRefund")
    @ApiOperation(value = "修改售后单是否退运费字段", notes = "修改售后单是否退运费字段")
    RestResponse updateIsRefund(@RequestParam("returnNo") String returnNo,
                                         @RequestParam("isRefund") Integer isRefund);



    /** 发起退货 */
    @PostMapping(value = "/return/{orderTradeNo}")
    @ApiOperation(value = "发起退货", notes = "发起退货")
    @ApiImplicitParams({@ApiImplicitParam(name = "orderTradeNo", value = "订单交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "returnReqDto", value = "售后服务对象", dataType = "ReturnReqDto", paramType = "body", required = true)
    })
    RestResponse<Map> addReturn(@PathVariable(value = "orderTradeNo") String orderTradeNo, @RequestBody ReturnReqDto returnReqDto);

    /** 发起虚拟退货 */
    @PostMapping(value = "/return/virtual/{orderTradeNo}")
    @ApiOperation(value = "发起虚拟退货", notes = "发起虚拟退货")
    @ApiImplicitParams({@ApiImplicitParam(name = "orderTradeNo", value = "订单交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "returnReqDto", value = "售后服务对象", dataType = "ReturnReqDto", paramType = "body", required = true)
    })
    RestResponse<Map> addVirtualReturn(@PathVariable(value = "orderTradeNo") String orderTradeNo, @RequestBody ReturnReqDto returnReqDto);

    /** 退货审核 */
    @PutMapping(value = "/return/{bizTradeNo}/audit")
    @ApiOperation(value = "退货审核", notes = "退货审核")
    @ApiImplicitParams({@ApiImplicitParam(name = "bizTradeNo", value = "退货交易号 returnNo", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "auditRecordReqDto", value = "状态:REPLENISH 补充申请材料，PASS 审核通过，REJECT 审核拒绝", dataType = "AuditRecordReqDto", paramType = "body", required = true)
    })
    RestResponse<String> auditReturn(@PathVariable(value = "bizTradeNo") String bizTradeNo, @RequestBody AuditRecordReqDto auditRecordReqDto);

    /** 换货审核 */
    @PutMapping(value = "/exchange/{bizTradeNo}/audit")
    @ApiOperation(value = "换货审核", notes = "换货审核")
    @ApiImplicitParams({@ApiImplicitParam(name = "bizTradeNo", value = "换货交易号 exchangeNo", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "auditRecordReqDto", value = "状态:REPLENISH 补充申请材料，PASS 审核通过，REJECT 审核拒绝", dataType = "AuditRecordReqDto", paramType = "body", required = true)
    })
    RestResponse<String> auditExchange(@PathVariable(value = "bizTradeNo") String bizTradeNo, @RequestBody AuditRecordReqDto auditRecordReqDto);

    /** 退货补充申请材料 */
    @PostMapping(value = "/return/{tradeNo}/replenish")
    @ApiOperation(value = "补充申请材料", notes = "补充申请材料")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "售后交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "auditRecordReqDto", value = "审核材料", dataType = "AuditRecordReqDto", paramType = "body", required = true)
    })
    RestResponse<String> addAuditRecordByReturn(@PathVariable(value = "tradeNo") String tradeNo, @RequestBody AuditRecordReqDto auditRecordReqDto);

    /** 换货补充申请材料 */
    @PostMapping(value = "/exchange/{tradeNo}/replenish")
    @ApiOperation(value = "补充申请材料", notes = "补充申请材料")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "售后交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "auditRecordReqDto", value = "审核材料", dataType = "AuditRecordReqDto", paramType = "body", required = true)
    })
    RestResponse<String> addAuditRecordByExchange(@PathVariable(value = "tradeNo") String tradeNo, @RequestBody AuditRecordReqDto auditRecordReqDto);

    /**
     * 退货消费者提交退货物流信息
     * @param tradeNo 售后单号
     * @param returnReqDto 物流信息
     */
    @PutMapping(value = "/return/{tradeNo}/confirm")
    @ApiOperation(value = "退货确认收货", notes = "退货确认收货")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "退货交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "returnReqDto", value = "退货物流数据", dataType = "ReturnReqDto", paramType = "body", required = true)
    })
    RestResponse<String> confirmReturnDelivery(@PathVariable(value = "tradeNo") String tradeNo, @RequestBody ReturnReqDto returnReqDto);

    /** 换货消费者提交退货物流信息 */
    @PutMapping(value = "/exchange/{tradeNo}/confirm")
    @ApiOperation(value = "换货确认收货", notes = "换货确认收货")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "换货交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "exchangeReqDto", value = "换货物流数据", dataType = "ExchangeReqDto", paramType = "body", required = true)
    })
    RestResponse<String> confirmExchangeDelivery(@PathVariable(value = "tradeNo") String tradeNo, @RequestBody ExchangeReqDto exchangeReqDto);

    /** 取消退货申请 */
    @PutMapping(value = "/return/{tradeNo}/cancel")
    @ApiOperation(value = "取消退货申请", notes = "取消退货申请")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "售后交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "cancelReqDto", value = "取消申请数据", dataType = "CancelReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> cancelByReturn(@PathVariable(value = "tradeNo") String tradeNo, @RequestBody CancelReqDto cancelReqDto);

    /** 取消换货申请 */
    @PutMapping(value = "/exchange/{tradeNo}/cancel")
    @ApiOperation(value = "取消换货申请", notes = "取消换货申请")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "售后交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "cancelReqDto", value = "取消申请数据", dataType = "CancelReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> cancelByExchange(@PathVariable(value = "tradeNo") String tradeNo, @RequestBody CancelReqDto cancelReqDto);

    /** 修改退货记录的业务状态 */
    @PutMapping(value = "/return/{tradeNo}/bizStatus/{bizStatus}")
    @ApiOperation(value = "修改退货记录的业务状态", notes = "修改退货记录的业务状态")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "退货交易号", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "bizStatus", value = "退货业务状态", dataType = "string", paramType = "path", required = true),
    })
    RestResponse<Void> modifyReturnBizStatus(@PathVariable(value = "tradeNo") String tradeNo,
                                              @PathVariable(value = "bizStatus") String bizStatus);

    /**
     * Unlike the other return endpoints, this path has no /return segment, so it is PUT
     * /v1/afterSales/{tradeNo} with a ReturnModReqDto body. It covers several fields of the
     * return, such as business status and type, whereas modifyReturnBizStatus changes only the
     * status, passed as a path value. Because the route is a single segment after the prefix, it
     * does not overlap the multi-segment PUT routes declared in this interface.
     */
    @PutMapping(value = "/{tradeNo}")
    @ApiOperation(value = " 修改退货信息", notes = "该接口 修改退货信息的业务状态，业务类型等")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "退货单交易号", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "order", value = "退货单交易号", dataType = "ReturnModReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> modifyReturn(@PathVariable(value = "tradeNo") String tradeNo,
                                    @RequestBody ReturnModReqDto order);

    /** 修改退货物流信息 */
    @PutMapping(value = "/return/{tradeNo}/express")
    @ApiOperation(value = "修改退货物流信息", notes = "修改退货物流信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "售后交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "returnReqDto", value = "退货物流数据", dataType = "ReturnReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> modifyReturnExpress(@PathVariable(value = "tradeNo") String tradeNo, @RequestBody ReturnReqDto returnReqDto);

    /** 修改换货物流信息 */
    @PutMapping(value = "/exchange/{tradeNo}/express")
    @ApiOperation(value = "修改换货物流信息", notes = "修改换货物流信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "售后交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "exchangeReqDto", value = "换货物流数据", dataType = "ExchangeReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> modifyExchangeExpress(@PathVariable(value = "tradeNo") String tradeNo, @RequestBody ExchangeReqDto exchangeReqDto);


    /** 后台确认退款获取验证码 */
    @PutMapping(value = "/return/{tradeNo}/getConfirmRefundVerifyCode")
    @ApiOperation(value = "后台确认退款获取验证码", notes = "后台确认退款获取验证码")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "退货交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "returnReqDto", value = "退货物流数据", dataType = "ReturnReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> getConfirmRefundVerifyCode(@PathVariable(value = "tradeNo") String tradeNo, @RequestBody ReturnReqDto returnReqDto);

    /** 后台确认退款 */
    @PutMapping(value = "/return/{tradeNo}/refund")
    @ApiOperation(value = "后台确认退款", notes = "后台确认退款")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "退货交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "returnReqDto", value = "退货物流数据", dataType = "ReturnReqDto", paramType = "body", required = true)
    })
    RestResponse<String> confirmReturnRefund(@PathVariable(value = "tradeNo") String tradeNo, @RequestBody ReturnReqDto returnReqDto);

    /** 后台确认退款（全渠道） */
    @PutMapping(value = "/return/channel/{tradeNo}/refund")
    @ApiOperation(value = "后台确认退款(全渠道)", notes = "后台确认退款(全渠道)")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "退货交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "returnReqDto", value = "退货物流数据", dataType = "ReturnReqDto", paramType = "body", required = true)
    })
    RestResponse<String> confirmReturnRefundOmnichannel(@PathVariable(value = "tradeNo") String tradeNo, @RequestBody ReturnReqDto returnReqDto);

    /** 后台拒绝退款 */
    @PutMapping(value = "/return/rejectRefund")
    @ApiOperation(value = "后台拒绝退款", notes = "后台拒绝退款")
    @ApiImplicitParams({
            // rejectRefund has no path variable, so the only data sent is the ReturnReqDto body;
            // whatever identifies the return being rejected has to travel inside that body. Its
            // route /return/rejectRefund has two fixed segments, so Spring matches it literally
            // rather than as a trade number.
            @ApiImplicitParam(name = "returnReqDto", value = "订单退货申请", dataType = "ReturnReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> rejectRefund(@RequestBody ReturnReqDto returnReqDto);

    /** 后台验货审核 */
    @PutMapping(value = "/return/auditInspectGoods")
    @ApiOperation(value = "后台验货审核", notes = "后台验货审核")
    @ApiImplicitParams({
            // auditInspectGoods follows the same shape as rejectRefund: a fixed PUT route and a
            // ReturnReqDto body with no path variable, so the body is the sole carrier of the
            // return's identity and the inspection result.
            @ApiImplicitParam(name = "returnReqDto", value = "订单退货申请", dataType = "ReturnReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> auditInspectGoods(@RequestBody ReturnReqDto returnReqDto);

    /** 用户确认退货 */
    @PutMapping(value = "/return/{tradeNo}/user/confirm")
    @ApiOperation(value = "用户确认退货", notes = "用户确认退货")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "售后交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "returnReqDto", value = "退货物流数据", dataType = "ReturnReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> confirmReturnAction(@PathVariable(value = "tradeNo") String tradeNo, @RequestBody ReturnReqDto returnReqDto);

    /**
     * 全渠道售后单取消
     *
     * @return AfterSaleCancelRespDto
     */
    @PostMapping(value = "/omni_return/cancel")
    @ApiOperation(value = "全渠道售后单取消", notes = "全渠道售后单取消")
    @ApiImplicitParams({
          // Unlike cancelByReturn and cancelByExchange, which use PUT with the trade number in the
          // path, this cancellation is a POST to /omni_return/cancel and takes its request and
          // response types from the connector comm package instead of the trade api dto package.
          // The response is typed as AfterSaleCancelRespDto, so the caller gets a structured
          // result rather than Void.
          @ApiImplicitParam(name = "afterSaleCancelReqDto", value = "售后单取消数据", dataType = "AfterSaleCancelReqDto", paramType = "body", required = true) })
    RestResponse<AfterSaleCancelRespDto> cancelOmniReturn(@RequestBody AfterSaleCancelReqDto afterSaleCancelReqDto);

    /**
     * POST /return with no path segment is a different route from addReturn's POST
     * /return/{orderTradeNo}, so a missing order trade number does not fall into addReturn. The
     * whole request, including any trade number, rides in the ReturnReqDto body, and the result is
     * an untyped Map like the other creation calls.
     */
    @PostMapping(value = "/return")
    @ApiOperation(value = "发起售后（可无交易号）", notes = "发起售后（可无交易号）")
    @ApiImplicitParams({@ApiImplicitParam(name = "returnReqDto", value = "售后服务对象", dataType = "ReturnReqDto", paramType = "body", required = true)
    })
    RestResponse<Map> addAfterSale(@RequestBody ReturnReqDto returnReqDto);

    /**
     * Per its Swagger description, covers the case where the returned goods are put into the
     * merchant's stock. The request and response types match addAfterSale, so the two differ only
     * by route, /applyReturn versus /return, on the server side.
     */
    @PostMapping(value = "/applyReturn")
    @ApiOperation(value = "发起售后申请（实际售后商品商家入库）", notes = "发起售后（实际售后商品商家入库）")
    @ApiImplicitParams({@ApiImplicitParam(name = "returnReqDto", value = "售后服务对象", dataType = "ReturnReqDto", paramType = "body", required = true)
    })
    RestResponse<Map> addAfterSaleApply(@RequestBody ReturnReqDto returnReqDto);

    /**
     * Both values are sent as required query parameters on a POST with no body, so the BigDecimal
     * price is written as text in the URL; for example itemOrigPrice 19.90 becomes
     * itemOrigPrice=19.90. The record is chosen by its Long id rather than by a trade number, and
     * per the description only the sale price is changed.
     */
    @PostMapping(value = "/modify/itemOrigPrice")
    @ApiOperation(value = "修改退货商品销售价(仅修改销售价)")
    RestResponse<Void> modifyItemOrigPriceById(@RequestParam("id") Long id,
                                               @RequestParam("itemOrigPrice") BigDecimal itemOrigPrice);

}
