/*
 * Declares a Spring Cloud OpenFeign client for the inventory center's order-inventory operations,
 * all under the /v2/csPcpInventoryExposed path. The service name defaults to
 * yundt-cube-center-inventory, and the url property defaults to empty, in which case the target is
 * resolved by that service name. Each call wraps its result in a RestResponse. The operations fall
 * into a few groups: preempting stock and creating notice orders, releasing or cancelling those by
 * order number, outbound and sales-return steps, logistics queries, and hang-up checks.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.BatchCancelLogicAndPhysicsOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderSalesRefundReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryAndAddSaleTransferOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOrderUpdateShipmentInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsAddInventoryOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPcpInventoryExposedRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPcpShippingInfoListRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>库存中心暴露对外操作接口</p>
 */
@Api(tags = "PCP-库存中心暴露对外操作接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v2/csPcpInventoryExposed", url="${yundt.cube.center.inventory.api:}")
public interface ICsPcpInventoryExposedApi {

    @PostMapping(value = "/preemptOrderInventory", produces = "application/json")
    @ApiOperation(value = "预占逻辑仓库存、物理仓库存,生成发货通知单，根据条件判断是否生成出库通知单", notes = "预占逻辑仓库存、物理仓库存,生成发货通知单，根据条件判断是否生成出库通知单")
    RestResponse<CsPcpInventoryExposedRespDto> preemptOrderInventory(@Validated @RequestBody CsLogicPreemptInventoryOperateReqDto reqDto);


    /**
     * Batch form of preemptOrderInventory: it sends a JSON array of the same request type and gets
     * back a list of results in a single response.
     */
    @PostMapping(value = "/preemptOrderInventoryBatch", produces = "application/json")
    @ApiOperation(value = "预占逻辑仓库存、物理仓库存,生成发货通知单，根据条件判断是否生成出库通知单", notes = "预占逻辑仓库存、物理仓库存,生成发货通知单，根据条件判断是否生成出库通知单")
    RestResponse<List<CsPcpInventoryExposedRespDto>> preemptOrderInventoryBatch(@Validated @RequestBody List<CsLogicPreemptInventoryOperateReqDto> reqDto);

    /**
     * The order number is placed into a URL path segment. Per the description, this releases both
     * the logical and physical preemptions and sets the delivery and outbound notices to
     * cancelled.
     */
    @GetMapping(value = "/{orderNo}/cancelLogicAndPhysicsOrder", produces = "application/json")
    @ApiOperation(value = "根据订单号取消订单,释放预占的逻辑仓、物理仓库存信息，将发货通知单、出库通知单置为取消状态",
            notes = "根据订单号取消订单,释放预占的逻辑仓、物理仓库存信息，将发货通知单、出库通知单置为取消状态")
    RestResponse<Boolean> cancelLogicAndPhysicsOrder(@PathVariable("orderNo") String orderNo);

    /**
     * The receiving-side counterpart of the cancellations: per the description, it cancels the
     * order's inbound and receipt notices rather than releasing preempted stock.
     */
    @GetMapping(value = "/{orderNo}/cancellationNotice", produces = "application/json")
    @ApiOperation(value = "根据订单号取消入库通知单、收货通知单置为取消状态",
            notes = "根据订单号取消入库通知单、收货通知单置为取消状态")
    RestResponse<Boolean> cancellationNotice(@PathVariable("orderNo") String orderNo);

    /**
     * Narrower than cancelLogicAndPhysicsOrder: it covers only the logical-warehouse preemption
     * and its delivery notice.
     */
    @GetMapping(value = "/{orderNo}/cancelLogicOrder", produces = "application/json")
    @ApiOperation(value = "根据订单号释放逻辑仓预占库存，取消发货通知单",
            notes = "根据订单号释放逻辑仓预占库存，取消发货通知单")
    RestResponse<Boolean> cancelLogicOrder(@PathVariable("orderNo") String orderNo);

    /**
     * Physical-warehouse counterpart of cancelLogicOrder: it releases the physical preemption and
     * cancels the outbound notice.
     */
    @GetMapping(value = "/{orderNo}/cancelPhysicsOrder", produces = "application/json")
    @ApiOperation(value = "根据订单号释放物理仓预占库存，取消出库通知单",
            notes = "根据订单号释放物理仓预占库存，取消出库通知单")
    RestResponse<Boolean> cancelPhysicsOrder(@PathVariable("orderNo") String orderNo);

    @PostMapping(value = "/batchCancelLogicAndPhysicsOrder", produces = "application/json")
    @ApiOperation(value = "批量取消出库通知单 和 发货通知单",
            notes = "批量取消出库通知单 和 发货通知单")
    RestResponse<Void> batchCancelLogicAndPhysicsOrder(@RequestBody BatchCancelLogicAndPhysicsOrderReqDto reqDto);

    @PostMapping(value = "/outDelivery", produces = "application/json")
    @ApiOperation(value = "出库",
            notes = "出库")
    RestResponse<Boolean> outDelivery(@RequestBody CsOutDeliveryReqDto reqDto);

    @PostMapping(value = "/orderSalesRefundConfirm", produces = "application/json")
    @ApiOperation(value = "销售退确认操作",
            notes = "销售退确认操作")
    RestResponse<Boolean> orderSalesRefundConfirm(@RequestBody CsInventoryOrderSalesRefundReqDto reqDto);

    /**
     * A check keyed by the sales-return source number in the path. The Boolean reports whether
     * cancellation is allowed and changes nothing itself.
     */
    @GetMapping(value = "/{sourceNo}/orderSalesCheckCancel", produces = "application/json")
    @ApiOperation(value = "销售退操作，查询是否可以进行取消操作",
            notes = "销售退操作，查询是否可以进行取消操作")
    RestResponse<Boolean> orderSalesCheckCancel(@PathVariable("sourceNo") String sourceNo);

    /**
     * Unlike orderSalesCheckCancel, this call acts: per the description, it closes the
     * sales-return documents for the source number.
     */
    @GetMapping(value = "/{sourceNo}/orderSalesClose", produces = "application/json")
    @ApiOperation(value = "销售退操作，触发关闭单据",
            notes = "销售退操作，触发关闭单据")
    RestResponse<Boolean> orderSalesClose(@PathVariable("sourceNo") String sourceNo);

    /**
     * Returns the shipping records of one sales-return number as CsWmsShippingInfoReqDto items.
     */
    @GetMapping(value = "/{sourceNo}/queryLogisticsInfo", produces = "application/json")
    @ApiOperation(value = "根据销售退货单号，查询物流信息",
            notes = "根据销售退货单号，查询物流信息")
    RestResponse<List<CsWmsShippingInfoReqDto>> queryLogisticsInfo(@PathVariable("sourceNo") String sourceNo);

    /**
     * Batch form of queryLogisticsInfo. The source numbers travel as a JSON array in a POST body
     * instead of a path segment.
     */
    @PostMapping(value = "/queryLogisticsInfoList", produces = "application/json")
    @ApiOperation(value = "批量根据销售退货单号，查询物流信息",
            notes = "批量根据销售退货单号，查询物流信息")
    RestResponse<List<CsPcpShippingInfoListRespDto>> queryLogisticsInfoList(@RequestBody List<String> sourceNoList);




    /**
     * Combines the preemption of preemptOrderInventory with creating a sale transfer order in one
     * call. It returns no payload.
     */
    @PostMapping(value = "/preemptOrderInventoryAndAddSaleTransfer", produces = "application/json")
    @ApiOperation(value = "预占逻辑仓库存、物理仓库存,生成发货通知单，根据条件判断是否生成出库通知单 & 新增销售调拨单", notes = "预占逻辑仓库存、物理仓库存,生成发货通知单，根据条件判断是否生成出库通知单 & 新增销售调拨单")
    RestResponse<Void> preemptOrderInventoryAndAddSaleTransfer(@Validated @RequestBody CsLogicPreemptInventoryAndAddSaleTransferOrderDto reqDto);


    /**
     * Re-preempts stock, driven by a transfer-order request rather than the order preemption
     * request type.
     */
    @PostMapping(value = "/preemptInventoryBy", produces = "application/json")
    @ApiOperation(value = "重新预占", notes = "重新预占")
    RestResponse<Void> preemptInventoryBy(@Validated @RequestBody CsTransferOrderComReqDto reqDto);

    /**
     * Deducts stock directly, with no prior preemption step, and produces delivery-result and
     * outbound-result orders. It reuses the preemption request type.
     */
    @PostMapping(value = "/deductionInventoryOrder", produces = "application/json")
    @ApiOperation(value = "直接扣减库存，并且生成发货结果单、出库结果单", notes = "直接扣减库存，并且生成发货结果单、出库结果单")
    RestResponse<Boolean> deductionInventoryOrder(@Validated @RequestBody CsLogicPreemptInventoryOperateReqDto reqDto);


    /**
     * Updates the logistics details held on an existing delivery notice.
     */
    @PostMapping(value = "/updateOrderShipmentInfo", produces = "application/json")
    @ApiOperation(value = "更新发货通知单物流信息", notes = "更新发货通知单物流信息")
    RestResponse<Boolean> updateOrderShipmentInfo(@Validated @RequestBody CsOrderUpdateShipmentInfoReqDto reqDto);


    /**
     * Inbound counterpart of deductionInventoryOrder: it adds stock directly, creates
     * receipt-result and inbound-result orders, and returns a dedicated response type.
     */
    @PostMapping(value = "/addInventoryOrder", produces = "application/json")
    @ApiOperation(value = "直接增加库存，并且生成收货结果单、入库结果单", notes = "直接增加库存，并且生成收货结果单、入库结果单")
    RestResponse<CsAddInventoryOrderRespDto> addInventoryOrder(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * Shares the request type of outDelivery but is served from a separate path.
     */
    @PostMapping(value = "/bdOutDelivery", produces = "application/json")
    @ApiOperation(value = "云帆-V1.0提测闭环出库", notes = "云帆-V1.0提测闭环出库")
    RestResponse<Boolean> bdOutDelivery(@RequestBody CsOutDeliveryReqDto reqDto);

    /**
     * Per the description, asks whether the sales order may be suspended, keyed by the source
     * number in the path.
     */
    @GetMapping(value = "/{sourceNo}/checkHangUp", produces = "application/json")
    @ApiOperation(value = "根据销售单号查询是否可以进行挂起", notes = "根据销售单号查询是否可以进行挂起")
    RestResponse<Boolean> checkHangUp(@PathVariable("sourceNo") String sourceNo);

    /**
     * Reverse of checkHangUp: it asks whether a suspended sales order may be resumed.
     */
    @GetMapping(value = "/{sourceNo}/checkCancelHangUp", produces = "application/json")
    @ApiOperation(value = "根据销售单号查询是否可以进行解挂", notes = "根据销售单号查询是否可以进行解挂")
    RestResponse<Boolean> checkCancelHangUp(@PathVariable("sourceNo") String sourceNo);

    /**
     * Both the order number and the id go as query parameters on a POST with no body. Per the
     * description, it cancels the logical preemption and the other inbound and outbound storage
     * orders.
     */
    @PostMapping(value = "/cancelLogicAndStorageOrder", produces = "application/json")
    @ApiOperation(value = "取消逻辑仓预占及其他出入库单", notes = "取消逻辑仓预占及其他出入库单")
    RestResponse<Boolean> cancelLogicAndStorageOrder(@RequestParam("orderNo") String orderNo, @RequestParam("id") Long id);

    /**
     * Same parameter shape as cancelLogicAndStorageOrder, but it cancels the transfer order
     * together with the logical preemption.
     */
    @PostMapping(value = "/cancelLogicAndTransferOrder", produces = "application/json")
    @ApiOperation(value = "取消逻辑仓预占及调拨单", notes = "取消逻辑仓预占及调拨单")
    RestResponse<Boolean> cancelLogicAndTransferOrder(@RequestParam("orderNo") String orderNo, @RequestParam("id") Long id);

}
