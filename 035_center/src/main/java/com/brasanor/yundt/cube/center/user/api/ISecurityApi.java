package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserModifyPasswordDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserResetPasswordDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;

/**
 * Every endpoint below is under /v1/security. This client shares the service name and url property
 * with the resource client, and its own contextId keeps the beans apart.
 */
@Api(tags = "用户中心：账号安全服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/security", contextId = "com-brasanor-yundt-cube-center-user-api-ISecurityApi", url = "${brasanor.yundt.cube_base-center-user_api:}")
public interface ISecurityApi {

    /**
     * This is the body-based form; its notes also list the account domain field. The two
     * deprecated overloads that follow map to other paths, so Java overloading does not clash. All
     * three share the capability code user.security.modify-password. The overloads send password
     * and newPassword as form fields of the body (@RequestPart), which the service reads as request
     * parameters.
     */
    @RequestMapping(value = "/user-password", method = RequestMethod.PUT)
    @ApiOperation(value = "修改用户密码", notes = "instanceId实例ID userName 用户名"
            + "password 旧密码 newPassword 新密码 domain 账号域")
    @Capability(capabilityCode = "user.security.modify-password")
    RestResponse<Void> modifyPassword(@RequestBody UserModifyPasswordDto reqDto);

    /**
     * @param instanceId  实例ID
     * @param userName    用户名
     * @param password    旧密码
     * @param newPassword 新密码
     */
    @Deprecated
    @RequestMapping(value = "/{instanceId}", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    @ApiOperation(value = "修改用户密码", notes = "instanceId实例ID userName 用户名"
            + "password 旧密码 newPassword 新密码  ；用/v1/security/user-password代替")
    @Capability(capabilityCode = "user.security.modify-password")
    RestResponse<Void> modifyPassword(@PathVariable("instanceId") Long instanceId,
                                      @RequestParam("userName") String userName,
                                      @RequestPart("password") String password,
                                      @RequestPart("newPassword") String newPassword);

    /**
     * @param userName    用户名
     * @param password    旧密码
     * @param newPassword 新密码
     */
    @Deprecated
    @RequestMapping(value = "", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    @ApiOperation(value = "修改用户密码，使用/v1/security/{instanceId}代替", notes = "userName 用户名"
            + "password 旧密码 newPassword 新密码")
    @Capability(capabilityCode = "user.security.modify-password")
    RestResponse<Void> modifyPassword(@RequestParam("userName") String userName,
                                      @RequestPart("password") String password,
                                      @RequestPart("newPassword") String newPassword);

    /**
     * 根据手机或者邮箱的验证码重置用户密码
     *
     * @param reqDto 请求dto
     */
    @Deprecated
    @RequestMapping(value = "/user/by-verify-code", method = RequestMethod.PUT)
    @ApiOperation(value = "根据手机或邮箱验证码重置用户密码，使用认证中心的 /v2/code/validate/reset-password 代替", notes = "根据手机或邮箱验证码重置用户密码 (target 为手机号或邮箱)")
    @Capability(capabilityCode = "user.security.reset-password")
    RestResponse<Void> resetPassword(@RequestBody UserResetPasswordDto reqDto);

    /**
     * 根据手机或者邮箱的验证码重置用户密码
     *
     * @param instanceId  实例id
     * @param verifyCode   rest 地址验证码
     * @param target      电话号码或邮件
     * @param newPassword 新密码（请求体）
     */
    @Deprecated
    @RequestMapping(value = "/user/{instanceId}/{verifyCode}", method = RequestMethod.PUT, consumes = MediaType.TEXT_PLAIN_VALUE)
    @ApiOperation(value = "根据手机或邮箱验证码重置用户密码，使用认证中心的 /v2/code/validate/reset-password 代替", notes = "根据手机或邮箱验证码重置用户密码 (target 为手机号或邮箱)")
    @Capability(capabilityCode = "user.security.reset-password")
    RestResponse<Void> resetPassword(@PathVariable("instanceId") Long instanceId,
                                     @PathVariable("verifyCode") String verifyCode,
                                     @RequestParam("target") String target,
                                     @RequestBody String newPassword);

    /**
     * 根据手机或者邮箱的验证码重置用户密码
     *
     * @param verifyCode   rest 地址验证码
     * @param target      电话号码或邮件
     * @param newPassword 新密码（请求体）
     */
    @Deprecated
    @RequestMapping(value = "/user/{verifyCode}", method = RequestMethod.PUT, consumes = MediaType.TEXT_PLAIN_VALUE)
    @ApiOperation(value = "根据手机或邮箱验证码重置用户密码，使用/v1/security/user/{instanceId}/{verifyCode}代替", notes = "根据手机或邮箱验证码重置用户密码 (target 为手机号或邮箱)")
    @Capability(capabilityCode = "user.security.reset-password")
    RestResponse<Void> resetPassword(@PathVariable("verifyCode") String verifyCode,
                                     @RequestParam("target") String target,
                                     @RequestBody String newPassword);

    /**
     * The user is identified only by the id in the path, and newPassword is the plain-text body. No
     * old password or verification code is taken. It carries its own capability code, separate
     * from user.security.reset-password.
     */
    @RequestMapping(value = "/admin/user/{userId}/password", method = RequestMethod.PUT, consumes = MediaType.TEXT_PLAIN_VALUE)
    @ApiOperation(value = "管理员重置用户密码", notes = "管理员重置用户密码")
    @Capability(capabilityCode = "user.security.reset-password-by-admin")
    RestResponse<Void> resetPasswordByAdmin(@PathVariable("userId") Long userId, @RequestBody String newPassword);

}
