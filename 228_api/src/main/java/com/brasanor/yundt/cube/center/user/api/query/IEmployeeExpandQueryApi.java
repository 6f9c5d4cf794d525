/*
 * Declares a Feign client for employee queries on the user-center service under /v1/ext/employee.
 * It covers paged and list searches, detail by request body, lookups by user, role or
 * organization, and a batch user lookup by ids. Each method returns a RestResponse wrapper, and
 * the paged ones carry a PageHelper PageInfo. Most searches POST a DTO or list as a JSON body,
 * while the GET lookups and queryPageByOrg pass scalar values as query parameters.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId gives this client its own Spring bean and configuration identity, so it must not
 * collide with another Feign client's contextId. The path value prefixes every mapping below.
 */
@Api(tags = "用户中心：人员信息服务(定开)")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-query-IEmployeeQueryApi", path = "/v1/ext/employee", name = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}", url = "${brasanor.yundt.cube_user_api:}")
public interface IEmployeeExpandQueryApi {

    /**
     * 分页查询人员信息
     *
     * @param queryReq
     * @return
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "分页查询人员信息", notes = "分页查询人员信息")
    RestResponse<PageInfo<EmployeeExtRespDto>> queryByPage(@RequestBody EmployeeExtQueryReqDto queryReq);


    /**
     * 根据多个id查询用户列表
     *
     * @param idList
     * @return
     */
    @RequestMapping(value = "/by/ids", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "根据多个用户id查询用户列表",
            notes = "根据多个用户id查询用户列表，ids：多个id逗号连接，最多不超过1000个，filter：该查询参数值无效。 \t\n 只返回用户信息")
    @Capability(capabilityCode = "user.user.query-by-id-list")
    RestResponse<List<UserDto>> queryByIdList(@RequestBody List<Long> idList);

    /**
     * 查询人员详情
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/queryById")
    @ApiOperation(value = "查询人员详情", notes = "查询人员详情")
    RestResponse<EmployeeExtRespDto> queryById(@RequestBody EmployeeExtReqDto reqDto);


    /**
     * 根据组织查询人员分页信息
     * @param organizationId
     * @return
     */
    @PostMapping("/queryPageByOrg")
    @ApiOperation(value = "根据组织查询人员分页信息", notes = "根据组织查询人员分页信息")
    RestResponse<PageInfo<EmployeeExtRespDto>> queryPageByOrg(@RequestParam("organizationId")Long organizationId,
                                                    @RequestParam(value = "pageNum", required = false, defaultValue = "1")Integer pageNum,
                                                    @RequestParam(value = "pageSize", required = false, defaultValue = "10")Integer pageSize);

    /**
     * userId goes as a query parameter, and the reply holds only organization ids as Longs.
     * getOrgInfoByUserId below returns full OrganizationDto records for the same kind of lookup.
     */
    @GetMapping("/getEmployeeOrgIdByUserId")
    @ApiOperation(value = "查询用户的绑定人员有效的组织id", notes = "查询用户的绑定人员有效的组织id")
    RestResponse<List<Long>> getEmployeeOrgIdByUserId(@RequestParam("userId") Long userId);

    @GetMapping("/queryByRole")
    @ApiOperation(value = "根据角色获取人员信息", notes = "根据角色获取人员信息")
    RestResponse<List<EmployeeExtRespDto>> queryByRole(@RequestParam("roleId") Long roleId, @RequestParam("instanceId") Long instanceId, @RequestParam("organizationId") String organizationId);

    /**
     * Returns whole OrganizationDto entries rather than the bare ids that getEmployeeOrgIdByUserId
     * gives back.
     */
    @GetMapping("/getOrgInfoByUserId")
    @ApiOperation(value = "查询用户的绑定人员有效的组织商家", notes = "查询用户的绑定人员有效的组织商家")
    RestResponse<List<OrganizationDto>> getOrgInfoByUserId(@RequestParam("userId") Long userId);


    /**
     * Reuses EmployeeExtQueryReqDto from queryByPage but returns the full matching list with no
     * paging.
     */
    @PostMapping(value = "/getEmployeeByUserOrgList")
    @ApiOperation(value = "根据组织查询人员信息", notes = "根据组织查询人员信息")
    RestResponse<List<EmployeeExtRespDto>> getEmployeeByUserOrgList(@RequestBody EmployeeExtQueryReqDto employeeExtReqDto);

    /**
     * Also takes EmployeeExtQueryReqDto. Per its operation note, the name, phone number and
     * organization id fields drive the match, and the result is a plain list.
     */
    @PostMapping(value = "/queryEmployeeByPhoneNumOrg")
    @ApiOperation(value = "根据人员姓名，手机号和组织id查询人员信息", notes = "根据人员姓名，手机号和组织id查询人员信息")
    RestResponse<List<EmployeeExtRespDto>> queryEmployeeByPhoneNumOrg(@RequestBody EmployeeExtQueryReqDto userDtoReq);
}
