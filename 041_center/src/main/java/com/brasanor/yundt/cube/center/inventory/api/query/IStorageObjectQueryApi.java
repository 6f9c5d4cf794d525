/*
 * Declares a Feign client that reads storage objects from the inventory service under
 * /v2/storage/object, either by paged filter or by primary key. Each reply is wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageObjectQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageObjectRespDto;
import com.github.pagehelper.PageInfo;

import feign.QueryMap;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 库存对象查询服务接口
 * </p>
 *
 */
@Api(tags = "库存中心：库存对象查询服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/storage/object")
public interface IStorageObjectQueryApi {

    @GetMapping("/page")
    @ApiImplicitParams({
            // These Swagger entries only document the three parameters, and Feign ignores them
            // when it builds the call.
            @ApiImplicitParam(value = "查询参数条件", name = "dto", dataType = "StorageObjectQueryReqDto", paramType = "query"),
            @ApiImplicitParam(value = "当前页码", name = "pageNum", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(value = "分页行数", name = "pageSize", dataType = "integer", paramType = "query")
    })
    @ApiOperation(value = "库存对象列表分页查询", notes = "库存对象列表分页查询")
    RestResponse<PageInfo<StorageObjectRespDto>> queryStorageObjectByPage(@QueryMap StorageObjectQueryReqDto dto, @RequestParam(name = "pageNum", required = false, defaultValue = "1")Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Fetches one storage object by the id placed in the URL path.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据ID主键查询库存对象信息", notes = "根据ID主键查询库存对象信息")
    RestResponse<StorageObjectRespDto> queryStorageObjectById(@PathVariable("id") Long id);
}
