/*
 * Declares a Feign client for maintaining organization groups at /v2/org-group: create with POST,
 * modify with PUT, delete by ids, and reorder. Requests go to the user-center service found
 * through the configured name or url. Every result comes back wrapped in RestResponse, a Long for
 * creation and no payload otherwise.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgSortReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Title: 用户中心-组织OrgGroup服务类
 */
@Api(tags = "用户中心：组织服务(v2)")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v2/org-group", contextId = "com-brasanor-yundt-cube-center-user-api-IOrgGroupApi")
public interface IOrgGroupApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增组织", notes = "新增组织")
    @Capability(capabilityCode = "user.organization.addOrgGroup")
    RestResponse<Long> addOrgGroup(@RequestBody OrgGroupAddReqDto orgGroup);

    @PutMapping(value = "")
    @ApiOperation(value = "修改组织", notes = "修改组织")
    @Capability(capabilityCode = "user.organization.modifyOrgGroup")
    RestResponse<Void> modifyOrgGroup(@RequestBody OrgGroupModifyReqDto orgGroup);

    /**
     * The ids string is expanded into the path as one segment; for example, removing ids "7" calls
     * DELETE /v2/org-group/7.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除组织", notes = "删除组织")
    @Capability(capabilityCode = "user.organization.removeOrgGroup")
    RestResponse<Void> removeOrgGroup(@PathVariable(value = "ids") String ids);

    /**
     * Sort numbers travel in the OrgSortReqDto body to /v2/org-group/sort, a separate PUT from
     * modifyOrgGroup, which uses the bare root path.
     */
    @PutMapping(value = "sort")
    @ApiOperation(value = "更新组织单元排序", notes = "更新组织单元排序")
    @Capability(capabilityCode = "user.organization.updateOrgSort")
    RestResponse<Void> updateSortNo(@RequestBody OrgSortReqDto orgSort);

}
