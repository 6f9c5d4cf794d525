/*
 * Declares a Feign client for the customer property endpoints under /v1/customerProperty, on the
 * service named by mj.center.customer.name, which defaults to mj-center-customer. While
 * mj.center.customer.api is left empty, the client locates the service by that name. Setting the
 * key pins a direct URL instead. Each method issues one GET and wraps its result in RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.PropertyListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户属性表 查询服务类
 * </p>
 *
 */
@Api(tags = "客商中心:客户属性服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-ICustomerPropertyQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerProperty", url = "${mj.center.customer.api:}" )
public interface ICustomerPropertyQueryApi {

    /**
     * The id is written into the path, so a call with 5 becomes GET /v1/customerProperty/5.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户属性", notes = "根据id查询客户属性")
    RestResponse<CustomerPropertyRespDto> queryById(@PathVariable(value = "id") Long id);
    /**
     * Takes no arguments and returns the whole list as PropertyListRespDto, a different DTO from
     * the one used by the single and paged lookups.
     */
    @GetMapping(value = "/queryByList")
    @ApiOperation(value = "查询客户属性列表", notes = "查询客户属性列表")
    RestResponse<List<PropertyListRespDto>> queryByList();
    /**
     * The filter is sent as a required string query parameter. When pageNum or pageSize is absent,
     * the declared defaults of 1 and 10 apply, so a filter alone asks for the first ten rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "客户属性分页数据", notes = "根据filter查询条件查询客户属性数据，filter=CustomerPropertyReqDto")
    RestResponse<PageInfo<CustomerPropertyRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize);
}
