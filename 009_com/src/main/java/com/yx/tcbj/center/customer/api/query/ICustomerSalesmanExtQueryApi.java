/*
 * Feign client for the salesman lookups under /v1/customer/salesman/ext. One call finds the
 * salesman of a customer and the other finds a salesman by employee number, both sent as GET query
 * parameters.
 */
package com.yx.tcbj.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户业务员扩展查询服务</p>
 */
@Api(tags = "客商中心:客户业务员扩展查询服务")
@FeignClient(name = "${yundt.cube.center.customer.api.name:yundt-cube-center-customer}", path = "/v1/customer/salesman/ext", url = "${yundt.cube.center.customer.api:}", contextId = "com-yx-tcbj-center-customer-api-query-ICustomerSalesmanExtQueryApi")
public interface ICustomerSalesmanExtQueryApi {

    /**
     * Answers in the RCustomerSalesmanReqDto shape, whereas queryByEmpNo answers with
     * CustomerSalesmanRespDto.
     */
    @GetMapping("/queryByCustomerId")
    @ApiOperation(value = "根据客户id查询业务员信息", notes = "根据客户id查询业务员信息")
    RestResponse<RCustomerSalesmanReqDto> queryByCustomerId(@RequestParam("customerId") Long customerId);

    /**
     * Sends the employee number as the empNo query parameter, a string.
     */
    @GetMapping("/queryByEmpNo")
    @ApiOperation(value = "根据编号查询业务员信息", notes = "根据编号查询业务员信息")
    RestResponse<CustomerSalesmanRespDto> queryByEmpNo(@RequestParam("empNo") String empNo);
}
