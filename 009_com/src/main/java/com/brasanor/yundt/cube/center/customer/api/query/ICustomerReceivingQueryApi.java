/*
 * Declares a Feign client for receiving-information records under /v1/customerReceiving. The
 * service is resolved from mj.center.customer.name, and a direct URL is used only when
 * mj.center.customer.api is set. Both methods are GET calls returning RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerReceivingRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 收货信息表 查询服务类
 * </p>
 *
 */
@Api(tags = "收货信息服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-ICustomerReceivingQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerReceiving", url = "${mj.center.customer.api:}" )
public interface ICustomerReceivingQueryApi {

    /**
     * The id becomes the last path segment, as in GET /v1/customerReceiving/3.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询收货信息", notes = "根据id查询收货信息")
    RestResponse<CustomerReceivingRespDto> queryById(@PathVariable(value = "id") Long id);
    /**
     * Unlike the sibling clients, this paged query is mapped to /queryByPage rather than /page, so
     * the server mapping must use that path. pageNum and pageSize fall back to 1 and 10.
     */
    @GetMapping(value = "/queryByPage")
    @ApiOperation(value = "收货信息分页数据", notes = "根据filter查询条件查询收货信息数据，filter=CustomerReceivingReqDto")
    RestResponse<PageInfo<CustomerReceivingRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                 @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize);
}
