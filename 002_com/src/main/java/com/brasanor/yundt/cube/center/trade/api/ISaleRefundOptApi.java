package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyStatusReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyWarehouseCodeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderSapAuditReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * 销售退货单操作服务
 *
 */
@Api(tags = "销售退货单操作服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleRefundOptApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/refund/opt", url = "${yundt.cube.center.trade.api:}")
public interface ISaleRefundOptApi {

    /**
     * 确认退单
     *
     * @param refundId
     *          销售退货单Id
     * @return
     */
    @PostMapping(value = { "/confirmOrder" })
    @ApiOperation(value = "确认退货单", notes = "确认退货单")
    RestResponse<Void> confirmOrder(@RequestParam(value = "refundId") Long refundId);

    /**
     * 取消退货单
     *
     * @param refundId
     *          销售退货单Id
     * @return
     */
    @PostMapping(value = { "/cancel" })
    @ApiOperation(value = "取消退货单", notes = "取消退货单")
    RestResponse<Void> cancel(@RequestParam(value = "refundId") Long refundId);

    /**
     * 更改仓库
     *
     * @param modifyWarehouseCodeReqDto
     *                  修改仓库Code请求参数
     * @return
     */
    @PostMapping(value = { "/modifyWarehouseCode" })
    @ApiOperation(value = "修改仓库", notes = "修改仓库")
    RestResponse<Void> modifyWarehouseCode(@RequestBody ModifyWarehouseCodeReqDto modifyWarehouseCodeReqDto);

    /**
     * 关闭销售退单
     *
     * @param refundId
     *          销售退货单Id
     * @return
     */
    @PostMapping(value = { "/close" })
    @ApiOperation(value = "关闭销售退单", notes = "关闭销售退单")
    RestResponse<Void> close(@RequestParam(value = "refundId") Long refundId);

    /**
     * 修改销售退单的状态(部分入库、已完成)
     *
     * @return
     */
    @PostMapping(value = { "/modifyStatus" })
    @ApiOperation(value = "修改销售退单的状态(部分入库、已完成)", notes = "修改销售退单的状态")
    RestResponse<Void> modifyStatus(@RequestBody ModifyStatusReqDto modifyStatusReqDto);

    /**
     * 作废退货单
     *
     * @param refundId
     *          销售退货单Id
     * @return
     */
    @PostMapping(value = { "/invalid/{refundId}" })
    @ApiOperation(value = "作废退货单", notes = "作废退货单")
    RestResponse<Void> invalid(@PathVariable(value = "refundId") Long refundId);

    /**
     * 批量确认退货单
     *
     * @param refundIds
     *          销售退货单Id
     * @return
     */
    @PostMapping(value = { "/batchConfirmOrder" })
    @ApiOperation(value = "批量确认退货单", notes = "批量确认退货单")
    RestResponse<Void> batchConfirmOrder(@RequestBody List<Long> refundIds);

    /**
     * 批量取消退货单
     *
     * @param refundIds
     *          销售退货单Id
     * @return
     */
    @PostMapping(value = { "/batchCancel" })
    @ApiOperation(value = "批量取消退货单", notes = "批量取消退货单")
    RestResponse<Void> batchCancel(@RequestBody List<Long> refundIds);

    /**
     * 批量作废退货单
     *
     * @param refundIds
     *          销售退货单Id
     * @return
     */
    @PostMapping(value = { "/batchInvalid" })
    @ApiOperation(value = "批量作废退货单", notes = "批量作废退货单")
    RestResponse<Void> batchInvalid(@RequestBody List<Long> refundIds);

    /**
     * sap销售退单审核
     *
     * @param saleOrderAuditReqDto
     *          销售退货单AuditDto
     * @return
     */
    @PostMapping(value = { "/saleRefundSapAudit" })
    @ApiOperation(value = "sap销售退单审核", notes = "sap销售退单审核")
    RestResponse<Void> saleRefundSapAudit(@RequestBody SaleOrderSapAuditReqDto saleOrderAuditReqDto);

}
