/*
 * Declares a Spring Cloud OpenFeign client that other services use to call the trade center's
 * sale-order operations over HTTP. Each method call becomes a POST request under
 * /v1/sale/order/opt, and the reply comes back inside a RestResponse that carries Void, Boolean,
 * String or an order DTO. The operations cover confirming, arranging warehouses, source-based
 * shipping, splitting, auditing, resetting, suspending, cancelling and voiding orders, plus batch
 * forms that take many ids at once. Most methods identify the order by an orderId query parameter.
 * The cancel, WMS cancel, CSP cancel and reset calls put the id in the URL path instead, and a few
 * calls take a platform or sale order number string.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ArrangeWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BatchSplitOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CspUpdateEasOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyLogicalWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderAddrReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderCustomerAuditReqDto;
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
 * The target service name and base URL come from configuration properties. The name defaults to
 * yundt-cube-center-trade and the URL defaults to empty, in which case Feign looks the service up
 * by name rather than calling a fixed address. The contextId keeps this client's bean apart from
 * other clients, such as the refund client, that share the same service name. Most batch methods
 * send their id list as the JSON body, but batchCancelOrder sends it as an orderIdList query
 * parameter alongside cancelReason, so caller and server must agree on that form. Per the
 * operation notes, codeCheck takes an operationType of pass to force approval or reRead to read
 * the codes again.
 */
@Api(tags = "销售订单操作")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/opt", url = "${yundt.cube.center.trade.api:}",contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderOptApi")
public interface ISaleOrderOptApi {

    /**
     * 接单
     */
    @PostMapping(value = "/check")
    @ApiOperation(value = "确认订单", notes = "确认订单")
    public RestResponse<Void> checkOrder(@RequestParam("orderId") Long orderId);

    /*
     * 指定逻辑仓库发货
     */
    @PostMapping(value = "/arrangeWarehouse")
    @ApiOperation(value = "指定逻辑仓库发货", notes = "指定逻辑仓库发货")
    RestResponse<Boolean> arrangeWarehouseForDeliver(@RequestParam("orderId") Long orderId,
                                                    @RequestBody List<ArrangeWarehouseReqDto> arrangeWarehouseReqDtoList);
    /*
     * 自动配货， 通过寻源结果配货
     */
    @PostMapping(value = "/autoArrangeWarehouse")
    @ApiOperation(value = "自动配货， 通过寻源结果配货", notes = "自动配货，通过寻源结果配货")
    RestResponse<Boolean> autoArrangeWarehouse(@RequestParam("orderId") Long orderId);

    /**
     *
     * 指定批次发货
     */
    @PostMapping(value = "/arrangeWarehouseByAppoint")
    @ApiOperation(value = "指定批次发货", notes = "指定批次发货")
    RestResponse<Boolean> arrangeWarehouseByAppoint(@RequestParam("orderId") Long orderId);

    /**
     * 取消订单
     */
    @PostMapping(value = "/cancel/{orderId}")
    @ApiOperation(value = "取消订单", notes = "取消订单")
    public RestResponse<Void> cancelOrder(@PathVariable(value = "orderId") Long orderId, @RequestParam("cancelReason") String cancelReason);

    /**
     * wms取消订单
     */
    @PostMapping(value = "/cancel/wms/{orderId}")
    @ApiOperation(value = "wms取消订单", notes = "wms取消订单")
    public RestResponse<Void> cancelWmsOrder(@PathVariable(value = "orderId") Long orderId);

    /**
     * csp取消接口
     */
    @PostMapping(value = "/cancelCspOrder/{platformOrderId}")
    @ApiOperation(value = "cps取消订单", notes = "cps取消订单")
    public RestResponse<Void> cancelCspOrder(@PathVariable(value = "platformOrderId") Long platformOrderId);

    /**
     * 重置订单
     */
    @PostMapping(value = "/reset/{orderId}")
    @ApiOperation(value = "重置订单", notes = "重置订单")
    public RestResponse<Void> resetOrder(@PathVariable(value = "orderId") Long orderId);

    /**
     * 确认收货
     */
    @PostMapping(value = "/confirmReceiptGoods")
    @ApiOperation(value = "确认收货", notes = "确认收货")
    RestResponse<Boolean> confirmReceiptGoods(@RequestParam("orderId") Long orderId);

    /**
     * 继续发货
     *
     * @param orderId
     * @return
     */
    @PostMapping("/continueDeliver")
    @ApiOperation(value = "继续发货", notes = "继续发货")
    public RestResponse<Void> continueDeliver(@RequestParam("orderId") Long orderId);

    /**
     * 手工拆单
     *
     * @param orderId
     * @param splitOrderReqDto
     * @return
     */
    @PostMapping("/splitOrder")
    @ApiOperation(value = "手工拆单", notes = "手工拆单")
    public RestResponse<Void> splitOrder(@RequestParam("orderId") Long orderId, @RequestBody SplitOrderReqDto splitOrderReqDto);

    /**
     * 通过skucode手工拆单
     *
     * @param orderId
     * @param skuCode
     * @return
     */
    @PostMapping("/splitOrderBySku")
    @ApiOperation(value = "通过skucode手工拆单", notes = "通过skucode手工拆单")
    public RestResponse<Void> splitOrderBySku(@RequestParam("orderId") Long orderId, @RequestParam("splitSku") String skuCode);

    /**
     * 指定批次拆单
     *
     * @param orderId
     * @param splitOrderByBatchReqDto
     * @return
     */
    @PostMapping("/splitOrderByAppointBatch")
    @ApiOperation(value = "指定批次拆单", notes = "指定批次拆单")
    public RestResponse<Void> splitOrderByAppointBatch(@RequestParam("orderId") Long orderId, @RequestBody SplitOrderByBatchReqDto splitOrderByBatchReqDto);

    /**
     * 寻源操作并发货
     *
     * @param orderId             订单ID
     * @param searchSourceReqDto
     * @return
     */
    @PostMapping(value = "/searchSourceForDeliver")
    @ApiOperation(value = "寻源操作并发货", notes = "寻源操作并发货")
    public RestResponse<Void> searchSourceForDeliver(@RequestParam("orderId") Long orderId, @RequestBody SearchSourceReqDto searchSourceReqDto);

    /*
     * 校验订单状态， 并通过寻源结果自动发货
     */
    @PostMapping(value = "/autoArrangeWarehouseBySource")
    @ApiOperation(value = "校验订单状态，并通过寻源结果自动发货", notes = "校验订单状态，并通过寻源结果自动发货")
    public RestResponse<Boolean> autoArrangeWarehouseBySource(@RequestParam("orderId") Long orderId);

    /**
     * 寻源整单配货
     * @param orderId
     * @return
     */
    @PostMapping(value = "/completeArrangeWarehouseBySource")
    @ApiOperation(value = "寻源整单配货", notes = "寻源整单配货")
    public RestResponse<Boolean> completeArrangeWarehouseBySource(@RequestParam("orderId") Long orderId);

    /**
     * 手动解锁
     *
     * @param orderId
     * @return
     */
    @PostMapping("/unlock")
    @ApiOperation(value = "手工解锁", notes = "手工解锁")
    public RestResponse<Void> unlock(@RequestParam("orderId") Long orderId);

    /**
     * 反审
     */
    @PostMapping("/backCheck")
    @ApiOperation(value = "反审", notes = "反审")
    RestResponse<SaleOrderRespDto> backCheck(@RequestParam("orderId") Long orderId);

    /**
     * 取消指派
     */
    @PostMapping("/cancelAppoint")
    @ApiOperation(value = "取消指派", notes = "取消指派")
    RestResponse<Void> cancelAppoint(@RequestParam("orderId") Long orderId);

    /**
     * 串码审核
     *
     * @param orderId
     * @param operationType
     * @return
     */
    @PostMapping("/codeCheck")
    @ApiOperation(value = "串码审核", notes = "串码审核,operationType操作类型：pass-强制通过，reRead-串码重读")
    RestResponse<Void> codeCheck(@RequestParam("orderId") Long orderId, @RequestParam("operationType") String operationType);

    /**
     * 客服审核通过
     *
     * @param orderId
     * @return
     */
    @PostMapping("/customerAuditPass")
    @ApiOperation(value = "客服审核通过", notes = "客服审核通过")
    RestResponse<Void> customerAuditPass(@RequestParam("orderId") Long orderId);


    /**
     * 商务审核通过
     *
     * @param orderId
     * @return
     */
    @PostMapping("/businessAuditPass")
    @ApiOperation(value = "商务审核通过", notes = "商务审核通过")
    RestResponse<Void> businessAuditPass(@RequestParam("orderId") Long orderId);

    /**
     * 商务审核不通过/驳回
     *
     * @param orderId
     * @return
     */
    @PostMapping("/businessAuditReject")
    @ApiOperation(value = "商务审核不通过/驳回", notes = "商务审核不通过/驳回")
    RestResponse<Void> businessAuditReject(@RequestParam("orderId") Long orderId);
    /**
     * 重置到待客审
     *
     * @param orderId
     * @return
     */
    @PostMapping("/resetToCustomer")
    @ApiOperation(value = "重置到待客审", notes = "重置到待客审")
    RestResponse<Void> resetToCustomer(@RequestParam("orderId") Long orderId);

    /**
     * 重置到待商务审
     *
     * @param orderId
     * @return
     */
    @PostMapping("/resetToBusiness")
    @ApiOperation(value = "重置到待商务审", notes = "重置到待商务审")
    RestResponse<Void> resetToBusiness(@RequestParam("orderId") Long orderId);

    /**
     * 校验是否可以触发重置接口
     *
     * @param orderId
     * @return
     */
    @PostMapping("/checkEnableRest")
    @ApiOperation(value = "校验是否可以触发重置接口", notes = "校验是否可以触发重置接口")
    RestResponse<Boolean> checkEnableRest(@RequestParam("orderId") Long orderId);
    /**
     * 撤销审核
     *
     * @param orderId
     * @return
     */
    @PostMapping("/revocationAudit")
    @ApiOperation(value = "撤销审核", notes = "撤销审核")
    RestResponse<Void> revocationAudit(@RequestParam("orderId") Long orderId);

    /**
     * 修改地址
     */
    @PostMapping("/modifyAddress")
    @ApiOperation(value = "修改地址", notes = "修改地址")
    RestResponse<Void> modifyAddress(@RequestParam("orderId") Long orderId, @RequestBody SaleOrderAddrReqDto saleOrderAddrReqDto);

    /**
     * 修改预计发货日期
     */
    @PostMapping("/modifyPlanDeliveryDate")
    @ApiOperation(value = "修改预计发货日期", notes = "修改预计发货日期")
    RestResponse<Void> modifyPlanDeliveryDate(@RequestParam("orderId") Long orderId, @RequestParam("newDate") String newDate);

    /**
     * 批量确认订单
     *
     * @param orderIdList
     * @return
     */
    @PostMapping(value = "/batchCheck")
    @ApiOperation(value = "批量确认订单", notes = "批量确认订单")
    public RestResponse<Void> batchCheck(@RequestBody List<Long> orderIdList);

    /**
     * 批量配货
     *
     * @param orderIdList
     * @return
     */
    @PostMapping(value = "/batchPick")
    @ApiOperation(value = "批量配货", notes = "批量配货")
    public RestResponse<Void> batchPick(@RequestBody List<Long> orderIdList);

    /**
     * 批量取消订单
     */
    @PostMapping(value = "/cancel/batch")
    @ApiOperation(value = "批量取消订单", notes = "批量取消订单")
    public RestResponse<Void> batchCancelOrder(@RequestParam("orderIdList") List<Long> orderIdList,@RequestParam("cancelReason") String cancelReason);


    /**
     * 批量确认收货
     *
     * @param orderIdList
     * @return
     */
    @PostMapping(value = "/batchConfirmReceiptGoods")
    @ApiOperation(value = "确认收货", notes = "确认收货")
    RestResponse<Void> batchConfirmReceiptGoods(@RequestBody List<Long> orderIdList);

    /**
     * 批量拆单
     *
     * @param batchSplitOrderReqDto
     * @return
     */
    @PostMapping(value = "/batchSplitOrder")
    @ApiOperation(value = "批量拆单", notes = "批量拆单")
    public RestResponse<String> batchSplitOrder(@RequestBody BatchSplitOrderReqDto batchSplitOrderReqDto);

    /**
     * 批量反审
     *
     * @param orderIdList
     * @return
     */
    @PostMapping("/batchBackCheck")
    @ApiOperation(value = "批量反审", notes = "批量反审")
    RestResponse<Void> batchBackCheck(@RequestBody List<Long> orderIdList);

    /**
     * 批量取消指派
     *
     * @param orderIdList
     * @return
     */
    @PostMapping("/batchCancelAppoint")
    @ApiOperation(value = "批量取消指派", notes = "批量取消指派")
    RestResponse<Void> batchCancelAppoint(@RequestBody List<Long> orderIdList);

    /**
     * 更新单据过账字段和eas单号
     * @param cspUpdateEasOrderReqDto
     * @return
     */
    @PostMapping("/cspUpdateEasOrderNo")
    @ApiOperation(value = "csp更新订单过账字段和eas单号", notes = "csp更新订单过账字段和eas单号")
    RestResponse<SaleOrderCspRespDto> cspUpdateEasOrderNo(@RequestBody CspUpdateEasOrderReqDto cspUpdateEasOrderReqDto);

    /**
     * 作废订单
     * @param orderId
     * @return
     */
    @PostMapping("/invalidOrder")
    @ApiOperation(value = "作废订单", notes = "作废订单")
    RestResponse<Void> invalidOrder(@RequestParam("orderId")Long orderId);

    /**
     * 批量作废订单
     * @param orderIdList
     * @return
     */
    @PostMapping("/batchInvalidOrder")
    @ApiOperation(value = "批量作废订单", notes = "批量作废订单")
    RestResponse<Void> batchInvalidOrder(@RequestBody List<Long> orderIdList);

    /**
     * 客商审核操作
     * @param saleOrderCustomerAuditReqDto
     * @return
     */
    @PostMapping("/customerAudit")
    @ApiOperation(value = "客商审核操作", notes = "客商审核操作")
    RestResponse<Void> customerAudit(@RequestBody SaleOrderCustomerAuditReqDto saleOrderCustomerAuditReqDto);

    /**
     * 更新销售单串码校验结果
     * @param cspUpdateEasOrderReqDto
     * @return
     */
    @PostMapping("/updateSaleOrderStringCodeResult")
    @ApiOperation(value = "更新销售单串码校验结果", notes = "更新销售单串码校验结果,platformOrderNo必传")
    RestResponse<Void> updateSaleOrderStringCodeResult(@RequestBody CspUpdateEasOrderReqDto cspUpdateEasOrderReqDto);


    /**
     * 作废订单释放库存,根据平台单号作废订单
     * @param platformOrderNo
     * @return
     */
    @PostMapping("/invalidOrderByPlatformOrderNo")
    @ApiOperation(value = "根据平台单号作废销售订单释放库存", notes = "根据平台单号作废销售订单释放库存,platformOrderNo必传")
    RestResponse<Void> invalidOrderByPlatformOrderNo(@RequestParam("platformOrderNo")String platformOrderNo);

    /**
     * 拆单配货
     * @param orderId
     * @return
     */
    @PostMapping("/splitPick")
    @ApiOperation(value = "拆单配货", notes = "拆单配货")
    RestResponse<Void> splitPick(@RequestParam("orderId")Long orderId);

    /**
     * 不拆单配货
     * @param orderId
     * @return
     */
    @PostMapping("/notSplitPick")
    @ApiOperation(value = "不拆单配货", notes = "不拆单配货")
    RestResponse<Void> notSplitPick(@RequestParam("orderId")Long orderId);

    /**
     * 挂起订单
     * @param orderId
     * @return
     */
    @PostMapping("/doPcpStatusLock")
    @ApiOperation(value = "挂起订单", notes = "挂起订单")
    RestResponse<Void> doPcpStatusLock(@RequestParam("orderId") Long orderId);

    /**
     * 解挂订单
     * @param orderId
     * @return
     */
    @PostMapping("/doPcpStatusUnLock")
    @ApiOperation(value = "解挂订单", notes = "解挂订单")
    RestResponse<Void> doPcpStatusUnLock(@RequestParam("orderId") Long orderId);

    /**
     * 指定默认发货逻辑仓
     * @param orderId
     * @return
     */
    @PostMapping("/updateDefaultLogic")
    @ApiOperation(value = "指定默认发货逻辑仓", notes = "指定默认发货逻辑仓")
    RestResponse<Void> updateDefaultLogic(@RequestParam("orderId") Long orderId);
    
    /**
     * 预收配货
     * @param orderId
     * @return
     */
    @PostMapping("/advancePick")
    @ApiOperation(value = "预收配货", notes = "预收配货")
    RestResponse<Void> advancePick(@RequestParam("orderId") Long orderId);

    /**
     * 系统挂起
     * @param saleOrderNo
     * @return
     */
    @PostMapping("/doPcpStatusLockAndSystem")
    @ApiOperation(value = "系统挂起", notes = "系统挂起")
    RestResponse<Void> doPcpStatusLockAndSystem(@RequestParam("saleOrderNo")String saleOrderNo);

    /**
     * 系统解挂
     * @param saleOrderNo
     * @return
     */
    @PostMapping("/doPcpStatusUnLockAndSystem")
    @ApiOperation(value = "系统解挂", notes = "系统解挂")
    RestResponse<Void> doPcpStatusUnLockAndSystem(@RequestParam("saleOrderNo")String saleOrderNo);

    /**
     * 拆单部分发货
     * @param orderId
     * @return
     */
    @PostMapping("/partSplitPick")
    @ApiOperation(value = "拆单部分发货", notes = "拆单部分发货")
    RestResponse<String> partSplitPick(@RequestParam("orderId")Long orderId,@RequestBody SplitOrderBySourceInfoReqDto splitOrderBySourceInfoReqDto);


    /**
     * 寻源发货或创建调拨单
     * @param orderId
     * @return
     */
    @PostMapping("/sourceDeliveryAndTransfer")
    @ApiOperation(value = "寻源发货或创建调拨单", notes = "寻源发货或创建调拨单")
    RestResponse<Void> sourceDeliveryAndTransfer(@RequestParam("orderId")Long orderId,@RequestBody List<SplitOrderBySourceInfoReqDto> splitOrderBySourceInfoReqDtoList);


    /**
     * 修改发货仓并重新生成发货通知单
     * @param modifyLogicalWarehouseReqDto
     * @return
     */
    @PostMapping("/updateLogicalWarehouseAndDelivery")
    @ApiOperation(value = "修改发货仓并重新生成发货通知单", notes = "修改发货仓并重新生成发货通知单")
    RestResponse<Void> updateLogicalWarehouseAndDelivery(@RequestBody ModifyLogicalWarehouseReqDto modifyLogicalWarehouseReqDto);

}
