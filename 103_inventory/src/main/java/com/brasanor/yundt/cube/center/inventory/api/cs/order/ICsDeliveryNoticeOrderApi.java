/*
 * Declares the write-side Feign client for delivery notice orders under /v2/csDeliveryNoticeOrder.
 * Callers create, edit and delete notices by id, and drive notice status either through an order
 * action or by setting the status directly. They also fill in batch numbers on notice details and
 * approve or reject notices in bulk by notice number. Each call returns a RestResponse whose
 * payload is an id, a count, a flag, a message or nothing; reads on the same path sit in
 * ICsDeliveryNoticeOrderQueryApi.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderUpdateReqDto;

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
 * <p>
 * 发货通知单
 * </p>
 *
 */
@Api(tags = "CsDeliveryNoticeOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csDeliveryNoticeOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsDeliveryNoticeOrderApi {
    @PostMapping(value = "/add", produces = "application/json")
    @ApiOperation(value = "创建发货单", notes = "创建发货单")
    public RestResponse<Long> add(@Validated @RequestBody CsDeliveryNoticeOrderAddReqDto addReqDto);

    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsDeliveryNoticeOrderUpdateReqDto updateReqDto);

    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    public RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * Sends preOrderNo and action as query parameters on a GET. This signature does no enum check
     * on action, so a misspelt action code reaches the service unchanged.
     */
    @GetMapping(value = "/update/orderStatus", produces = "application/json")
    @ApiOperation(value = "(订单驱动)修改发货单单据状态,preOrderNo前置订单号, action(单据动作):successPay.支付成功，auditPass.审核通过，auditAdjust.审核不通过", notes = "修改发货单单据状态")
    public RestResponse<Void> updateOrderStatus(@RequestParam("preOrderNo") String preOrderNo,@RequestParam("action") String action);

    /**
     * Unlike updateOrderStatus, the caller names the target orderStatus itself rather than an
     * action, so the status is set directly and not derived from a transition.
     */
    @GetMapping(value = "/only/update/documentStatus", produces = "application/json")
    @ApiOperation(value = "根据前置单号，更新发货通知单状态（只更新状态 该接口不做校验和流转）", notes = "修改发货单单据状态")
    public RestResponse<Void> onlyUpdateDocumentStatus(@RequestParam("preOrderNo") String preOrderNo,@RequestParam("orderStatus") String orderStatus);

    /**
     * Takes a raw MessageVo as the body instead of a notice DTO, so a message payload can be
     * pushed straight into notice creation at /test/add.
     */
    @PostMapping(value = "/test/add", produces = "application/json")
    @ApiOperation(value = "创建发货单（test）入口", notes = "创建发货单（test）入口")
    public RestResponse<Void> CreateDeliverInformOrderProcess2(@Validated @RequestBody MessageVo message);

    /**
     * Works from the order number alone and returns a String payload. updateDetailBatch, by
     * contrast, takes a full inventory operation result and returns an Integer.
     */
    @GetMapping(value = "/update/batch", produces = "application/json")
    @ApiOperation(value = "根据前置单据号（订单号）更新货品批次", notes = "根据前置单据号（订单号）更新货品批次")
    public RestResponse<String> updateDetailBatchByPreOrderNo(@RequestParam("preOrderNo") String preOrderNo);

    @PostMapping(value = "/updateDetailBatch", produces = "application/json")
    @ApiOperation(value = "根据库存变动结果，更新单据详情的批次号", notes = "根据库存变动结果，更新单据详情的批次号")
    public RestResponse<Integer> updateDetailBatch(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    @GetMapping(value = "/preemptInventory/createDeliveryByOrderNo", produces = "application/json")
    @ApiOperation(value = "根据订单号创建发货通知单", notes = "根据订单号创建发货通知单")
    public RestResponse<Boolean> createDeliveryByOrderNo(@RequestParam("orderNo") String orderNo);

    /**
     * Both batch calls post a JSON array of notice numbers and return one Boolean for the whole
     * list, not a result for each number.
     */
    @PostMapping(value = "/batchUpdateNoticeStatusPass", produces = "application/json")
    @ApiOperation(value = "批量更新发货通知单状态(通过)", notes = "批量更新发货通知单状态(通过)")
    public RestResponse<Boolean> batchUpdateNoticeStatusPass(@RequestBody List<String> noticeNos);

    @PostMapping(value = "/batchUpdateNoticeStatusNoPass", produces = "application/json")
    @ApiOperation(value = "批量更新发货通知单状态(不通过)", notes = "批量更新发货通知单状态(不通过)")
    public RestResponse<Boolean> batchUpdateNoticeStatusNoPass(@RequestBody List<String> noticeNos);
}
