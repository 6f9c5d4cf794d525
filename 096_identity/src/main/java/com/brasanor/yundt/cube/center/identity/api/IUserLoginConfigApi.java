/*
 * Declares the OpenFeign client that creates, replaces and removes a user's login configuration on
 * the identity service, keying each call by a numeric user id in the path under /v2/user. POST and
 * PUT share /{userId}/loginconfig and the same UserLoginConfigReqDto body, so only the HTTP verb
 * tells create from update. Removal is DELETE /v2/user/{userId} with no body. Each call answers
 * with a RestResponse wrapping a string.
 */
package com.brasanor.yundt.cube.center.identity.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 用户登录配置信息
 */
@Api(tags = "认证中心：用户登录配置信息")
@FeignClient(value = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", path = "/v2/user", url = "${yundt.cube.center.identity.api:}", contextId = "com-brasanor-yundt-cube-center-identity-api-IUserLoginConfigApi")
public interface IUserLoginConfigApi {

	/**
	 * 保存用户登录信息
	 * @param userId 用户id
	 * @param configItem 配置内容
	 * @return RestResponse<String>
	 */
    @PostMapping(value = "/{userId}/loginconfig",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "用户登录配置新增", notes = "认证中心新增保存用户登录配置信息" +
            "userId标志用户，configItem表示登录配置内容" +
            "用户登录配置" +
            "1用户名username+密码；" +
            "2手机+密码；" +
            "3手机+验证码；" +
            "4身份证+密码；" +
            "5邮箱+密码" +
            "（值示例 “[1]”表示配置了用户密码登录，“[2,3]”配置了手机+密码登录和手机+验证码登录）")
    @ApiImplicitParams(
            {
                    // The Swagger notes list the login-method codes the body carries: 1 username
                    // and password, 2 phone and password, 3 phone and code, 4 ID card and
                    // password, 5 email and password. A value of [2,3] enables both phone methods.
                    @ApiImplicitParam(paramType = "body", name = "configItem",
                            dataType = "UserLoginConfigReqDto", required = true, value = "用户登录配置信息")
            })
    RestResponse<String> postUserLoginConfig(@PathVariable(value = "userId") Long userId, @RequestBody UserLoginConfigReqDto configItem);


    /**
     * 修改用户登录信息
     * @param userId 用户id
     * @param configItem 配置内容
     * @return RestResponse<String>
     */
    @PutMapping(value = "/{userId}/loginconfig",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "用户登录配置修改", notes = "修改认证中心保存用户登录配置信息" +
            "userId标志用户，configItem表示登录配置内容" +
            "用户登录配置" +
            "1用户名username+密码；" +
            "2手机+密码；" +
            "3手机+验证码；" +
            "4身份证+密码；" +
            "5邮箱+密码" +
            "（值示例 “[1]”表示配置了用户密码登录，“[2,3]”配置了手机+密码登录和手机+验证码登录）")
    @ApiImplicitParams(
            {
                    // Takes the same body and codes as the POST above. Because the path is
                    // identical, a caller who picks the wrong verb reaches create instead of
                    // update, or the reverse.
                    @ApiImplicitParam(paramType = "body", name = "configItem",
                            dataType = "UserLoginConfigReqDto", required = true, value = "用户登录配置信息")
            })
    RestResponse<String> putUserLoginConfig(@PathVariable(value = "userId") Long userId, @RequestBody UserLoginConfigReqDto configItem);

    /**
     * 根据用户id删除用户登录配置信息
     * @param userId 用户id
     * @return RestResponse<String>
     */
    @DeleteMapping(value = "/{userId}",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "用户登录配置删除", notes = "根据用户id删除认证中心保存的用户登录配置信息")
    RestResponse<String> delUserLoginConfig(@PathVariable(value = "userId") Long userId);
}
