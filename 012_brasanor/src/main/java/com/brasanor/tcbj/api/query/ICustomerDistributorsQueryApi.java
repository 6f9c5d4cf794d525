package com.brasanor.tcbj.api.query;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 报表中心：客户经销商查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ICustomerDistributorsQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/customer-distributors")
public interface ICustomerDistributorsQueryApi {
}
