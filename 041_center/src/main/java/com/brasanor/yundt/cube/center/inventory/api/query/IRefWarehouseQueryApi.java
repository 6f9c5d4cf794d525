/*
 * Declares a Feign client that reads warehouse association records under /v1/refWarehouse, the
 * only v1 path among these clients. It offers lookups by one id, by a list of ids and by paged
 * filter, each reply wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RefWarehousePageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RefWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓库关联表 前端控制器
 * </p>
 *
 */
@Api(tags = "仓库关联表服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v1/refWarehouse")
public interface IRefWarehouseQueryApi {

    /**
     * The id goes in the URL path, as in /v1/refWarehouse/{id}.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询仓库关联表", notes = "根据id查询仓库关联表")
    RestResponse<RefWarehouseRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The ids travel as a JSON array in the body of a POST rather than in the URL.
     */
    @ApiOperation(value = "根据ids查询仓库关联表", notes = "根据ids查询仓库关联表")
    @SuppressWarnings("all")
    @PostMapping(value = "/queryByIds")
    RestResponse<List<RefWarehouseRespDto>> queryByIds(@RequestBody List<Long> ids);

    /**
     * The page parameters are declared with defaults of 1 and 10, so page 2 at size 10 spans rows
     * 11 to 20.
     */
    @ApiOperation(value = "仓库关联表分页数据", notes = "根据filter查询条件查询仓库关联表数据，filter=RefWarehouseRespDto")
    @GetMapping("/page")
    RestResponse<PageInfo<RefWarehouseRespDto>> queryByPage(@ModelAttribute RefWarehousePageDto reqDto, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
