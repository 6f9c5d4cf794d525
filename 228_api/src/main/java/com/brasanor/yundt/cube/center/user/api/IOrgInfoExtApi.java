/*
 * Declares a Feign client with a single call that posts one OrganizationInfoExtDto to
 * /v1/orgInfoExt/addOrUpd on the configured user center service and returns a Long inside
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationInfoExtDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "用户中心：组织公司信息")
@FeignClient(value = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}", url = "${brasanor.yundt.cube_user_api:}",
        path = "/v1/orgInfoExt", contextId = "com-brasanor-yundt-cube-center-user-api-IOrgInfoExtApi")
public interface IOrgInfoExtApi {

    /**
     * Only one DTO is sent per call, so several records take several requests.
     */
    @PostMapping(value = "/addOrUpd")
    @ApiOperation(value = "新增或修改当前组织公司信息", notes = "新增或修改当前组织公司信息")
    RestResponse<Long> addOrUpd(@RequestBody OrganizationInfoExtDto organizationInfoExtDtos);
}
