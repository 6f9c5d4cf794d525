/*
 * Declares a Feign client for customer property value records under /v1/propertyValue. It reads
 * the same mj.center.customer name and url keys as the customer property client, so both reach the
 * same service. It offers only an id lookup and a paged filter query, each a GET returning
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyValueRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户属性值表 查询服务类
 * </p>
 *
 */
@Api(tags = "客户属性值服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-ICustomerPropertyValueQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/propertyValue", url = "${mj.center.customer.api:}" )
public interface ICustomerPropertyValueQueryApi {

    /**
     * The id is bound into the path, so a call with 12 becomes GET /v1/propertyValue/12.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户属性值", notes = "根据id查询客户属性值")
    RestResponse<CustomerPropertyValueRespDto> queryById(@PathVariable(value = "id") Long id);
    /**
     * The filter travels as a required string query parameter. When pageNum or pageSize is absent,
     * the declared defaults of 1 and 10 apply.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "客户属性值分页数据", notes = "根据filter查询条件查询客户属性值数据，filter=CustomerPropertyValueReqDto")
    RestResponse<PageInfo<CustomerPropertyValueRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                     @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize);
}
