package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OrgSellerCustomerQueryReqDto;
import com.brasanor.tcbj.api.dto.response.OrgSellerCustomerRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 报表中心：组织的商家与客户信息查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IOrgSellerCustomerQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/org-seller-customer")
public interface IOrgSellerCustomerQueryApi {

    /**
     * 分页查询组织的商家与客户信息
     */
    @PostMapping("/page")
    RestResponse<PageInfo<OrgSellerCustomerRespDto>> orgSellerCustomerPage(@RequestBody OrgSellerCustomerQueryReqDto reqDto);
}
