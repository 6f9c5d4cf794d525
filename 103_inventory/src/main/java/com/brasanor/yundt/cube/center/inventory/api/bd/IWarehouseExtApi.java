/*
 * Declares the write-side Feign client for warehouse records under /v1/warehouse/ext, covering
 * plain create, update and delete, a batch create from OA request DTOs, logical-warehouse create
 * and edit, and two single-field updates for the delivery threshold value and the deliverCheck
 * flag. It shares its base path with the warehouse query client; reads there all use GET while
 * writes here use POST, PUT or DELETE, so a route such as /{id} exists in both under different
 * methods.
 */
package com.brasanor.yundt.cube.center.inventory.api.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.WarehouseExtLogicReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.WarehouseExtReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.oa.OaWarehouseExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓库拓展信息表 API写接口
 * </p>
 *
 */
@Api(tags = "库存中心: 仓库服务")
@FeignClient(contextId = "warehouseExtApi", name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/warehouse/ext", url = "${yundt.cube.center.inventory.api:}")
public interface IWarehouseExtApi {


     @PostMapping(value = "")
     @ApiOperation(value = "新增仓库", notes = "新增仓库")
     RestResponse<Long> addWarehouseExt(@RequestBody WarehouseExtReqDto warehouseExtReqDto);

     @PutMapping(value = "")
     @ApiOperation(value = "修改仓库", notes = "修改仓库")
     RestResponse<Void> modifyWarehouseExt(@RequestBody WarehouseExtReqDto warehouseExtReqDto);

     /**
      * ids go as one path string and instanceId as a required query parameter, the same shape as
      * the channel mapping delete.
      */
     @DeleteMapping(value = "/{ids}")
     @ApiOperation(value = "删除仓库", notes = "删除仓库")
     RestResponse<Void> removeWarehouseExt(@PathVariable(value = "ids") String ids,
                                           @RequestParam("instanceId") Long instanceId);

     @PostMapping(value = "/oaAdd")
     @ApiOperation(value = "Oa新增实体仓库", notes = "Oa新增实体仓库")
     RestResponse<Void> oaAddWarehouseExt(@Validated @RequestBody(required = true) List<OaWarehouseExtReqDto> oaWarehouseExtReqDtos);

     /**
      * Only deliverThresholdValue is sent, as a required query parameter, for the warehouse named
      * by the path id.
      */
     @PutMapping(value = "/{id}")
     @ApiOperation(value = "修改仓库阀值仓库", notes = "修改仓库阀值仓库")
     RestResponse<Void> modifyWarehouseExtByThreshold(@PathVariable(value = "id") Long id, @RequestParam(value = "deliverThresholdValue") Integer deliverThresholdValue);

     @PostMapping(value = "/logicAdd")
     @ApiOperation(value = "新增逻辑仓", notes = "新增逻辑仓")
     RestResponse<Long> addLogicWarehouse(@RequestBody @Validated WarehouseExtLogicReqDto warehouseExtLogicReqDto);

     /**
      * Editing a logical warehouse returns a Long, whereas modifyWarehouseExt returns no payload.
      */
     @PutMapping(value = "/logicModify")
     @ApiOperation(value = "编辑逻辑仓", notes = "编辑逻辑仓")
     RestResponse<Long> modifyWarehouse(@RequestBody @Validated WarehouseExtLogicReqDto warehouseExtLogicReqDto);

     /**
      * Same pattern as the threshold update: the id goes in the path and deliverCheck as a
      * required Integer query parameter.
      */
     @PutMapping(value = "/ext/check/{id}")
     @ApiOperation(value = "阀值是否开启", notes = "修改仓库信息 deliverCheck = 阀值是否开启")
     RestResponse<Void> modifyWarehouseExtByCheck(@PathVariable(value = "id") Long id, @RequestParam(value = "deliverCheck") Integer deliverCheck);
}
