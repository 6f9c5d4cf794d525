package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CustomerExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 报表中心：客户经销商查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ICustomerDistributorsQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/customer-distributors")
public interface ICustomerDistributorsQueryApi {

    /**
     * 按信用代码查询商家下的客户
     */
    @PostMapping("/customer-list")
    RestResponse<List<CustomerRespDto>> queryCustomerList(@RequestBody CustomerExtReqDto reqDto);
}
