package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 开放接口 客户服务
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-ICustomerServiceApi", name = "${tcbj.center.openapi.api.name:tcbj-center-openapi}", path = "/v1/customer-service")
public interface ICustomerServiceApi {

    /**
     * 根据第三方id查询组织伙伴
     */
    @PostMapping("/organization-partners")
    RestResponse<List<Map<String, String>>> getOrganizationPartnersByIds(@RequestBody List<String> thirdPartyIds);
}
