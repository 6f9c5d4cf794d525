/*
 * Declares a Feign client for address lookups on the customer service: Spring Cloud builds a proxy
 * that turns each method into an HTTP GET under /v1/address and decodes the JSON reply into a
 * RestResponse. One call fetches a single address by id in the path. The other pages through
 * addresses, expanding the query DTO's fields into query parameters.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and url come from placeholders with defaults, and an empty url leaves the
 * lookup to service discovery by name. The paging defaults of 1 and 10 are declared for any Spring
 * MVC handler binding these same annotations.
 */
@Api(tags = "地址信息服务")
@FeignClient(name = "${yundt-cube-center-customer_api.name:yundt-cube-center-customer}", url = "${yundt-cube-center-customer_api:}", path = "/v1/address", contextId = "com-brasanor-yundt-cube-center-customer-api-IAddressQueryApi")
public interface IAddressQueryApi {

    /**
     * 根据id查询地址信息
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id查询地址信息", notes = "根据id查询地址信息")
    @GetMapping(value = "/{id}")
    RestResponse<AddressRespDto> queryAddressById(@PathVariable("id") Long id);

    /**
     * 地址信息分页数据
     *
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @ApiOperation(value = "地址信息分页数据", notes = "根据查询条件查询地址信息数据")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<AddressRespDto>> queryAddressByPage(@SpringQueryMap AddressQueryReqDto queryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue="1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue="10") Integer pageSize);

}
