/*
 * Supplies a Spring Cloud OpenFeign client for reading InspectionNotRelease records from the
 * inventory service. queryById fetches one record from /v1/inspectionNotRelease/{id}. queryByPage
 * returns a PageHelper PageInfo, holding the page's rows plus paging totals, inside a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionNotReleaseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * When pageNum or pageSize is left out of the request, the mapping supplies 1 and 10. So a request
 * that carries only filter gets the first ten matching rows.
 */
@Api(tags = "待检无需放行服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IInspectionNotReleaseQueryApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/inspectionNotRelease", url = "${yundt.cube.center.inventory.api:}")
public interface IInspectionNotReleaseQueryApi {
    /**
     * 根据id查询待检无需放行
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询待检无需放行", notes = "根据id查询待检无需放行")
    RestResponse<InspectionNotReleaseRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询待检无需放行列表
     *
     * @param filter 查询条件
     * @param pageNum 页码
     * @param pageSize 每页显示条数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "待检无需放行分页数据", notes = "根据filter查询条件查询待检无需放行数据，filter=InspectionNotReleaseReqDto")
    RestResponse<PageInfo<InspectionNotReleaseRespDto>> queryByPage(@RequestParam("filter") String filter,
       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
