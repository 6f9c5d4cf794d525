/*
 * Declares an OpenFeign client for user login-method settings under /v2/user, reading either one
 * user's setting or a page of settings. The single read returns the setting as a comma-separated
 * string of method codes, so "2,3" means phone plus password and phone plus verification code are
 * enabled. The list read takes its criteria as a JSON string in a parameter named filters, not
 * filter as in the sibling clients, and it also requires pageNum and pageSize.
 */
package com.brasanor.yundt.cube.center.identity.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The codes are 1 username plus password, 2 phone plus password, 3 phone plus verification code, 4
 * ID card plus password, and 5 email plus password. According to the notes, a user with no setting
 * supports all of them, and one list query returns at most 1000 records, typed as
 * UserLoginConfigReqDto.
 */
@Api(tags = "认证中心：用户登录配置信息查询接口")
@FeignClient(value = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", contextId = "com-brasanor-yundt-cube-center-identity-api-query-IUserLoginConfigQueryApi", path = "/v2/user", url = "${yundt.cube.center.identity.api:}")
public interface IUserLoginConfigQueryApi {

    /**
     * 获取用户登录配置
     *
     * @param userId 登录用户id
     * @return String 登录配置值
     */
    @GetMapping(value = "/{userId}", produces = "application/json")
    @ApiOperation(value = "用户登录配置获取", notes = "根据用户id获取认证中心保存的用户登录配置信息." +
            "登录配置值" +
            "示例" +
            "1用户名username+密码；" +
            "2手机+密码；" +
            "3手机+验证码；" +
            "4身份证+密码；" +
            "5邮箱+密码" +
            "（返回 “1”表示配置了用户密码登录，“2,3”配置了手机+密码登录和手机+验证码登录）" +
            "没有配置默认都支持")
    RestResponse<String> getUserLoginConfig(@NotNull @PathVariable("userId") Long userId);

    /**
     * 获取多个用户登录配置
     *
     * @param filters 查询条件json字符串，对应 UserLoginConfigReqDto
     * @return 分页的用户登录配置信息
     */
    @GetMapping(value = "/config/list", produces = "application/json")
    @ApiOperation(value = "用户登录配置获取", notes = "filters == UserLoginConfigReqDto, 登录配置值" +
            "示例" +
            "1用户名username+密码；" +
            "2手机+密码；" +
            "3手机+验证码；" +
            "4身份证+密码；" +
            "5邮箱+密码" +
            "（返回 “1”表示配置了用户密码登录，“2,3”配置了手机+密码登录和手机+验证码登录）" +
            "没有配置默认都支持\n" +
            "单次查询限额1000条\n")
    RestResponse<PageInfo<UserLoginConfigReqDto>> getUserLoginConfigs(@RequestParam(value = "filters") String filters,
                                                                      @RequestParam(value = "pageNum") Integer pageNum,
                                                                      @RequestParam(value = "pageSize") Integer pageSize);

}
