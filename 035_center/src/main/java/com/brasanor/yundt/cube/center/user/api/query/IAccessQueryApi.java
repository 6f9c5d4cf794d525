/*
 * Declares the Feign client contract for role and permission lookups in the user center, so
 * callers invoke plain Java methods and Feign turns each call into an HTTP request under the
 * /v1/access base path. The service name and URL are read from configuration properties, and the
 * name falls back to base-center-user. The interface extends IRoleQueryApi, so any endpoints it
 * inherits are sent through this same client and base path. Each method binds its arguments to
 * path variables, query parameters, a JSON body or, for queryUserRole, a query map built from a
 * DTO. Each method returns its payload inside a RestResponse. Each method also carries a
 * Capability code that tags it as a separate capability. Several lookups take criteria as JSON
 * text in query strings, such as example and filter, rather than as typed objects, so callers must
 * serialise those criteria themselves.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.cube.starter.api.auth.api.IRoleQueryApi;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.ApplicationAndRelatedRolesRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.RoleDetailAndAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleTemplateRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleUserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <P>
 * 用户权限查询
 * </P>
 */
@Api(tags = "用户中心：权限查询服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", contextId = "com-brasanor-yundt-cube-center-user-api-query-IAccessQueryApi", path = "/v1/access", url = "${brasanor.yundt.cube_base-center-user_api:}")
public interface IAccessQueryApi extends IRoleQueryApi {

    /**
     * 根据角色ID查询角色权限
     *
     * @param filter 暂未使用
     * @param roleId 角色ID
     * @return
     */
    @GetMapping(value = "/role/{roleId}", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "根据角色ID查询角色权限", notes = "根据角色ID查询角色权限，filter=暂未使用")
    @Capability(capabilityCode = "user.access.query-role-by-id")
    RestResponse<RoleAccessDto> queryRoleById(@PathVariable("roleId") Long roleId,
                                              @RequestParam(value = "filter") String filter);

    /**
     * 根据角色ID查询角色详情
     *
     * @param roleId 角色ID
     * @return
     */
    @GetMapping(value = "/role/id/{roleId}", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "根据角色ID查询角色详情")
    @Capability(capabilityCode = "user.access.query-role-by-role-id")
    RestResponse<RoleDto> queryRoleByRoleId(@PathVariable("roleId") Long roleId);

    /**
     * 根据实例ID+角色code，或者实例ID+角色名称查询角色详情
     *
     * @param instanceId 应用实例ID
     * @param code       角色code
     * @param roleName   角色名称
     * @return
     */
    @GetMapping(value = "/{instanceId}/role", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "根据实例ID+角色code，或者实例ID+角色名称查询角色详情")
    @Capability(capabilityCode = "user.access.query-role-by-code-or-name")
    RestResponse<RoleDto> queryRoleByCodeOrName(
            @PathVariable("instanceId") Long instanceId,
            @RequestParam(required = false, value = "code") String code,
            @RequestParam(required = false, value = "name") String roleName);


    /**
     * 分页查询角色列表
     *
     * @param example         查询条件json字符串 例如 {"code": "tenant"}
     * @param filter          查询条件
     * @param pageNum         起始页
     * @param pageSize        每一页的记录数
     * @return
     */
    @GetMapping(value = "/roles", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiImplicitParams({
            // These ApiImplicitParam entries only describe the parameters in the Swagger docs; the
            // actual request is built from the @RequestParam annotations on the method below, so
            // renaming a parameter means updating both places. Per the operation notes, the server
            // merges example and filter into one set of criteria and only matches code and name
            // fuzzily, adding the % wildcards itself. For example, passing
            // example={"code":"tenant"} with no % already gives a partial match on code. To also
            // get the count of users and user groups linked to each role, put
            // countRelationUserAndGroupNum=true in filter.
            @ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {\"code\": \"tenant\"}", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "查询条件", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    @ApiOperation(value = "分页查询角色列表", notes = "分页查询角色列表，example和filter会合并，合并后只支持code和name模糊查询，自动带上%%，不需要手动传入	\n" +
            "如需查询角色关联的用户及用户组个数，filter应设置key=countRelationUserAndGroupNum并且value=true")
    @Capability(capabilityCode = "user.access.query-page-role")
    RestResponse<PageInfo<RoleDto>> queryPageRole(@RequestParam(value = "example") String example,
                                         @RequestParam(value = "filter") String filter,
                                         @RequestParam(value = "pageNum") Integer pageNum,
                                         @RequestParam(value = "pageSize") Integer pageSize);


    /**
     * Overloads the GET queryPageRole above, but it is a separate endpoint. This version is a POST
     * to /role/page, sends the criteria as a RoleReqDto JSON body so that lists of ids and codes
     * can be passed, and returns RoleRespDto pages instead of RoleDto. Only pageNum and pageSize
     * stay in the query string. Its capability code, user.access.query-role-page, differs from the
     * GET version's user.access.query-page-role only in word order, so pick the right method when
     * matching on these codes.
     */
    @PostMapping("/role/page")
    @ApiOperation("分页查询角色列表，支持通过id列表和code列表查询")
    @Capability(capabilityCode = "user.access.query-role-page")
    RestResponse<PageInfo<RoleRespDto>> queryPageRole(@RequestBody RoleReqDto roleReqDto,
                                                   @RequestParam(value = "pageNum") Integer pageNum,
                                                   @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 用户角色权限查询
     *
     * @param instanceId 实例ID即应用ID
     * @param userId     用户ID
     * @param filter     暂未使用
     * @return
     */
    @ApiOperation(value = "用户角色权限查询", notes = "用户角色权限查询，filter=暂未使用")
    @GetMapping(value = "/{instanceId}/user/{userId}", produces = {MediaType.APPLICATION_JSON_VALUE})
    @Capability(capabilityCode = "user.access.query-user-access")
    RestResponse<UserAccessVo> queryUserAccess(@PathVariable("instanceId") Long instanceId,
                                               @PathVariable("userId") Long userId,
                                               @RequestParam(value = "filter") String filter);


    /**
     * 用户角色权限资源查询
     *
     * @param userId 用户ID
     * @param filter 查询条件
     * @return
     */
    @ApiOperation(value = "用户角色权限资源查询", notes = "用户角色权限资源查询，返回结构与/v1/access/{instanceId}/user/{userId}不一致，构建了菜单树," +
      "filter :{ \"withNoFirstNode\"=1} 表示菜单树不要第一级节点，第一级节点不等于根节点code=0")
    @GetMapping(value = "/user/{userId}/resources", produces = {MediaType.APPLICATION_JSON_VALUE})
    @Capability(capabilityCode = "user.access.query-user-access-resources")
    RestResponse<UserAccessRespDto> queryUserAccessResources(@PathVariable("userId") Long userId,
                                                             @RequestParam(value = "filter", required = false) String filter);


    /**
     * 用户组角色权限查询
     *
     * @param instanceId  实例ID即应用ID
     * @param userGroupId 用户组ID
     * @param filter      暂未使用
     * @return
     */
    @ApiOperation(value = "用户组角色权限查询", notes = "用户组角色权限查询，filter=暂未使用")
    @GetMapping(value = "/{instanceId}/user-group/{userGroupId}", produces = {MediaType.APPLICATION_JSON_VALUE})
    @Capability(capabilityCode = "user.access.query-user-group-access")
    RestResponse<UserAccessVo> queryUserGroupAccess(@PathVariable("instanceId") Long instanceId,
                                                    @PathVariable("userGroupId") Long userGroupId,
                                                    @RequestParam(value = "filter") String filter);


    /**
     * The returned Integer is a bitmask of the user's rights on the resource matched by filter,
     * using 1 for query, 2 for edit, 4 for delete and 8 for create. Selected rights are added
     * together, so 15 = 1+2+4+8 means all four rights, and 5 = 1+4 means query and delete only. To
     * test a single right, AND the result with its bit; for example, (result & 4) != 0 checks
     * delete. Both example and filter are mandatory query parameters, and instanceId and userId
     * decide which application and which user are checked.
     */
    @ApiOperation(value = "用户资源权限查询  返回角色对应的权限总数 15=1:查询+2:编辑+4:删除+8:创建, filter支持code、action、name纬度")
    @GetMapping(value = "/{instanceId}/permissions/of/user/{userId}", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiImplicitParam(name = "filter", value = "权限属性(按位操作) 1:查询,2:编辑,4:删除,8:创建 多选则累加起来 对应code、action、name、routePath", dataType = "String", required = true)
    @Capability(capabilityCode = "user.access.query-permissions")
    RestResponse<Integer> queryPermissions(@PathVariable("instanceId") Long instanceId,
                                           @PathVariable("userId") Long userId,
                                           @RequestParam(value = "example") String example,
                                           @RequestParam(value = "filter") String filter);

    /**
     * 查询用户的角色列表(包含应用名称，不包括资源信息)
     *
     * @param userRoleReqDto
     * @return
     */
    @ApiOperation(value = "查询用户的角色列表(包含应用名称，不包括资源信息)")
    @GetMapping(value = "/user/role", produces = {MediaType.APPLICATION_JSON_VALUE})
    @Capability(capabilityCode = "user.access.query-user-role")
    RestResponse<List<UserRoleRespDto>> queryUserRole(@SpringQueryMap UserRoleReqDto userRoleReqDto);

    /**
     * 根据角色code查询角色的用户列表
     *
     * @param code 角色code
     */
    @ApiOperation(value = "根据角色code查询角色的用户列表")
    @GetMapping(value = "/role/user", produces = {MediaType.APPLICATION_JSON_VALUE})
    @Capability(capabilityCode = "user.access.query-role-user")
    RestResponse<RoleUserRespDto> queryRoleUser(@RequestParam(value = "code") String code);

    /**
     * 根据角色模版code，查询角色模版
     */
    @GetMapping("/role-template/{code}")
    @ApiOperation(value = "根据code查询角色模板", notes = "根据code查询角色模板")
    @Capability(capabilityCode = "user.access.query-by-code")
    RestResponse<RoleTemplateRespDto> queryByCode(@PathVariable("code") String code);

    /**
     * 分页列表
     * filter=RoleTemplateQueryReqDto
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping("/role-template/page")
    @ApiOperation(value = "角色模板分页数据", notes = "根据filter查询条件查询角色模板数据，filter=RoleTemplateQueryReqDto")
    @Capability(capabilityCode = "user.access.query-by-page")
    RestResponse<PageInfo<RoleTemplateRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize);


    /**
     * 查询应用关联的角色，并标记角色是否已关联该用户
     *
     * @param instanceId
     * @param userId
     * @return
     */
    @Deprecated
    @RequestMapping(method = RequestMethod.GET, value = "/{instanceId}/relate")
    @ApiOperation(value = "查询应用关联的角色(查询用户详情用)",
        notes = "isRelateUser表示角色是否已关联当前用户, 0: 未关联, 1: 已关联,由于只能返回50条关联的角色，已不推荐使用，建议使用IAccessQueryApi.queryAppsAndRolesByPage")
    @Capability(capabilityCode = "user.access.query-apps-and-roles")
    RestResponse<ApplicationAndRelatedRolesRespDto> queryAppsAndRoles(@PathVariable("instanceId") Long instanceId,
                                                                      @RequestParam(value = "userId", required = false) Long userId);


    /**
     * 分页查询应用关联的角色，并标记角色是否已关联该用户
     *
     * @param instanceId
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @RequestMapping(method = RequestMethod.GET, value = "/{instanceId}/relate-page")
    @ApiOperation(value = "分页查询应用关联的角色(查询用户详情用)", notes = "isRelateUser表示角色是否已关联当前用户, 0: 未关联, 1: 已关联")
    @Capability(capabilityCode = "user.access.query-apps-and-roles-by-page")
    RestResponse<PageInfo<ApplicationAndRelatedRolesRespDto>> queryAppsAndRolesByPage(@PathVariable("instanceId") Long instanceId,
                                                                             @RequestParam(value = "userId", required = false) Long userId,
                                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据id查询角色详情及资源权限
     * @param id
     * @return
     */
    @RequestMapping(method = RequestMethod.GET, value = "detail/{id}/access")
    @ApiOperation(value = "根据id查询角色详情及资源权限(查询角色详情用)", notes = "根据id查询角色详情及资源权限")
    @Capability(capabilityCode = "user.access.query-by-id")
    RestResponse<RoleDetailAndAccessRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据编码查询角色信息，仅查询简单的角色信息
     * @param roleCode
     * @return
     */
    @GetMapping("/role/by-code")
    @ApiOperation(value = "根据编码查询角色信息，仅查询简单的角色信息", notes = "根据编码查询角色信息，仅查询简单的角色信息")
    @Capability(capabilityCode = "user.access.query-role-by-code")
    RestResponse<RoleRespDto> queryRoleByCode(@RequestParam("code") String roleCode);

}
