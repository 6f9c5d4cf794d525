/*
 * Feign client for the customer-area hierarchy under /v1/customer-area, where every method is a
 * GET whose reply is wrapped in RestResponse. Callers can page areas with a raw filter string, and
 * fetch an area tree, a subtree or a flat list from query DTOs. They can also expand a scope into
 * all descendant or ancestor codes, or turn area codes into names. Request DTOs go out through
 * @SpringQueryMap, so their fields become separate query parameters rather than a body.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaSubTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this proxy's Spring bean and configuration apart from other clients that share
 * the same service name. The url placeholder defaults to empty, which leaves the lookup to
 * discovery.
 */
@Api(tags = "客商中心：客户区域服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}",
        url = "${yundt.cube.center.customer.api:}",
        path = "/v1/customer-area", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-query-ICustomerTypeQueryApi")
public interface ICustomerAreaQueryApi {

    /**
     * The filter string is passed through unchanged. pageNum and pageSize are optional, with
     * declared defaults of 1 and 10. PageInfo carries the page rows together with the paging
     * totals.
     */
    @ApiOperation(value = "分页查询客户区域", notes = "分页查询客户区域")
    @GetMapping(value = "/page", produces = "application/json")
    RestResponse<PageInfo<CustomerAreaRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据范围查询子区域树
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "查询客户区域子树", notes = "查询客户区域子树")
    @GetMapping(value = "/sub-tree")
    RestResponse<CustomerAreaTreeRespDto> queryForSubTree(@SpringQueryMap CustomerAreaSubTreeReqDto reqDto);

    /**
     * 根据条件查询客户区域树
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "查询客户区域树", notes = "查询客户区域树")
    @GetMapping(value = "/tree")
    RestResponse<List<CustomerAreaTreeRespDto>> queryForTree(@SpringQueryMap CustomerAreaTreeReqDto reqDto);

    /**
     * 根据条件查询客户区域非树
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "查询客户区域非树", notes = "查询客户区域非树")
    @GetMapping(value = "/area")
    RestResponse<List<CustomerAreaRespDto>> queryForList(@SpringQueryMap CustomerAreaListReqDto reqDto);

    /**
     * 查询指定范围内的所有子区域编码(含自身)
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "查询指定范围内的所有子区域编码(含自身)", notes = "查询指定范围内的所有子区域编码(含自身)，用于列表筛选的时候")
    @GetMapping(value = "/sub-code-all")
    RestResponse<List<String>> querySubCodeAll(@SpringQueryMap CustomerAreaListReqDto reqDto);

    /**
     * 查询指定范围内的所有父级区域编码(含自身)
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "查询指定范围内的所有父级区域编码(含自身)", notes = "查询指定范围内的所有父级区域编码(含自身)")
    @GetMapping(value = "/all-parent-code", produces = "application/json")
    RestResponse<List<String>> queryAllParentCode(@SpringQueryMap ParentAreCodeReqDto reqDto);

    /**
     * Each element of areaCodeList is sent as its own areaCodeList query parameter. The reply is
     * one string: per the notes, codes A and B give their two names joined by a comma.
     */
    @ApiOperation(value = "根据区域编码转为区域名字", notes = "根据区域编码转为区域名字，如果多个区域编码，则区域名字之间用,隔开")
    @GetMapping(value = "/area-name", produces = "application/json")
    RestResponse<String> queryAreaNameByCode(@RequestParam("areaCodeList") List<String> areaCodeList);

    /**
     * Takes the same repeated areaCodeList parameter but returns a map keyed by area code, so
     * callers can look up each name without splitting a joined string.
     */
    @ApiOperation(value = "根据区域编码转为map: {code:name}", notes = "根据区域编码转为区域名字，格式{code:name}")
    @GetMapping(value = "/area-map", produces = "application/json")
    RestResponse<Map<String, String>> queryAreaNameMapByCode(@RequestParam("areaCodeList") List<String> areaCodeList);
}
