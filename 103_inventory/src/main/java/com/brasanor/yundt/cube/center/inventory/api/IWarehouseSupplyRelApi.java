/*
 * Declares an OpenFeign client for the customer warehouse configuration table at
 * /v1/warehouse/supply. Besides create, update and delete, it offers two bulk imports that both
 * take a BizImportRespDto of DeliveryConfigVo rows. The manual delivery import returns
 * BizImportRespDto, while the split warehouse import returns BaseImportRespDto. A lookup returns
 * the warehouse codes for an org id. The service name and url come from properties, and the empty
 * url default means the service is resolved by name.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyRelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BizImportRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.BaseImportRespDto;
import com.brasanor.yundt.cube.center.inventory.vo.DeliveryConfigVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * IWarehouseSupplyRelApi 提供者风格调用者实现接口
 */
@Api(tags = "客户仓库配置表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IWarehouseSupplyRelApi",name = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", url = "${yundt.cube.center.inventory.api:}", path = "/v1/warehouse/supply")
public interface IWarehouseSupplyRelApi {

    /**
     * Sends a POST to the base path with the DTO as the JSON body and returns the Long from the
     * response.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增客户仓库配置表", notes = "新增客户仓库配置表")
    RestResponse<Long> addWarehouseSupplyRel(@RequestBody WarehouseSupplyRelReqDto warehouseSupplyRelReqDto);

    /**
     * Sends a PUT to the base path with the DTO as the body.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改客户仓库配置表", notes = "修改客户仓库配置表")
    RestResponse<Void> modifyWarehouseSupplyRel(@RequestBody WarehouseSupplyRelReqDto warehouseSupplyRelReqDto);

    /**
     * ids is sent in the path and instanceId as a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除客户仓库配置表", notes = "删除客户仓库配置表")
    RestResponse<Void> removeWarehouseSupplyRel(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * Sends a POST to /importWarehouseSupplyRel whose JSON body is the import wrapper holding
     * DeliveryConfigVo rows; the service reports its result in a BizImportRespDto.
     */
    @PostMapping(value = "/importWarehouseSupplyRel")
    @ApiOperation(value = "导入手工发货配置", notes = "导入手工发货配置")
    RestResponse<BizImportRespDto> importWarehouseSupplyRel(@RequestBody BizImportRespDto<DeliveryConfigVo> bizImportRespDto);

    @PostMapping(value = "/getWarehouseCodeListByOrgId")
    @ApiOperation(value = "orgId查询所有产品仓", notes = "orgId查询所有产品仓")
    RestResponse<List<String>> getWarehouseCodeListByOrgId(@RequestBody Long orgId);

    /**
     * 导入拆单仓库配置
     * @param bizImportRespDto 导入数据
     * @return 导入结果
     */
    @PostMapping(value = "/importSplitWarehouse")
    @ApiOperation(value = "导入拆单仓库配置", notes = "导入拆单仓库配置")
    RestResponse<BaseImportRespDto> importSplitWarehouse(@RequestBody BizImportRespDto<DeliveryConfigVo> bizImportRespDto);
}
