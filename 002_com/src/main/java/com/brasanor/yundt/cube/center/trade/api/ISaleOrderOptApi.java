/*
 * Declares a Spring Cloud OpenFeign client through which other services change the state of sale
 * orders held by the trade center service: confirming, cancelling, resetting, splitting, sourcing
 * and warehouse allotment, suspension, invalidation, and edits to the address or planned delivery
 * date. Each method is a POST under /v1/sale/order/opt. Spring builds the implementation at
 * runtime and turns each argument into a query parameter, a path segment or a JSON body, according
 * to its annotation. Every call returns a RestResponse envelope whose type argument is Void when
 * the server sends no payload back. Most operations address one order by its numeric id. A few
 * instead take a platform order id or number, a sale order number string, a list of ids, or a DTO
 * that carries everything.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ArrangeWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CspUpdateEasOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyLogicalWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderAddrReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SearchSourceReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SplitOrderByBatchReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SplitOrderBySourceInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SplitOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderCspRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from the property yundt.cube.center.trade.api.name and falls back to the
 * literal default after the colon. When the url property is left empty, OpenFeign resolves that
 * name through service discovery instead of calling a fixed address. The contextId must stay
 * unique, because the item and operation-log clients use the same service name and Spring would
 * otherwise register clashing client beans. The path prefix is joined to every mapping below, so
 * /check is sent as /v1/sale/order/opt/check.
 */
@Api(tags = "销售订单操作")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/opt", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderOptApi")
public interface ISaleOrderOptApi {

    /**
     * 确认订单
     */
    @PostMapping(value = "/check")
    @ApiOperation(value = "确认订单", notes = "确认订单")
    RestResponse<Void> checkOrder(@RequestParam(value = "orderId") Long orderId);

    /**
     * 指定逻辑仓库发货
     * @param orderId
     * @return
     */
    @PostMapping(value = "/arrangeWarehouse")
    @ApiOperation(value = "指定逻辑仓库发货", notes = "指定逻辑仓库发货")
    RestResponse<Boolean> arrangeWarehouseForDeliver(@RequestParam(value = "orderId") Long orderId, @RequestBody List<ArrangeWarehouseReqDto> arrangeWarehouseReqDtoList);

    /**
     * 通过寻源接口自动配货
     * @param orderId
     * @return
     */
    @PostMapping(value = "/autoArrangeWarehouse")
    @ApiOperation(value = "自动配货， 通过寻源结果配货", notes = "自动配货，通过寻源结果配货")
    RestResponse<Boolean> autoArrangeWarehouse(@RequestParam(value = "orderId") Long orderId);

    /**
     * 指定批次发货
     * @param orderId
     * @return
     */
    @PostMapping(value = "/arrangeWarehouseByAppoint")
    @ApiOperation(value = "指定批次发货", notes = "指定批次发货")
    RestResponse<Boolean> arrangeWarehouseByAppoint(@RequestParam(value = "orderId") Long orderId);

    /**
     * 取消订单
     */
    @PostMapping(value = "/cancel/{orderId}")
    @ApiOperation(value = "取消订单", notes = "取消订单")
    RestResponse<Void> cancelOrder(@PathVariable(value = "orderId") Long orderId,@RequestParam("cancelReason") String cancelReason);

    /**
     * wms取消订单
     */
    @PostMapping(value = "/cancel/wms/{orderId}")
    @ApiOperation(value = "wms取消订单", notes = "wms取消订单")
    RestResponse<Void> cancelWmsOrder(@PathVariable(value = "orderId") Long orderId);


    /**
     * cps取消订单
     */
    @PostMapping(value = "/cancelCspOrder/{platformOrderId}")
    @ApiOperation(value = "cps取消订单", notes = "cps取消订单")
    RestResponse<Void> cancelCspOrder(@PathVariable(value = "platformOrderId") Long platformOrderId);

    /**
     * 重置订单
     */
    @PostMapping(value = "/reset/{orderId}")
    @ApiOperation(value = "重置订单", notes = "重置订单")
    RestResponse<Void> resetOrder(@PathVariable(value = "orderId") Long orderId);

    /**
     * 确认收货
     */
    @PostMapping(value = "/confirmReceiptGoods")
    @ApiOperation(value = "确认收货", notes = "确认收货")
    RestResponse<Boolean> confirmReceiptGoods(@RequestParam(value = "orderId") Long orderId);

    /**
     * 继续发货
     */
    @PostMapping(value = "/continueDeliver")
    @ApiOperation(value = "继续发货", notes = "继续发货")
    RestResponse<Void> continueDeliver(@RequestParam(value = "orderId") Long orderId);

    /**
     * 手工拆单
     * @param orderId
     * @return
     */
    @PostMapping(value = "/splitOrder")
    @ApiOperation(value = "手工拆单", notes = "手工拆单")
    RestResponse<Void> splitOrder(@RequestParam(value = "orderId") Long orderId, @RequestBody SplitOrderReqDto splitOrderReqDto);

    /**
     * 通过skucode手工拆单
     * @param orderId
     * @param splitSku
     * @return
     */
    @PostMapping(value = "/splitOrderBySku")
    @ApiOperation(value = "通过skucode手工拆单", notes = "通过skucode手工拆单")
    RestResponse<Void> splitOrderBySku(@RequestParam(value = "orderId") Long orderId, @RequestParam(value = "splitSku") String splitSku);

    /**
     * 指定批次拆单
     * @param orderId
     * @param splitOrderReqDto
     * @return
     */
    @PostMapping(value = "/splitOrderByAppointBatch")
    @ApiOperation(value = "指定批次拆单", notes = "指定批次拆单")
    RestResponse<Void> splitOrderByAppointBatch(@RequestParam(value = "orderId") Long orderId, @RequestBody SplitOrderByBatchReqDto splitOrderReqDto);

    /**
     * 寻源并发货
     * @param orderId
     * @return
     */
    @PostMapping(value = "/searchSourceForDeliver")
    @ApiOperation(value = "寻源操作并发货", notes = "寻源操作并发货")
    RestResponse<Void> searchSourceForDeliver(@RequestParam(value = "orderId") Long orderId, @RequestBody SearchSourceReqDto searchSourceReqDto);

    /**
     * 校验订单状态，并通过寻源结果自动发货
     * @param orderId
     * @return
     */
    @PostMapping(value = "/autoArrangeWarehouseBySource")
    @ApiOperation(value = "校验订单状态，并通过寻源结果自动发货", notes = "校验订单状态，并通过寻源结果自动发货")
    RestResponse<Boolean> autoArrangeWarehouseBySource(@RequestParam("orderId") Long orderId);

    /**
     * 寻源整单配货
     * @param orderId
     * @return
     */
    @PostMapping(value = "/completeArrangeWarehouseBySource")
    @ApiOperation(value = "寻源整单配货", notes = "寻源整单配货")
    RestResponse<Boolean> completeArrangeWarehouseBySource(@RequestParam(value = "orderId") Long orderId);

    /**
     * 手工解锁
     * @param orderId
     * @return
     */
    @PostMapping(value = "/unlock")
    @ApiOperation(value = "手工解锁", notes = "手工解锁")
    RestResponse<Void> unlock(@RequestParam(value = "orderId") Long orderId);

    /**
     * 反审
     * @param orderId
     * @return
     */
    @PostMapping(value = "/backCheck")
    @ApiOperation(value = "反审", notes = "反审")
    RestResponse<SaleOrderRespDto> backCheck(@RequestParam(value = "orderId") Long orderId);

    /**
     * 取消指派
     * @param orderId
     * @return
     */
    @PostMapping(value = "/cancelAppoint")
    @ApiOperation(value = "取消指派", notes = "取消指派")
    RestResponse<Void> cancelAppoint(@RequestParam(value = "orderId") Long orderId);

    /**
     * 串码审核
     * @param orderId
     * @param operationType
     * @return
     */
    @PostMapping(value = "/codeCheck")
    @ApiOperation(value = "串码审核", notes = "串码审核,operationType操作类型：pass-强制通过，reRead-串码重读")
    RestResponse<Void> codeCheck(@RequestParam(value = "orderId") Long orderId, @RequestParam(value = "operationType") String operationType);

    /**
     * 校验是否可以触发重置接口
     * @param orderId
     * @return
     */
    @PostMapping(value = "/checkEnableRest")
    @ApiOperation(value = "校验是否可以触发重置接口", notes = "校验是否可以触发重置接口")
    RestResponse<Boolean> checkEnableRest(@RequestParam(value = "orderId") Long orderId);

    /**
     * 订单地址修改
     * @param orderId
     * @return
     */
    @PostMapping(value = "/modifyAddress")
    @ApiOperation(value = "修改地址", notes = "修改地址")
    RestResponse<Void> modifyAddress(@RequestParam(value = "orderId") Long orderId, @RequestBody SaleOrderAddrReqDto saleOrderAddrReqDto);

    /**
     * 订单预计发货日期修改
     * @param orderId
     * @return
     */
    @PostMapping(value = "/modifyPlanDeliveryDate")
    @ApiOperation(value = "修改预计发货日期", notes = "修改预计发货日期")
    RestResponse<Void> modifyPlanDeliveryDate(@RequestParam(value = "orderId") Long orderId, @RequestParam("newDate") String newDate);

    /**
     * 确认收货
     */
    @PostMapping(value = "/batchConfirmReceiptGoods")
    @ApiOperation(value = "确认收货", notes = "确认收货")
    RestResponse<Void> batchConfirmReceiptGoods(@RequestBody List<Long> orderIds);

    /**
     * csp更新订单过账字段和eas单号
     */
    @PostMapping(value = "/cspUpdateEasOrderNo")
    @ApiOperation(value = "csp更新订单过账字段和eas单号", notes = "csp更新订单过账字段和eas单号")
    RestResponse<SaleOrderCspRespDto> cspUpdateEasOrderNo(@RequestBody CspUpdateEasOrderReqDto cspUpdateEasOrderReqDto);


    /**
     * 作废订单
     */
    @PostMapping(value = "/invalidOrder")
    @ApiOperation(value = "作废订单", notes = "作废订单")
    RestResponse<Void> invalidOrder(@RequestParam(value = "orderId") Long orderId);

    /**
     * Batch form of invalidOrder. The ids travel as a JSON array in the request body instead of as
     * a single query parameter. An empty list is still sent as [], and the server decides what
     * that means.
     */
    @PostMapping(value = "/batchInvalidOrder")
    @ApiOperation(value = "批量作废订单", notes = "批量作废订单")
    RestResponse<Void> batchInvalidOrder(@RequestBody List<Long> orderIds);


    /**
     * 更新销售单串码校验结果
     */
    @PostMapping(value = "/updateSaleOrderStringCodeResult")
    @ApiOperation(value = "更新销售单串码校验结果", notes = "更新销售单串码校验结果,platformOrderNo必传")
    RestResponse<Void> updateSaleOrderStringCodeResult(@RequestBody CspUpdateEasOrderReqDto cspUpdateEasOrderReqDto);

    /**
     * 根据平台单号作废销售订单并释放库存
     * @param platformOrderNo
     */
    @PostMapping(value = "/invalidOrderByPlatformOrderNo")
    @ApiOperation(value = "根据平台单号作废销售订单释放库存", notes = "根据平台单号作废销售订单释放库存,platformOrderNo必传")
    RestResponse<Void> invalidOrderByPlatformOrderNo(@RequestParam(value = "platformOrderNo")String platformOrderNo);

    /**
     * Picking that splits the order, identified only by orderId. notSplitPick below is its
     * counterpart and allots the order without splitting it. Neither method sends warehouse or
     * quantity data.
     */
    @PostMapping(value = "/splitPick")
    @ApiOperation(value = "拆单配货", notes = "拆单配货")
    RestResponse<Void> splitPick(@RequestParam(value = "orderId") Long orderId);

    /**
     * Non-splitting counterpart of splitPick, with the same single orderId query parameter.
     */
    @PostMapping(value = "/notSplitPick")
    @ApiOperation(value = "不拆单配货", notes = "不拆单配货")
    RestResponse<Void> notSplitPick(@RequestParam(value = "orderId") Long orderId);

    /**
     * Suspends an order addressed by its numeric id, and doPcpStatusUnLock reverses it. The system
     * variants further down address the order by its sale order number string instead.
     */
    @PostMapping(value = "/doPcpStatusLock")
    @ApiOperation(value = "挂起订单", notes = "挂起订单")
    RestResponse<Void> doPcpStatusLock(@RequestParam(value = "orderId") Long orderId);

    /**
     * Lifts the suspension set by doPcpStatusLock. A caller that holds only a sale order number
     * must use doPcpStatusUnLockAndSystem instead.
     */
    @PostMapping(value = "/doPcpStatusUnLock")
    @ApiOperation(value = "解挂订单", notes = "解挂订单")
    RestResponse<Void> doPcpStatusUnLock(@RequestParam(value = "orderId") Long orderId);

    /**
     * Sets the default logical warehouse for delivery. No warehouse argument is passed, so the
     * server picks it. This differs from arrangeWarehouseForDeliver, which sends explicit
     * warehouse entries in its body.
     */
    @PostMapping(value = "/updateDefaultLogic")
    @ApiOperation(value = "指定默认发货逻辑仓", notes = "指定默认发货逻辑仓")
    RestResponse<Void> updateDefaultLogic(@RequestParam(value = "orderId") Long orderId);

    /**
     * Picking against an advance receipt, with the order identified only by its id.
     */
    @PostMapping(value = "/advancePick")
    @ApiOperation(value = "预收配货", notes = "预收配货")
    RestResponse<Void> advancePick(@RequestParam(value = "orderId") Long orderId);

    /**
     * 系统挂起
     * @param saleOrderNo
     * @return
     */
    @PostMapping(value = "/doPcpStatusLockAndSystem")
    @ApiOperation(value = "系统挂起", notes = "系统挂起")
    RestResponse<Void> doPcpStatusLockAndSystem(@RequestParam(value = "saleOrderNo") String saleOrderNo);

    /**
     * 系统解挂
     * @param saleOrderNo
     * @return
     */
    @PostMapping(value = "/doPcpStatusUnLockAndSystem")
    @ApiOperation(value = "系统解挂", notes = "系统解挂")
    RestResponse<Void> doPcpStatusUnLockAndSystem(@RequestParam(value = "saleOrderNo") String saleOrderNo);

    /**
     * Partial-shipment split driven by a single sourcing-info DTO, with the order id sent as a
     * query parameter. It is the only operation in this client whose envelope carries a String
     * payload.
     */
    @PostMapping(value = "/partSplitPick")
    @ApiOperation(value = "拆单部分发货", notes = "拆单部分发货")
    RestResponse<String> partSplitPick(@RequestParam(value = "orderId") Long orderId, @RequestBody SplitOrderBySourceInfoReqDto splitOrderBySourceInfoReqDto);

    /**
     * Ships from the sourced locations or creates a transfer order, as its notes describe. The
     * order id goes as a query parameter, and the list of sourcing entries forms the JSON body.
     */
    @PostMapping(value = "/sourceDeliveryAndTransfer")
    @ApiOperation(value = "寻源发货或创建调拨单", notes = "寻源发货或创建调拨单")
    RestResponse<Void> sourceDeliveryAndTransfer(@RequestParam(value = "orderId") Long orderId,
                                                 @RequestBody List<SplitOrderBySourceInfoReqDto> splitOrderBySourceInfoReqDtoList);

    /**
     * Changes the delivery warehouse and regenerates the delivery notice. Unlike its neighbours it
     * has no orderId parameter, so everything the server needs travels in the request body.
     */
    @PostMapping(value = "/updateLogicalWarehouseAndDelivery")
    @ApiOperation(value = "修改发货仓并重新生成发货通知单", notes = "修改发货仓并重新生成发货通知单")
    RestResponse<Void> updateLogicalWarehouseAndDelivery(@RequestBody ModifyLogicalWarehouseReqDto modifyLogicalWarehouseReqDto);

    /**
     * Withdraws an order, identified only by its id.
     */
    @PostMapping(value = "/retractOrder")
    @ApiOperation(value = "回撤订单", notes = "回撤订单")
    RestResponse<Void> retractOrder(@RequestParam(value = "orderId") Long orderId);

    /**
     * Cross-organization allotment picking, taking only the order id.
     */
    @PostMapping(value = "/maiyouCCAllotPick")
    @ApiOperation(value = "麦优CC跨组织调拨配货", notes = "麦优CC跨组织调拨配货")
    RestResponse<Void> maiyouCCAllotPick(@RequestParam(value = "orderId") Long orderId);

    /**
     * Cross-organization variant of sourceDeliveryAndTransfer with the same parameter shape: the
     * order id as a query parameter and a list of sourcing entries as the body. Its notes say it
     * ships and creates a transfer order.
     */
    @PostMapping(value = "/sourceDeliveryAndTransferMaiyou")
    @ApiOperation(value = "麦优BC跨组织调拨发货创建调拨单", notes = "麦优BC跨组织调拨发货创建调拨单")
    RestResponse<Void> sourceDeliveryAndTransferMaiyou(@RequestParam(value = "orderId") Long orderId,
                                                       @RequestBody List<SplitOrderBySourceInfoReqDto> splitOrderBySourceInfoReqDtoList);
}
