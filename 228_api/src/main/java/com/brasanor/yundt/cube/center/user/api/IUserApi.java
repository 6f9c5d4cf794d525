/*
 * Declares a Spring Cloud OpenFeign client for a remote user service, with every route under
 * /v1/user, covering user import, creation, update, deletion, relation binding, tenant
 * registration, uniqueness and credential checks. The service name falls back to
 * yundt-cube-center-user when its property is unset, and the url property defaults to empty. Each
 * method is a separate HTTP call whose result arrives wrapped in a RestResponse, and the interface
 * keeps no state between calls. Import, create, uniqueness and credential routes take the
 * application instance id as a path segment, while update, delete and binding routes are keyed by
 * user id.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.BindingsDto;
import com.brasanor.yundt.cube.center.user.api.dto.ImportUsersDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThirdPartyUserReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ImportUserResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 用户相关的API
 * </p>
 */
@Api(tags = "用户中心：用户账号服务")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", path = "/v1/user", url = "${yundt.cube.center.user.api:}")
public interface IUserApi {

    /**
     * 批量导入用户
     *
     * @param instanceId 应用实例id
     * @param users 待批量导入的用户对象
     * @return 添加成功的用户
     */
    @Deprecated
    @PostMapping("/{instanceId}/outer")
    @ApiOperation(value="批量导入用户", notes="批量导入用户")
    RestResponse<List<Map<String, String>>> importUsers (@PathVariable(name = "instanceId") Long instanceId, @Valid @RequestBody List<ImportUsersDto> users);

    /**
     * 批量导入用户
     * @param instanceId 应用实例id
     * @param users 待导入的用户
     */
    @PostMapping(value = "/{instanceId}/batch")
    @ApiOperation(value = "iMarket专用定制接口，其他项目不能使用。批量导入用户，返回成功添加的用户和失败原因",
            notes = "iMarket专用定制接口，其他项目不能使用。\n" +
                    "1、批量导入用户，返回成功添加的用户和失败原因\n" +
                    "2、2019-03-12，增加batch字段返回")
    RestResponse<ImportUserResult> addBatchUsers(@PathVariable(name = "instanceId") Long instanceId,
                                                 @Valid @RequestBody List<ImportUsersDto> users);
    /**
     * 批量导入用户
     * @param instanceId 应用实例id
     * @param users 待导入的用户
     */
    @PostMapping(value = "/{instanceId}/batch-import")
    @ApiOperation(value = "批量导入用户，返回成功添加的用户和失败原因",
            notes = "批量导入用户，返回成功添加的用户和失败原因")
    RestResponse<ImportUserResult> batchImportUser(@PathVariable(name = "instanceId") Long instanceId,
                                                 @Valid @RequestBody List<ImportUsersDto> users);

    /**
     * 绑定用户关系
     * @param instanceId 应用实例ID
     * @param firstUserId 第一个用户的ID
     * @param secondUserId 第二个用户的ID
     * @param relationType 用户关系类型 (1.上下级关系、2.同级关系、3.主账号与子账号、4.邀请关系)
     * @return 执行结果
     */
    @RequestMapping(value = "/{instanceId}/relation/{relationType}/between/{firstUserId}/{secondUserId}", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value = "绑定用户关系", notes = "Application-Key:应用实例ID \t\n relationType： 用户关系类型 " +
            "(1.上下级关系、2.同级关系、3.主账号与子账号、4.邀请关系) \t\n firstUserId:第一个用户的ID \t\n secondUserId:第二个用户的ID")
    RestResponse<Void> bindUserRelation(@PathVariable(name = "instanceId") Long instanceId,
                                        @PathVariable("firstUserId") Long firstUserId,
                                        @PathVariable("secondUserId") Long secondUserId,
                                        @PathVariable("relationType") Integer relationType);

    /**
     * 解绑用户关系
     * @param instanceId 应用实例ID
     * @param firstUserId 第一个用户的ID
     * @param secondUserId 第二个用户的ID
     * @param relationType 用户关系类型 (1.上下级关系、2.同级关系、3.主账号与子账号、4.邀请关系)
     * @return 执行结果
     */
    @RequestMapping(value = "/{instanceId}/relation/{relationType}/between/{firstUserId}/{secondUserId}/unbind", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value = "解绑用户关系", notes = "Application-Key:应用实例ID \t\n relationType： 用户关系类型 " +
            "(1.上下级关系、2.同级关系、3.主账号与子账号、4.邀请关系) \t\n firstUserId:第一个用户的ID \t\n secondUserId:第二个用户的ID")
    RestResponse<Void> unbindUserRelation(@PathVariable(name = "instanceId") Long instanceId,
                                          @PathVariable("firstUserId") Long firstUserId,
                                          @PathVariable("secondUserId") Long secondUserId,
                                          @PathVariable("relationType") Integer relationType);

    /**
     * 创建应用用户
     * @param instanceId 应用实例id
     * @param user 待添加的用户
     * @return 添加成功的用户
     */
    @RequestMapping(value = "/{instanceId}", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value="创建用户", notes="创建用户")
    RestResponse<Long> addUser(@PathVariable(name = "instanceId") Long instanceId, @Valid @RequestBody UserDto user);

    /**
     * 创建应用用户
     * @param instanceId 应用实例id
     * @param user 待添加的用户
     * @return 添加成功的用户
     */
    @RequestMapping(value = "/{instanceId}/salt", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value="创建用户", notes="创建用户")
    RestResponse<Long> addUserWithSalt(@PathVariable(name = "instanceId") Long instanceId, @Valid @RequestBody UserDto user);

    /**
     * 创建应用用户，并进行第三方绑定
     * @param instanceId 应用实例id
     * @param thirdPartyUser 待添加的第三方绑定用户
     * @return 添加成功的用户
     */
    @RequestMapping(value = "/{instanceId}/third-party-user", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value="创建第三方绑定用户", notes="创建一个用户，并进行第三方绑定")
    RestResponse<Long> addThirdPartyUser(@PathVariable(name = "instanceId") Long instanceId, @Valid @RequestBody ThirdPartyUserReqDto thirdPartyUser);

    /**
     * 更新用户
     * 不允许修改account和password
     * @param id 用户id
     * @param user 待更新的用户
     * @return 执行结果
     */
    @RequestMapping(value = "/{id}", produces = {"application/json"}, method = RequestMethod.PUT)
    @ApiOperation(value="更新用户，不允许修改account和password", notes="更新用户，不允许修改account和password")
    RestResponse<Void> update(@PathVariable(name = "id") Long id, @Valid @RequestBody UserDto user);

    /**
     * 更新用户
     * 不允许修改account，可以修改password
     * @param id 用户id
     * @param user 待更新的用户
     * @return 执行结果
     */
    @PutMapping(value = "/all/{id}", produces = {"application/json"})
    @ApiOperation(value="更新用户，允许修改密码", notes="更新用户，允许修改密码，不允许修改account")
    RestResponse<Void> updatePasswordPermitted(@PathVariable(name = "id") Long id, @Valid @RequestBody UserDto user);

    /**
     * 更新用户
     * 可以修改password
     * @param id 用户id
     * @param user 待更新的用户
     * @return 执行结果
     */
    @PutMapping(value = "/all/{id}/salt", produces = {"application/json"})
    @ApiOperation(value="更新用户，允许修改密码", notes="更新用户，允许修改密码")
    RestResponse<Void> updatePasswordPermittedWithSalt(@PathVariable(name = "id") Long id, @Valid @RequestBody UserDto user);

    /**
     * 删除用户服务
     * 删除用户：1.删除用户表us_user记录 2.删除us_login_config登录配置表记录
     * @param userId 用户id
     * @return 执行结果
     */
    @RequestMapping(value = "/{userId}", produces = {"application/json"}, method = RequestMethod.DELETE)
    @ApiOperation(value="删除用户", notes="删除用户：1.删除用户表us_user记录 2.删除us_login_config登录配置表记录")
    RestResponse<Void> delete(@PathVariable(name = "userId") Long userId);

    /**
     * 根据批次号批量删除用户服务
     * @param batch 批次号
     * @return 执行结果
     */
    @RequestMapping(value = "/batch/{batch}", produces = {"application/json"}, method = RequestMethod.DELETE)
    @ApiOperation(value="根据批次号批量删除用户", notes="根据批次号批量删除用户")
    RestResponse<Void> batchDelete(@PathVariable(name = "batch") String batch);

    /**
     * 用户登录方式(启用/禁用)，同时更新us_user和us_login_config
     * @param userId 用户id
     * @param type 登录类型(name,phone,email,account)
     * @param status 1启用，2禁用
     * @return 执行结果
     */
    @RequestMapping(value = "/{userId}/loginType/{type}/enabled/{status}", produces = {"application/json"}, method = RequestMethod.PUT)
    @ApiOperation(value="用户登录方式(启用/禁用)，同时更新us_user和us_login_config", notes="status: 1启用、2禁用 type: 登录类型(name,phone,email,account)")
    RestResponse<Void> enableLogin(@PathVariable(name = "userId")Long userId, @PathVariable(name = "type")String type,
            @PathVariable(name = "status")Integer status);

    /**
     * 注册开发者
     * @param user 开发者用户信息
     * @return 执行结果
     */
    @RequestMapping(value = "/developer", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value="注册开发者", notes="注册开发者用户")
    RestResponse<Long> registerDeveloper(@Valid @RequestBody UserDto user);

    /**
     * 注册租户
     * @param tenant 租户信息
     * @return 执行结果
     */
    @RequestMapping(value = "/tenant", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value="注册租户", notes="注册租户")
    RestResponse<Long> registerTenant(@Valid @RequestBody TenantDto tenant);

    /**
     * 修改租户
     * @param tenant 租户信息
     * @return 执行结果
     */
    @RequestMapping(value = "/tenant", produces = {"application/json"}, method = RequestMethod.PUT)
    @ApiOperation(value="修改租户", notes="修改租户")
    RestResponse<Void> updateTenant(@Valid @RequestBody TenantDto tenant);

    /**
     * 检查用户唯一性
     * @param loginType 登录类型(userName,phone,email)
     * @param value loginType的值
     */
    @Deprecated
    @RequestMapping(value = "/isUnique/{loginType}/{value}", produces = {
            "application/json" }, method = {RequestMethod.GET})
    @ApiOperation(value="检查用户唯一性", notes="loginType:登录类型(userName,phone,email) value:loginType的值")
    RestResponse<Boolean> checkUserUnique(@PathVariable(name = "loginType") String loginType, @PathVariable(name = "value") String value);

    /**
     * 检查用户唯一性
     * @param instanceId 应用实例id
     * @param loginType 登录类型(userName,phone,email)
     * @param value loginType的值
     */
    @RequestMapping(value = "/{instanceId}/isUnique/{loginType}/{value}", produces = {
            "application/json" }, method = {RequestMethod.GET})
    @ApiOperation(value="检查用户唯一性", notes="loginType:登录类型(userName,phone,email) value:loginType的值")
    RestResponse<Boolean> checkUserUnique(@PathVariable(name = "instanceId") Long instanceId, @PathVariable(name = "loginType") String loginType, @PathVariable(name = "value") String value);

    /**
     * 设置租户的注册隔离配置。若租户配置已存在则更新配置
     * @param tenantId 租户ID
     * @param isolationType 注册用户的隔离类型 1.租户级别隔离  2.应用级别隔离
     * @return 执行结果
     */
    @RequestMapping(value = "/tenant/{tenantId}/isolation-type/{isolationType}", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiImplicitParams({
            // These implicit-parameter entries only shape the generated Swagger documentation and
            // do not affect request binding. Each name must match a placeholder in the mapping
            // path and a @PathVariable below (tenantId, isolationType) for the description to
            // attach to the right parameter. The documented dataType of integer describes both
            // values as numbers, even though tenantId is bound as a Java Long.
            @ApiImplicitParam(paramType = "path", name = "tenantId", value = "租户ID", dataType = "integer"),
            @ApiImplicitParam(paramType = "path", name = "isolationType", value = "注册用户的隔离类型 1.租户级别隔离  2.应用级别隔离", dataType = "integer")
    })
    @ApiOperation(value="设置租户的注册隔离配置", notes="设置租户的注册隔离配置，若租户配置已存在则更新配置")
    RestResponse<Void> setTenantRegisterConfig(@PathVariable("tenantId") Long tenantId,
                                               @PathVariable("isolationType") Integer isolationType);

    /**
     * 检查用户合法性
     * @param instanceId 应用实例id
     * @param loginStr 登录字段，可能是手机号码、用户名、邮箱、account
     * @param password 密码（请求体）
     */
    @RequestMapping(value = "/{instanceId}/isValid", produces = {
            "application/json" }, method = {RequestMethod.POST}, consumes = MediaType.TEXT_PLAIN_VALUE)
    @ApiOperation(value="检查用户合法性", notes="登录字段，可能是手机号码、用户名、邮箱、account")
    RestResponse<Boolean> isValid(@PathVariable(name = "instanceId", required = false) Long instanceId, @RequestParam("loginStr") String loginStr, @RequestBody String password);

    /**
     * 用户第三方绑定
     * @param userId 用户ID
     * @param bindings 第三方绑定信息
     */
    @RequestMapping(value = "/{userId}/binding", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value = "用户第三方绑定", notes = "用户第三方绑定")
    RestResponse<Long> addBinding(@PathVariable(name = "userId")Long userId, @RequestBody BindingsDto bindings);

    /**
     * 将用户加入用户组
     * @param userId 用户ID
     * @param groupId 用户组ID
     * @return 执行结果
     */
    @RequestMapping(value = "/{userId}/user-group/{groupId}", produces = {"application/json"}, method = RequestMethod.POST)
    @ApiOperation(value = "将用户加入用户组", notes = "将用户加入用户组")
    RestResponse<Void> addUserToGroup(@PathVariable("userId") Long userId,
                                      @PathVariable("groupId") Long groupId);

    /**
     * 解除用户角色
     * @param userId 用户ID
     * @param roleIds 角色id
     * @return 执行结果
     */
    @RequestMapping(value = "/{userId}/roles/{roleIds}", produces = {"application/json"}, method = RequestMethod.DELETE)
    @ApiOperation(value = "解除用户角色", notes = "解除用户角色")
    RestResponse<Void> removeUserRoles(@PathVariable("userId") Long userId,
                                       @PathVariable("roleIds") Long[] roleIds);

    /**
     * 解除用户绑定的手机号，同时移除该手机登录方式
     * @param userId 用户ID
     */
    @RequestMapping(value = "/{userId}/phone", produces = {"application/json"}, method = RequestMethod.DELETE)
    @ApiOperation(value = "解除用户绑定的手机号，同时移除该手机登录方式", notes = "解除用户绑定的手机号，同时移除该手机登录方式")
    RestResponse<Void> removeUserPhone(@PathVariable("userId") Long userId);

}
