/*
 * Declares a Spring Cloud OpenFeign client for the user-account service, rooted at /v1/user. The
 * service name and base URL come from configuration properties: the name defaults to
 * base-center-user and the URL defaults to empty, in which case OpenFeign looks the service up by
 * name. The contextId keeps this client's bean apart from other clients aimed at the same service.
 * Each method turns its arguments into an HTTP call, with @PathVariable names filling path
 * placeholders and @RequestBody objects sent as the body, and gets back a RestResponse wrapper.
 * Some capability codes are shared by two methods, such as user.user.check-user-unique,
 * user.user.is-valid and user.user.batch-delete.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.BindingsDto;
import com.brasanor.yundt.cube.center.user.api.dto.ImportUsersDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserValidDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.AddUserAndGiveRolesReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantManagerCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantManagerUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThirdPartyUserReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserInstanceRelationReqDto;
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
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户中心：用户账号服务
 *
 */
@Api(tags = "用户中心：用户账号服务")
@FeignClient(value = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/user", url = "${brasanor.yundt.cube_base-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-IUserApi")
public interface IUserApi {
    /**
     * 批量导入用户
     *
     * @param users
     * @return
     */
    @Deprecated
    @PostMapping(value = "/{instanceId}/outer")
    @ApiOperation(value = "批量导入用户", notes = "批量导入用户，6月份版本(2.4.6.0)移除")
    @Capability(capabilityCode = "user.user.import-users")
    RestResponse<List<Map<String, String>>> importUsers(@PathVariable("instanceId") Long instanceId, @Valid @RequestBody List<ImportUsersDto> users);

    /**
     * 批量导入用户，返回成功添加的用户和失败原因
     *
     * @param users
     * @return
     */
    @Deprecated
    @PostMapping(value = "/{instanceId}/batch")
    @ApiOperation(value = "iMarket专用定制接口，其他项目不能使用。批量导入用户，返回成功添加的用户和失败原因", notes = "6月份版本(2.4.6.0)移除。iMarket专用定制接口，其他项目不能使用。\n" +
            "1、批量导入用户，返回成功添加的用户和失败原因\n"
            + "2、2019-03-12，增加batch字段返回")
    @Capability(capabilityCode = "user.user.add-batch-users")
    RestResponse<ImportUserResult> addBatchUsers(@PathVariable("instanceId") Long instanceId, @Valid @RequestBody List<ImportUsersDto> users);

    /**
     * 批量导入用户，返回成功添加的用户和失败原因
     *
     * @param users
     * @return
     */
    @Deprecated
    @PostMapping(value = "/{instanceId}/batch-import")
    @ApiOperation(value = "批量导入用户，返回成功添加的用户和失败原因", notes = "批量导入用户，返回成功添加的用户和失败原因，6月份版本(2.4.6.0)移除")
    @Capability(capabilityCode = "user.user.batch-import-user")
    RestResponse<ImportUserResult> batchImportUser(@PathVariable("instanceId") Long instanceId, @Valid @RequestBody List<ImportUsersDto> users);

    /**
     * 绑定用户关系
     *
     * @param instanceId
     * @param firstUserId
     * @param secondUserId
     * @param relationType
     * @return
     */
    @RequestMapping(value = "/{instanceId}/relation/{relationType}/between/{firstUserId}/{secondUserId}", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "绑定用户关系", notes = "instanceId:应用ID \t\n" +
            " relationType： 用户关系类型 (1.上下级关系、2.同级关系、3.主账号与子账号、4.邀请关系) \t\n" +
            " firstUserId:第一个用户的ID \t\n" +
            " secondUserId:第二个用户的ID")
    @Capability(capabilityCode = "user.user.bind-user-relation")
    RestResponse<Void> bindUserRelation(@PathVariable("instanceId") Long instanceId,
                                        @PathVariable("firstUserId") Long firstUserId,
                                        @PathVariable("secondUserId") Long secondUserId,
                                        @PathVariable("relationType") Integer relationType);

    @RequestMapping(value = "/{instanceId}/relation/{relationType}/between/{firstUserId}/{secondUserId}/unbind", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "解绑用户关系", notes = "instanceId:应用ID \t\n" +
            " relationType： 用户关系类型 (1.上下级关系、2.同级关系、3.主账号与子账号、4.邀请关系) \t\n" +
            " firstUserId:第一个用户的ID \t\n" +
            " secondUserId:第二个用户的ID")
    @Capability(capabilityCode = "user.user.unbind-user-relation")
    RestResponse<Void> unbindUserRelation(@PathVariable("instanceId") Long instanceId,
                                          @PathVariable("firstUserId") Long firstUserId,
                                          @PathVariable("secondUserId") Long secondUserId,
                                          @PathVariable("relationType") Integer relationType);

    /**
     * 创建用户
     *
     * @param instanceId
     * @param userDto
     * @return
     */
    @RequestMapping(value = "/{instanceId}", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "创建用户", notes = "instanceId：应用ID \t\n" +
            " userDto：用户Dto")
    @Capability(capabilityCode = "user.user.add-user")
    RestResponse<Long> addUser(@PathVariable("instanceId") Long instanceId, @Valid @RequestBody UserDto userDto);

    /**
     * 导入用户
     *
     * @param instanceId
     * @param userDto
     * @return
     */
    @RequestMapping(value = "/{instanceId}/salt", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "导入用户", notes = "导入用户，instanceId：应用ID \t\n" +
            " userDto：用户Dto")
    @Capability(capabilityCode = "user.user.add-user-with-salt")
    RestResponse<Long> addUserWithSalt(@PathVariable("instanceId") Long instanceId, @Valid @RequestBody UserDto userDto);

    /**
     * 创建第三方绑定用户
     *
     * @param instanceId
     * @param thirdPartyUserReqDto
     * @return
     */
    @RequestMapping(value = "/{instanceId}/third-party-user", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "创建第三方绑定用户", notes = "创建一个用户，并进行第三方绑定。instanceId：应用ID \t\n" +
            " thirdPartyUserReqDto：第三方用户Dto")
    @Capability(capabilityCode = "user.user.add-third-party-user")
    RestResponse<Long> addThirdPartyUser(@PathVariable("instanceId") Long instanceId,
                                         @Valid @RequestBody ThirdPartyUserReqDto thirdPartyUserReqDto);

    /**
     * 创建租户管理员
     *
     * @param tenantId
     * @param tenantManagerCreateReqDto
     * @return
     */
    @Deprecated
    @RequestMapping(value = "/{tenantId}/manger", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "创建租户管理员", notes = "tenantId：租户ID \t\n" +
            " userDto：用户dto")
    @Capability(capabilityCode = "user.user.add-tenant-manager")
    RestResponse<Long> addTenantManager(@PathVariable("tenantId") Long tenantId, @Valid @RequestBody TenantManagerCreateReqDto tenantManagerCreateReqDto);

    /**
     * 创建租户管理员
     *
     * @param tenantManagerCreateReqDto
     * @return
     */
    @RequestMapping(value = "/tenant-admin", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "创建租户管理员", notes = "创建账号并关联租户管理员")
    @Capability(capabilityCode = "user.user.add-tenant-admin")
    RestResponse<Long> addTenantAdmin(@Valid @RequestBody TenantManagerCreateReqDto tenantManagerCreateReqDto);

    /**
     * 更新用户，不允许修改account和password、角色、个人、组织、地址、联系人等信息
     *
     * @param id
     * @param userDto
     * @return
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.PUT, produces = "application/json")
    @ApiOperation(value = "更新用户，不允许修改account和password、角色、个人、组织、地址、联系人等信息", notes = "更新用户，不允许修改account和password。\t\n" +
            " id：用户ID \t\n" +
            " userDto：用户Dto")
    @Capability(capabilityCode = "user.user.update")
    RestResponse<Void> update(@PathVariable("id") Long id, @Valid @RequestBody UserDto userDto);
    
    /**
     * 更新租户管理员
     *
     * @param id
     * @param tenantManagerUpdateReqDto
     * @return
     */
    @RequestMapping(value = "/tenant/manager/{id}", method = RequestMethod.PUT, produces = "application/json")
    @ApiOperation(value = "更新租户管理员", notes = "更新租户管理员。\t\n" +
            " id：用户ID \t\n" +
            " tenantManagerUpdateReqDto：修改租户管理员dto")
    @Capability(capabilityCode = "user.user.update-tenant-manager")
    RestResponse<Void> updateTenantManager(@PathVariable("id") Long id, @Valid @RequestBody TenantManagerUpdateReqDto tenantManagerUpdateReqDto);

    /**
     * 更新用户，允许修改密码，不允许修改account、角色、个人、组织、地址、联系人等信息
     *
     * @param id
     * @param userDto
     * @return
     */
    @PutMapping(value = "/all/{id}", produces = "application/json")
    @ApiOperation(value = "更新用户，允许修改密码，不允许修改account、角色、个人、组织、地址、联系人等信息", notes = "更新用户，允许修改密码，不允许修改account。\t\n" +
            " id：用户ID \t\n" +
            " userDto：用户Dto")
    @Capability(capabilityCode = "user.user.update-password-permitted")
    RestResponse<Void> updatePasswordPermitted(@PathVariable("id") Long id, @Valid @RequestBody UserDto userDto);

    /**
     * 更新用户，允许修改密码，不修改角色、个人、组织、地址、联系人等信息
     *
     * @param id
     * @param userDto
     * @return
     */
    @PutMapping(value = "/all/{id}/salt", produces = "application/json")
    @ApiOperation(value = "更新用户，允许修改密码，不修改角色、个人、组织、地址、联系人等信息", notes = "更新用户，允许修改密码 \t\n" +
            " id：用户ID \t\n" +
            " userDto：用户Dto")
    @Capability(capabilityCode = "user.user.update-password-permitted-with-salt")
    RestResponse<Void> updatePasswordPermittedWithSalt(@PathVariable("id") Long id, @Valid @RequestBody UserDto userDto);
    
    /**
     * 启用租户管理员
     *
     * @param userId
     * @return
     */
    @RequestMapping(value = "/tenant/manager/{userId}/enable", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "启用租户管理员", notes = "启用租户管理员")
    @Capability(capabilityCode = "user.user.enable-tenant-manager")
    RestResponse<Void> enableTenantManager(@PathVariable("userId") Long userId);
    
    /**
     * 禁用租户管理员
     *
     * @param userId
     * @return
     */
    @RequestMapping(value = "/tenant/manager/{userId}/disable", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "禁用租户管理员", notes = "禁用租户管理员")
    @Capability(capabilityCode = "user.user.disable-tenant-manager")
    RestResponse<Void> disableTenantManager(@PathVariable("userId") Long userId);

    /**
     * 删除用户
     *
     * @param userId
     * @return
     */
    @RequestMapping(value = "/{userId}", method = RequestMethod.DELETE, produces = "application/json")
    @ApiOperation(value = "删除用户", notes = "删除用户：1.逻辑删除用户表us_user记录 " +
            "2.逻辑删除us_login_config登录配置表记录" +
            "3.物理删除用户角色关联关系")
    @Capability(capabilityCode = "user.user.delete")
    RestResponse<Void> delete(@PathVariable("userId") Long userId);

    /**
     * 根据批次号批量删除用户
     *
     * @param batch 批次
     * @return
     */
    @RequestMapping(value = "/batch/{batch}", method = RequestMethod.DELETE, produces = "application/json")
    @ApiOperation(value = "根据批次号批量删除用户", notes = "根据批次号批量删除用户：" +
            "1、逻辑删除us_user表记录 " +
            "2、逻辑删除us_employee员工信息表记录 " +
            "3、逻辑删除us_login_config登录配置表记录")
    @Capability(capabilityCode = "user.user.batch-delete")
    RestResponse<Void> batchDelete(@PathVariable("batch") String batch);

    /**
     * 用户登录方式(启用/禁用)，同时更新us_user和us_login_config，当禁用了用户所有登录方式，该用户也将被禁用
     *
     * @param userId
     * @param type
     * @param status
     * @return
     */
    @RequestMapping(value = "/{userId}/loginType/{type}/enabled/{status}", method = RequestMethod.PUT, produces = "application/json")
    @ApiOperation(value = "用户登录方式(启用/禁用)，同时更新us_user和us_login_config，当禁用了用户所有登录方式，该用户也将被禁用", notes = "userId:用户ID status: 1启用、2禁用 type: 登录类型(name,phone,email,account)")
    @Capability(capabilityCode = "user.user.enable-login")
    RestResponse<Void> enableLogin(@PathVariable("userId") Long userId, @PathVariable("type") String type, @PathVariable("status") Integer status);

    /**
     * 注册开发者
     *
     * @param userDto
     * @return
     */
    @RequestMapping(value = "/developer", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "注册开发者", notes = "注册开发者用户，并分配开发者角色；如果没有开发者角色，先创建一个")
    @Capability(capabilityCode = "user.user.register-developer")
    RestResponse<Long> registerDeveloper(@Valid @RequestBody UserDto userDto);

    /**
     * 注册租户
     *
     * @param tenantDto
     * @return
     */
    @RequestMapping(value = "/tenant", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "注册租户", notes = "注册租户")
    @Capability(capabilityCode = "user.user.register-tenant")
    RestResponse<Long> registerTenant(@Valid @RequestBody TenantDto tenantDto);
    
    /**
     * 修改租户
     *
     * @param tenantDto
     * @return
     */
    @RequestMapping(value = "/tenant", method = RequestMethod.PUT, produces = "application/json")
    @ApiOperation(value = "修改租户", notes = "修改租户信息，tenantId、instanceId不能被修改")
    @Capability(capabilityCode = "user.user.update-tenant")
    RestResponse<Void> updateTenant(@Valid @RequestBody TenantDto tenantDto);
    
    /**
     * 启用租户
     *
     * @param tenantId
     * @return
     */
    @RequestMapping(value = "/tenant/{tenantId}/enable", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "启用租户", notes = "启用租户")
    @Capability(capabilityCode = "user.user.enable-tenant")
    RestResponse<Void> enableTenant(@PathVariable("tenantId") Long tenantId);
    
    /**
     * 禁用租户
     *
     * @param tenantId
     * @return
     */
    @RequestMapping(value = "/tenant/{tenantId}/disable", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "禁用租户", notes = "禁用租户")
    @Capability(capabilityCode = "user.user.disable-tenant")
    RestResponse<Void> disableTenant(@PathVariable("tenantId") Long tenantId);

    /**
     * 检查用户唯一性
     *
     * @param loginType
     * @param value
     * @return
     */
    @Deprecated
    @RequestMapping(value = "/isUnique/{loginType}/{value}", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "检查用户唯一性", notes = "loginType:登录类型(userName,phone,email) value:loginType的值")
    @Capability(capabilityCode = "user.user.check-user-unique")
    RestResponse<Boolean> checkUserUnique(@PathVariable("loginType") String loginType, @PathVariable("value") String value);

    /**
     * 检查用户唯一性
     *
     * @param loginType
     * @param value
     * @return
     */
    @RequestMapping(value = "/{instanceId}/isUnique/{loginType}/{value}", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "检查用户唯一性", notes = "loginType:登录类型(userName,phone,email) value:loginType的值")
    @Capability(capabilityCode = "user.user.check-user-unique")
    RestResponse<Boolean> checkUserUnique(@PathVariable("instanceId") Long instanceId,
                                          @PathVariable("loginType") String loginType,
                                          @PathVariable("value") String value);

    /**
     * 设置租户的注册隔离配置
     *
     * @param tenantId
     * @return
     */
    @RequestMapping(value = "/tenant/{tenantId}/isolation-type/{isolationType}", method = RequestMethod.POST, produces = "application/json")
    @ApiImplicitParams({
            // These @ApiImplicitParam entries only describe the two path values in the Swagger
            // docs and have no effect on the request Feign builds. They declare the data type as
            // integer while the Java parameters are Long and Integer. The call sends no body, so
            // the tenant and the isolation type travel only in the path. For example, tenant 7
            // with isolation type 2 becomes POST /v1/user/tenant/7/isolation-type/2.
            @ApiImplicitParam(name = "tenantId", value = "租户ID", dataType = "integer", paramType = "path"),
            @ApiImplicitParam(name = "isolationType", value = "注册用户的隔离类型 1.租户级别隔离  2.应用级别隔离", dataType = "integer", paramType = "path")
    })
    @ApiOperation(value = "设置租户的注册隔离配置", notes = "设置租户的注册隔离配置，若租户配置已存在则更新配置")
    @Capability(capabilityCode = "user.user.set-tenant-register-config")
    RestResponse<Void> setTenantRegisterConfig(@PathVariable("tenantId") Long tenantId, @PathVariable("isolationType") Integer isolationType);

    /**
     * 检查用户合法性
     *
     * @param instanceId
     * @param loginStr
     * @param password
     * @return
     */
    @Deprecated
    @RequestMapping(value = "/{instanceId}/isValid", method = RequestMethod.POST, produces = "application/json", consumes = MediaType.TEXT_PLAIN_VALUE)
    @ApiOperation(value = "检查用户合法性", notes = "instanceId：实例ID \t\n" +
            " loginStr：登录字段，可能是手机号码、用户名、邮箱、account \t\n" +
            " password:密码")
    @Capability(capabilityCode = "user.user.is-valid")
    RestResponse<Boolean> isValid(@PathVariable(value = "instanceId", required = false) Long instanceId,
                                  @RequestParam(name = "tenantId", required = false) Long tenantId,
                                  @RequestParam("loginStr") String loginStr,
                                  @RequestBody String password);

    /**
     * 检查用户合法性
     *
     * @param userValidDto
     * @return
     */
    @RequestMapping(value = "/validate", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "检查用户合法性", notes = "instanceId：实例ID \t\n" +
            " loginStr：登录字段，可能是手机号码、用户名、邮箱、account \t\n" +
            " password:密码")
    @Capability(capabilityCode = "user.user.is-valid")
    RestResponse<Boolean> isValid(@RequestBody UserValidDto userValidDto);

    /**
     * 用户第三方绑定
     *
     * @param userId
     * @param bindingsDto
     * @return
     */
    @RequestMapping(value = "/{userId}/binding", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "用户第三方绑定", notes = "用户第三方绑定")
    @Capability(capabilityCode = "user.user.add-binding")
    RestResponse<Long> addBinding(@PathVariable("userId") Long userId, @RequestBody BindingsDto bindingsDto);

    /**
     * 用户第三方登录的解绑定操作
     *
     * @param userId
     * @return
     */
    @PutMapping(value = "/{userId}/unbind", produces = "application/json")
    @ApiOperation(value = "用户第三方登录的解绑定操作", notes = "用户第三方登录的解绑定操作，即逻辑删除us_bindings记录")
    @Capability(capabilityCode = "user.user.remove-binding")
    RestResponse<Void> removeBinding(@PathVariable("userId") Long userId, @RequestBody BindingsDto bindingsDto);

    /**
     * 第三方登录解绑定
     *
     * @param filter
     * @return
     */
    @DeleteMapping(value = "/unbinding", produces = "application/json")
    @ApiOperation(value = "第三方登录解绑定", notes = "filter=BindingsDto \n" +
            " filter格式：\n" +
            "\"filter\":{\n" +
            "       \t\t\"phone\":\"130000000xx\", // phone 和userId 两者其中一个必填\n" +
            "       \t\t\"userId\":\"12025566465255\",\n" +
            "       \t\t\"unionId\":\"\", // 微信unionId  选填 \n" +
            "       \t\t\"openId\":\"\", //  第三方openId 选填\n" +
            "       \t\t\"thirdpartyType\":\"1\" // 1 微信，2 QQ 必填\n" +
            "   }\n")
    @Capability(capabilityCode = "user.user.unbinding")
    RestResponse<Integer> unbinding(@RequestParam("filter") String filter);

    /**
     * 将用户加入用户组
     *
     * @param userId
     * @param groupId
     * @return
     */
    @RequestMapping(value = "/{userId}/user-group/{groupId}", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "将用户加入用户组", notes = "将用户加入用户组，userId：用户ID \t\n" +
            " groupId：用户组ID")
    @Capability(capabilityCode = "user.user.add-user-to-group")
    RestResponse<Void> addUserToGroup(@PathVariable("userId") Long userId, @PathVariable("groupId") Long groupId);

    /**
     * 解除用户角色
     *
     * @param userId
     * @param roleIds
     * @return
     */
    @RequestMapping(value = "/{userId}/roles/{roleIds}", method = RequestMethod.DELETE, produces = "application/json")
    @ApiOperation(value = "解除用户角色", notes = "解除用户角色，userId：用户ID \t\n" +
            " roleIds：角色ID数组")
    @Capability(capabilityCode = "user.user.remove-user-roles")
    RestResponse<Void> removeUserRoles(@PathVariable("userId") Long userId, @PathVariable("roleIds") Long[] roleIds);

    /**
     * 解除用户绑定的手机号，同时移除该手机登录方式
     *
     * @param userId
     * @return
     */
    @RequestMapping(value = "/{userId}/phone", method = RequestMethod.DELETE, produces = "application/json")
    @ApiOperation(value = "解除用户绑定的手机号，同时移除该手机登录方式", notes = "解除用户绑定的手机号，同时移除该手机登录方式")
    @Capability(capabilityCode = "user.user.remove-user-phone")
    RestResponse<Void> removeUserPhone(@PathVariable("userId") Long userId);

    /**
     * 批量删除用户
     *
     * @return
     */
    @RequestMapping(value = "", method = RequestMethod.DELETE)
    @ApiOperation(value = "批量删除用户", notes = "批量删除用户")
    @Capability(capabilityCode = "user.user.batch-delete")
    RestResponse<Void> batchDelete(@RequestParam("ids") List<Long> ids);

    /**
     * 新增用户并关联角色
     *
     * @return
     */
    @RequestMapping(value = "", method = RequestMethod.POST)
    @ApiOperation(value = "新增用户并关联角色", notes = "新增用户并关联角色")
    @Capability(capabilityCode = "user.user.create-user-and-give-roles")
    RestResponse<Long> createUserAndGiveRoles(@RequestBody AddUserAndGiveRolesReqDto addUserAndGiveRolesReqDto);

    /**
     * 编辑用户并关联角色
     *
     * @return
     */
    @RequestMapping(value = "", method = RequestMethod.PUT)
    @ApiOperation(value = "编辑用户并关联角色", notes = "编辑用户并关联角色")
    @Capability(capabilityCode = "user.user.modify-user-and-give-roles")
    RestResponse<Void> modifyUserAndGiveRoles(@RequestBody UserModifyReqDto userModifyReqDto);

    /**
     * 创建用户并且绑定角色
     *
     * @param userCreateReqDto
     * @return
     */
    @RequestMapping(value = "/bind/role", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "创建用户并且绑定角色", notes = "userDto：用户Dto")
    @Capability(capabilityCode = "user.user.add-user-and-bind-role")
    RestResponse<Long> addUserAndBindRole(@Valid @RequestBody UserCreateReqDto userCreateReqDto);

    /**
     * This method, addUserInstanceRelation and deleteUserInstanceRelation all take the same
     * UserInstanceRelationReqDto and carry no path variables. They differ only in verb and path:
     * POST /instance/relate/all, POST /instance/relate and PUT /instance/relate. According to its
     * operation text, this full-assignment variant first clears the user's existing application
     * grants. A caller that only wants to add grants should use the incremental endpoint instead.
     */
    @PostMapping("/instance/relate/all")
    @ApiOperation(value = "用户授权多个应用(全量分配，会先删除用户已授权的应用信息))")
    @Capability(capabilityCode = "user.user.add-user-instance-relation-all")
    RestResponse<Void> addUserInstanceRelationAll(@Valid @RequestBody UserInstanceRelationReqDto userInstanceRelationReqDto);

    /**
     * The incremental grant shares its path with deleteUserInstanceRelation, so only the HTTP verb
     * separates adding grants (POST) from removing them (PUT). If either mapping's verb is
     * changed, the two operations would end up on the same route.
     */
    @PostMapping("/instance/relate")
    @ApiOperation(value = "用户授权多个应用(增量分配)")
    @Capability(capabilityCode = "user.user.add-user-instance-relation")
    RestResponse<Void> addUserInstanceRelation(@Valid @RequestBody UserInstanceRelationReqDto userInstanceRelationReqDto);

    /**
     * Removal of application grants is mapped to PUT with a JSON body, not DELETE, so the same
     * request DTO used for granting can be sent unchanged. The verb is the only thing that keeps
     * this call apart from addUserInstanceRelation, which uses the same path.
     */
    @PutMapping("/instance/relate")
    @ApiOperation(value = "解除用户授权应用的关联关系)")
    @Capability(capabilityCode = "user.user.delete-user-instance-relation")
    RestResponse<Void> deleteUserInstanceRelation(@Valid @RequestBody UserInstanceRelationReqDto userInstanceRelationReqDto);
}
