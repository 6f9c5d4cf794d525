/*
 * Declares an OpenFeign client for customer authentication records under /v1/customerAuthInfo,
 * with lookup by id and a filtered page. Its fallback service name differs from the one the other
 * clients here use, so when the name property is unset it targets a different service.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerAuthInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户认证信息查询服务</p>
 */
@Api(tags = "客商中心:客户认证信息服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-ICustomerAuthInfoQueryApi", name = "${mj.center.customer.name:yundt-cube-center-customer}", path = "/v1/customerAuthInfo", url = "${mj.center.customer.api:}")
public interface ICustomerAuthInfoQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户认证信息", notes = "根据id查询客户认证信息")
    RestResponse<CustomerAuthInfoRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is a required String, and its notes give CustomerAuthInfoReqDto as its shape. pageNum
     * and pageSize are optional, with defaults of 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "客户认证信息分页数据", notes = "filter=CustomerAuthInfoReqDto")
    RestResponse<PageInfo<CustomerAuthInfoRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
