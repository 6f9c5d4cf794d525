/*
 * Declares a Feign client on /v1/ext/employeeRole for batch lookups, mostly by business codes
 * rather than ids: employee-role relations, organizations by code, employees by number, roles by
 * code, and accounts by login name or phone. Every endpoint is a POST with a JSON body, so code
 * lists go in the body instead of the URL. Each reply is a RestResponse holding a List.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.UserDtoExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleExpandRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.UserRespExtDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The url property defaults to empty, so unless brasanor.yundt.cube_user_api is set, Feign
 * resolves the target by the configured service name.
 */
@Api(tags = "用户中心：人员角色信息服务(定开)")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-IEmployeeRoleQueryApi", path = "/v1/ext/employeeRole", name = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}", url = "${brasanor.yundt.cube_user_api:}")
public interface IEmployeeRoleQueryApi {

    /**
     * 员工角色关系信息查询列表
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/queryList")
    @ApiOperation(value = "员工角色关系信息查询列表", notes = "员工角色关系信息查询列表")
    RestResponse<List<EmployeeRoleRespDto>> queryList(@RequestBody EmployeeRoleReqDto reqDto);

    /**
     * 根据编码查询组织信息
     * @param codes
     * @return
     */
    @PostMapping(value = "/queryOrgByCodes")
    @ApiOperation(value = "根据编码查询组织信息", notes = "根据编码查询组织信息")
    RestResponse<List<OrganizationDto>> queryOrgByCodes(@RequestBody List<String> codes);


    /**
     * Employee numbers (codes) go in the JSON body, and the reply reuses EmployeeExtRespDto, the
     * same type the employee query client returns.
     */
    @PostMapping(value = "/queryEmployeeByNos")
    @ApiOperation(value = "根据员工编码查询员工信息", notes = "根据员工编码查询员工信息")
    RestResponse<List<EmployeeExtRespDto>> queryEmployeeByNos(@RequestBody List<String> nos);


    /**
     * 根据角色编码查询角色信息
     * @param codes
     * @return
     */
    @PostMapping(value = "/queryRoleByCodes")
    @ApiOperation(value = "根据角色编码查询角色信息", notes = "根据角色编码查询角色信息")
    RestResponse<List<RoleExpandRespDto>> queryRoleByCodes(@RequestBody List<String> codes);


    /**
     * 根据登陆账号或者手机号查询账号信息
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/queryUserByCodeOrPhone")
    @ApiOperation(value = "根据登陆账号或手机号查询账号信息", notes = "根据登陆账号或手机号查询账号信息")
    RestResponse<List<UserRespExtDto>> queryUserByCodeOrPhone(@RequestBody UserDtoExtDto reqDto);

}
