package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InventoryAutoAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InventoryAutoAuditRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>库存自动审核配置服务</p>
 *
 */
@Api(tags = "库存自动审核配置服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/auto/audit", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IInventoryAutoAuditQueryApi")
public interface IInventoryAutoAuditQueryApi {

    /**
     * 根据id查询库存自动审核配置
     */
    @GetMapping("/{id}")
	@ApiOperation(value = "根据id查询库存自动审核配置", notes = "根据id查询库存自动审核配置")
    RestResponse<InventoryAutoAuditRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 库存自动审核配置分页查询
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "库存自动审核配置分页数据", notes = "条件查询库存自动审核配置数据")
    public RestResponse<PageInfo<InventoryAutoAuditRespDto>> queryByPage(@RequestBody InventoryAutoAuditReqDto inventoryAutoAudit, @RequestParam(value = "pageNum",required = false,defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize",required = false,defaultValue = "10") Integer pageSize);
}
