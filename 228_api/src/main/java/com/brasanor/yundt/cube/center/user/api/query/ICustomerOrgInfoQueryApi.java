/*
 * Feign client for the user centre's customer organisation info queries, mounted under
 * /v1/customer-org-info. The service name and base URL come from properties, defaulting to
 * organization-center-user and an empty URL. With the default empty URL, the client resolves the
 * service by name. Both calls wrap their result in RestResponse, so callers must unwrap it.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerOrgInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.CustomerOrgInfoQueryReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this client's Feign configuration separate from other clients that share the
 * same service name.
 */
@Api(tags = "用户中心：【客商中心】客户组织信息查询服务")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", path = "/v1/customer-org-info", url = "${brasanor.yundt.cube_organization-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-query-ICustomerOrgInfoQueryApi")
public interface ICustomerOrgInfoQueryApi {

    /**
     * Fetches one record, with the id as a path segment, e.g. GET /v1/customer-org-info/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户组织信息", notes = "根据id查询客户组织信息")
    RestResponse<CustomerOrgInfoDto> queryById(@PathVariable("id") Long id);

    /**
     * Criteria go in the JSON body and paging goes in query parameters. Omitted paging defaults to
     * page 1 with 10 rows.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "分页查询客户组织信息", notes = "分页查询客户组织信息")
    RestResponse<PageInfo<CustomerOrgInfoDto>> queryPage(@RequestBody CustomerOrgInfoQueryReqDto customerOrgInfoQueryReqDto,
                                                         @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
