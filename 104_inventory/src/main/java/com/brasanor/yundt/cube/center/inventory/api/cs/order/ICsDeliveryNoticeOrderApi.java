/*
 * Declares the write-side Feign client for delivery notice orders in the inventory service. It
 * covers create, update and delete by id, status changes keyed by a front order number, and
 * batch-number updates on order details. It also creates a notice from an order number, passes or
 * rejects notices in bulk, creates a standard basic order, and cancels or finishes by document
 * number. Each call returns a RestResponse whose payload is a new id, a boolean, a string, an
 * integer or nothing. The matching lookups are in ICsDeliveryNoticeOrderQueryApi.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics.CsCommonBasicsOrderReqDto;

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

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * Every route sits under /v2/csDeliveryNoticeOrder, which ICsDeliveryNoticeOrderQueryApi also
 * uses, so a new route here must not reuse a path already mapped there, such as /page or
 * /queryByParam. Several calls that change state are GET requests that send their arguments as
 * query parameters: updateOrderStatus, onlyUpdateDocumentStatus, createDeliveryByOrderNo,
 * cancelByDocumentNo and finishByDocumentNo. For updateOrderStatus, the description lists the
 * action codes successPay, auditPass and auditAdjust. By its description, onlyUpdateDocumentStatus
 * writes the given status with no checks and no flow transitions.
 */
@Api( tags = "CsDeliveryNoticeOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csDeliveryNoticeOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsDeliveryNoticeOrderApi {

    /**
     * 创建发货单
     *
     * @param addReqDto
     * @return
     */
    @PostMapping(value = "/add",produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "创建发货单", notes = "创建发货单")
    RestResponse<Long> add(@Validated @RequestBody CsDeliveryNoticeOrderAddReqDto addReqDto);

    /**
     * 修改
     *
     * @param id
     * @param updateReqDto
     * @return
     */
    @PostMapping(value = "/{id}/update",produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsDeliveryNoticeOrderUpdateReqDto updateReqDto);

    /**
     * 删除
     *
     * @param id
     * @return
     */
    @PostMapping(value = "/{id}/delete",produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);


    /**
     * 修改发货单单据状态
     *
     * @return
     */
    @GetMapping(value = "/update/orderStatus", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "(订单驱动)修改发货单单据状态,preOrderNo前置订单号, action(单据动作):" + "successPay.支付成功，" + "auditPass.审核通过，" + "auditAdjust.审核不通过", notes = "修改发货单单据状态")
    RestResponse<Void> updateOrderStatus(@RequestParam("preOrderNo") String preOrderNo, @RequestParam("action") String action);

    /**
     * 修改发货单单据状态
     *
     * @return
     */
    @GetMapping(value = "/only/update/documentStatus", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据前置单号，更新发货通知单状态（只更新状态 该接口不做校验和流转）", notes = "修改发货单单据状态")
    RestResponse<Void> onlyUpdateDocumentStatus(@RequestParam("preOrderNo") String preOrderNo, @RequestParam("orderStatus") String orderStatus);

    /**
     * 创建发货单（test）入口
     *
     * @return
     */
    @PostMapping(value = "/test/add", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "创建发货单（test）入口", notes = "创建发货单（test）入口")
    RestResponse<Void> CreateDeliverInformOrderProcess2(@Validated @RequestBody MessageVo messageVo);

    /**
     * 根据前置单据号（订单号）更新货品批次
     *
     * @return
     */
    @GetMapping(value = "/update/batch", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据前置单据号（订单号）更新货品批次", notes = "根据前置单据号（订单号）更新货品批次")
    @Deprecated
    RestResponse<String> updateDetailBatchByPreOrderNo(@RequestParam("preOrderNo") String preOrderNo);

    /**
     * 根据库存变动结果，更新单据详情的批次号
     * @return
     */
    @PostMapping(value = "/updateDetailBatch", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据库存变动结果，更新单据详情的批次号", notes = "根据库存变动结果，更新单据详情的批次号")
    RestResponse<Integer> updateDetailBatch(@Validated @RequestBody CsInventoryOperateReqDto operateReqDto);


    /**
     * 根据订单号创建发货通知单
     *
     * @param orderNo 订单号
     * @return
     */
    @GetMapping(value = "/preemptInventory/createDeliveryByOrderNo", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据订单号创建发货通知单", notes = "根据订单号创建发货通知单")
    RestResponse<Boolean> createDeliveryByOrderNo(@RequestParam("orderNo") String orderNo);

    /**
     * 批量更新发货通知单状态(通过)
     *
     * @param orderNos 发货通知单号
     * @return
     */
    @Deprecated
    @PostMapping(value = "/batchUpdateNoticeStatusPass", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量更新发货通知单状态(通过)", notes = "批量更新发货通知单状态(通过)")
    RestResponse<Boolean> batchUpdateNoticeStatusPass(@RequestBody List<String> orderNos);

    /**
     * 批量更新发货通知单状态(不通过)
     *
     * @param orderNos 发货通知单号
     * @return
     */
    @PostMapping(value = "/batchUpdateNoticeStatusNoPass", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量更新发货通知单状态(不通过)", notes = "批量更新发货通知单状态(不通过)")
    RestResponse<Boolean> batchUpdateNoticeStatusNoPass(@RequestBody List<String> orderNos);


    /**
     * 创建标准单据
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/addBaseOrder",produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "创建标准单据", notes = "创建标准单据")
    RestResponse<Long> addBaseOrder(@Validated @RequestBody CsCommonBasicsOrderReqDto reqDto);


    /**
     * 根据收发货通知单取消标准单，回滚库存 不影响主单状态
     *
     * @param orderNo 订单号
     * @return
     */
    @GetMapping(value = "/cancelByDocumentNo", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据收发货通知单取消标准单，回滚库存 不影响主单状态", notes = "根据收发货通知单取消标准单，回滚库存 不影响主单状态")
    RestResponse<Boolean> cancelByDocumentNo(@RequestParam("orderNo") String orderNo);


    /**
     * 收发货通知单完结
     *
     * @param documentNo
     * @return
     */
    @GetMapping(value = "/finishByDocumentNo",produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "收发货通知单完结", notes = "收发货通知单完结")
    RestResponse<String> finishByDocumentNo(@RequestParam("documentNo") String documentNo);
}
