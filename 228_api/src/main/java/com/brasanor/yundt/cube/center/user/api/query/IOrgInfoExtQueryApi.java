/*
 * Declares a Feign client under /v1/orgInfoExt that fetches organization data in batches, either
 * company details by organization ids or organization records by names.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationInfoExtDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "用户中心：组织公司信息")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-IOrgInfoExtQueryApi", path = "/v1/orgInfoExt", name = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}", url = "${brasanor.yundt.cube_user_api:}")
public interface IOrgInfoExtQueryApi {

    /**
     * Sends Long organization ids in the JSON body and returns OrganizationInfoExtDto entries
     * rather than the base OrganizationDto.
     */
    @PostMapping(value = "/queryOrgInfoByOrgId")
    @ApiOperation(value = "根据组织id查询组织公司信息", notes = "根据组织id查询组织公司信息")
    RestResponse<List<OrganizationInfoExtDto>> queryOrgInfoByOrgId(@RequestBody List<Long> orgIds);

    /**
     * Matches on organization name strings, and the result uses the base OrganizationDto type.
     */
    @PostMapping(value = "/getOrgByNameList")
    @ApiOperation(value = "根据组织名称获取组织信息", notes = "根据组织名称获取组织信息")
    RestResponse<List<OrganizationDto>> getOrgByNameList(@RequestBody List<String> names);

}
