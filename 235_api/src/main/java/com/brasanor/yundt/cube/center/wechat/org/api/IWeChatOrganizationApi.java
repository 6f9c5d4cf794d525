package com.brasanor.yundt.cube.center.wechat.org.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.OrgAndEmployeeReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.SyncDepartmentDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.response.OrgAndEmployeeRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 企业微信组织服务
 * </p>
 *
 */
@Api(tags = "用户中心：企业微信组织服务")
@FeignClient(contextId = "com.brasanor.yundt.cube.center.wechat.org.api-IWeChatOrganizationApi", name = "${brasanor.yundt.cube_wechat-organization-center-user_api.name:bundle-wechat-organization-center-user}", path = "/v1/we-chat/org", url = "${brasanor.yundt.cube_wechat-organization-center-user_api:}")
public interface IWeChatOrganizationApi {

    /**
     * <p>全量或增量同步BOC组织及员工到企业微信</p>
     *
     * @param syncDepartmentDto 请求参数dto
     * @return ：java.lang.Long
     */
    @PostMapping(value = "/sync")
    @ApiOperation(value = "全量或增量同步BOC组织及员工到企业微信", notes = "全量或增量同步BOC组织及员工到企业微信")
    RestResponse<Long> syncDepartment(@RequestBody SyncDepartmentDto syncDepartmentDto);

    /**
     * <p>全量同步企业微信部门及员工到BOC</p>
     *
     * @param syncDepartmentDto 请求参数dto
     * @return ：java.lang.Long
     */
    @PostMapping(value = "/sync/to-boc")
    @ApiOperation(value = "全量同步企业微信部门及员工到BOC", notes = "全量同步企业微信部门及员工到BOC")
    RestResponse<Long> syncDepartmentToBoc(@RequestBody SyncDepartmentDto syncDepartmentDto);

    /**
     * <p>查询企业微信下应用可见范围的部门和成员列表</p>
     *
     * @param orgAndEmployeeReqDto 请求参数dto
     * @return ：OrgAndEmployeeRespDto 接口响应dto
     */
    @GetMapping(value = "/employee")
    @ApiOperation(value = "查询企业微信下应用可见范围的部门和成员列表", notes = "查询企业微信下应用可见范围的部门和成员列表")
    RestResponse<OrgAndEmployeeRespDto> queryOrgAndEmployee(@SpringQueryMap OrgAndEmployeeReqDto orgAndEmployeeReqDto);

}
