/*
 * Exposes order operations under the /v1/order base path by implementing both the command
 * interface IOrderApi and the query interface IOrderQueryApi and forwarding each call, unchanged,
 * to one of two injected implementations. Handlers that create, change, cancel or preview orders
 * go to orderApi, and lookups, counts and sums go to orderQueryApi, with the exceptions noted
 * below. No handler adds logic, state or error handling of its own. Whatever RestResponse the
 * delegate builds, including its status, reaches the caller as is, and so does any exception it
 * throws. The two delegate fields are the only state and are set once by injection.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushResultUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RemarkOrderTagsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliverysItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Registered under the bean name "orderRest"; every handler's path starts with /v1/order.
 */
@RestController("orderRest")
@RequestMapping(value = "/v1/order")
public class OrderRest implements IOrderApi, IOrderQueryApi {

    /**
     * Injected by the bean name "orderApiImpl" rather than by type. This controller also
     * implements IOrderApi, so a type match would see this bean as a candidate too. If no bean has
     * that name, the injection fails.
     */
    @Resource(name = "orderApiImpl")
    private IOrderApi orderApi;

    /**
     * Same by-name lookup for the query side. If "orderQueryApiImpl" resolved to this controller,
     * every query call would recurse into itself.
     */
    @Resource(name = "orderQueryApiImpl")
    private IOrderQueryApi orderQueryApi;

    /*********************订单添加接口Start**********************************/


    @Override
    public RestResponse<String> addOrder(@RequestBody OrderReqDto order) {
        // The body is bound from the request with no @Valid, so no bean validation runs here; the
        // delegate's String result is returned.
        return orderApi.addOrder(order);
    }

    @Override
    public RestResponse<OrderRespDto> addOrderReturnEo(@RequestBody OrderReqDto order) {
        // Same input as addOrder, but the delegate answers with a full OrderRespDto instead of a
        // String.
        return orderApi.addOrderReturnEo(order);
    }

    @Override
    public RestResponse<String> addVirtualOrder(@RequestBody OrderReqDto order) {
        // Shares OrderReqDto with addOrder but calls a separate delegate method, so any special
        // handling of virtual orders lives there.
        return orderApi.addVirtualOrder(order);
    }


    @Override
    public RestResponse<Long> addStockBatch(OrderStockBatchDto orderStockBatch) {
        return orderApi.addStockBatch(orderStockBatch);
    }

    @Override
    public RestResponse<Void> logicDeleteOrder(Long orderId) {
        // Returns RestResponse<Void>, so the caller learns only whether the call succeeded.
        return orderApi.logicDeleteOrder(orderId);
    }

    /*********************订单添加接口End**********************************/

    /*********************订单查询接口Start**********************************/
    @Override
    public RestResponse<List<OrderRespDto>> queryAllList(@RequestParam(name = "filter") String filter) {
        // filter is a required request parameter, so Spring rejects a request without it before
        // this method runs; the delegate interprets its string format.
        return orderQueryApi.queryAllList(filter);
    }

    @Override
    public RestResponse<List<TradeItemReqDto>> queryOrderItemsByTradeNo(String orderNo) {
        // The list element type is TradeItemReqDto, so callers receive the request-side DTO shape.
        return orderQueryApi.queryOrderItemsByTradeNo(orderNo);
    }

    @Override
    public RestResponse<List<OrderRespDto>> queryList(@NotNull(message = "tenantId is not null") @RequestParam(value = "tenantId") Long tenantId,
                                                      @RequestParam(value = "instanceId", required = false) Long instanceId,
                                                      @RequestParam(value = "userSrc", required = false) String userSrc,
                                                      @RequestParam(value = "userId", required = false) String userId,
                                                      @RequestParam(value = "bizStatus", required = false) String bizStatus) {
        // tenantId is required; the other four parameters are null when absent and are forwarded
        // as null. Example: ?tenantId=5&userId=u1 forwards (5, null, null, "u1", null).
        return orderQueryApi.queryList(tenantId, instanceId, userSrc, userId, bizStatus);
    }

    @Override
    public RestResponse<OrderDetailRespDto> getOrderDetail(@PathVariable("tradeNo") String tradeNo) {
        return orderQueryApi.getOrderDetail(tradeNo);
    }

    @Override
    public RestResponse<Void> cancelOrder(@PathVariable("tradeNo") String tradeNo, @Valid @RequestBody CancelReqDto cancelOrder) {
        // The CancelReqDto body is checked by @Valid first. On a constraint violation Spring
        // rejects the request and the delegate is never reached.
        return orderApi.cancelOrder(tradeNo, cancelOrder);
    }

    @Override
    public RestResponse<Void> closeOrder(String tradeNo) {
        // Unlike cancelOrder, it takes no body, only the trade number.
        return orderApi.closeOrder(tradeNo);
    }

    @Override
    public RestResponse<Void> cancelByOrder(@RequestParam("orderNo") String orderNo, @Valid @RequestBody CancelReqDto cancelOrder) {
        // Cancels by the orderNo query parameter instead of a tradeNo path segment; the body is
        // validated as in cancelOrder.
        return orderApi.cancelByOrder(orderNo, cancelOrder);
    }

    @Override
    public RestResponse<Void> confirmOrder(@PathVariable("tradeNo") String tradeNo) {
        return orderApi.confirmOrder(tradeNo);
    }

    @Override
    public RestResponse<Void> modifyOrderAddress(@PathVariable("tradeNo") String tradeNo, @Valid @RequestBody OrderAddressReqDto deliveryAddress) {
        // The address body is validated before forwarding; an invalid body never reaches the
        // delegate.
        return orderApi.modifyOrderAddress(tradeNo, deliveryAddress);
    }

    @Override
    public RestResponse<Void> modifyOrderBizStatus(@PathVariable("tradeNo") String tradeNo, @PathVariable("status") String status) {
        // Both values come from the path, and the status string is not checked here before it is
        // passed on.
        return orderApi.modifyOrderBizStatus(tradeNo, status);
    }

    @Override
    public RestResponse<PageInfo<OrderRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        // pageNum and pageSize default to 1 and 10, so ?filter=X alone asks for page 1 with 10
        // rows. Explicit values are passed on without bounds checks.
        return orderQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> modifyOrder(@PathVariable("tradeNo") String tradeNo, @RequestBody OrderModReqDto order) {
        // This body has no @Valid, unlike the one in modifyOrderAddress, so no bean validation
        // runs before the delegate.
        return orderApi.modifyOrder(tradeNo, order);
    }

    @Override
    public RestResponse<Void> modifyOrderTradeStatus(String tradeNo, String orderNo, String status) {
        // Forwards a trade number, an order number and the target status together to the delegate.
        return orderApi.modifyOrderTradeStatus(tradeNo, orderNo, status);
    }

    @Override
    public RestResponse<Void> modifyOrderStatus(String orderNo, String status) {
        return orderApi.modifyOrderStatus(orderNo, status);
    }

    /*********************订单查询接口End**********************************/

    /*********************订单admin对接接口Start**********************************/

    @Override
    public RestResponse<Integer> count(String filter) {
        return orderQueryApi.count(filter);
    }

    @Override
    public RestResponse<List<TradeItemRespDto>> countItem(@RequestBody OrderItemReqDto orderItemReqDto) {
        // Returns a list of TradeItemRespDto rather than a single number.
        return orderQueryApi.countItem(orderItemReqDto);
    }

    @Override
    public RestResponse<BigDecimal> sumPayAmount(String filter) {
        // The sum comes back as BigDecimal, which keeps decimal amounts exact.
        return orderQueryApi.sumPayAmount(filter);
    }

    @Override
    public RestResponse<Set<String>> queryRefererIdNoReply(String filter) {
        // The result is a Set, so duplicate ids appear once.
        return orderQueryApi.queryRefererIdNoReply(filter);
    }

    @Override
    public RestResponse<OrderPreviewRespDto> previewOrder(@Valid @RequestBody OrderPreviewReqDto order) {
        // The preview body is validated, and the call goes to the command delegate even though it
        // only returns data.
        return orderApi.previewOrder(order);
    }

    @Override
    public RestResponse<OrderPreviewRespDto> previewSeckillOrder(@Valid @RequestBody OrderPreviewReqDto order) {
        // Same request type and validation as previewOrder, but it calls a separate seckill
        // preview method.
        return orderApi.previewSeckillOrder(order);
    }

    @Override
    public RestResponse<Boolean> isFirstPurchase(@PathVariable("userId") Long userId,@PathVariable("tradeNo") String tradeNo) {
        // Both userId and tradeNo come from path segments.
        return orderQueryApi.isFirstPurchase(userId,tradeNo);
    }

    @Override
    public RestResponse<OrderCountRespDto> queryOrderCount(String filter) {
        return orderQueryApi.queryOrderCount(filter);
    }

    @Override
    public RestResponse<OrderCountTobRespDto> queryOrderCountTob(String filter) {
        return orderQueryApi.queryOrderCountTob(filter);
    }

    @Override
    public RestResponse<Integer> countUserOrderItem(OrderItemReqDto orderItemReqDto) {
        // Unlike countItem, this returns a single Integer.
        return orderQueryApi.countUserOrderItem(orderItemReqDto);
    }

    @Override
    public RestResponse<OrderDeliveryInfoRespDto> queryOrderDeliveryInfo(@RequestParam(name = "orderNo")String orderNo) {
        // orderNo is a required query parameter.
        return orderQueryApi.queryOrderDeliveryInfo(orderNo);
    }

    @Override
    public RestResponse<String> submitOrder(OrderReqDto orderReq) {
        return orderApi.submitOrder(orderReq);
    }

    @Override
    public RestResponse<List<DeliverysItemRespDto>> queryByDeliveryNoAndSkuSerial(String tradeNo) {
        // This lookup goes to orderApi rather than orderQueryApi, and its argument is a trade
        // number.
        return orderApi.queryByDeliveryNoAndSkuSerial(tradeNo);
    }

    @Override
    public RestResponse<List<DeliverysItemRespDto>> queryDeliveryItemsByOrderNo(String orderNo) {
        // The order-number counterpart of the lookup above; it goes through the query delegate.
        return orderQueryApi.queryDeliveryItemsByOrderNo(orderNo);
    }

    @Override
    public RestResponse<List<OrderDeliveryLogisticRespDto>> queryOrderDeliveryLogistic(String orderNo) {
        return orderQueryApi.queryOrderDeliveryLogistic(orderNo);
    }

    @Override
    public RestResponse<Void> importExcelOrder(String filePath) {
        // Only the file path string is forwarded; reading the file is left to the delegate.
        return orderApi.importExcelOrder(filePath);
    }

    @Override
    public RestResponse<Void> batchRemarkOrderTags(RemarkOrderTagsReqDto remarkOrderTagsReqDto) {
        return orderApi.batchRemarkOrderTags(remarkOrderTagsReqDto);
    }

    @Override
    public RestResponse<OrderCountTobRespDto> queryOrderCountTobPost(OrderQueryReqDto orderQueryReq) {
        // Same response type as queryOrderCountTob, but the filters arrive as an OrderQueryReqDto
        // instead of a filter string.
        return orderQueryApi.queryOrderCountTobPost(orderQueryReq);
    }

    @Override
    public RestResponse<Date> getFirstPlaceOrderByCustomerId(Long customerId) {
        return orderQueryApi.getFirstPlaceOrderByCustomerId(customerId);
    }

    @Override
    public RestResponse<Void> clearTradeItemBatch(@PathVariable("orderNo") String orderNo) {
        return orderApi.clearTradeItemBatch(orderNo);
    }

    @Override
    public RestResponse<Void> syncJztPushResultToOrder(@RequestBody JztOrderPushResultUpdateReqDto req) {
        // The body has no @Valid and is forwarded as bound.
        return orderApi.syncJztPushResultToOrder(req);
    }
}
