/*
 * Declares a Spring Cloud OpenFeign client for the user service's read-only extended user lookups
 * under the /v1/user path prefix. The service name defaults to base-center-user, and the URL
 * property defaults to empty, in which case OpenFeign locates the service by that name rather than
 * by a fixed address. Callers get paged results as PageInfo of loosely typed maps, or single and
 * listed user DTOs, each wrapped in a RestResponse. Method parameters become path segments, query
 * parameters or a JSON body according to their annotations. Each call is independent and no state
 * is shared between them.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserMgmtDetailDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserQueryReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 用户扩展功能查询服务层类
 * </p>
 */
@Api(tags = "用户中心：用户账户扩展查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-query-IUserExtQueryApi", path = "/v1/user", name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", url = "${brasanor.yundt.cube_base-center-user_api:}")
public interface IUserExtQueryApi {

    /**
     * 查询用户分页列表
     *
     * @return 用户账户扩展
     */
    @ApiOperation(value = "查询用户列表", notes = "查询用户列表,tenantId, instanceId,domain通过filter传递")
    @RequestMapping(value = "/org/{orgId}", method = RequestMethod.GET)
    @Capability(capabilityCode = "user.user-ext.find-user-list")
    RestResponse<PageInfo<Map<String, Object>>> findUserList(@PathVariable(value = "orgId") Long orgId,
                                                             @RequestParam(name = "userName", required = false) String userName,
                                                             @RequestParam(name = "status", required = false) Integer status,
                                                             @RequestParam(name = "phone", required = false) String phone,
                                                             @RequestParam(name = "realName", required = false) String realName,
                                                             @RequestParam(value = "userType", required = false) String userType,
                                                             @RequestParam(name = "filter") String filter,
                                                             @RequestParam(name = "pageNum") Integer pageNum,
                                                             @RequestParam(name = "pageSize") Integer pageSize);

    /**
     * Takes the same parameters as findUserList but targets the /info sub-path. The notes describe
     * filter as a JSON string holding a filters array of property, operator and value objects.
     * They also say the batch property may be filtered with the eq operator only. Because filter,
     * pageNum and pageSize lack required=false, the server's request binding treats them as
     * mandatory. The other criteria may be left null.
     */
    @ApiOperation(value = "查询用户详细信息列表", notes = "查询用户详细信息列表【"
            + "2019-03-19新增支持】filter格式：增加支持批次号batch查询数据，目前只支持eq操作 ，"
            + "{ \t\"filters\": [\n{ \t\t\"property\": \"batch\", \n\t\t\"operator\": \"eq\", \n\t\t\"value\": \"155261961453100\" \n\t}] },"
            + "domain通过filter传递")
    @RequestMapping(value = "/org/{orgId}/info", method = RequestMethod.GET)
    @Capability(capabilityCode = "user.user-ext.find-user-info-list")
    RestResponse<PageInfo<Map<String, Object>>> findUserInfoList(@PathVariable(value = "orgId") Long orgId,
                                                                 @RequestParam(name = "userName", required = false) String userName,
                                                                 @RequestParam(name = "status", required = false) Integer status,
                                                                 @RequestParam(name = "phone", required = false) String phone,
                                                                 @RequestParam(name = "realName", required = false) String realName,
                                                                 @RequestParam(value = "userType", required = false) String userType,
                                                                 @RequestParam(name = "filter") String filter,
                                                                 @RequestParam(name = "pageNum") Integer pageNum,
                                                                 @RequestParam(name = "pageSize") Integer pageSize);

    /**
     * This overload shares its method name and capability code with the /organization/employee
     * variant below. Java picks between them by argument types: nine separate criteria here, or
     * one query DTO plus paging there. Unlike the org-scoped queries, orgId is an optional query
     * parameter rather than a path segment.
     */
    @Deprecated
    @ApiOperation(value = "查询用户详细信息列表", notes = "使用/v1/user/organization/employee 接口代替")
    @RequestMapping(value = "/mgmt/list", method = RequestMethod.GET)
    @Capability(capabilityCode = "user.user-ext.find-mgmt-user-list")
    RestResponse<PageInfo<Map<String, Object>>> findMgmtUserList(@RequestParam(name = "userName", required = false) String userName,
                                                                 @RequestParam(name = "status", required = false) Integer status,
                                                                 @RequestParam(name = "realName", required = false) String realName,
                                                                 @RequestParam(name = "orgId", required = false) Long orgId,
                                                                 @RequestParam(name = "orgName", required = false) String orgName,
                                                                 @RequestParam(name = "position", required = false) String position,
                                                                 @RequestParam(name = "instanceId", required = false) Long instanceId,
                                                                 @RequestParam(name = "pageNum") Integer pageNum,
                                                                 @RequestParam(name = "pageSize") Integer pageSize);

    @ApiOperation(value = "查询用户详细信息列表")
    @RequestMapping(value = "/organization/employee", method = RequestMethod.GET)
    @Capability(capabilityCode = "user.user-ext.find-mgmt-user-list")
    RestResponse<PageInfo<Map<String, Object>>> findMgmtUserList(@SpringQueryMap UserMgmtDetailDto queryDto,
                                                                 @RequestParam(name = "pageNum") Integer pageNum,
                                                                 @RequestParam(name = "pageSize") Integer pageSize);

    /**
     * Each value in res names a related resource to load alongside the user, and it is sent as a
     * repeated res query parameter. Leaving res out requests the user without those extras. The
     * produces attribute fixes the response media type to UTF-8 JSON.
     */
    @ApiImplicitParams({
            // These Swagger entries only document the parameters for API listings. Feign builds
            // the actual request from the PathVariable and RequestParam annotations on the method
            // signature.
            @ApiImplicitParam(name = "id", value = "用户id", paramType = "path"),
            @ApiImplicitParam(name = "res", value = "address、personInfo、role、billInfo、organizationInfo，表示查询地址信息、个人信息、角色列表、发票信息、组织信息",
                    dataType = "String[]", paramType = "query", required = false),
    })
    @RequestMapping(value = "/{id}/ignore-dr", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
    @ApiOperation(value = "查询用户详细信息,包含已删除用户", notes = "查询用户信息,包含已删除用户，根据传参res带出相应的资源信息")
    @Capability(capabilityCode = "user.user-ext.query-user-by-id-ignore-dr")
    RestResponse<UserDto> queryUserByIdIgnoreDr(@PathVariable(value = "id") Long id,
                                                @RequestParam(name = "res", required = false) String[] res);

    /**
     * Looks up a single user by the path id and accepts the same optional res array as
     * queryUserByIdIgnoreDr, but on the /by-id route and without a capability code. It overloads
     * the POST method below, and Java tells the two apart by argument types: Long and String[]
     * here, a UserQueryReqDto there.
     */
    @RequestMapping(value = "/{id}/by-id", method = RequestMethod.GET)
    @ApiOperation(value = "根据id查询用户,包含已删除用户", notes = "根据id查询用户,包含已删除用户")
    RestResponse<UserDto> queryUserByUserNames(@PathVariable(value = "id") Long id,
                                               @RequestParam(name = "res", required = false) String[] res);

    @RequestMapping(value = "/by-user-names", method = RequestMethod.POST)
    @ApiOperation(value = "根据用户名查询用户", notes = "根据用户名查询用户")
    RestResponse<List<UserRespDto>> queryUserByUserNames(@RequestBody UserQueryReqDto userQueryReqDto);
}
