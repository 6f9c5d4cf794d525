/*
 * Declares a Feign client that reads users' login-method configuration from the identity service
 * under /v3/user. One call returns the stored configuration string for a single user id. The other
 * pages through configurations selected by a JSON filter.
 */
package com.brasanor.yundt.cube.center.identity.api.v3.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = {"认证中心：用户登录配置信息查询接口"})
@FeignClient(contextId = "com-brasanor-yundt-cube-center-identity-api-v3-query-IUserLoginConfigQueryApi",
        name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}",
        url = "${yundt.cube.center.identity.api:}",
        path = "/v3/user")
public interface IUserLoginConfigQueryApi {

    // The configuration comes back as raw text, so callers split the comma-separated codes
    // themselves. For example, "2,3" yields codes 2 and 3. According to the notes, having no
    // configuration means every method is allowed.
    @ApiOperation(value = "用户登录配置获取", notes = "根据用户id获取认证中心保存的用户登录配置信息.登录配置值示例1用户名username+密码；2手机+密码；3手机+验证码；4身份证+密码；5邮箱+密码（返回 “1”表示配置了用户密码登录，“2,3”配置了手机+密码登录和手机+验证码登录）没有配置默认都支持")
    @GetMapping(value = "/{id}/login-config", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<String> getUserLoginConfig(@NotNull @PathVariable(name = "id") Long id);

    // The query parameter is named filters, not filter as in the sibling clients, so callers must
    // use exactly this name. pageNum and pageSize have no defaults here.
    @ApiOperation(value = "用户登录配置获取", notes = "filters == UserLoginConfigReqDto, 登录配置值示例1用户名username+密码；2手机+密码；3手机+验证码；4身份证+密码；5邮箱+密码（返回 “1”表示配置了用户密码登录，“2,3”配置了手机+密码登录和手机+验证码登录）没有配置默认都支持\n" +
            "单次查询限额1000条\n")
    @GetMapping(value = "/login-config", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<UserLoginConfigReqDto>> getUserLoginConfigs(@RequestParam(value = "filters") String filters,
                                                                      @RequestParam("pageNum") Integer pageNum,
                                                                      @RequestParam("pageSize") Integer pageSize);
}
