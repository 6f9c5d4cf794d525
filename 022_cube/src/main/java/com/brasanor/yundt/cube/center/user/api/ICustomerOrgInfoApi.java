/*
 * Declares a Feign client for writing customer organization information at /v1/customer-org-info:
 * a POST adds a record and a PUT updates one, each sending a CustomerOrgInfoDto as the JSON
 * request body. Adding returns a Long inside RestResponse, while updating returns RestResponse
 * with no payload.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerOrgInfoDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "用户中心：【客商中心】客户组织信息管理服务")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", path = "/v1/customer-org-info", url = "${brasanor.yundt.cube_organization-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-ICustomerOrgInfoApi")
public interface ICustomerOrgInfoApi {

    /**
     * 添加客户组织信息
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "添加客户组织信息", notes = "添加客户组织信息")
    @Capability(capabilityCode = "user.customer.add-org-info")
    RestResponse<Long> addCustomerOrgInfo(@RequestBody CustomerOrgInfoDto customerOrgInfo);

    /**
     * Shares the request body type with the add call; its capability code differs, so each
     * operation is tagged separately.
     */
    @PutMapping(value = "/update")
    @ApiOperation(value = "更新客户组织信息", notes = "更新客户组织信息")
    @Capability(capabilityCode = "user.customer.update-org-info")
    RestResponse<Void> updateCustomerOrgInfo(@RequestBody CustomerOrgInfoDto customerOrgInfo);

}
