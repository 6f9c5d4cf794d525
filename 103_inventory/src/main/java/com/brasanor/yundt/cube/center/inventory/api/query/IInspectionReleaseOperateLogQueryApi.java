/*
 * Exposes a Spring Cloud OpenFeign client that reads release operation log entries from the
 * inventory service under /v1/inspectionReleaseOperateLog, either by id or by filtered page, with
 * each result wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The filter argument is a required plain string. The operation notes name
 * InspectionReleaseOperateLogReqDto as what it describes, and the server turns it into criteria.
 * Because the filter is sent as a query parameter, a long filter makes the GET request's URL
 * longer.
 */
@Api(tags = "放行操作日志服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IInspectionReleaseOperateLogQueryApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/inspectionReleaseOperateLog", url = "${yundt.cube.center.inventory.api:}")
public interface IInspectionReleaseOperateLogQueryApi {
    /**
     * 根据id查询放行操作日志
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询放行操作日志", notes = "根据id查询放行操作日志")
    RestResponse<InspectionReleaseOperateLogRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询放行操作日志列表
     *
     * @param filter 查询条件
     * @param pageNum 页码
     * @param pageSize 每页显示条数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "放行操作日志分页数据", notes = "根据filter查询条件查询放行操作日志数据，filter=InspectionReleaseOperateLogReqDto")
    RestResponse<PageInfo<InspectionReleaseOperateLogRespDto>> queryByPage(@RequestParam("filter") String filter,
       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
