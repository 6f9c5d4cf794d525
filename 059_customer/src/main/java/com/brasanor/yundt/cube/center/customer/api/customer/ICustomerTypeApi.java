package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerTypeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description : 客户类型表服务api
 */
@Api(tags = "客商中心：客户类型管理")
@FeignClient(value = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", path = "/v1/customer-type", url = "${yundt.cube.center.customer.api:}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-query-ICustomerTypeApi")
public interface ICustomerTypeApi {

    /**
     * 新增客户类型
     *
     * @param customerTypeReqDto
     * @return
     */
    @PostMapping(value = "/saveCustomerType", produces = "application/json")
    @ResponseBody
    @ApiOperation(value = "新增客户类型", produces = "application/json")
    RestResponse<Long> saveCustomerType(@RequestBody CustomerTypeReqDto customerTypeReqDto);

    /**
     * 编辑客户类型
     *
     * @param customerTypeReqDto
     * @return
     */
    @PutMapping(value = "/saveCustomerType", produces = "application/json")
    @ResponseBody
    @ApiOperation(value = "编辑客户类型", notes = "编辑客户类型")
    RestResponse<Long> updateCustomerType(@RequestBody CustomerTypeReqDto customerTypeReqDto);

    /**
     * 删除客户类型
     *
     * @param customerTypeId
     * @return
     */
    @DeleteMapping(value = "/{customerTypeId}", produces = "application/json")
    @ApiImplicitParam(name = "customerTypeId", value = "客户类型Id")
    @ApiOperation(value = "删除客户类型", notes = "客户类型Id")
    RestResponse<Void> deleteCustomerType(@PathVariable("customerTypeId") Long customerTypeId);


    /**
     * 将指定客户类型的客户进行客户类型变更接口
     * @param originCustomerTypeId
     * @param finalCustomerTypeId
     * @return
     */
    @GetMapping(value = "/{originCustomerTypeId}/to/{finalCustomerTypeId}", produces = "application/json")
    @ApiImplicitParam(name = "customerTypeId", value = "将指定客户类型的客户进行客户类型变更接口\n")
    @ApiOperation(value = "将指定客户类型的客户进行客户类型变更接口", notes = "将指定客户类型的客户进行客户类型变更接口")
    RestResponse<Void> changeCustomerType(@PathVariable("originCustomerTypeId") Long originCustomerTypeId, @PathVariable("finalCustomerTypeId") Long finalCustomerTypeId);

}
