/*
 * Declares a Spring Cloud OpenFeign client for the trade center's order read endpoints under
 * /v1/order. Callers inject the interface, each call becomes an HTTP request, and the reply comes
 * back wrapped in RestResponse. The target service name comes from a property with a built-in
 * default. The url property defaults to empty, in which case Feign locates the service by that
 * name instead of a fixed address. Most list, count and sum calls carry their criteria as one
 * filter string, which the paged call's notes describe as a JSON object. queryOrderCount and
 * queryOrderCountTob send their tradeType argument under that same filter name.
 * queryOrderCountTobPost instead sends a DTO as a JSON body, and countUserOrderItem flattens its
 * DTO into query parameters through SpringQueryMap. The Swagger annotations only document the
 * endpoints and do not shape the request Feign builds.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliverysItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>订单查询接口</p>
 */
@Api(tags="交易中心:订单查询服务")
@FeignClient(
        name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/order",
        url = "${yundt.cube.center.trade.api:}"
)
public interface IOrderQueryApi {

    /**
     * <p>我的订单（废弃），建议 /all 接口</p>
     *
     * @param tenantId
     * @param instanceId
     * @param userSrc
     * @param userId
     * @param bizStatus
     * @return
     */
    @GetMapping(value = "")
    @ApiOperation(value="我的订单（废弃），建议 /all 接口", notes="我的订单")
    @ApiImplicitParams({
            // tenantId is the only parameter here that the request cannot omit, and @NotNull
            // checks it where method validation is applied. instanceId, userSrc, userId and
            // bizStatus are declared required = false and may be passed as null. The operation's
            // description marks it as superseded by /all, but unlike isFirstPurchase the method
            // carries no @Deprecated annotation.
            @ApiImplicitParam(name = "tenantId", value = "租户id ", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "instanceId", value = "实例id ", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "userSrc", value = "用户来源（自定义，给什么到时候就用什么查）", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "userId", value = "用户id ", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "bizStatus", value = "业务状态 ", dataType = "string", paramType = "query")
    })
    RestResponse<List<OrderRespDto>> queryList(@NotNull(message = "tenantId is not null") @RequestParam("tenantId") Long tenantId,
                                               @RequestParam(value = "instanceId", required = false) Long instanceId,
                                               @RequestParam(value = "userSrc", required = false) String userSrc,
                                               @RequestParam(value = "userId", required = false) String userId,
                                               @RequestParam(value = "bizStatus", required = false) String bizStatus);


    /**
     * 查询订单
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/all")
    @ApiOperation(value="查询订单(过滤器查询)", notes="查询订单(过滤器查询)")
    @ApiImplicitParams({
            // The whole criteria object travels as one query string. Feign URL-encodes it, so JSON
            // text like the object documented for /page can be passed as the filter value.
            @ApiImplicitParam(name = "filter", value = "过滤条件 ", dataType = "String", paramType = "query"),
    })
    RestResponse<List<OrderRespDto>> queryAllList(@RequestParam(name = "filter") String filter);

    /**
     * 查询订单项
     *
     * @param orderNo
     * @return
     */
    @GetMapping(value = "/order/items")
    @ApiOperation(value="查询订单项", notes="查询订单项")
    @ApiImplicitParams({
            // Although the method name mentions a trade number, the value is sent as the orderNo
            // query parameter. Because the client path is /v1/order, the full request is GET
            // /v1/order/order/items?orderNo=... and the reply is typed as a list of
            // TradeItemReqDto.
            @ApiImplicitParam(name = "orderNo", value = "过滤条件 ", dataType = "String", paramType = "query"),
    })
    RestResponse<List<TradeItemReqDto>> queryOrderItemsByTradeNo(@RequestParam(name = "orderNo") String orderNo);


    /**
     * 查询订单详情
     *
     * @param tradeNo
     * @return
     */
    @GetMapping(value = "/{tradeNo}/detail")
    @ApiOperation(value="查询订单详情", notes="查询订单详情")
    @ApiImplicitParams({
            // tradeNo fills the path template, so a trade number T1 produces GET
            // /v1/order/T1/detail. Characters that are not valid in a path segment are encoded by
            // Feign.
            @ApiImplicitParam(name = "tradeNo", value = "交易号", dataType = "string", paramType = "path"),

    })
    RestResponse<OrderDetailRespDto> getOrderDetail(@PathVariable("tradeNo") String tradeNo);
    /**
     * 统计订单数量
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/count")
    @ApiOperation(value="统计订单数量", notes="统计订单数量")
    @ApiImplicitParams({
            // Takes the same single filter parameter as /all but returns only an Integer count
            // inside RestResponse, not the matching orders.
            @ApiImplicitParam(name = "filter", value = "过滤条件 ", dataType = "String", paramType = "query"),

    })
    RestResponse<Integer> count(@RequestParam(name = "filter")String filter);

    /**
     * 统计订单商品数量
     *
     * @param orderItemReqDto
     * @return
     */
    @PostMapping(value = "/countitem")
    @ApiOperation(value="统计订单商品数量", notes="统计订单商品数量")
    RestResponse<List<TradeItemRespDto>> countItem(@RequestBody OrderItemReqDto orderItemReqDto);

    /**
     * 计算支付金额
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/pay-amount/sum")
    @ApiOperation(value="计算支付金额", notes="计算支付金额")
    @ApiImplicitParams({
            // The total comes back as BigDecimal, which keeps currency amounts exact instead of
            // passing them through floating point.
            @ApiImplicitParam(name = "filter", value = "过滤条件 ", dataType = "String", paramType = "query"),

    })
    RestResponse<BigDecimal> sumPayAmount(@RequestParam(name = "filter") String filter);

    /**
     * 查询推荐人id
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/referrer-id/no-reply")
    @ApiOperation(value="查询推荐人id", notes="查询推荐人id不重复")
    @ApiImplicitParams({
            // The reply is a Set, so a referrer id shared by several matching orders appears once,
            // as the no-duplicates note in the operation describes.
            @ApiImplicitParam(name = "filter", value = "过滤条件 ", dataType = "String", paramType = "query"),
    })
    RestResponse<Set<String>> queryRefererIdNoReply(@RequestParam(name = "filter") String filter);

    /**
     * 查询订单
     *
     * @param filter   订单查询条件
     * @param pageNum  页码
     * @param pageSize 页大小
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value="查询订单", notes="查询订单 \t\n" +
            " filter:订单查询条件封装对象JSON" + "{\n" +
            "    \"userSrc\": \"string\",\n" +
            "    \"userId\": \"string\",\n" +
            "    \"tradeNo\": \"string\",\n" +
            "    \"orderNo\": \"string\",\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    RestResponse<PageInfo<OrderRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                     @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                     @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 判断是用户的首购订单
     *
     * @param userId
     * @param tradeNo
     * @return
     */
    @GetMapping(value = "/{userId}/{tradeNo}/first-purchase")
    @ApiOperation(value="判断是否为用户的首购订单", notes="判断订单是否为用户的首购订单")
    @Deprecated
    RestResponse<Boolean> isFirstPurchase(@PathVariable("userId") Long userId, @PathVariable("tradeNo") String tradeNo);

    /**
     * 统计用户不同状态订单数量
     *
     * @param tradeType
     * @return
     */
    @GetMapping(value = "/status/count")
    @ApiOperation(value="统计用户不同状态订单数量", notes="统计用户不同状态订单数量")
    RestResponse<OrderCountRespDto> queryOrderCount(@RequestParam(name = "filter") String tradeType);

    /**
     * B端统计用户不同状态订单数量
     *
     * @param tradeType
     * @return
     */
    @GetMapping(value = "/tob/status/count")
    @ApiOperation(value="B端统计用户不同状态订单数量", notes="B端统计用户不同状态订单数量")
    RestResponse<OrderCountTobRespDto> queryOrderCountTob(@RequestParam(name = "filter") String tradeType);

    /**
     * B端统计用户不同状态订单数量-POST方式
     *
     * @param orderQueryReqDto
     * @return
     */
    @PostMapping(value = "/tob/status/countPost")
    @ApiOperation(value="B端统计用户不同状态订单数量-POST方式", notes="B端统计用户不同状态订单数量-POST方式")
    RestResponse<OrderCountTobRespDto> queryOrderCountTobPost(@RequestBody OrderQueryReqDto orderQueryReqDto);

    /**
     * 统计用户订单商品数量
     *
     * @param orderItemReqDto
     * @return
     */
    @GetMapping(value = "/item/count")
    @ApiOperation(value = "统计用户订单商品数量", notes = "统计用户不同状态订单数量")
    RestResponse<Integer> countUserOrderItem(@SpringQueryMap @ModelAttribute(name = "orderItemReqDto") OrderItemReqDto orderItemReqDto);

    /**
     * 根据订单查询订单收货和物流信息
     * @param orderNo
     * @return
     */
    @GetMapping("/queryOrderDeliveryInfo")
    @ApiOperation(value = "根据订单查询订单收货和物流信息", notes = "根据订单查询订单收货和物流信息")
    RestResponse<OrderDeliveryInfoRespDto> queryOrderDeliveryInfo(@RequestParam(name = "orderNo") String orderNo);

    /**
     * queryOrderDeliveryInfo takes orderNo as a query parameter, but this call puts it in the
     * path: order A1 becomes GET /v1/order/A1/logistic. The reply is a list of logistic entries
     * rather than one object.
     */
    @GetMapping("/{orderNo}/logistic")
    @ApiOperation(value = "根据订单号查询订单物流轨迹信息", notes = "根据订单号查询订单物流轨迹信息")
    RestResponse<List<OrderDeliveryLogisticRespDto>> queryOrderDeliveryLogistic(@PathVariable("orderNo") String orderNo);

    /**
     * 查询记录
     * @param orderNo
     * @return
     */
    @GetMapping("/query_delivery_item")
    @ApiOperation(value = "查询记录")
    RestResponse<List<DeliverysItemRespDto>> queryDeliveryItemsByOrderNo(@RequestParam(name = "orderNo") String orderNo);

    /**
     * 获取客户首次下单时间
     * @param customerId
     * @return
     */
    @GetMapping("/getFirstPlaceOrderByCustomerId")
    @ApiOperation(value = "获取客户第一次下单时间")
    RestResponse<Date> getFirstPlaceOrderByCustomerId(@RequestParam("customerId") Long customerId);
}
