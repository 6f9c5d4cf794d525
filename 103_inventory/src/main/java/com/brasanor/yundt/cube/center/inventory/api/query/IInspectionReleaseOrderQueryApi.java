/*
 * Gives callers a Spring Cloud OpenFeign client for reading release orders from the inventory
 * service under /v1/inspectionReleaseOrder. Besides the usual id lookup and string-filtered
 * paging, a third method sends typed criteria in a POST body and gets the matches back as a single
 * list.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's Spring bean apart from the other clients that resolve to the
 * same service name. The Swagger tag groups its operations in the API docs.
 */
@Api(tags = "放行单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IInspectionReleaseOrderQueryApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/inspectionReleaseOrder", url = "${yundt.cube.center.inventory.api:}")
public interface IInspectionReleaseOrderQueryApi {
    /**
     * 根据id查询放行单
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询放行单", notes = "根据id查询放行单")
    RestResponse<InspectionReleaseOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询放行单列表
     *
     * @param filter 查询条件
     * @param pageNum 页码
     * @param pageSize 每页显示条数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "放行单分页数据", notes = "根据filter查询条件查询放行单数据，filter=InspectionReleaseOrderReqDto")
    RestResponse<PageInfo<InspectionReleaseOrderRespDto>> queryByPage(@RequestParam("filter") String filter,
       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Unlike queryByPage, queryList returns a plain List without PageInfo, so the caller gets no
     * paging totals. The number of rows depends on how many orders match the criteria in
     * InspectionReleaseOrderReqDto.
     */
    @PostMapping(value = "/queryList")
    @ApiOperation(value = "放行单列表查询", notes = "放行单列表查询 InspectionReleaseOrderReqDto")
    RestResponse<List<InspectionReleaseOrderRespDto>> queryList(@RequestBody InspectionReleaseOrderReqDto reqDto);


}
