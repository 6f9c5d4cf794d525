package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.WarehouseWarnningLogExtReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.WarehouseWarnningLogReviseExtReqDto;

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
 * 库存预警记录表 服务类
 * api接口
 * </p>
 *
 */
@Api(tags = "库存预警记录表服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IWarehouseWarnningLogExtApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/warehouse/warnnig/log/ext", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IWarehouseWarnningLogExtApi {

    /**
     * 新增库存预警记录表
     *
     * @param warehouseWarnningLogExtReqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增库存预警记录表", notes = "新增库存预警记录表")
    RestResponse<Long> addWarehouseWarnningLogExt(@RequestBody WarehouseWarnningLogExtReqDto warehouseWarnningLogExtReqDto);

    /**
     * 修改库存预警记录表
     *
     * @param warehouseWarnningLogExtReqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改库存预警记录表", notes = "修改库存预警记录表")
    RestResponse<Void> modifyWarehouseWarnningLogExt(@RequestBody WarehouseWarnningLogExtReqDto warehouseWarnningLogExtReqDto);

    /**
     * 根据传入id集合删除库存预警记录表
     *
     * @param idSetStr
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除库存预警记录表", notes = "删除库存预警记录表")
    RestResponse<Void> removeWarehouseWarnningLogExt(@PathVariable(value = "ids") String idSetStr, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 提供库存改变生成预警记录
     *
     * @param warehouseWarnningLogReviseExtReqDto
     * @return
     */
    @PostMapping(value = "/warehouseWarnning")
    @ApiOperation(value = "提供库存改变生成预警记录", notes = "提供库存改变生成预警记录")
    RestResponse<Integer> warehouseWarnning(@RequestBody List<WarehouseWarnningLogReviseExtReqDto> warehouseWarnningLogReviseExtReqDto);

}
