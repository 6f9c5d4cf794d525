/*
 * Declares a Feign client for the v3 organization endpoints under /v3/organization. Unlike the
 * other clients here, it reads its service name and URL from their own placeholders, with the name
 * defaulting to organization-center-user, so it can point at a different service. Each of its four
 * POST methods takes one request DTO as the body.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.ModifyOrganizationInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ModifyOrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.QueryOrgByCreditReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "用户中心：组织机构管理服务(v3)")
@FeignClient(value = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}",
        path = "/v3/organization",contextId = "com-brasanor-yundt-cube-center-user-api-IOrganizationQueryExtApi")
public interface IOrganizationThreeApi {
    /**
     * The result is a list wrapped in RestResponse, so callers must handle both an empty result
     * and one with several elements.
     */
    @PostMapping("/queryOrgByCredit")
    @ApiOperation(value = "通过统一社会信用代码查询机构信息", notes = "通过统一社会信用代码查询机构信息")
    RestResponse<List<OrgAdvInfoRespDto>> queryOrgByCredit(@RequestBody QueryOrgByCreditReqDto qReq);

    @PostMapping(value = "/modify")
    @ApiOperation(value = "修改org表", notes = "修改org表")
    RestResponse<Integer> modify(@RequestBody ModifyOrganizationReqDto mDto);
    @PostMapping(value = "/saveOrUpdateOrgInfo")
    @ApiOperation(value = "修改orgInfo表", notes = "修改orgInfo表")
    RestResponse<Long> saveOrUpdateOrgInfo(@RequestBody ModifyOrganizationInfoReqDto mDto);
    /**
     * Has no ApiOperation, so it appears without a summary in the generated Swagger docs. It uses
     * the same request DTO as saveOrUpdateOrgInfo.
     */
    @PostMapping(value = "/deleteOrgInfo")
    RestResponse<Long> deleteOrgInfo(@RequestBody ModifyOrganizationInfoReqDto mDto);

}
