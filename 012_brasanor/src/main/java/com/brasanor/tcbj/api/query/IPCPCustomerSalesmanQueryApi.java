package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CustomerQueryByUserIdReqDto;
import com.brasanor.tcbj.api.dto.response.CustomerIdsRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 报表中心：业务员的客户查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IPCPCustomerSalesmanQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/pcp/customer-salesman")
public interface IPCPCustomerSalesmanQueryApi {

    /**
     * 查询业务员（用户）关联的客户
     */
    @PostMapping("/queryCustomersByUserId")
    RestResponse<CustomerIdsRespDto> queryCustomersByUserId(@RequestBody CustomerQueryByUserIdReqDto reqDto);
}
