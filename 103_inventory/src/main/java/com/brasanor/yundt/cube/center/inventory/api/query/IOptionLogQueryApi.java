/*
 * Read-only Feign client for the interface operation log records at /v1/inventory/log, fetching
 * one entry by id or a filtered page of entries.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.OptionLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the property-driven service name with default ty-cube-center-inventory, and an optional
 * base URL from yundt.cube.center.inventory.api.
 */
@Api(tags = "接口操作表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IOptionLogQueryApi", value = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", path = "/v1/inventory/log", url = "${yundt.cube.center.inventory.api:}")
public interface IOptionLogQueryApi {

    /**
     * The id argument becomes the last path segment, as in GET /v1/inventory/log/7 for id 7.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询接口操作表", notes = "根据id查询接口操作表")
    RestResponse<OptionLogRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is required and, by the notes, describes an OptionLogReqDto. pageNum and pageSize
     * default to 1 and 10 when left out.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "接口操作表分页数据", notes = "根据filter查询条件查询接口操作表数据，filter=OptionLogReqDto")
    RestResponse<PageInfo<OptionLogRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
