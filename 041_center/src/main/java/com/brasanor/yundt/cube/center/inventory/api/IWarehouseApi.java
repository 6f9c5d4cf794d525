/*
 * Declares the inventory center's warehouse management endpoints as a Spring Cloud OpenFeign
 * client. It covers warehouses, warehouse positions, service areas, warehouse–area relations,
 * stock-sharing status, credit value and locking. Feign builds a proxy that turns each method into
 * an HTTP request under /v2/warehouse, sending bodies as JSON and filling path variables and query
 * parameters from the annotated arguments. The interface keeps no state and enforces no call
 * order. Most delete calls pass filter as a plain string query parameter that the interface
 * neither parses nor checks. Results come back wrapped in RestResponse, except addCreditValue,
 * which maps the response straight to an Integer.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RAreaWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ServiceAreaCreateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ServiceAreaUpdateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseLockReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseUnLockReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The Swagger tag groups these operations in the generated API docs. The Feign service name comes
 * from the name property and falls back to base-center-inventory. The url property defaults to
 * empty, and with an empty url OpenFeign reaches the target by service name through discovery
 * instead of a fixed address. The other clients in this package use the same two property keys, so
 * one setting moves all of them together, while path gives each client its own prefix. Every
 * mapping below is relative to /v2/warehouse; for example, removeWarehouseById calls DELETE
 * /v2/warehouse/id/{id}. The batch deletes take ids as one String, so the whole list travels in a
 * single path segment.
 */
@Api(tags = "库存中心：仓库管理服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/warehouse")
public interface IWarehouseApi {

    /**
     * 新建仓库
     * @param warehouseCreateReqDto
     * @return
     */
    @ApiOperation(value = "新建仓库", notes = "新建仓库 \t\n"
        + " warehouseCreateReqDto:仓库新建Dto")
    @PostMapping(value = "", produces = "application/json")
    RestResponse<Long> addWarehouse(@Valid @RequestBody WarehouseCreateReqDto warehouseCreateReqDto);

    /**
     * 修改仓库信息
     * @param id
     * @param warehouseUpdateReqDto
     * @return
     */
    @ApiOperation(value = "修改仓库信息", notes = "修改仓库信息 \t\n id:仓库ID\t"
        + "warehouseUpdateReqDto:仓库信息修改Dto")
    @PutMapping(value = "/{id}", produces = "application/json")
    RestResponse<Void> modifyWarehouse(@NotNull(message = "仓库id不能为空") @PathVariable("id") Long id,
                                @Valid @RequestBody WarehouseUpdateReqDto warehouseUpdateReqDto);

    /**
     * 根据code删除仓库信息
     * @param code
     * @param filter
     * @return
     */
    @ApiOperation(value = "根据code删除仓库信息", notes = "根据code删除仓库信息 \t"
        + "\n code:仓库编码code\t" + "\n filter {\"instanceId\":0,\"tenantId\":1}")
    @DeleteMapping(value = "/code/{code}", produces = "application/json")
    RestResponse<Void> removeWarehouseByCode(@NotNull(message = "仓库code不能为空") @PathVariable("code") String code,
                                      @RequestParam("filter") String filter);

    /**
     * 根据id删除仓库
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id删除仓库", notes = "根据id删除仓库")
    @DeleteMapping(value = "/id/{id}", produces = "application/json")
    RestResponse<Void> removeWarehouseById(@NotNull(message = "仓库id不能为空") @PathVariable("id") Long id);

    /**
     * 根据服务区Id删除仓库信息
     * @param serviceAreaId
     * @param filter
     * @return
     */
    @ApiOperation(value = "根据服务区Id删除仓库信息", notes = "根据服务区Id删除仓库信息 \t"
        + "\n serviceAreaId:服务区Id\t"+"\n filter {\"instanceId\":0,\"tenantId\":1}")
    @DeleteMapping(value = "/service-area-id/{serviceAreaId}", produces = "application/json")
    RestResponse<Void> removeWarehouseByServiceAreaId(@NotNull(message = "服务区ID不能为空") @PathVariable("serviceAreaId") Long serviceAreaId, @RequestParam("filter") String filter);

    /**
     * 批量删除仓库信息
     * @param ids
     * @param filter
     * @return
     */
    @ApiOperation(value = "批量删除仓库信息", notes = "批量删除仓库信息 \t\n"
        + " ids:仓库id列表\t"+"\n filter {\"instanceId\":0,\"tenantId\":1}")
    @DeleteMapping(value = "/{ids}", produces = "application/json")
    RestResponse<Void> removeWarehouseByIds(@NotNull(message = "仓库ID列表不能为空") @PathVariable("ids") String ids, @RequestParam("filter") String filter);


    /**
     * 仓库和服务区关联
     * @param rAreaWarehouseDto
     * @return
     */
    @ApiOperation(value = "仓库和服务区关联", notes = "仓库和服务区关联 \t\n"
        + " rAreaWarehouseDto:仓库和服务区关联Dto")
    @PostMapping(value = "/relate-area-warehouse", produces = "application/json")
    RestResponse<Long> relateToServiceArea(@Valid @RequestBody RAreaWarehouseReqDto rAreaWarehouseDto);

    /**
     * 删除仓库和服务区关联关系
     * @param ids
     * @param filter
     * @return
     */
    @ApiOperation(value = "删除仓库和服务区关联关系", notes = "删除仓库和服务区关联关系 \t\n"
        + " ids:仓库和服务区关联id列表\t"+"\n filter {\"instanceId\":0,\"tenantId\":1}")
    @DeleteMapping(value = "/relate-area-warehouse/{ids}", produces = "application/json")
    RestResponse<Void> removeRelation(@NotNull(message = "仓库ID列表不能为空") @PathVariable("ids") String ids, @RequestParam("filter") String filter);

    /**
     * 新建仓库位
     * @param positionCreateReqDto
     * @return
     */
    @ApiOperation(value = "新建仓库位", notes = "新建仓位 \t\n"
        + " positionCreateReqDto:新建仓位Dto")
    @PostMapping(value = "/position", produces = "application/json")
    RestResponse<Long> addPosition(@Valid @RequestBody PositionCreateReqDto positionCreateReqDto);

    /**
     * 修改仓库位信息
     * @param id
     * @param positionUpdateReqDto
     * @return
     */
    @ApiOperation(value = "修改仓位信息", notes = "修改仓位信息 \t\n"
        + " id:仓库ID\t" + "positionUpdateReqDto:修改仓位Dto")
    @PutMapping(value = "/position/{id}", produces = "application/json")
    RestResponse<Void> modifyPosition(@NotNull(message = "仓位ID不能为空") @PathVariable("id") Long id,
                                      @Valid @RequestBody PositionUpdateReqDto positionUpdateReqDto);

    /**
     * 根据id删除仓位信息
     * @param id
     * @param filter
     * @return
     */
    @ApiOperation(value = "根据id删除仓位信息", notes = "根据id删除仓位信息 \t\n"
        + " id:仓位id\t"+"\n filter {\"instanceId\":0,\"tenantId\":1}")
    @DeleteMapping(value = "/position/{id}", produces = "application/json")
    RestResponse<Void> removePositionById(@NotNull(message = "仓位ID不能为空")@PathVariable("id") Long id, @RequestParam("filter") String filter);

    /**
     * 根据code删除仓位信息
     * @param code
     * @param filter
     * @return
     */
    @ApiOperation(value = "根据code删除仓位信息", notes = "根据code删除仓位信息 \t\n"
        + " code:仓位编码code\t"+"\n filter {\"instanceId\":0,\"tenantId\":1}")
    @DeleteMapping(value = "/position/code/{code}", produces = "application/json")
    RestResponse<Void> removePositionByCode(@NotNull(message = "仓位code不能为空") @PathVariable("code") String code, @RequestParam("filter") String filter);

    /**
     * 新增服务区
     * @param serviceAreaCreateDto
     * @return
     */
    @ApiOperation(value = "新增服务区", notes = "新增服务区")
    @PostMapping(value = "service-area", produces = "application/json")
    RestResponse<Void> addServiceArea(@Valid @RequestBody ServiceAreaCreateDto serviceAreaCreateDto);

    /**
     * 根据服务区id修改服务区信息
     * @param id
     * @param serviceAreaUpdateDto
     * @return
     */
    @ApiOperation(value = "根据服务区id修改服务区信息", notes = "根据服务区id修改服务区信息")
    @PutMapping(value = "/service-area/{id}")
    RestResponse<Void> modifyServiceArea(@NotNull(message = "服务区id不能为空")@PathVariable("id") Long id, @Valid @RequestBody ServiceAreaUpdateDto serviceAreaUpdateDto);

    /**
     * 根据服务区主键删除服务区
     * @param id
     * @param filter
     * @return
     */
    @ApiOperation(value = "删除服务区", notes = "根据服务区主键删除服务区 id:服务区id\t"
        + "\n filter {\"instanceId\":0,\"tenantId\":1}")
    @DeleteMapping(value = "/service-area/{id}")
    RestResponse<Void> removeServiceAreaById(@NotNull(message = "服务区id不能为空")@PathVariable("id") Long id,@RequestParam("filter") String filter);

    /**
     * 切换仓库的库存共享状态
     * @param id
     * @param status
     * @return
     */
    @ApiOperation("切换仓库的库存共享状态")
    @PutMapping(value = "/{id}/share")
    RestResponse<Void> switchInventoryShareStatus(@PathVariable("id") Long id, @RequestParam(value = "status") Integer status);

    /**
     * 增减仓库信用分
     * @param warehouseCode
     * @param changeValue
     * @return
     */
    @ApiOperation("增减仓库信用分")
    @PutMapping(value = "/addCreditValue")
    Integer addCreditValue(@RequestParam(value = "warehouseCode") String warehouseCode, @RequestParam(value = "changeValue") Integer changeValue);

    @ApiOperation("锁定仓库")
    @PostMapping("/lock")
    RestResponse<Void> lockWarehouse(@RequestBody WarehouseLockReqDto warehouseUnLockReqDto);

    @ApiOperation("解锁仓库")
    @PostMapping("/unlock")
    RestResponse<Void> unlockWarehouse(@RequestBody WarehouseUnLockReqDto warehouseUnLockReqDto);
}
