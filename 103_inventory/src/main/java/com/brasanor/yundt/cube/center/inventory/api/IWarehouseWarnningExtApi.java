package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.WarehouseWarnningExtReqDto;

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
 * <p>
 * 库存预警设置表 服务类
 * api接口
 * </p>
 *
 */
@Api(tags = "库存预警设置表服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IWarehouseWarnningExtApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/warehouse/warnnig/ext", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IWarehouseWarnningExtApi {

    /**
     * 新增库存预警设置表
     *
     * @param warehouseWarnningExtReqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增库存预警设置表", notes = "新增库存预警设置表")
    RestResponse<Long> addWarehouseWarnningExt(@RequestBody WarehouseWarnningExtReqDto warehouseWarnningExtReqDto);

    /**
     * 修改库存预警设置表
     *
     * @param warehouseWarnningExtReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改库存预警设置表", notes = "修改库存预警设置表")
    RestResponse<Void> modifyWarehouseWarnningExt(@RequestBody WarehouseWarnningExtReqDto warehouseWarnningExtReqDto);

    /**
     * 根据id删除库存预警设置表
     *
     * @param id
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除库存预警设置表", notes = "删除库存预警设置表")
    RestResponse<Void> removeWarehouseWarnningExt(@PathVariable(value = "id") Long id, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 批量导入库存预警
     * @param warehouseType
     * @param listReqDto
     * @return
     */
    @PostMapping(value = "/warehouseList")
    @ApiOperation(value = "批量导入库存预警", notes = "批量导入库存预警")
    RestResponse<Void> warehouseStorageWarningImport(@RequestParam(value = "warehouseType") Integer warehouseType, @RequestBody List<WarehouseWarnningExtReqDto> listReqDto);
}
