/*
 * Declares a Feign client for organization lookups in the user center. The service name defaults
 * to yundt-boot-center-user. The URL property defaults to empty, which leaves Feign to resolve the
 * target by that name.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.dto.OrganizationDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 基线组织机构管理
 *
 */
@Api(tags = "-基线组织机构管理")
@FeignClient(name = "${com.yundt.boot.center.user.api.name:yundt-boot-center-user}", url = "${com.yundt.boot.center.user.api:}")
public interface IDgOrganizationApi {

    /**
     * The list of codes is posted as the JSON request body, and the matching organizations come
     * back wrapped in a RestResponse.
     */
    @PostMapping(value = "/dg/organization/list/code", produces = "application/json")
    @ApiOperation(value = "根据组织编码查询组织列表")
    RestResponse<List<OrganizationDto>> queryOrgListByCode(@RequestBody List<String> orgCodes);
}
