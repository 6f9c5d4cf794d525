package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseAreaMappingReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseAreaMappingRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 仓库区域映射规则 API请求
 * </p>
 *
 */
@Api(tags = "仓库区域映射规则服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IWarehouseAreaMappingQueryApi", name = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", path = "/v1/warehouseAreaMapping", url = "${yundt.cube.center.inventory.api:}")
public interface IWarehouseAreaMappingQueryApi {

    /**
     * 根据id查询
     */
    @GetMapping(value = {"/{id}" })
    @ApiOperation(value = "根据id查询仓库区域映射规则", notes = "根据id查询仓库区域映射规则")
    RestResponse<WarehouseAreaMappingRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 分页查询
     *
     * @param reqDto 条件查询所需参数对象
     * @return 返回仓库区域映射规则信息分页列表
     */
    @ApiOperation(value = "仓库区域映射规则分页数据", notes = "根据filter查询条件查询仓库区域映射规则数据，filter=WarehouseAreaMappingReqDto")
    @PostMapping(value = "/page")
    RestResponse<PageInfo<WarehouseAreaMappingRespDto>> queryByPage(@RequestBody WarehouseAreaMappingReqDto reqDto);
}
