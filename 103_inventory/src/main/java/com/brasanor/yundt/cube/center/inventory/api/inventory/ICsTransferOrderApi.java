/*
 * Defines the remote contract for transfer orders: creation by two routes plus a deprecated one,
 * then update, delete, close, audit and cancel. Each call is an HTTP request under
 * /v1/cs/transfer/order and returns a RestResponse. The three create calls wrap the new Long id,
 * and the other five wrap Void. Calls that act on an existing order identify it in one of two
 * ways. Update, audit and cancel use a body DTO, while delete uses ids and close uses the transfer
 * order number as path segments, so callers must use the form each endpoint expects.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsCancelTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/cs/transfer/order", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsTransferOrderApi")
@Api(tags = "调拨单服务")
public interface ICsTransferOrderApi {

    /**
     * 新增业调拨单(废弃)
     * @param transferOrderReqDto
    */
    @Deprecated
    @PostMapping(value = {""})
    @ApiOperation(value = "新增业调拨单(废弃)", notes = "新增业调拨单(废弃)")
    RestResponse<Long> addCsTransferOrder(@RequestBody CsTransferOrderReqDto transferOrderReqDto);

    /**
     * 新增调拨单表
     *
     * @param csTransferOrderComboReqDto
     */
    @PostMapping(value = {"/addTransferOrder"})
    @ApiOperation(value = "新增调拨单表", notes = "新增调拨单表")
    RestResponse<Long> addTransferOrder(@RequestBody CsTransferOrderComboReqDto csTransferOrderComboReqDto);

    /**
     * Eas新增调拨单表
     *
     * @param csEasTransferOrderComboReqDto
     */
    @PostMapping(value = {"/easAddTransferOrder"})
    @ApiOperation(value = "Eas新增调拨单表", notes = "Eas新增调拨单表")
    RestResponse<Long> easAddTransferOrder(@RequestBody @Validated EasTransferOrderReqDto csEasTransferOrderComboReqDto);

    /**
     * 修改业调拨单
     * @param transferOrderComboReqDto
    */
    @PutMapping(value = {""})
    @ApiOperation(value = "修改业调拨单", notes = "修改业调拨单")
    RestResponse<Void> modifyCsTransferOrder(@RequestBody CsTransferOrderComboReqDto transferOrderComboReqDto);

    /**
     * 删除业调拨单
     * @param ids
    */
    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除业调拨单", notes = "删除业调拨单")
    RestResponse<Void> removeCsTransferOrder(@PathVariable("ids") String ids);

    /**
     * 关闭业调拨单
     * @param transferOrderNo
     */
    @PutMapping(value = {"/closeTransferOrder/{transferOrderNo}"})
    @ApiOperation(value = "关闭业调拨单", notes = "关闭业调拨单")
    RestResponse<Void> closeTransferOrder(@PathVariable("transferOrderNo") String transferOrderNo);



    /**
     * 审核调拨单
     * @param auditReqDto
    */
    @PutMapping(value = {"/auditTransferOrder"})
    @ApiOperation(value = "审核调拨单", notes = "审核调拨单")
    RestResponse<Void> auditTransferOrder(@RequestBody CsAuditReqDto auditReqDto);

    /**
     * 取消调拨单
     * @param csCancelTransferOrderReqDto
    */
    @PutMapping(value = {"/cancelTransferOrder"})
    @ApiOperation(value = "取消调拨单", notes = "取消调拨单")
    RestResponse<Void> cancelTransferOrder(@RequestBody CsCancelTransferOrderReqDto csCancelTransferOrderReqDto);



}
