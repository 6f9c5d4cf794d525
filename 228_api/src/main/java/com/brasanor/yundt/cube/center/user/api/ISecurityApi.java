/*
 * Declares a Feign client for password changes in the user center under /v1/security: users
 * changing their own password with the old one, a reset authorised by a phone or email
 * verification code, and an administrator reset by user id. The first two flows each have an
 * instance-scoped form with instanceId in the path and a deprecated form without it. All three
 * reset calls send the new password as a plain-text request body.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;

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
 * 用户中心：密保服务，修改及重置密码
 */
@Api(tags = "用户中心：账号安全服务")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", contextId = "com-brasanor-yundt-cube-center-user-api-ISecurityApi", path = "/v1/security", url = "${yundt.cube.center.user.api:}")
public interface ISecurityApi {

    @RequestMapping(value = "/{instanceId}", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    @ApiOperation(value = "修改用户密码", notes = "userName 用户名" +
            "password 旧密码" + " newPassword 新密码")
    RestResponse<Void> modifyPassword(@PathVariable("instanceId")Long instanceId,@RequestParam("userName") String userName, @RequestPart("password") String password,
                                      @RequestPart("newPassword") String newPassword);

    @Deprecated
    @RequestMapping(value = "", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    @ApiOperation(value = "修改用户密码", notes = "userName 用户名" +
            "password 旧密码" + " newPassword 新密码")
    RestResponse<Void> modifyPassword(@RequestParam("userName") String userName, @RequestPart("password") String password,
                                      @RequestPart("newPassword") String newPassword);


    /**
     * 通过验证码修改密码
     * @param instanceId 实例id
     * @param verifyCode 验证码
     * @param target 手机号或邮箱
     * @param newPassword 新密码（请求体）
     * @return
     */
    @RequestMapping(value="/user/{instanceId}/{verifyCode}", method=RequestMethod.PUT, consumes = MediaType.TEXT_PLAIN_VALUE)
    @ApiOperation(value="根据手机或邮箱验证码重置用户密码", notes="根据手机或邮箱验证码重置用户密码 (target 为手机号或邮箱)")
    RestResponse<Void> resetPassword(@PathVariable("instanceId")Long instanceId,@PathVariable("verifyCode") String verifyCode, @RequestParam("target") String target,
                              @RequestBody String newPassword);

    /**
     * The deprecated reset lacks instanceId, so its path /user/{verifyCode} has one segment fewer
     * than /user/{instanceId}/{verifyCode}; target names the phone number or email address the
     * code was sent to.
     */
    @Deprecated
    @RequestMapping(value="/user/{verifyCode}", method=RequestMethod.PUT, consumes = MediaType.TEXT_PLAIN_VALUE)
    @ApiOperation(value="根据手机或邮箱验证码重置用户密码", notes="根据手机或邮箱验证码重置用户密码 (target 为手机号或邮箱)")
    RestResponse<Void> resetPassword(@PathVariable("verifyCode") String verifyCode, @RequestParam("target") String target,
                              @RequestBody String newPassword);
    /**
     * The admin reset takes no verification code or old password, only the user id in the path and
     * the new password as the text body.
     */
    @RequestMapping(value="/admin/user/{userId}/password", method=RequestMethod.PUT, consumes = MediaType.TEXT_PLAIN_VALUE)
    @ApiOperation(value="管理员重置用户密码", notes="管理员重置用户密码")
    RestResponse<Void> resetPasswordByAdmin(@PathVariable("userId") Long userId, @RequestBody String newPassword);

}
