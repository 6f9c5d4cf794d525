/*
 * Declares an OpenFeign client for read-only sales order queries on the trade center service,
 * where each method becomes an HTTP call under the base path /v1/dg/b2c/sale/order and every reply
 * is wrapped in RestResponse. Orders can be looked up by order number, platform order number, id
 * or ids, or delivery order numbers. They can also be listed page by page, either from a filter
 * string passed as a query parameter or from a DgPerformOrderReqDto posted as the body, and status
 * logs and shipping records can be read per order id. Orders awaiting receipt confirmation come
 * back in batches: the caller passes the last id it handled as lastOrderId and pageSize caps the
 * batch. Omitted pageNum and pageSize default to 1 and 10. The service name and url come from
 * properties with defaults. queryByOrderNo puts the order number as a single path segment, so an
 * order number equal to a literal route such as page or orders yields the same URL as that route.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgPerformOrderReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgPlatformSaleOrderReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgBizPerformOrderRespDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgOrderStatusLogRespDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgPerformOrderRespDto;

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
 * 销售订单表 查询接口
 * </p>
 */
@Api(tags = "销售订单表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-ISaleOrderQueryApi", path = "/v1/dg/b2c/sale/order", url = "${yundt.cube.center.trade.api:}")
public interface IPerformOrderQueryApi {

    /**
     * 根据orderNo查询销售订单表
     * @param orderNo 订单号
     * @return {@link DgBizPerformOrderRespDto}
     */
    @GetMapping(value = {"/{orderNo}"})
    @ApiOperation(value = "根据orderNo查询销售订单表", notes = "根据orderNo查询销售订单表")
    RestResponse<DgBizPerformOrderRespDto> queryByOrderNo(@PathVariable(value = "orderNo") String orderNo);

    /**
     * 根据平台订单号查询销售订单表
     *
     * @param platFormOrderNo 平台订单号
     * @param platFormOrderSelectTypeCode 查询类型编码
     * @return {@link DgPerformOrderRespDto}
     */
    @GetMapping(value = {"/platFormOrderNo/{platFormOrderNo}/{platFormOrderSelectTypeCode}/"})
    @ApiOperation(value = "根据平台订单号查询销售订单表", notes = "根据平台订单号查询销售订单表")
    RestResponse<List<DgPerformOrderRespDto>> queryByPlatFormOrderNo(@PathVariable(value = "platFormOrderNo") String platFormOrderNo, @PathVariable(value = "platFormOrderSelectTypeCode") String platFormOrderSelectTypeCode);

    /**
     * 根据id查询销售订单表
     *
     * @param ids id列表
     * @return {@link DgPerformOrderRespDto}
     */
    @GetMapping(value = {"/orders"})
    @ApiOperation(value = "通过订单id列表查询订单信息", notes = "根据id查询销售订单表")
    RestResponse<List<DgPerformOrderRespDto>> queryByOrderIds(@RequestParam("orderIds") List<Long> ids);

    /**
     * Same lookup as queryByOrderIds, but the id list is sent as a JSON request body via POST
     * rather than as the orderIds query parameter, so the number of ids is not bounded by URL
     * length.
     */
    @PostMapping(value = {"/orders2"})
    @ApiOperation(value = "通过订单id列表查询订单信息", notes = "根据id查询销售订单表")
    RestResponse<List<DgPerformOrderRespDto>> queryByOrderIds2(@RequestBody List<Long> ids);

    /**
     * The fixed order segment makes this a two-segment path such as /order/42, which keeps it
     * apart from the single-segment /{orderNo} route; it returns one order DTO rather than a list.
     */
    @GetMapping(value = {"/order/{id}"})
    @ApiOperation(value = "通过订单id查询订单信息", notes = "通过订单id查询订单信息")
    RestResponse<DgPerformOrderRespDto> queryOrderById(@PathVariable(value = "id") Long id);

    /**
     * 销售订单表分页数据
     *
     * @param filter   查询条件
     * @return {@link PageInfo< DgPerformOrderRespDto>}
     */
    @GetMapping(value = {"/page"})
    @ApiOperation(value = "销售订单表分页数据", notes = "根据filter查询条件查询销售订单表数据，filter=SaleOrderReqDto")
    RestResponse<PageInfo<DgPerformOrderRespDto>> queryByPage(@RequestParam("filter") String filter,
                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 销售订单表分页数据
     * @param performOrderReqDto 查询条件
     * @return {@link PageInfo< DgPerformOrderRespDto>}
     */
    @PostMapping(value = {"/queryPageByDto"})
    @ApiOperation(value = "销售订单表分页数据", notes = "根据filter查询条件查询销售订单表数据，performOrderReqDto")
    RestResponse<PageInfo<DgPerformOrderRespDto>> queryPageByDto(@RequestBody DgPerformOrderReqDto performOrderReqDto);

    /**
     * 根据订单id查询订单的状态
     */
    @GetMapping(value = {"/orderStatus/query"})
    @ApiOperation(value = "根据订单id查询订单的状态", notes = "根据订单id查询订单的状态")
    RestResponse<List<DgOrderStatusLogRespDto>> queryOrderStatus(@RequestParam("orderId") Long orderId);

    /**
     * 获取需确认收货的订单列表 pageSize：返回订单条数，lastOrderId：上次处理的最后一个id
     */
    @GetMapping(value = {"/query/need/confirm/goods/order/list/"})
    @ApiOperation(value = "获取需确认收货的订单列表", notes = "根据订单id查询订单的状态")
    RestResponse<List<DgPerformOrderRespDto>> queryNeedConfirmGoodsOrderList(@RequestParam(value = "lastOrderId", required = false) Long lastOrderId, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据订单id和订单类型查询订单的状态
     */
    @GetMapping(value = {"/type/orderStatus/query"})
    @ApiOperation(value = "根据订单id和订单类型查询订单的状态", notes = "根据订单id和订单类型查询订单的状态")
    RestResponse<List<DgOrderStatusLogRespDto>> queryOrderStatusAndType(@RequestParam("orderId") Long orderId, @RequestParam("type") String type);

    /**
     * 根据订单id查询订单的物流信息
     */
    @GetMapping(value = {"/shippingInfo/query"})
    @ApiOperation(value = "根据订单id查询订单的物流信息", notes = "根据订单id查询订单的物流信息")
    RestResponse<List<DgWmsShippingInfoReqDto>> queryOrderShippingInfoList(@RequestParam("orderId") Long orderId);

    /**
     * Body-based counterpart of queryByPlatFormOrderNo: the lookup criteria travel inside
     * DgPlatformSaleOrderReqDto instead of two path variables. The result is a list, so callers
     * must handle zero or several matching sales orders.
     */
    @PostMapping(value = {"/list/platFormOrderNo"})
    @ApiOperation(value = "根据平台订单号查询销售订单表", notes = "根据平台订单号查询销售订单表")
    RestResponse<List<DgPerformOrderRespDto>> listByPlatFormOrderNo(@RequestBody DgPlatformSaleOrderReqDto reqDto);

    /**
     * Posts the delivery order numbers as a JSON array and gets back the matching sales orders as
     * a list; an empty input list is still sent as a body.
     */
    @PostMapping(value = {"/list/deliveryOrderNos"})
    @ApiOperation(value = "根据配货订单号查询销售订单表", notes = "根据配货订单号查询销售订单表")
    RestResponse<List<DgPerformOrderRespDto>> listByDeliveryOrderNo(@RequestBody List<String> deliveryOrderNos);

}
