/*
 * Declares a Spring Cloud OpenFeign client that reads regions from the customer center over HTTP
 * under /v1/area. It can fetch one region by id, a filtered page, or all regions. The service name
 * comes from a property with a fallback, and an empty url property leaves the target to be found
 * by that name.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.AreaRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>区域查询服务</p>
 */
@Api(tags = "客商中心:区域服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-IAreaQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/area", url = "${mj.center.customer.api:}")
public interface IAreaQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询区域", notes = "根据id查询区域")
    RestResponse<AreaRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is required and arrives as a String, and its notes name AreaReqDto as its shape.
     * pageNum and pageSize are optional, with declared defaults of 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "区域分页数据", notes = "filter=AreaReqDto")
    RestResponse<PageInfo<AreaRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                    @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                    @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @GetMapping(value = "/selectAll")
    @ApiOperation(value = "查询全部区域", notes = "查询全部区域")
    RestResponse<List<AreaRespDto>> selectAll();
}
