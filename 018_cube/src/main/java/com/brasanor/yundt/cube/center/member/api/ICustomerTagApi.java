/*
 * Declares a Feign client for customer-tag links on the member center under /v1/customer-tag,
 * using the same configurable service name and url as its sibling clients. Every call returns a
 * RestResponse wrapper, and add returns a Long. Update exists in two overloads that send the same
 * body to different paths.
 */
package com.brasanor.yundt.cube.center.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.request.CustomerTagReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：客户服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/customer-tag",
        url = "${yundt.cube.center.member.api:}")
public interface ICustomerTagApi {


    @PostMapping
    @ApiOperation(value = "增加客户标签关系", notes = "增加客户标签关系")
    RestResponse<Long> addCustomerTag(@RequestBody CustomerTagReqDto customerTagReqDto);

    /**
     * filter is optional, and for sharded storage the notes expect memberInfoId in it.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除客户标签关系,分库分表支持需要在filter中传入memberInfoId",
            notes = "根据指定Id删除客户标签关系,分库分表支持需要在filter中传入memberInfoId")
    RestResponse<Void> deleteCustomerTag(@PathVariable(value = "id") Long id
            , @RequestParam(value = "filter", required = false) String filter
    );

    @PutMapping(value = "/{id}")
    @ApiOperation(value = "客户标签关系", notes = "客户标签关系")
    RestResponse<Void> updateCustomerTag(@PathVariable(value = "id") Long id, @RequestBody CustomerTagReqDto customerTagReqDto);

    /**
     * Overload of the update above, which Java tells apart by parameter count. The request goes to
     * /{memberInfoId}/{id}, so memberInfoId reaches the server as a path segment.
     */
    @PutMapping(value = "/{memberInfoId}/{id}")
    @ApiOperation(value = "分库分表改造，客户标签关系", notes = "分库分表改造，客户标签关系")
    RestResponse<Void> updateCustomerTag(@PathVariable(value = "memberInfoId") Long memberInfoId, @PathVariable(value = "id") Long id, @RequestBody CustomerTagReqDto customerTagReqDto);
}
