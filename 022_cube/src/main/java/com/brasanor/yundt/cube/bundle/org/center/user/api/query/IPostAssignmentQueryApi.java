/*
 * Declares a Feign client for the post-assignment queries of the user-center service, rooted at
 * /v1/post-assignment. A call on any method becomes an HTTP GET and returns the server's payload
 * wrapped in RestResponse. One method looks up the posts linked to a single employee number. The
 * other two return the same assignments shaped as trees, either employee with posts or post with
 * employees, with the query object's fields sent as query parameters.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.EmployeePostQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostEmployeeQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.EmployeePostPagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostEmployeePagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostPagerRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * The url placeholder defaults to empty, in which case Feign reaches the service through its name;
 * contextId keeps this client apart from the other clients sharing that name.
 */
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v1/post-assignment", contextId = "com-brasanor-yundt-cube-bundle-org-center-user-api-query-IPostAssignmentQueryApi")
@Api(tags = "用户中心：岗位分配服务(v1)")
public interface IPostAssignmentQueryApi {

    @GetMapping(value = "/{employeeNo}")
    @ApiOperation(value="根据查询员工关联的岗位信息", notes="根据查询员工关联的岗位信息")
    RestResponse<List<PostPagerRespDto>> postList(@PathVariable(name = "employeeNo") String employeeNo);

    @GetMapping(value = "/employee-post/list")
    @ApiOperation(value="员工-岗位树结构 列表", notes = "员工-岗位树结构 列表")
    RestResponse<List<EmployeePostPagerRespDto>> employeePostList(@SpringQueryMap EmployeePostQueryReqDto query);

    @GetMapping(value = "/post-employee/list")
    @ApiOperation(value="岗位-员工树结构 列表", notes = "岗位-员工树结构 列表")
    RestResponse<List<PostEmployeePagerRespDto>> postEmployeeList(@SpringQueryMap PostEmployeeQueryReqDto query);
}
