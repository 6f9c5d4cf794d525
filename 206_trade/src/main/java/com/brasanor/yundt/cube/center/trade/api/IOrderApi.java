/*
 * Declares the Feign client that calls the trade center's order endpoints under /v1/order, so
 * other services can create, preview, cancel, close, confirm and modify orders. The target service
 * name comes from a property with a default, and the url property defaults to empty, which lets
 * Feign resolve the service by name rather than by a fixed address. Each method turns into one
 * HTTP request, and its result comes back inside a RestResponse. Orders are addressed in two ways:
 * by trade number in the path, or by order number in the path or query. The status update at
 * /order-trade-status takes both as optional query parameters and requires only the status.
 * Several write calls return RestResponse<Void>, so callers can learn their outcome only from the
 * response wrapper itself.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushResultUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RemarkOrderTagsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliverysItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 订单服务接口
 *
 */
@Api(tags = "交易中心: 订单服务")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/order", url = "${yundt.cube.center.trade.api:}")
public interface IOrderApi {

    /**
     * 添加订单
     * @param order {@link OrderReqDto} 订单实体
     *
     * @return 交易号 {@link String}
     */
    @PostMapping(value = "")
    @ApiOperation(value = "添加订单", notes = "添加订单")
    @ApiImplicitParams({@ApiImplicitParam(name = "order", value = "订单实体", dataType = "OrderReqDto", paramType = "body", required = true)})
    RestResponse<String> addOrder(@Valid @RequestBody OrderReqDto order);


    /**
     * 添加订单
     * @param order {@link OrderReqDto} 订单实体
     *
     * @return 交易实体 {@link OrderRespDto}
     */
    @PostMapping(value = "mut-return")
    @ApiOperation(value = "添加订单,多数据返回", notes = "添加订单.跟addOrder接口一样哟,返回数据多一点咯")
    @ApiImplicitParams({@ApiImplicitParam(name = "order", value = "订单实体", dataType = "OrderReqDto", paramType = "body", required = true)})
    RestResponse<OrderRespDto> addOrderReturnEo(@Valid @RequestBody OrderReqDto order);

    /**
     * 下单前预览订单
     * @param order {@link OrderPreviewReqDto} 订单实体
     *
     * @return 预览结果 {@link OrderPreviewRespDto}
     */
    @PostMapping(value = "/preview")
    @ApiOperation(value = "下单前预览订单", notes = "下单前预览订单")
    @ApiImplicitParams({@ApiImplicitParam(name = "order", value = "订单实体", dataType = "OrderPreviewReqDto", paramType = "body", required = true)})
    RestResponse<OrderPreviewRespDto> previewOrder(@Valid @RequestBody OrderPreviewReqDto order);

    /**
     * 下单前预览秒杀订单
     * @param order {@link OrderPreviewReqDto} 订单实体
     *
     * @return 预览结果 {@link OrderPreviewRespDto}
     */
    @PostMapping(value = "/seckill/preview")
    @ApiOperation(value = "下单前预览秒杀订单", notes = "下单前预览秒杀订单")
    @ApiImplicitParams({@ApiImplicitParam(name = "order", value = "订单实体", dataType = "OrderPreviewReqDto", paramType = "body", required = true)})
    RestResponse<OrderPreviewRespDto> previewSeckillOrder(@Valid @RequestBody OrderPreviewReqDto order);

    /**
     * 添加订单(虚拟商品)
     * @param order {@link OrderReqDto} 订单实体
     *
     * @return 交易号 {@link String}
     */
    @PostMapping(value = "/virtual")
    @ApiOperation(value = "添加虚拟订单", notes = "添加虚拟订单")
    @ApiImplicitParams({@ApiImplicitParam(name = "order", value = "订单实体", dataType = "OrderReqDto", paramType = "body", required = true)})
    RestResponse<String> addVirtualOrder(@Valid @RequestBody OrderReqDto order);

    /**
     * 添加库存批号
     * @param stockBatch {@link OrderStockBatchDto} 库存批号信息
     *
     * @return {@link Long}
     */
    @PostMapping(value = "/stock-batch")
    @ApiOperation(value = "添加库存批号", notes = "添加库存批号")
    @ApiImplicitParams({@ApiImplicitParam(name = "order", value = "订单实体", dataType = "OrderStockBatchDto", paramType = "body", required = true)})
    RestResponse<Long> addStockBatch(@Valid @RequestBody OrderStockBatchDto stockBatch);


    /**
     * 逻辑删除订单
     * @param orderId 订单ID
     */
    @DeleteMapping(value = "/order/{orderId}")
    @ApiOperation(value = "逻辑删除订单(谨慎操作,暂无校验)", notes = "删除订单")
    RestResponse<Void> logicDeleteOrder(@PathVariable("orderId") Long orderId);

    /**
     * 取消订单
     * @param tradeNo 交易号
     * @param cancelOrder{@link CancelReqDto} 取消原因
     */
    @PostMapping(value = "/{tradeNo}/cancel")
    @ApiOperation(value = "取消订单", notes = "取消订单")
    @ApiImplicitParams({@ApiImplicitParam(name = "cancelOrder", value = "取消原因", dataType = "CancelReqDto", paramType = "body", required = true)})
    RestResponse<Void> cancelOrder(@PathVariable("tradeNo") String tradeNo, @Valid @RequestBody CancelReqDto cancelOrder);

    /**
     * 关闭订单
     * @param tradeNo 交易号
     */
    @PostMapping(value = "/{tradeNo}/close")
    @ApiOperation(value = "关闭订单", notes = "关闭订单")
    RestResponse<Void> closeOrder(@PathVariable("tradeNo") String tradeNo);

    /**
     * 按订单号取消订单.
     * @param orderNo 订单号
     * @param cancelOrder{@link CancelReqDto} 取消原因
     */
    @PostMapping(value = "/cancel")
    @ApiOperation(value = "取消订单", notes = "取消订单")
    @ApiImplicitParams({@ApiImplicitParam(name = "cancelOrder", value = "取消原因", dataType = "CancelReqDto", paramType = "body", required = true)})
    RestResponse<Void> cancelByOrder(@RequestParam("orderNo") String orderNo, @Valid @RequestBody CancelReqDto cancelOrder);

    /**
     * Confirms receipt by sending a PUT to /v1/order/{tradeNo}/confirm with no body. The trade
     * number is the only input and travels in the path, so it must be non-empty for the path to
     * resolve, for example /v1/order/T100/confirm for trade number T100. The path-bound overloads
     * on the same prefix are told apart by their last segment: cancel and close use POST, address
     * uses PUT, and confirm uses PUT.
     */
    @PutMapping(value = "/{tradeNo}/confirm")
    @ApiOperation(value = "确认收货", notes = "确认收货")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "订单的交易号", dataType = "string", paramType = "path", required = true)})
    RestResponse<Void> confirmOrder(@PathVariable("tradeNo") String tradeNo);

    /**
     * 修改订单收货地址.
     * @param tradeNo 交易号
     * @param deliveryAddress {@link OrderAddressReqDto} 收货地址
     */
    @PutMapping(value = "/{tradeNo}/address")
    @ApiOperation(value = "修改订单的收货地址", notes = "修改订单的收货地址")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "订单的交易号", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "deliveryAddress", value = "收货地址", dataType = "OrderAddressReqDto", paramType = "body", required = true)})
    RestResponse<Void> modifyOrderAddress(@PathVariable("tradeNo") String tradeNo, @Valid @RequestBody OrderAddressReqDto deliveryAddress);

    /**
     * 修改订单指定的业务状态.(废弃)
     * @param tradeNo 交易号
     * @param status 订单状态
     */
    @PutMapping("/{tradeNo}/status/{status}")
    @ApiOperation(value = "修改订单的业务状态-废弃", notes = "修改订单的业务状态")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "订单的交易号", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "status", value = "订单状态", dataType = "string", paramType = "path", required = true)})
    RestResponse<Void> modifyOrderBizStatus(@PathVariable("tradeNo") String tradeNo, @PathVariable("status") String status);

    /**
     * 修改订单信息.
     * @param tradeNo 交易号
     * @param order{@link OrderModReqDto} 需要修改的属性
     */
    @PutMapping("/{tradeNo}")
    @ApiOperation(value = "修改订单信息", notes = "该接口支持修改订单的业务状态，业务类型等")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "订单交易号", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "order", value = "订单的信息", dataType = "OrderModReqDto", paramType = "body", required = true)})
    RestResponse<Void> modifyOrder(@PathVariable("tradeNo") String tradeNo, @RequestBody OrderModReqDto order);

    /**
     * 修改订单的业务状态.
     * @param tradeNo 交易号
     * @param orderNo 订单号
     * @param status 订单状态
     * @return 返回结果
     */
    @PutMapping("/order-trade-status")
    @ApiOperation(value = "修改订单的业务状态", notes = "修改订单的业务状态")
    @ApiImplicitParams({@ApiImplicitParam(name = "tradeNo", value = "订单的交易号", dataType = "string", paramType = "query", required = false),
                        @ApiImplicitParam(name = "orderNo", value = "订单号", dataType = "string", paramType = "query", required = false),
                        @ApiImplicitParam(name = "status", value = "订单状态", dataType = "string", paramType = "query", required = true)})
    RestResponse<Void> modifyOrderTradeStatus(@RequestParam(value = "tradeNo",required = false) String tradeNo, @RequestParam(value = "orderNo",required = false) String orderNo, @RequestParam("status") String status);


    /**
     * 修改订单的状态.
     * @param orderNo 订单号
     * @param status 订单状态
     * @return 返回结果
     */
    @PutMapping("/{orderNo}/order-status/{status}")
    @ApiOperation(value = "修改订单的状态", notes = "修改订单的状态")
    @ApiImplicitParams({@ApiImplicitParam(name = "orderNo", value = "订单号", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "status", value = "订单状态", dataType = "string", paramType = "path", required = true)})
    RestResponse<Void> modifyOrderStatus(@PathVariable("orderNo") String orderNo, @PathVariable("status") String status);

    /**
     * 保存到提交订单
     *
     * @param order
     *            {@link OrderReqDto} 订单实体
     *
     * @return 交易号 {@link String}
     */
    @PutMapping(value = "/submit")
    @ApiOperation(value = "保存到提交订单", notes = "保存到提交订单")
    @ApiImplicitParams({@ApiImplicitParam(name = "order", value = "订单实体", dataType = "OrderReqDto", paramType = "body", required = true)})
    RestResponse<String> submitOrder(@RequestBody OrderReqDto order);

    /**
     * Sends a GET to /v1/order/query-delivery with the trade number as the required query
     * parameter tradeNo, for example /v1/order/query-delivery?tradeNo=T100. The call takes no
     * delivery number and no SKU serial, and the list of delivery items comes back wrapped in a
     * RestResponse. Because the parameter is required, a call without tradeNo fails before the
     * list is built.
     */
    @GetMapping("/query-delivery")
    @ApiOperation("查询记录")
    RestResponse<List<DeliverysItemRespDto>> queryByDeliveryNoAndSkuSerial(@RequestParam(name = "tradeNo") String tradeNo);

    /**
     * 导入订单
     */
    @GetMapping("/importExcelOrder")
    @ApiOperation(value = "导入订单", notes = "导入订单")
    RestResponse<Void> importExcelOrder(@RequestParam(name = "filePath") String filePath);

    /**
     * 订单批量备注打标
     */
    @PutMapping("/batchRemarkOrderTags")
    @ApiOperation(value = "订单批量备注打标", notes = "订单批量备注打标")
    @ApiImplicitParams({@ApiImplicitParam(name = "remarkOrderTags", value = "订单号集合，打标名称", dataType = "RemarkOrderTagsReqDto", paramType = "body", required = true)})
    RestResponse<Void> batchRemarkOrderTags(@RequestBody RemarkOrderTagsReqDto remarkOrderTags);

    /**
     * 清除订单商品明细批次号
     */
    @PutMapping("/clearTradeItemBatch/{orderNo}")
    @ApiOperation("清除订单商品明细批次号")
    RestResponse<Void> clearTradeItemBatch(@PathVariable("orderNo") String orderNo);

    /**
     * 九州通推送结果同步到 tr_order
     */
    @PostMapping("/pushResult/syncToOrder")
    @ApiOperation("九州通推送结果同步到 tr_order")
    RestResponse<Void> syncJztPushResultToOrder(@RequestBody JztOrderPushResultUpdateReqDto pushResult);

}
