/*
 * Serves the after-sales HTTP endpoints under /v1/afterSales for exchanges, returns, audits,
 * deliveries, cancellations and refunds by implementing the command and query interfaces and
 * forwarding every call unchanged. Methods named query, count, is or check go to
 * afterSalesQueryApi, and all others, including getConfirmRefundVerifyCode, go to afterSalesApi.
 * Trade and order numbers arrive as path variables or request parameters and payloads as JSON
 * bodies. The controller performs no validation, transformation or error handling of its own, so
 * behaviour and failures come from the two delegates.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AuditRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExchangeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExchangeDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExchangeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnOmniItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.ReturnOrderStatusCountRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.connector.comm.dto.request.AfterSaleCancelReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.response.AfterSaleCancelRespDto;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 售后信息表
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/afterSales")
public class AfterSalesRest implements IAfterSalesApi, IAfterSalesQueryApi {

    /**
     * Both fields name their beans explicitly because this controller is itself an IAfterSalesApi
     * and IAfterSalesQueryApi. With an explicit name there is no fallback to type, so renaming the
     * implementation beans without updating these names stops the context from starting.
     */
    @Resource(name = "afterSalesApiImpl")
    private IAfterSalesApi afterSalesApi;
    @Resource(name = "afterSalesQueryApiImpl")
    private IAfterSalesQueryApi afterSalesQueryApi;

    /**
     * orderTradeNo from the path is passed with the exchange body, and the untyped Map result is
     * returned exactly as the delegate built it.
     */
    @Override
    public RestResponse<Map> addExchange(@PathVariable(value = "orderTradeNo") String orderTradeNo, @RequestBody ExchangeReqDto exchangeReqDto) {
        return afterSalesApi.addExchange(orderTradeNo, exchangeReqDto);
    }

    /**
     * Both values are required query parameters, and the raw RestResponse carries whatever payload
     * type the delegate sets.
     */
    @Override
    public RestResponse updateIsRefund(@RequestParam(value = "returnNo")String returnNo,@RequestParam(value = "isRefund")Integer isRefund){
        return afterSalesApi.updateIsRefund(returnNo,isRefund);
    }

    @Override
    public RestResponse<Map> addReturn(@PathVariable(value = "orderTradeNo") String orderTradeNo, @RequestBody ReturnReqDto returnReqDto) {
        return afterSalesApi.addReturn(orderTradeNo, returnReqDto);
    }

    /**
     * The audit endpoints take the business trade number from the path and the audit record from
     * the body; auditReturn and auditExchange differ only in the delegate method they call.
     */
    @Override
    public RestResponse<String> auditReturn(@PathVariable(value = "bizTradeNo") String bizTradeNo, @RequestBody AuditRecordReqDto auditRecordReqDto) {
        return afterSalesApi.auditReturn(bizTradeNo, auditRecordReqDto);
    }

    @Override
    public RestResponse<String> auditExchange(@PathVariable(value = "bizTradeNo") String bizTradeNo, @RequestBody AuditRecordReqDto auditRecordReqDto) {
        return afterSalesApi.auditExchange(bizTradeNo, auditRecordReqDto);
    }

    /**
     * Audit records for returns and for exchanges are added through separate delegate methods that
     * share the same path-plus-body shape.
     */
    @Override
    public RestResponse<String> addAuditRecordByReturn(@PathVariable(value = "tradeNo")String tradeNo, @RequestBody AuditRecordReqDto auditRecordReqDto) {
        return afterSalesApi.addAuditRecordByReturn(tradeNo, auditRecordReqDto);
    }

    @Override
    public RestResponse<String> addAuditRecordByExchange(@PathVariable(value = "tradeNo")String tradeNo, @RequestBody AuditRecordReqDto auditRecordReqDto) {
        return afterSalesApi.addAuditRecordByExchange(tradeNo, auditRecordReqDto);
    }

    @Override
    public RestResponse<String> confirmReturnDelivery(@PathVariable(value = "tradeNo")String tradeNo, @RequestBody ReturnReqDto returnReqDto) {
        return afterSalesApi.confirmReturnDelivery(tradeNo, returnReqDto);
    }

    @Override
    public RestResponse<String> confirmExchangeDelivery(@PathVariable(value = "tradeNo")String tradeNo, @RequestBody ExchangeReqDto exchangeReqDto) {
        return afterSalesApi.confirmExchangeDelivery(tradeNo, exchangeReqDto);
    }

    /**
     * Cancellation returns no payload, so success or failure is signalled only through the
     * RestResponse from the delegate.
     */
    @Override
    public RestResponse<Void> cancelByReturn(@PathVariable(value = "tradeNo")String tradeNo, @RequestBody CancelReqDto cancelReqDto) {
        return afterSalesApi.cancelByReturn(tradeNo, cancelReqDto);
    }

    @Override
    public RestResponse<Void> cancelByExchange(@PathVariable(value = "tradeNo")String tradeNo, @RequestBody CancelReqDto cancelReqDto) {
        return afterSalesApi.cancelByExchange(tradeNo, cancelReqDto);
    }

    /**
     * filter is a required query parameter, so a request without it is rejected during binding.
     * pageNum and pageSize default to 1 and 10; for example, ?filter=x forwards pageNum=1,
     * pageSize=10.
     */
    @Override
    public RestResponse<PageInfo<ExchangeRespDto>> queryExchangeByPage(@RequestParam(name = "filter") String filter,
            @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        return afterSalesQueryApi.queryExchangeByPage(filter, pageNum, pageSize);
    }

    /**
     * filter has no binding annotation in this class, unlike queryReturnDetail, where it is a
     * required request parameter.
     */
    @Override
    public RestResponse<ExchangeDetailRespDto> queryExchangeDetail(@PathVariable(value = "tradeNo")String tradeNo,String filter) {
        return afterSalesQueryApi.queryExchangeDetail(tradeNo, filter);
    }

    @Override
    public RestResponse<PageInfo<ReturnRespDto>> queryReturnByPage(@RequestParam(name = "filter") String filter,
            @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        return afterSalesQueryApi.queryReturnByPage(filter, pageNum, pageSize);
    }

    /**
     * The whole request body is passed as one filter string, and no page number or size is read
     * separately.
     */
    @Override
    public RestResponse<PageInfo<ReturnRespDto>> queryPostReturnByPage(@RequestBody String filter){
        return afterSalesQueryApi.queryPostReturnByPage(filter);
    }

    @Override
    public RestResponse<ReturnOrderStatusCountRespDto> countReturnOrder(@RequestBody ReturnQueryReqDto returnQueryReqDto) {
        return afterSalesQueryApi.countReturnOrder(returnQueryReqDto);
    }

    /**
     * Unlike the neighbouring paged queries, no binding annotations or defaults are declared on
     * these three parameters in this class; the values are forwarded unchanged.
     */
    @Override
    public RestResponse<PageInfo<RefundRespDto>> queryReturnDetailByPage(
            String filter,Integer pageNum,Integer pageSize) {

        return afterSalesQueryApi.queryReturnDetailByPage(filter ,pageNum,pageSize );
    }

    @Override
    public RestResponse<PageInfo<ReturnOmniItemRespDto>> queryReturnItemByPage(@RequestParam(name = "filter") String filter,
            @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        return afterSalesQueryApi.queryReturnItemByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<ReturnDetailRespDto> queryReturnDetail(@PathVariable(value = "returnNo")String returnNo, @RequestParam(name = "filter")String filter) {
        return afterSalesQueryApi.queryReturnDetail(returnNo, filter);
    }

    /**
     * Both the trade number and the new business status come from path segments. The status is
     * forwarded as a raw string with no check against allowed values here.
     */
    @Override
    public RestResponse<Void> modifyReturnBizStatus(@PathVariable(value = "tradeNo")String tradeNo, @PathVariable(value = "bizStatus")String bizStatus) {
        return afterSalesApi.modifyReturnBizStatus(tradeNo, bizStatus);
    }

    @Override
    public RestResponse<Void> modifyReturnExpress(@PathVariable(value = "tradeNo")String tradeNo, @RequestBody ReturnReqDto returnReqDto) {
        return afterSalesApi.modifyReturnExpress(tradeNo, returnReqDto);
    }

    @Override
    public RestResponse<Void> confirmReturnAction(@PathVariable(value = "tradeNo")String tradeNo, @RequestBody ReturnReqDto returnReqDto) {
        return afterSalesApi.confirmReturnAction(tradeNo, returnReqDto);
    }

    @Override
    public RestResponse<Void> modifyExchangeExpress(@PathVariable(value = "tradeNo")String tradeNo, @RequestBody ExchangeReqDto exchangeReqDto) {
        return afterSalesApi.modifyExchangeExpress(tradeNo, exchangeReqDto);
    }

    @Override
    public RestResponse<Void> modifyReturn(@PathVariable(value = "tradeNo")String tradeNo, @RequestBody ReturnModReqDto order) {
        return afterSalesApi.modifyReturn(tradeNo, order);
    }

    @Override
    public RestResponse<Map> addVirtualReturn(@PathVariable(value = "orderTradeNo") String orderTradeNo, @RequestBody ReturnReqDto returnReqDto) {
        return afterSalesApi.addVirtualReturn(orderTradeNo, returnReqDto);
    }

    @Override
    public RestResponse<Void> getConfirmRefundVerifyCode(@PathVariable(value = "tradeNo")String tradeNo, @RequestBody ReturnReqDto returnReqDto) {
        return afterSalesApi.getConfirmRefundVerifyCode(tradeNo, returnReqDto);
    }

    /**
     * confirmReturnRefund and confirmReturnRefundOmnichannel take identical inputs and differ only
     * in the delegate method they reach.
     */
    @Override
    public RestResponse<String> confirmReturnRefund(@PathVariable(value = "tradeNo") String tradeNo,
            @RequestBody ReturnReqDto returnReqDto) {
        return afterSalesApi.confirmReturnRefund(tradeNo, returnReqDto);
    }


    @Override
    public RestResponse<String> confirmReturnRefundOmnichannel(@PathVariable(value = "tradeNo") String tradeNo,
        @RequestBody ReturnReqDto returnReqDto) {
        return afterSalesApi.confirmReturnRefundOmnichannel(tradeNo, returnReqDto);
    }

    /**
     * Neither rejectRefund nor auditInspectGoods takes a path identifier, so which return they act
     * on must come from the body.
     */
    @Override
    public RestResponse<Void> rejectRefund(@RequestBody ReturnReqDto returnReqDto) {
        return afterSalesApi.rejectRefund(returnReqDto);
    }

    @Override
    public RestResponse<Void> auditInspectGoods(@RequestBody ReturnReqDto returnReqDto) {
        return afterSalesApi.auditInspectGoods(returnReqDto);
    }

    /**
     * Request and response here use the connector module's DTOs rather than the trade API's,
     * passed through unchanged.
     */
    @Override
    public RestResponse<AfterSaleCancelRespDto> cancelOmniReturn(@RequestBody AfterSaleCancelReqDto afterSaleCancelReqDto) {
        return afterSalesApi.cancelOmniReturn(afterSaleCancelReqDto);
    }

    /**
     * orderTradeNo is a required query parameter here, while checkOrderReturnFinish reads orderNo
     * from the path; both answer with a Boolean from the query bean.
     */
    @Override
    public RestResponse<Boolean> isReceivedGift(@RequestParam(value = "orderTradeNo") String orderTradeNo) {
        return afterSalesQueryApi.isReceivedGift(orderTradeNo);
    }

    @Override
    public RestResponse<Map> addAfterSale(ReturnReqDto returnReqDto){
        return afterSalesApi.addAfterSale(returnReqDto);
    }

    @Override
    public RestResponse<Boolean> checkOrderReturnFinish(@PathVariable(value = "orderNo") String orderNo){
        return afterSalesQueryApi.checkOrderReturnFinish(orderNo);
    }

    @Override
    public RestResponse<Map> addAfterSaleApply(ReturnReqDto returnReqDto){
        return afterSalesApi.addAfterSaleApply(returnReqDto);
    }

    /**
     * Spring converts itemOrigPrice from the request parameter to BigDecimal, so a non-numeric
     * value fails binding before the delegate runs; id is required as well.
     */
    @Override
    public RestResponse<Void> modifyItemOrigPriceById(@RequestParam(value = "id") Long id,@RequestParam(value = "itemOrigPrice") BigDecimal itemOrigPrice){
        return afterSalesApi.modifyItemOrigPriceById(id,itemOrigPrice);
    }



}
