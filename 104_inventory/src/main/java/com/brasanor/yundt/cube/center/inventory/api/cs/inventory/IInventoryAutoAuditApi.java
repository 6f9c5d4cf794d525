package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InventoryAutoAuditReqDto;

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
 * <p>库存自动审核配置服务</p>
 *
 */
@Api(tags = "库存自动审核配置服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/auto/audit", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-IInventoryAutoAuditApi")
public interface IInventoryAutoAuditApi {

    /**
     * 新增库存自动审核配置
     */
    @PostMapping("")
	@ApiOperation(value = "新增库存自动审核配置", notes = "新增库存自动审核配置")
    RestResponse<Long> addInventoryAutoAudit(@RequestBody InventoryAutoAuditReqDto inventoryAutoAudit);

    /**
     * 批量新增库存自动审核配置
     */
    @PostMapping("/addBatch")
    @ApiOperation(value = "批量新增库存自动审核配置", notes = "批量新增库存自动审核配置")
    RestResponse<Integer> addInventoryAutoAuditBatch(@RequestBody List<InventoryAutoAuditReqDto> inventoryAutoAudit);

	/**
	 * 修改库存自动审核配置
	 */
	@PutMapping("")
	@ApiOperation(value = "修改库存自动审核配置", notes = "修改库存自动审核配置")
	RestResponse<Void> modifyInventoryAutoAudit(@RequestBody InventoryAutoAuditReqDto inventoryAutoAudit);

	/**
	 * 删除库存自动审核配置
	 */
	@DeleteMapping("/{ids}")
	@ApiOperation(value = "删除库存自动审核配置", notes = "删除库存自动审核配置")
	RestResponse<Void> removeInventoryAutoAudit(@PathVariable("ids") String ids);
}
