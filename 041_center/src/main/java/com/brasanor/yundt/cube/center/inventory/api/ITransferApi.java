package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CommonRequestDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferApplyCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferApplyDetailCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferApplyDetailUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferOrderCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferOrderDetailCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferOrderDetailUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.TransferOrderUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 库存中心API：调拨操作接口
 */
@Api(tags = "库存中心：调拨操作接口")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2")
public interface ITransferApi {

    /**
     * 创建调拨申请单
     *
     * @param transferApplyCreateReqDto {@link TransferApplyCreateReqDto}
     * @return ID
     */
    @PostMapping(value = "/transfer-apply", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "创建调拨申请单", notes = "创建调拨申请单")
    RestResponse<Long> addTransferApply(@Valid @RequestBody TransferApplyCreateReqDto transferApplyCreateReqDto);

    /**
     * 审核调拨申请单
     *
     * @param transferAuditReqDto {@link TransferAuditReqDto}
     * @param transferApplyId     ID
     */
    @PostMapping(value = "/transfer-apply/{transferApplyId}/transfer-audit-result", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "审核调拨申请单", notes = "审核调拨申请单")
    RestResponse<Void> auditTransferApplyById(@NotNull(message = "调拨申请单ID不能为空") @PathVariable(value = "transferApplyId") Long transferApplyId, @Valid @RequestBody TransferAuditReqDto transferAuditReqDto);

    /**
     * 创建调拨申请明细
     *
     * @param transferApplyDetailCreateReqDto {@link TransferApplyDetailCreateReqDto}
     * @param transferApplyId                 调拨申请ID
     * @return ID
     */
    @PostMapping(value = "/transfer-apply/{transferApplyId}/detail", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "创建调拨申请明细", notes = "创建调拨申请明细")
    RestResponse<Long> addTransferApplyDetail(@NotNull(message = "调拨申请ID不能为空") @PathVariable(value = "transferApplyId") Long transferApplyId, @Valid @RequestBody TransferApplyDetailCreateReqDto transferApplyDetailCreateReqDto);

    /**
     * 修改调拨申请明细
     *
     * @param transferApplyDetailUpdateReqDto {@link TransferApplyDetailUpdateReqDto}
     * @param transferApplyDetailId           调拨申请明细ID
     */
    @PutMapping(value = "/transfer-apply/detail/{transferApplyDetailId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改调拨申请明细", notes = "修改调拨申请明细")
    RestResponse<Void> modifyTransferApplyDetailById(@NotNull(message = "调拨单明细ID不能为空") @PathVariable(value = "transferApplyDetailId") Long transferApplyDetailId, @Valid @RequestBody TransferApplyDetailUpdateReqDto transferApplyDetailUpdateReqDto);

    /**
     * 根据id删除调拨申请明细
     *
     * @param commonRequestDto      {@link CommonRequestDto}
     * @param transferApplyDetailId 调拨申请明细ID
     */
    @DeleteMapping(value = "/transfer-apply/detail/{transferApplyDetailId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id删除调拨申请明细", notes = "根据id删除调拨申请明细")
    RestResponse<Void> removeTransferApplyDetailById(@NotNull(message = "调拨申请明细ID不能为空") @PathVariable(value = "transferApplyDetailId") Long transferApplyDetailId, @Valid @RequestBody CommonRequestDto commonRequestDto);

    /**
     * 创建调拨单
     *
     * @param transferOrderCreateReqDto {@link TransferOrderCreateReqDto}
     * @return ID
     */
    @PostMapping(value = "/transfer-order", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "创建调拨单", notes = "创建调拨单")
    RestResponse<Long> addTransferOrder(@Valid @RequestBody TransferOrderCreateReqDto transferOrderCreateReqDto);

    /**
     * 修改调拨单
     *
     * @param transferOrderUpdateReqDto {@link TransferOrderUpdateReqDto}
     * @param transferOrderId           ID
     */
    @PutMapping(value = "/transfer-order/{transferOrderId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改调拨单", notes = "修改调拨单")
    RestResponse<Void> modifyTransferOrderById(@NotNull(message = "调拨单ID不能为空") @PathVariable(value = "transferOrderId") Long transferOrderId, @Valid @RequestBody TransferOrderUpdateReqDto transferOrderUpdateReqDto);

    /**
     * 修改调拨单状态信息
     *
     * @param commonRequestDto {@link CommonRequestDto}
     * @param transferOrderId  调拨单ID
     * @param status           调拨单状态
     */
    @PutMapping(value = "/transfer-order/{transferOrderId}/status", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改调拨单状态", notes = "修改调拨单状态")
    RestResponse<Void> modifyTransferOrderStatusById(@NotNull(message = "调拨单ID不能为空") @PathVariable(value = "transferOrderId") Long transferOrderId,
                                                     @NotNull(message = "调拨单状态不能为空") @RequestParam(name = "status") String status,
                                                     @Valid @RequestBody CommonRequestDto commonRequestDto);

    /**
     * 根据id删除调拨单
     *
     * @param commonRequestDto {@link CommonRequestDto}
     * @param transferOrderId  调拨单ID
     */
    @DeleteMapping(value = "/transfer-order/{transferOrderId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id删除调拨单", notes = "根据id删除调拨单")
    RestResponse<Void> removeTransferOrderIdById(@NotNull(message = "调拨单ID不能为空") @PathVariable(value = "transferOrderId") Long transferOrderId, @Valid @RequestBody CommonRequestDto commonRequestDto);

    /**
     * 创建调拨单明细
     *
     * @param transferOrderDetailCreateReqDto {@link TransferOrderDetailCreateReqDto}
     * @param transferOrderId                 调拨单ID
     * @return ID
     */
    @PostMapping(value = "/transfer-order/{transferOrderId}/detail", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "创建调拨单明细", notes = "创建调拨单明细")
    RestResponse<Long> addTransferOrderDetail(@NotNull(message = "调拨单ID不能为空") @PathVariable(value = "transferOrderId") Long transferOrderId, @Valid @RequestBody TransferOrderDetailCreateReqDto transferOrderDetailCreateReqDto);

    /**
     * 修改调拨单明细信息
     *
     * @param transferOrderDetailUpdateReqDto {@link TransferOrderDetailUpdateReqDto}
     * @param transferOrderDetailId           调拨单明细ID
     */
    @PutMapping(value = "/transfer-order/detail/{transferOrderDetailId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改调拨单明细", notes = "修改调拨单明细")
    RestResponse<Void> modifyTransferOrderDetailById(@NotNull(message = "调拨单明细ID不能为空") @PathVariable(value = "transferOrderDetailId") Long transferOrderDetailId, @Valid @RequestBody TransferOrderDetailUpdateReqDto transferOrderDetailUpdateReqDto);

    /**
     * 修改调拨单明细状态信息
     *
     * @param commonRequestDto      {@link CommonRequestDto}
     * @param transferOrderDetailId 调拨单明细ID
     * @param status                调拨单明细状态
     */
    @PutMapping(value = "/transfer-order/detail/{transferOrderDetailId}/status", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改调拨单明细状态", notes = "修改调拨单明细状态")
    RestResponse<Void> modifyTransferOrderDetailStatusById(@NotNull(message = "调拨单明细ID不能为空") @PathVariable(value = "transferOrderDetailId") Long transferOrderDetailId,
                                                           @NotNull(message = "调拨单明细状态不能为空") @RequestParam(name = "status") String status,
                                                           @Valid @RequestBody CommonRequestDto commonRequestDto);

    /**
     * 根据id删除调拨单明细
     *
     * @param commonRequestDto      {@link CommonRequestDto}
     * @param transferOrderDetailId 调拨单明细ID
     */
    @DeleteMapping(value = "/transfer-order/detail/{transferOrderDetailId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id删除调拨单明细", notes = "根据id删除调拨单明细")
    RestResponse<Void> removeTransferOrderDetailById(@NotNull(message = "调拨单明细ID不能为空") @PathVariable(value = "transferOrderDetailId") Long transferOrderDetailId, @Valid @RequestBody CommonRequestDto commonRequestDto);

}
