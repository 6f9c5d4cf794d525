/*
 * Declares a Feign client for the trade center's sale order query endpoints under /v1/sale/order.
 * The service name comes from the yundt.cube.center.trade.api.name property and defaults to
 * yundt-cube-center-trade. The url property defaults to empty. Each method maps to a single GET or
 * POST and returns the payload wrapped in a RestResponse. The methods keep no shared state, so
 * they can be called independently and in any order.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderStatusLogRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 销售订单表 服务类
 * </p>
 */
@Api(tags = "销售订单表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-ISaleOrderQueryApi")
public interface ISaleOrderQueryApi {

    /**
     * The order number is sent as a path segment, so it must be non-empty. A single order is
     * returned.
     */
    @GetMapping(path = "/{orderNo}")
    @ApiOperation(value = "根据orderNo查询销售订单表", notes = "根据orderNo查询销售订单表")
    RestResponse<BizSaleOrderRespDto> queryByOrderNo(@PathVariable("orderNo") String orderNo);

    /**
     * Both values are path segments, so neither may be empty. The trailing slash is part of the
     * mapped path. A list is returned because one platform order number can match several sale
     * orders.
     */
    @GetMapping(path = "/platFormOrderNo/{platFormOrderNo}/{platFormOrderSelectTypeCode}/")
    @ApiOperation(value = "根据平台订单号查询销售订单表", notes = "根据平台订单号查询销售订单表")
    RestResponse<List<SaleOrderRespDto>> queryByPlatFormOrderNo(@PathVariable("platFormOrderNo") String platFormOrderNo,
                                                                @PathVariable("platFormOrderSelectTypeCode") String platFormOrderSelectTypeCode);

    /**
     * The ids travel as query parameter values named orderIds. The parameter is required by
     * default, so callers should pass at least one id.
     */
    @GetMapping(path = "/orders")
    @ApiOperation(value = "通过订单id列表查询订单信息", notes = "根据id查询销售订单表")
    RestResponse<List<SaleOrderRespDto>> queryByOrderIds(@RequestParam(value = "orderIds") List<Long> orderIds);

    /**
     * 销售订单表分页查询
     */
    @GetMapping(path = "/page")
    @ApiOperation(value = "销售订单表分页数据", notes = "根据filter查询条件查询销售订单表数据，filter=SaleOrderReqDto")
    RestResponse<PageInfo<SaleOrderRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * This overload and the next share a Java name but map to different paths, so the server sees
     * them as separate endpoints.
     */
    @GetMapping(path = "/orderStatus/query")
    @ApiOperation(value = "根据订单id查询订单的状态", notes = "根据订单id查询订单的状态")
    RestResponse<List<OrderStatusLogRespDto>> queryOrderStatus(@RequestParam("orderId") Long orderId);

    /**
     * Same lookup as the previous method, with an extra required type parameter narrowing which
     * status log entries are returned.
     */
    @GetMapping(path = "/type/orderStatus/query")
    @ApiOperation(value = "根据订单id查询订单的状态", notes = "根据订单id查询订单的状态")
    RestResponse<List<OrderStatusLogRespDto>> queryOrderStatus(@RequestParam("orderId") Long orderId,
                                                               @RequestParam("type") String type);

    /**
     * Uses POST so the whole query DTO can travel as the request body instead of query parameters.
     */
    @PostMapping(path = "/queryByParamList")
    @ApiOperation(value = "查询销售订单列表", notes = "查询销售订单表数据")
    RestResponse<List<SaleOrderRespDto>> queryByParamList(@RequestBody SaleOrderQueryReqDto reqDto);

    /**
     * Takes no input; the server produces the sale order number and returns it as a string.
     */
    @GetMapping("/getSaleOrderNo")
    @ApiOperation(value = "获取销售单号", notes = "获取销售单号")
    RestResponse<String> getSaleOrderNo();

    /**
     * 获取客户最新已发货或签收 订单
     */
    @GetMapping(path = "/queryNewestOrderByCustomerId/{customerId}")
    @ApiOperation(value = "获取客户最新已发货或签收订单信息", notes = "获取客户最新已发货或签收订单信息")
    RestResponse<BizSaleOrderRespDto> queryNewestOrderByCustomerId(
            @PathVariable("customerId") Long customerId);

    /**
     * Both parameters are optional, so a caller can identify the order by id, by sale order
     * number, or by both.
     */
    @GetMapping("/verifySaleOrderEntireSign")
    @ApiOperation(value = "根据订单id或者销售订单号查询是否已签收", notes = "根据订单id或者销售订单号查询是否已签收")
    RestResponse<Boolean> verifySaleOrderEntireSign(@RequestParam(name = ("orderId"), required = false) Long orderId,
                                                    @RequestParam(name = ("saleOrderNo"), required = false) String saleOrderNo);
}
