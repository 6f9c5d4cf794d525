/*
 * Feign client that reads the custom property records of customers from the customer service under
 * /v1/customerPropertyInfo. A caller can fetch one record by its id, every record of one customer
 * as a list, or a page of records matching a filter string. Each answer is wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户自定义属性信息查询服务</p>
 */
@Api(tags = "客商中心:客户自定义属性信息服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-ICustomerPropertyInfoQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerPropertyInfo", url = "${mj.center.customer.api:}")
public interface ICustomerPropertyInfoQueryApi {

    /**
     * The id comes from the path. The literal /queryByCustomerId and /page mappings are matched
     * before this pattern, so neither is read as an id.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户自定义属性信息", notes = "根据id查询客户自定义属性信息")
    RestResponse<CustomerPropertyInfoRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * customerId is a required query parameter, and the records come back as a plain list with no
     * page metadata.
     */
    @GetMapping(value = "/queryByCustomerId")
    @ApiOperation(value = "根据客户id查询客户自定义属性信息", notes = "根据客户id查询客户自定义属性信息")
    RestResponse<List<CustomerPropertyInfoRespDto>> queryByCustomerId(@RequestParam("customerId") Long customerId);

    /**
     * This uses the same paging contract as the other query clients. The criteria arrive as one
     * filter string, and an omitted pageNum or pageSize is bound as 1 or 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "客户自定义属性信息分页数据", notes = "filter=CustomerPropertyInfoReqDto")
    RestResponse<PageInfo<CustomerPropertyInfoRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                    @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
