/*
 * Declares a Spring Cloud OpenFeign client for the report center's /v2/user endpoints, covering
 * user-ID lookup by name and organization company lookup by org ID. The service name defaults to
 * tcbj-center-report, and the URL property defaults to empty, so the client is found by service
 * name unless that property is set.
 */
package com.brasanor.yundt.cube.center.customer.biz.proxy.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrganizationInfoExtTemporaryDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's bean apart from other Feign clients that share the same
 * service name.
 */
@Api(tags = "报表中心：用户账户扩展查询服务V2版")
@FeignClient(
    contextId = "com-brasanor-tcbj-api-query-IUserExtV2QueryApi",
    path = "/v2/user",
    name = "${com.brasanor.tcbj.api.name:tcbj-center-report}",
    url = "${tcbj.center.report.api:}"
)
public interface IUserExtV2QueryApi {

    /**
     * Sends GET /v2/user/queryUserByName with name as a query parameter; per its notes, the IDs
     * include deleted users.
     */
    @ApiOperation(value = "根据名称（nickName或userName）查询用户ID信息服务", notes = "根据名称查询出所用用户ID，包括已删除和未删除的")
    @GetMapping(value = "/queryUserByName")
    RestResponse<List<Long>> queryUserByName(@RequestParam(name = "name") String name);
    
    /**
     * Sends the org ID list as the JSON request body of a POST.
     */
    @PostMapping("/queryOrgInfoByOrgId")
    @ApiOperation(value = "根据组织id查询组织公司信息", notes = "根据组织id查询组织公司信息")
    RestResponse<List<OrganizationInfoExtTemporaryDto>> queryOrgInfoByOrgId(@RequestBody List<Long> orgIds);

}
