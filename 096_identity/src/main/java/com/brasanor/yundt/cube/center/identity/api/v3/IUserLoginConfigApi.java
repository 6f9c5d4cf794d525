/*
 * Declares a Feign client that creates, updates and deletes one user's login configuration at
 * /v3/user/{id}/login-config. The three methods differ only in HTTP verb and in whether a
 * UserLoginConfigReqDto body is sent. Each declares JSON as the produced type and returns a String
 * result inside a RestResponse.
 */
package com.brasanor.yundt.cube.center.identity.api.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Shares the service name and url properties with the other identity clients. Its own contextId
 * lets Spring register it as a separate bean.
 */
@FeignClient(name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", url = "${yundt.cube.center.identity.api:}", path = "/v3/user",contextId = "com-brasanor-yundt-cube-center-identity-api-v3-IUserLoginConfigApi")
@Api(tags = {"认证中心：用户登录配置信息"})
public interface IUserLoginConfigApi {

    // Creates a configuration with a POST. Per the notes, configItem lists login methods by
    // number, so "[2,3]" means phone plus password and phone plus code.
    @PostMapping(value = {"/{id}/login-config"}, produces = {"application/json"})
    @ApiOperation(value = "用户登录配置新增", notes = "认证中心新增保存用户登录配置信息userId标志用户，configItem表示登录配置内容用户登录配置1用户名username+密码；2手机+密码；3手机+验证码；4身份证+密码；5邮箱+密码（值示例 “[1]”表示配置了用户密码登录，“[2,3]”配置了手机+密码登录和手机+验证码登录）")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(paramType = "body", name = "configItem", dataType = "UserLoginConfigReqDto", required = true, value = "用户登录配置信息")
    }
    )
    RestResponse<String> postUserLoginConfig(@PathVariable("id") Long id,
                                             @RequestBody UserLoginConfigReqDto configItem);

    // Uses the same path and body shape as the POST. Only the PUT verb marks the call as an
    // update.
    @PutMapping(value = {"/{id}/login-config"}, produces = {"application/json"})
    @ApiOperation(value = "用户登录配置修改", notes = "修改认证中心保存用户登录配置信息userId标志用户，configItem表示登录配置内容用户登录配置1用户名username+密码；2手机+密码；3手机+验证码；4身份证+密码；5邮箱+密码（值示例 “[1]”表示配置了用户密码登录，“[2,3]”配置了手机+密码登录和手机+验证码登录）")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(paramType = "body", name = "configItem", dataType = "UserLoginConfigReqDto", required = true, value = "用户登录配置信息")
    }
    )
    RestResponse<String> putUserLoginConfig(@PathVariable("id") Long id,
                                            @RequestBody UserLoginConfigReqDto configItem);

    // Sends no body, so the user id in the path alone selects what is removed.
    @DeleteMapping(value = {"/{id}/login-config"}, produces = {"application/json"})
    @ApiOperation(value = "用户登录配置删除", notes = "根据用户id删除认证中心保存的用户登录配置信息")
    RestResponse<String> delUserLoginConfig(@PathVariable("id") Long id);
}
