/*
 * Feign client for organization queries under /v1/we-chat/org. One call reads an employee's status
 * by organization id and employee id, and the other pages through records of employees who have
 * left. Both replies come wrapped in RestResponse, and the paged result is a PageHelper PageInfo.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.LeaveEmployeeQueryReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.response.LeaveEmployeeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Shares its name and url properties with the contact client, and its own contextId and path keep
 * the two apart. A status call with orgId 5 and employeeId 7 goes to /v1/we-chat/org/5/employee/7.
 * In queryByPage, an omitted pageNum or pageSize is sent as 1 or 10, so a call with neither asks
 * for page 1 of size 10, and the DTO's filter fields go as query parameters.
 */
@Api(tags = "用户中心：企业微信组织服务")
@FeignClient(name = "${brasanor.yundt.cube_wechat-organization-center-user_api.name:bundle-wechat-organization-center-user}", url = "${brasanor.yundt.cube_wechat-organization-center-user_api:}", path = "/v1/we-chat/org", contextId = "com.brasanor.yundt.cube.center.wechat.org.api-IWeChatOrganizationQueryApi")
public interface IWeChatOrganizationQueryApi {

    /**
     * 查询员工状态
     */
    @ApiOperation(value = "查询员工状态", notes = "查询员工状态")
    @GetMapping("{orgId}/employee/{employeeId}")
    RestResponse<Integer> queryEmployeeStatus(@PathVariable(value = "orgId") Long orgId, @PathVariable(value = "employeeId") Long employeeId);

    /**
     * 分页查询离职员工信息表
     */
    @ApiOperation(value = "离职员工信息表分页数据", notes = "根据查询条件查询离职员工信息表数据")
    @GetMapping("/employee/page")
    @Capability(capabilityCode = "queryEmployeeByPage")
    RestResponse<PageInfo<LeaveEmployeeRespDto>> queryByPage(@SpringQueryMap LeaveEmployeeQueryReqDto leaveEmployeeQueryReqDto,
                                                             @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                             @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
