/*
 * Feign client for the customer group endpoints under /v1/customer/group. POST on the empty path
 * creates a group and returns a Long in its RestResponse, and PUT on the same path modifies one.
 * DELETE /{id} removes one, so remove(7) is sent as DELETE /v1/customer/group/7. None of the
 * request bodies carry @Valid.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name is read from yundt.cube.center.customer.api.name, not from the
 * brasanor-prefixed property that most sibling clients use. Setting only that other property
 * therefore leaves this client on the default yundt-cube-center-customer.
 */
@Api(tags = "客商中心：客户分组服务")
@FeignClient(value = "${yundt.cube.center.customer.api.name:yundt-cube-center-customer}", path = "/v1/customer/group", url = "${yundt.cube.center.customer.api:}", contextId = "com-brasanor-yundt-cube-center-customer-api-ICustomerGroupApi")
public interface ICustomerGroupApi {

    /**
     * 新增客户分组
     *
     * @param customerGroupAddReqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增客户分组", notes = "新增客户分组")
    RestResponse<Long> add(@RequestBody CustomerGroupAddReqDto customerGroupAddReqDto);

    /**
     * 修改客户分组
     *
     * @param customerGroupModifyReqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改客户分组", notes = "修改客户分组")
    RestResponse<Void> modify(@RequestBody CustomerGroupModifyReqDto customerGroupModifyReqDto);

    /**
     * 删除客户分组
     *
     * @param id
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除客户分组", notes = "删除客户分组")
    RestResponse<Void> remove(@PathVariable("id") Long id);

}
