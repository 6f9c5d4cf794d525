package com.ralrorix.dg.base.center.trade.api.statemachine;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgArrangeWarehouseReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgBatchMergeOrderReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgBizPerformOrderReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgOrderTagRecordReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgOutDeliveryResultReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgPerformOrderAddrReqDto;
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
 * <p>B2B状态机相关操作Api</p>
 */
@Api(tags = "基线销售订单-B2B状态机操作")
@FeignClient(contextId = "com-ralrorix-dg-base-center-trade-api-IDgB2BSaleStatemachineApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/statemachine/b2b/saleOrder", url = "${yundt.cube.center.trade.api:}")
public interface IDgB2BSaleStatemachineApi {

    /**
     * 创建订单
     *
     * @param dgPerformOrderCreateReqDto
     * @return
     */
    @PostMapping("/{bizModel}/create/")
    @ApiOperation(value = "创建订单", notes = "创建订单")
    RestResponse<Long> createSaleOrder(@PathVariable("bizModel") String bizModel, @RequestBody DgBizPerformOrderReqDto dgPerformOrderCreateReqDto);

    /**
     * 审核通过
     *
     * @param orderId 订单id
     */
    @PostMapping("/{bizModel}/auditPass")
    @ApiOperation(value = "审核通过", notes = "审核通过")
    RestResponse<Void> auditPass(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId);

    /**
     * 审核不通过
     *
     * @param orderId 订单id
     */
    @PostMapping("/{bizModel}/auditNoPass")
    @ApiOperation(value = "审核不通过", notes = "审核不通过")
    RestResponse<Void> auditNoPass(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId);


    /**
     * 复制订单
     *
     * @param orderId 订单id
     */
    @PostMapping("/{bizModel}/copy")
    @ApiOperation(value = "复制订单", notes = "复制订单")
    RestResponse<Void> copyOrder(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId);

    /**
     * 确认订单
     *
     * @param orderId 订单id
     */
    @PostMapping("/{bizModel}/check")
    @ApiOperation(value = "确认订单", notes = "确认订单")
    RestResponse<Void> checkOrder(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId);

    /**
     * 修改地址
     *
     * @param orderId 订单id
     */
    @PostMapping("/{bizModel}/modifyAddress")
    @ApiOperation(value = "修改地址", notes = "修改地址")
    RestResponse<Void> modifyAddress(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId, @RequestBody DgPerformOrderAddrReqDto addrReqDto);

    /**
     * 修改订单备注
     *
     * @param saleOrderId
     * @param remark
     * @return
     */
    @PostMapping(value = "/{bizModel}/modify/order/remark/{saleOrderId}")
    @ApiOperation(value = "修改订单备注", notes = "修改订单备注")
    RestResponse<Void> modifyOrderRemark(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId, @RequestParam("remark") String remark);

    /**
     * 取消订单
     *
     * @param saleOrderId 订单id
     */
    @PostMapping("/{bizModel}/cancel/{orderId}")
    @ApiOperation(value = "取消订单", notes = "取消订单")
    RestResponse<Void> cancelOrder(@PathVariable("bizModel") String bizModel, @PathVariable("orderId") Long saleOrderId, @RequestParam("cancelReason") String cancelReason);

    /**
     * 作废订单
     *
     * @param orderId 订单id
     */
    @PostMapping("/{bizModel}/invalidOrder")
    @ApiOperation(value = "作废订单", notes = "作废订单")
    RestResponse<Void> invalidOrder(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId);


    /**
     * 重置状态
     *
     * @param orderId 订单id
     */
    @PostMapping("/{bizModel}/reset/{orderId}")
    @ApiOperation(value = "重置状态", notes = "重置状态")
    RestResponse<Void> resetOrder(@PathVariable("bizModel") String bizModel, @PathVariable("orderId") Long orderId);

    /**
     * 订单挂起
     *
     * @param saleOrderId 订单id
     * @param desc        备注
     * @return
     */
    @PostMapping("/{bizModel}/statusLock/{saleOrderId}")
    @ApiOperation(value = "订单挂起", notes = "订单挂起")
    RestResponse<Void> statusLock(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId, @RequestParam(value = "desc", required = false) String desc);

    /**
     * 订单解挂
     *
     * @param saleOrderId 订单id
     * @param desc        备注
     * @return
     */
    @PostMapping("/{bizModel}/statusUnLock/{saleOrderId}")
    @ApiOperation(value = "订单解挂", notes = "订单解挂")
    RestResponse<Void> statusUnLock(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId, @RequestParam(value = "desc", required = false) String desc);


    /**
     * 添加订单标签
     *
     * @param tagRecordReqDtos
     */
    @PostMapping(value = "/{bizModel}/add/tag/{saleOrderId}")
    @ApiOperation(value = "添加订单标签", notes = "添加订单标签")
    RestResponse<Void> addOrderTagRecord(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId, @RequestBody List<DgOrderTagRecordReqDto> tagRecordReqDtos);


    /**
     * 移除订单标签
     *
     * @param tagRecordReqDtos
     */
    @PostMapping(value = "/{bizModel}/remove/tag/{saleOrderId}")
    @ApiOperation(value = "移除订单标签", notes = "移除订单标签")
    RestResponse<Void> removeOrderTagRecord(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId, @RequestBody List<DgOrderTagRecordReqDto> tagRecordReqDtos);


    /**
     * 手工拆单
     *
     * @param splitOrderReqDto
     */
    @PostMapping(value = "/{bizModel}/splitOrder")
    @ApiOperation(value = "手工拆单", notes = "手工拆单")
    RestResponse<Void> splitOrder(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId, @RequestBody DgSplitOrderReqDto splitOrderReqDto);

    /**
     * 通过skucode手工拆单
     *
     * @param orderId
     * @param splitSku
     */
    @PostMapping(value = "/{bizModel}/splitOrderBySku")
    @ApiOperation(value = "通过skucode手工拆单", notes = "通过skucode手工拆单")
    RestResponse<Void> splitOrderBySku(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId, @RequestParam("splitSku") String splitSku);


    /**
     * 指定批次拆单
     *
     * @param splitReqDto
     * @return
     */
    @PostMapping(value = "/{bizModel}/splitOrderByAppointBatch")
    @ApiOperation(value = "指定批次拆单", notes = "指定批次拆单")
    RestResponse<Void> splitOrderByAppointBatch(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId, @RequestBody DgSplitOrderReqDto splitReqDto);


    /**
     * 指定发货仓
     *
     * @param arrangeWarehouseReqDto
     */
    @PostMapping(value = "/{bizModel}/arrange/warehouse/{saleOrderId}")
    @ApiOperation(value = "指定发货仓", notes = "指定发货仓")
    RestResponse<Void> arrangeWarehouse(@PathVariable("bizModel") String bizModel, @PathVariable("saleOrderId") Long saleOrderId, @RequestBody DgArrangeWarehouseReqDto arrangeWarehouseReqDto);

    /**
     * 手工配货
     *
     * @param orderId
     */
    @PostMapping(value = "/{bizModel}/manualPick")
    @ApiOperation(value = "手工配货", notes = "手工配货")
    RestResponse<Boolean> manualPick(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId);


    /**
     * 取消配货
     *
     * @param orderId
     */
    @PostMapping(value = "/{bizModel}/cancelPick")
    @ApiOperation(value = "取消配货", notes = "取消配货")
    RestResponse<Void> cancelPick(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId);


    /**
     * 手工解锁
     *
     * @param orderId
     */
    @PostMapping(value = "/{bizModel}/unlock")
    @ApiOperation(value = "手工解锁", notes = "手工解锁")
    RestResponse<Void> unlock(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId);


    /**
     * 下发WMS（继续发货）
     *
     * @param orderId
     */
    @PostMapping(value = "/{bizModel}/continueDeliver")
    @ApiOperation(value = "下发WMS", notes = "下发WMS(继续发货)")
    RestResponse<Void> continueDeliver(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId);


    /**
     * 取消下发(取消发货)
     *
     * @param orderId
     */
    @PostMapping(value = "/{bizModel}/cancelAppoint")
    @ApiOperation(value = "取消下发(取消发货)", notes = "取消下发(取消发货)")
    RestResponse<Void> cancelAppoint(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId);


    /**
     * 确认收货
     *
     * @param orderId
     */
    @PostMapping(value = "/{bizModel}/confirmReceiptGoods")
    @ApiOperation(value = "确认收货", notes = "确认收货")
    RestResponse<Boolean> confirmReceiptGoods(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId);


    /**
     * 完结订单
     *
     * @param orderId
     */
    @PostMapping(value = "/{bizModel}/completed")
    @ApiOperation(value = "完结订单", notes = "完结订单")
    RestResponse<Void> completed(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId);


    /**
     * 批量合单
     */
    @PostMapping(value = "/{bizModel}/batchMerge")
    @ApiOperation(value = "批量合单", notes = "批量合单")
    RestResponse<Void> batchMerge(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId, @RequestBody DgBatchMergeOrderReqDto batchMergeOrderReqDto);


    /**
     * 出库结果回传
     */
    @PostMapping(value = "/{bizModel}/out/delivery/result")
    @ApiOperation(value = "出库结果回传", notes = "出库结果回传")
    RestResponse<Void> outDeliveryResult(@PathVariable("bizModel") String bizModel, @RequestParam("orderId") Long orderId, @RequestBody DgOutDeliveryResultReqDto outDeliveryResultReqDto);


    /**
     * @Description 发货单重试事件执行
     */
    @PostMapping(value = "/event/record/retry/{eventRecordId}")
    @ApiOperation(value = "发货单重试事件执行", notes = "发货单重试事件执行")
    RestResponse<Void> retryExecuteEvent(@PathVariable("eventRecordId") Long eventRecordId) throws Exception;

}
