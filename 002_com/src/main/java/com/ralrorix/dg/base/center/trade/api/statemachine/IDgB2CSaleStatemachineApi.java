/*
 * Declares a Feign HTTP client that lets other services drive a B2C sale order through the trade
 * center's state machine with plain Java calls. It covers creation, customer-service and business
 * audits and their withdrawal, splitting, warehouse and carrier assignment, tagging, holds,
 * cancellation, item and remark edits, delivery and receipt. Each method maps to one POST under
 * the shared base path. Every method except retryExecuteEvent starts its path with the bizModel
 * segment, and every one except createSaleOrder and retryExecuteEvent ends it with the sale order
 * id. The interface keeps no state and imposes no order between calls, and each reply is wrapped
 * in RestResponse, mostly with a Void payload.
 */
package com.ralrorix.dg.base.center.trade.api.statemachine;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgArrangeShipmentEnterpriseReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgArrangeWarehouseReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgBizPerformOrderReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgBizPerformOrderUpdateDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgConfirmReceiveOrderReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgModifyOrderItemForDifferenceReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgModifyOrderItemReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgOrderTagRecordReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgOutDeliveryResultReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgPerformOrderAddrReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgRemoveGiftBySkuReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgSplitOrderBySkuReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgSplitOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and base URL come from properties with defaults. When the url property keeps
 * its empty default, Feign reaches the target by service name rather than by a fixed address.
 * contextId keeps this client's bean apart from any other Feign client that points at the same
 * service name.
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/statemachine/b2c/saleOrder", url = "${yundt.cube.center.trade.api:}",contextId="com-ralrorix-dg-base-center-trade-api-IDgB2CSaleStatemachineApi")
@Api(tags = "基线销售订单-B2C状态机操作")
public interface IDgB2CSaleStatemachineApi {


    /**
     * Creation is the only bizModel call without an order id in its path. The whole order goes in
     * the JSON body, and the id of the created order comes back as the Long payload.
     */
    @PostMapping(value = "/{bizModel}/create/")
    @ApiOperation(value = "创建订单",notes = "创建订单")
    RestResponse<Long> createSaleOrder(@PathVariable("bizModel")String bizModel, @RequestBody DgBizPerformOrderReqDto bizCreateReqDto);

    /**
     * desc is marked not required here and in every other call that takes it, so callers may pass
     * null when they have no note to send.
     */
    @PostMapping(value = "/{bizModel}/reset/cs/{saleOrderId}")
    @ApiOperation(value = "撤回客审",notes = "撤回客审")
    RestResponse<Void> resetToCsSaleOrder(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam(value = "desc",required = false) String desc);

    @PostMapping(value = "/{bizModel}/revocation/audit/{saleOrderId}")
    @ApiOperation(value = "撤回商审",notes = "撤回商审")
    RestResponse<Void> revocationAudit(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam(value = "desc",required = false) String desc);

    /**
     * One body can carry several kinds of change at once, as the operation text lists. The later
     * endpoints each change just one of these: address, items, gifts, remark or planned delivery
     * date.
     */
    @PostMapping(value = "/{bizModel}/update/orderInfo/{saleOrderId}")
    @ApiOperation(value = "更新订单信息(地址,商品,赠品,备注,预计发货日期,替换补差)",notes = "更新订单信息(地址,商品,赠品,备注,预计发货日期,替换补差)")
    RestResponse<Void> updateSaleOrderInfo(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestBody DgBizPerformOrderUpdateDto bizAuditSplitReqDto);

    /**
     * No body is sent, so the caller names no items to split. Compare splitOrderByAppointSku and
     * splitOrder, which carry the split in their request bodies.
     */
    @PostMapping(value = "/{bizModel}/source/lack/split/{saleOrderId}")
    @ApiOperation(value = "缺货拆单",notes = "缺货拆单")
    RestResponse<Void> splitOrderBySourceLack(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam(value = "desc",required = false) String desc);

    /**
     * The carrier choice travels in the body, and the order id is in the path.
     */
    @PostMapping(value = "/{bizModel}/arrange/shipment/enterprise/{saleOrderId}")
    @ApiOperation(value = "指定物流商",notes = "指定物流商")
    RestResponse<Void> arrangeShipmentEnterprise(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestBody DgArrangeShipmentEnterpriseReqDto dgTransShipmentEnterpriseReqDto);

    /**
     * The warehouse choice travels in the body, keyed by the order id in the path, and mirrors
     * arrangeShipmentEnterprise.
     */
    @PostMapping(value = "/{bizModel}/arrange/warehouse/{saleOrderId}")
    @ApiOperation(value = "指定发货仓",notes = "指定发货仓")
    RestResponse<Void> arrangeWarehouse(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestBody DgArrangeWarehouseReqDto DgArrangeWarehouseReqDto);

    /**
     * Tags are sent as a JSON list, so one call can add several tags to the order.
     */
    @PostMapping(value = "/{bizModel}/add/tag/{saleOrderId}")
    @ApiOperation(value = "添加订单标签",notes = "添加订单标签")
    RestResponse<Void> addOrderTagRecord(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestBody List<DgOrderTagRecordReqDto> dgOrderTagRecordReqDtoList);

    /**
     * Uses the same list type as addOrderTagRecord; only the path segment tells adding apart from
     * removing.
     */
    @PostMapping(value = "/{bizModel}/remove/tag/{saleOrderId}")
    @ApiOperation(value = "移除订单标签",notes = "移除订单标签")
    RestResponse<Void> removeOrderTagRecord(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestBody List<DgOrderTagRecordReqDto> dgOrderTagRecordReqDtoList);

    @PostMapping(value = "/{bizModel}/appoint/sku/split/{saleOrderId}")
    @ApiOperation(value = "指定sku进行拆单",notes = "指定sku进行拆单")
    RestResponse<Void> splitOrderByAppointSku(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestBody DgSplitOrderBySkuReqDto bizSplitReqDto);

    @PostMapping(value = "/{bizModel}/split/order/{saleOrderId}")
    @ApiOperation(value = "手工拆单",notes = "手工拆单")
    RestResponse<Void> splitOrder(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestBody DgSplitOrderReqDto bizSplitReqDto);

    /**
     * Like the other action-only calls, it needs just the order id and an optional desc.
     */
    @PostMapping(value = "/{bizModel}/manualPick/{saleOrderId}")
    @ApiOperation(value = "配货",notes = "手工配货")
    RestResponse<Void> manualPick(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam(value = "desc",required = false) String desc);

    /**
     * Also takes only the order id and an optional desc, with no warehouse named in the request.
     */
    @PostMapping(value = "/{bizModel}/manualSendWarehouse/{saleOrderId}")
    @ApiOperation(value = "下发仓库",notes = "下发仓库")
    RestResponse<Void> manualSendWarehouse(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam(value = "desc",required = false) String desc);

    /**
     * statusLock is the only hold-related call with a Boolean payload; its counterpart
     * statusUnLock returns Void.
     */
    @PostMapping(value = "/{bizModel}/statusLock/{saleOrderId}")
    @ApiOperation(value = "订单挂起",notes = "订单挂起")
    RestResponse<Boolean> statusLock(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam(value = "desc",required = false) String desc);

    @PostMapping(value = "/{bizModel}/statusUnLock/{saleOrderId}")
    @ApiOperation(value = "订单解挂",notes = "订单解挂")
    RestResponse<Void> statusUnLock(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam(value = "desc",required = false) String desc);

    /**
     * Unlike desc elsewhere, cancelReason keeps the default required flag, so the contract expects
     * a reason on every cancellation.
     */
    @PostMapping(value = "/{bizModel}/cancel/order/{saleOrderId}")
    @ApiOperation(value = "取消订单",notes = "取消订单")
    RestResponse<Void> cancelOrder(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam("cancelReason") String cancelReason);

    @PostMapping(value = "/{bizModel}/csAudit/{saleOrderId}")
    @ApiOperation(value = "客服审核",notes = "客服审核")
    RestResponse<Void> csAuditSaleOrder(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam(value = "desc",required = false) String desc);

    /**
     * The automatic variant adds strategyOrderId as a path segment placed before saleOrderId. Both
     * are path variables, so swapping the two arguments changes which ids the server reads.
     */
    @PostMapping(value ="/{bizModel}/auto/csAudit/{strategyOrderId}/{saleOrderId}")
    @ApiOperation(value = "自动客服审核",notes = "自动客服审核")
    RestResponse<Void> autoCsAuditSaleOrder(@PathVariable("bizModel")String bizModel, @PathVariable("strategyOrderId") Long strategyOrderId, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam(value="desc",required = false) String desc);

    @PostMapping(value = "/{bizModel}/bsAudit/{saleOrderId}")
    @ApiOperation(value = "商务审核",notes = "商务审核")
    RestResponse<Void> bsAuditSaleOrder(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam(value = "desc",required = false) String desc);

    /**
     * Same path shape as autoCsAuditSaleOrder, with strategyOrderId before saleOrderId, but for
     * the business audit step.
     */
    @PostMapping(value = "/{bizModel}/auto/bsAudit/{strategyOrderId}/{saleOrderId}")
    @ApiOperation(value = "自动商务审核",notes = "自动商务审核")
    RestResponse<Void> autoBsAuditSaleOrder(@PathVariable("bizModel")String bizModel, @PathVariable("strategyOrderId") Long strategyOrderId, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam(value = "desc",required = false) String desc);

    /**
     * Receipt details go in the body instead of a desc query parameter.
     */
    @PostMapping(value = "/{bizModel}/confirm/receive/goods/{saleOrderId}")
    @ApiOperation(value = "确认收货",notes = "确认收货")
    RestResponse<Void> confirmReceiveGoods(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestBody DgConfirmReceiveOrderReqDto dgConfirmReceiveOrderReqDto);

    /**
     * Takes only the path values, with no desc and no body.
     */
    @PostMapping(value = "/{bizModel}/platform/delivery/{saleOrderId}")
    @ApiOperation(value = "通知平台发货",notes = "通知平台发货")
    RestResponse<Void> platformDelivery(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId);

    /**
     * Reuses the creation request type as the body, so added goods or gifts are described the same
     * way as at order creation.
     */
    @PostMapping(value = "/{bizModel}/manual/add/items/{saleOrderId}")
    @ApiOperation(value = "添加赠品",notes = "手工添加商品或者赠品")
    RestResponse<Void> manualAddSaleOrderItems(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId, @RequestBody DgBizPerformOrderReqDto bizModifyDto);

    /**
     * Shares its body type with manualModifyOrderItem. Only the extra skucode path segment
     * separates the two endpoints, so choosing the wrong method reaches the other handler with the
     * same payload.
     */
    @PostMapping(value = "/{bizModel}/manual/modify/items/skucode/{saleOrderId}")
    @ApiOperation(value = "更换商品/赠品",notes = "通过skucode手工修改商品或者赠品")
    RestResponse<Void> manualModifyOrderItemBySkucode(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId, @RequestBody DgModifyOrderItemReqDto bizModifyDto);

    @PostMapping(value = "/{bizModel}/manual/modify/items/{saleOrderId}")
    @ApiOperation(value = "更换商品/赠品",notes = "手工修改商品或者赠品")
    RestResponse<Void> manualModifyOrderItem(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId, @RequestBody DgModifyOrderItemReqDto bizModifyDto);

    @PostMapping(value = "/{bizModel}/modify/address/{saleOrderId}")
    @ApiOperation(value = "修改地址",notes = "修改地址")
    RestResponse<Void> modifyAddress(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId, @RequestBody DgPerformOrderAddrReqDto dgPerformOrderAddrReqDto);

    /**
     * The item is identified by a required orderItemId query parameter.
     * manualRemoveSaleOrderItemBySku sends a body that names SKUs instead.
     */
    @PostMapping(value = "/{bizModel}/manual/remove/item/{saleOrderId}")
    @ApiOperation(value = "删除赠品",notes = "通过订单商品id删除商品")
    RestResponse<Void> manualRemoveSaleOrderItem(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId,@RequestParam("orderItemId") Long orderItemId);

    @PostMapping(value = "/{bizModel}/manual/remove/gift/sku/{saleOrderId}")
    @ApiOperation(value = "删除赠品",notes = "通过sku删除赠品")
    RestResponse<Void> manualRemoveSaleOrderItemBySku(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId, @RequestBody DgRemoveGiftBySkuReqDto bizModifyDto);

    /**
     * A dedicated body type carries the replacement that the operation text describes as a
     * one-unit price difference.
     */
    @PostMapping(value = "/{bizModel}/manual/modify/items/difference/{saleOrderId}")
    @ApiOperation(value = "替换补差",notes = "一元补差价替换商品")
    RestResponse<Void> manualModifyOrderItemForDifference(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId, @RequestBody DgModifyOrderItemForDifferenceReqDto dgModifyOrderItemReqDto);

    /**
     * newDate is a plain String. This interface fixes no date format, so it must match whatever
     * the server parses.
     */
    @PostMapping(value = "/{bizModel}/plant/delivery/date/{saleOrderId}")
    @ApiOperation(value = "修改订单预计发货日期",notes = "修改订单预计发货日期")
    RestResponse<Void> modifyPlanDeliveryDate(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam("newDate") String newDate);

    /**
     * The remark travels in the query string, not the body, so it is URL-encoded and subject to
     * URL length limits.
     */
    @PostMapping(value = "/{bizModel}/append/order/remark/{saleOrderId}")
    @ApiOperation(value = "追加订单备注",notes = "追加订单备注")
    RestResponse<Void> appendOrderRemark(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam("remark") String remark);

    /**
     * Same parameters as appendOrderRemark; only the path separates replacing the remark from
     * appending to it.
     */
    @PostMapping(value = "/{bizModel}/modify/order/remark/{saleOrderId}")
    @ApiOperation(value = "修改订单备注",notes = "修改订单备注")
    RestResponse<Void> modifyOrderRemark(@PathVariable("bizModel")String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestParam("remark") String remark);

    /**
     * The outbound result from the warehouse is sent in the body, and the order id is in the path.
     */
    @PostMapping(value = "/{bizModel}/out/delivery/result/{saleOrderId}")
    @ApiOperation(value = "出库结果回传,修改订单已出库信息",notes = "出库结果回传,修改订单已出库信息")
    RestResponse<Void> outDeliveryResult(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId")Long saleOrderId, @RequestBody DgOutDeliveryResultReqDto dgOutDeliveryResultReqDto);

    /**
     * This is the only endpoint outside the bizModel scheme: it is keyed by an event record id,
     * not a sale order. It also declares throws Exception, so callers must catch or rethrow it,
     * unlike every other method here.
     */
    @PostMapping(value = "/event/record/retry/{eventRecordId}")
    @ApiOperation(value = "发货单重试事件执行",notes = "发货单重试事件执行")
    public RestResponse<Void> retryExecuteEvent(@PathVariable("eventRecordId")Long eventRecordId) throws Exception;
}
