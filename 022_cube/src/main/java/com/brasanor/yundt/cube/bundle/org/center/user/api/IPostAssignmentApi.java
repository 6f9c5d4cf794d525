/*
 * Declares a Feign client under /v1/post-assignment that links employees to posts. assign POSTs a
 * PostAssignmentReqDto body. unassign sends a DELETE that names the employee number and the post
 * code as path segments. Both return a RestResponse with no payload.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostAssignmentReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Uses the same service name, url property and Swagger tag as the post client and differs only in
 * path and contextId, so both clients reach the same service.
 */
@Api(tags = "用户中心：岗位服务(v1)")
@FeignClient(value = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v1/post-assignment", contextId = "com-brasanor-yundt-cube-bundle-org-center-user-api-IPostAssignmentApi")
public interface IPostAssignmentApi {

    /**
     * 给员工分配岗位
     *
     * @param reqDto 员工岗位信息
     */
    @PostMapping(value = "")
    @ApiOperation(value = "给员工分配岗位", notes = "给员工分配岗位")
    RestResponse<Void> assign(@RequestBody PostAssignmentReqDto reqDto);

    /**
     * 移除员工岗位
     *
     * @param employeeNo 员工工号
     * @param postCode   岗位编码
     */
    @DeleteMapping(value = "/{employeeNo}/{postCode}")
    @ApiOperation(value = "移除员工岗位", notes = "移除员工岗位")
    RestResponse<Void> unassign(@PathVariable(value = "employeeNo") String employeeNo, @PathVariable(value = "postCode") String postCode);

}
