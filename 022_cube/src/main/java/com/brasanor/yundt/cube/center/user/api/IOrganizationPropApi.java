/*
 * Declares a Feign client for organization properties under /v2/org-prop that adds, modifies and
 * removes them. Each call maps to one HTTP request against the same configured service as the
 * other user-center clients.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name and url properties match the other clients in this package, so the distinct
 * contextId is what lets Spring register each as its own bean.
 */
@Api(tags = "用户中心：组织属性服务(v2)")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v2/org-prop", contextId = "com-brasanor-yundt-cube-center-user-api-IOrganizationPropApi")
public interface IOrganizationPropApi {

    /**
     * Add and modify share the base path and differ by verb; add returns a Long in the response,
     * while modify returns nothing.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增组织属性", notes = "新增组织属性")
    @Capability(capabilityCode = "user.organization.addOrganizationProp")
    RestResponse<Long> addOrganizationProp(@RequestBody OrganizationPropAddReqDto reqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改组织属性", notes = "修改组织属性")
    @Capability(capabilityCode = "user.organization.modifyOrganizationProp")
    RestResponse<Void> modifyOrganizationProp(@RequestBody OrganizationPropModifyReqDto reqDto);

    /**
     * The ids string is placed as a single path segment, so removal is by identifiers embedded in
     * the URL rather than sent in a body.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除组织属性", notes = "删除组织属性")
    @Capability(capabilityCode = "user.organization.removeOrganizationProp")
    RestResponse<Void> removeOrganizationProp(@PathVariable(name = "ids") String ids);
}
