package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 客户信息扩展接口（PCP）
 */
@Api(tags = "客户信息扩展服务（PCP）")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IPcpCustomerExtApi",
    name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}",
    path = "/v1/pcpCustomerExtApi",
    url = "${yundt-cube-center-customer.api:}")
public interface IPcpCustomerExtApi {

    /**
     * 更新对象-更新在单个表
     *
     * @param customerReqDto  入参对象
     * @return 应答
     */
    @PostMapping("/updateCustomer")
    @ApiOperation(value = "更新客户信息", notes = "更新客户信息")
    RestResponse<Void> updateCustomer(@RequestBody CustomerReqDto customerReqDto);

    /**
     * 保存客户
     *
     * @param customerReqDto  入参对象
     * @return 应答
     */
    @PostMapping("/saveCustomer")
    @ApiOperation(value = "更新客户信息", notes = "更新客户信息")
    RestResponse<Long> saveCustomer(@RequestBody CustomerReqExtDto customerReqDto);

    /**
     * 根据id查询中客户信息
     *
     * @param id  客户id
     * @return 应答
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询中客户信息", notes = "根据id查询中客户信息")
    RestResponse<CustomerRespDto> queryById(@PathVariable(value = "id") Long id);
}
