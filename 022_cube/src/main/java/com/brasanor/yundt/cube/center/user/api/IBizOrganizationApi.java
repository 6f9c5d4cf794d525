/*
 * Feign client for the business-organization endpoints under /v1/organization of the user center
 * service. Spring Cloud OpenFeign generates the implementation, turning each method call into an
 * HTTP request and decoding the reply into RestResponse. The target service name comes from a
 * property with a default, and the url property, when set, sends calls to that fixed address.
 * Creation and modification are scoped to an application instance through the path. Sort, delete,
 * sync and the left/right value update address organizations by id or code directly.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgSyncReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 业务组织 管理接口
 */
@Api(tags = "用户中心：业务组织管理服务(v1)")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", path = "/v1/organization", url = "${brasanor.yundt.cube_organization-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-IBizOrganizationApi")
public interface IBizOrganizationApi {

    /**
     * Posts the body to the instance-scoped path; the reply carries the new organization's id as a
     * Long.
     */
    @ApiOperation(value = "新增业务组织")
    @PostMapping("/biz/instance/{instanceId}")
    RestResponse<Long> addOrg(@PathVariable("instanceId") Long instanceId, @Valid @RequestBody OrgReqDto orgReqDto);

    /**
     * Sends the whole list in one request body; unlike addOrg, the reply carries a String rather
     * than the created ids.
     */
    @ApiOperation(value = "批量新增业务组织")
    @PostMapping("/biz/instance/{instanceId}/batch")
    RestResponse<String> addOrgs(@PathVariable("instanceId") Long instanceId, @Valid @RequestBody List<OrgReqDto> orgReqDtos);

    /**
     * Both the instance id and the organization id travel in the path, and the body carries the
     * new values.
     */
    @ApiOperation(value = "修改业务组织")
    @PutMapping("/biz/instance/{instanceId}/{organizationId}")
    RestResponse<String> modifyOrg(@PathVariable("instanceId") Long instanceId, @PathVariable("organizationId") Long organizationId, @Valid @RequestBody OrgReqDto orgReqDto);

    /**
     * All three arguments go as query parameters; for example, parentId=10, orgId=25, sort=3 asks
     * that organization 25 get sort value 3 under parent 10.
     */
    @ApiOperation(value = "在父组织下排序业务组织")
    @PutMapping("/biz/sort")
    RestResponse<String> sort(@RequestParam("parentId") Long parentId, @RequestParam("orgId") Long orgId, @RequestParam("sort") Integer sort);

    @ApiOperation(value = "删除业务组织")
    @DeleteMapping("/biz/{organizationId}")
    RestResponse<String> delete(@PathVariable("organizationId") Long orgId);

    @ApiOperation(value = "同步父组织下的组织")
    @PostMapping("/biz/sync/{parentCode}")
    RestResponse<String> syncOrg(@PathVariable("parentCode") String parentCode, @RequestBody List<OrgSyncReqDto> orgSyncReqDtos);

    /**
     * Takes only the organization id in the path and sends no body.
     */
    @ApiOperation(value = "更新组织左右值")
    @PutMapping("/biz/lv-rv/{orgId}")
    RestResponse<String> updateOrgLvRv(@PathVariable("orgId") Long orgId);
}
