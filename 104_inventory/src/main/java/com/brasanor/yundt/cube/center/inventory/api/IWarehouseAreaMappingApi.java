package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseAreaMappingReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseAreaMappingRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>仓库区域映射规则服务</p>
 *
 */
@Api(tags = "仓库区域映射规则服务")
@FeignClient(value = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", contextId = "com-brasanor-yundt-cube-center-inventory-api-IWarehouseAreaMappingApi", path = "/v1/warehouseAreaMapping", url = "${yundt.cube.center.inventory.api:}")
public interface IWarehouseAreaMappingApi {

    /**
     * 新增仓库区域映射规则
     *
     * @param reqDto 仓库区域映射规则新增dto
     * @return rtnMsg
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增仓库区域映射规则", notes = "新增仓库区域映射规则")
    RestResponse<Long> addWarehouseAreaMapping(@RequestBody WarehouseAreaMappingReqDto reqDto);

    /**
     * 批量新增仓库区域映射规则
     *
     * @param reqDtoList 区域映射规则dto
     * @return rtnMsg
     */
    @PostMapping(value = "/batchSave")
    @ApiOperation(value = "新增仓库区域映射规则", notes = "新增仓库区域映射规则")
    RestResponse<Void> batchSaveWarehouseAreaMapping(@RequestBody List<WarehouseAreaMappingReqDto> reqDtoList);

    /**
     * 启用仓库区域映射规则
     *
     * @param reqDto 仓库区域映射规则新增dto
     * @return rtnMsg
     */
    @PostMapping(value = "/enable")
    @ApiOperation(value = "新增仓库区域映射规则", notes = "新增仓库区域映射规则")
    RestResponse<Void> enable(@RequestBody WarehouseAreaMappingReqDto reqDto);

    /**
     * 修改仓库区域映射规则
     *
     * @param reqDto 仓库区域映射规则修改dto
     * @return rtnMsg
     */
    @PutMapping("")
    @ApiOperation(value = "修改仓库区域映射规则", notes = "修改仓库区域映射规则")
    RestResponse<Void> modifyWarehouseAreaMapping(@RequestBody WarehouseAreaMappingReqDto reqDto);

    /**
     * 删除仓库区域映射规则
     *
     * @param ids        ID集合
     * @param instanceId 实例id
     * @return RestResponse<Void>
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除仓库区域映射规则", notes = "删除仓库区域映射规则")
    RestResponse<Void> removeWarehouseAreaMapping(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 根据id查询仓库区域映射规则
     *
     * @param id id
     * @return RestResponse<WarehouseAreaMappingRespDto>
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询仓库区域映射规则", notes = "根据id查询仓库区域映射规则")
    RestResponse<WarehouseAreaMappingRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 仓库区域映射规则分页数据
     *
     * @param reqDto 查询条件dto
     * @return RestResponse<PageInfo>
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "仓库区域映射规则分页数据", notes = "根据filter查询条件查询仓库区域映射规则数据，filter=WarehouseAreaMappingReqDto")
    RestResponse<PageInfo<WarehouseAreaMappingRespDto>> queryByPage(@RequestBody WarehouseAreaMappingReqDto reqDto);
}
