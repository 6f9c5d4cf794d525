/*
 * Declares a Feign client for transfer orders under /v2/transfer-order on the same inventory
 * service. Unlike the sibling clients, it sets a contextId, which gives it its own bean and
 * configuration context although it shares their service name. Orders are added and modified at
 * the base path, deleted by an id string, and cancelled and audited by body. A separate call posts
 * a stock change DTO.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.TcbjStockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageCheckRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 调拨单 服务类
 * </p>
 *
 */
@Api(tags = "库存中心：调拨单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-ITransferOrderApi", name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path = "/v2/transfer-order")
public interface ITransferOrderApi {

    /**
     * The empty mappings make add POST and modify PUT to the bare /v2/transfer-order path, so only
     * the HTTP method tells the two apart.
     */
    @PostMapping("")
    @ApiOperation(value = "新增调拨单", notes = "新增调拨单")
    RestResponse<Long> addTransferOrder(@RequestBody TransferOrderAddReqDto reqDto);

    @PutMapping("")
    @ApiOperation(value = "修改调拨单", notes = "修改调拨单")
    RestResponse<Void> modifyTransferOrder(@RequestBody TransferOrderModifyReqDto reqDto);

    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除调拨单", notes = "删除调拨单")
    RestResponse<Void> removeTransferOrder(@PathVariable("ids") String ids);

    @PutMapping("/cancel")
    @ApiOperation(value = "取消调拨单", notes = "取消调拨单")
    RestResponse<Void> cancelTransferOrder(@RequestBody TransferOrderCancelReqDto reqDto);

    /**
     * Audit returns a list of StorageCheckRespDto, the same response type that the deliver call in
     * the storage order client returns.
     */
    @PutMapping("/audit")
    @ApiOperation(value = "审核调拨单", notes = "审核调拨单")
    RestResponse<List<StorageCheckRespDto>> auditTransferOrder(@RequestBody TransferOrderAuditReqDto reqDto);

    /**
     * The path segment repeats the method name, and the call takes a TcbjStockChangeDto rather
     * than one of the transfer request DTOs.
     */
    @PutMapping("/tcbjPhysicLogicWarehouseOut")
    @ApiOperation(value = "修改物理库存", notes = "修改物理库存")
    RestResponse<Void> tcbjPhysicLogicWarehouseOut(@RequestBody TcbjStockChangeDto reqDto);


}
