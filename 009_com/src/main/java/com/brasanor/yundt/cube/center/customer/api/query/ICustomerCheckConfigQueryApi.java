/*
 * Declares an OpenFeign client for assessment check configurations under /v1/customerCheckConfig.
 * It can read one by id, page through them with a filter, or fetch the one currently enabled.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "客商中心:考核校验配置服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-ICustomerCheckConfigQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerCheckConfig", url = "${mj.center.customer.api:}")
public interface ICustomerCheckConfigQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询考核校验配置", notes = "根据id查询考核校验配置")
    RestResponse<CustomerCheckConfigRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Parameters here are bound with name rather than value, which Spring treats as aliases, so
     * the query keys stay filter, pageNum and pageSize; no filter shape is given.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "考核校验配置分页数据", notes = "考核校验配置分页数据")
    RestResponse<PageInfo<CustomerCheckConfigRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * It takes no arguments and returns a single configuration, so the server decides which one
     * counts as enabled.
     */
    @GetMapping(value = "/enable")
    @ApiOperation(value = "查询当前考核校验配置", notes = "查询当前考核校验配置")
    RestResponse<CustomerCheckConfigRespDto> queryEnableConfig();
}
