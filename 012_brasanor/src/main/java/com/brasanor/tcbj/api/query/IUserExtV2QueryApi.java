package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CompanySimpleInfoDto;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 报表中心：用户账户扩展查询V2
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IUserExtV2QueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v2/user")
public interface IUserExtV2QueryApi {

    /**
     * 根据名称（nickName或userName）查询用户ID，包括已删除的
     */
    @GetMapping("/queryUserByName")
    RestResponse<List<Long>> queryUserByName(@RequestParam("name") String name);

    /**
     * 根据组织id查询组织公司信息
     */
    @PostMapping("/queryOrgInfoByOrgId")
    RestResponse<List<OrganizationInfoExtTemporaryDto>> queryOrgInfoByOrgId(@RequestBody List<Long> orgIds);

    /**
     * 根据客户id查询所属公司，按客户id
     */
    @PostMapping("/queryCompanyNameByCusId")
    RestResponse<Map<Long, CompanySimpleInfoDto>> queryCompanyNameByCusId(@RequestBody List<Long> customerIds);
}
