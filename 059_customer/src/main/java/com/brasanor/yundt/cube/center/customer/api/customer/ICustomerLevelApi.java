/*
 * Feign client for customer levels under /v1/customer-level. add and update take the same
 * CustomerLevelReqDto, both marked @Valid, and differ only by POST versus PUT on the empty path.
 * add returns a Long in its RestResponse, while update returns no data. delete sends the id in the
 * path, so delete(5) becomes DELETE /v1/customer-level/5.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerLevelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * contextId has to stay distinct from the other clients in this package. They resolve to the same
 * service name and would otherwise register their beans under one name.
 */
@Api(tags = "客商中心：客户级别服务")
@FeignClient(value = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", path = "/v1/customer-level", url = "${yundt.cube.center.customer.api:}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-ICustomerLevelApi")
public interface ICustomerLevelApi {
    /**
     * 新增客户级别
     *
     * @param customerLevelReqDto 请求参数
     * @return rest
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增客户级别", notes = "新增客户级别")
    RestResponse<Long> add(@Valid @RequestBody CustomerLevelReqDto customerLevelReqDto);

    /**
     * 修改客户级别
     *
     * @param customerLevelReqDto 请求参数
     * @return rest
     */
    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改客户级别", notes = "修改客户级别")
    RestResponse<Void> update(@Valid @RequestBody CustomerLevelReqDto customerLevelReqDto);

    /**
     * 删除客户级别
     *
     * @param id 客户级别id
     * @return rest
     */
    @DeleteMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "删除客户级别", notes = "删除客户级别")
    RestResponse<Void> delete(@PathVariable("id") Long id);
}
