/*
 * Declares an OpenFeign client for employee queries under /v2/employee, each method mapped to a
 * GET request that returns a RestResponse. Its default service name is
 * bundle-organization-center-user, unlike the organization-center-user default of the other query
 * clients here, while it reads the same url property.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "用户中心：员工信息表查询服务(v2)")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:bundle-organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v2/employee", contextId = "com-brasanor-yundt-cube-center-user-api-query-IEmployeeQueryApi")
public interface IEmployeeQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询员工信息表", notes = "根据id查询员工信息表")
    RestResponse<EmployeeRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Takes no argument, so no user id appears in the request this client builds.
     */
    @GetMapping(value = "/user")
    @ApiOperation(value = "查询当前用户的员工信息", notes = "查询当前用户的员工信息")
    RestResponse<EmployeeRespDto> queryByUserId();

    /**
     * Filter fields of EmployeeExtQueryReqDto become query parameters; page defaults are 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询员工信息表", notes = "分页查询员工信息表")
    RestResponse<PageInfo<EmployeeRespDto>> queryByPage(@SpringQueryMap EmployeeExtQueryReqDto reqDto,
                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * employeeNo is a path segment, so it is looked up as text, not as the numeric id of
     * queryById.
     */
    @GetMapping(value = "/employeeNo/{employeeNo}")
    @ApiOperation(value = "根据员工编号查询员工信息表", notes = "根据员工编号查询员工信息表")
    RestResponse<EmployeeRespDto> queryByEmployeeNo(@PathVariable("employeeNo") String employeeNo);
}
