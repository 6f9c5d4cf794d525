/*
 * Declares an OpenFeign client for the detail lines of send/receive difference documents, served
 * under /v1/dispatcherOrderDetail by the inventory service. It takes its service name and url from
 * the same properties and fallbacks as IDispatcherOperateLogQueryApi but sets no contextId.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 收发差异表明细 服务类
 * </p>
 * 
 */
@Api(tags = "收发差异表明细服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/dispatcherOrderDetail", url = "${yundt.cube.center.inventory.api:}")
public interface IDispatcherOrderDetailQueryApi  {

    /**
     * Fetches one detail line through a GET on the base path followed by its id.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询收发差异表明细", notes = "根据id查询收发差异表明细")
    RestResponse<DispatcherOrderDetailRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Pages the detail lines using a filter string sent as a required query parameter, with page 1
     * and size 10 as the declared defaults.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "收发差异表明细分页数据", notes = "根据filter查询条件查询收发差异表明细数据，filter=DispatcherOrderDetailReqDto")
    RestResponse<PageInfo<DispatcherOrderDetailRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize);
    
}
