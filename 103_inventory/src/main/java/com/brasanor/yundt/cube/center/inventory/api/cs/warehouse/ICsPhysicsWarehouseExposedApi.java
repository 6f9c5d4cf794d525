package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseExposedAddReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>物理仓暴露给pcp应用层的相关操作接口</p>
 */
@Api(tags = "物理仓暴露给PCP应用层的相关操作接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csPhysicsWarehouseExposed", url = "${yundt.cube.center.inventory.api:}")
public interface ICsPhysicsWarehouseExposedApi {

    /**
     * 新增物理仓仓库
     * @param  addDto 增改共用DTO
     * @return id 唯一标识
     */
    @GetMapping(value = "/addPhysicsWarehouse", produces = "application/json")
    @ApiOperation(value = "新增物理仓仓库", notes = "新增物理仓仓库")
    RestResponse<Long> addPhysicsWarehouse(@RequestBody CsPhysicsWarehouseExposedAddReqDto addDto);

    /**
     * 编辑物理仓仓库
     * @param  updateDto 增改共用DTO
     */
    @GetMapping(value = "/updatePhysicsWarehouse", produces = "application/json")
    @ApiOperation(value = "编辑物理仓仓库", notes = "编辑物理仓仓库")
    RestResponse<Boolean> updatePhysicsWarehouse(@RequestBody CsPhysicsWarehouseExposedAddReqDto updateDto);

}
