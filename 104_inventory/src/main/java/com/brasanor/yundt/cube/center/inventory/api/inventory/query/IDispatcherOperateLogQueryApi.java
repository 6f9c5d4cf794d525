/*
 * Declares an OpenFeign client that reads the operation-log records of difference documents from
 * the inventory service under /v1/dispatcherOperateLog, either by id or by page. Its fallback
 * service name has a cis- prefix that the fallback in ICsStorageSnCodeQueryApi lacks, so without
 * the property set the two clients address different service names. The explicit contextId keeps
 * this client's configuration separate from other clients that share the same service name.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOperateLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 差异单操作记录表 服务类
 * </p>
 * 
 */
@Api(tags = "差异单操作记录表服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", contextId = "dispatcherOperateLogQueryApi", path = "/v1/dispatcherOperateLog", url = "${yundt.cube.center.inventory.api:}")
public interface IDispatcherOperateLogQueryApi  {

    /**
     * The id is written into the path, not the query string.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询差异单操作记录表", notes = "根据id查询差异单操作记录表")
    RestResponse<DispatcherOperateLogRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Returns one page filtered by the filter string, and pageNum and pageSize declare defaults of
     * 1 and 10 for when they are absent from the request.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "差异单操作记录表分页数据", notes = "根据filter查询条件查询差异单操作记录表数据，filter=DispatcherOperateLogReqDto")
    RestResponse<PageInfo<DispatcherOperateLogRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize);
    
}
