/*
 * Serves the current user's access resources under /v1/users through two GET endpoints, each
 * calling the login service with no request data and wrapping its result in a new RestResponse.
 */
package com.brasanor.yundt.module.customer.rest.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.customer.biz.service.ILoginService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 登陆
 *
 **/

@Api(tags = "用户登陆:权限角色相关")
@RestController
@RequestMapping("/v1/users")
@Validated
public class LoginRest {

    @Resource
    private ILoginService loginService;

    /**
     * 获取用户权限
     *
     * @return
     */
    @RequestMapping(value = "/queryUserAccessResources", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiOperation(value = "获取用户权限")
    public RestResponse getAccessInfo() {
        // The raw RestResponse type gives callers no compile-time payload type; the body is
        // whatever getAccessInfo returns.
        return new RestResponse<>(loginService.getAccessInfo());
    }

    @RequestMapping(value = "/access", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiOperation(value = "用户角色权限资源查询,菜单树", notes = "用户角色权限资源查询，返回结构与/v1/access/{instanceId}/user/{userId}不一致，构建了菜单树,filter :{ \"withNoFirstNode\"=1} 表示菜单树不要第一级节点，第一级节点不等于根节点code=0")
    public RestResponse queryUserAccessResources() {

        // Differs from getAccessInfo only in the service method called; any tree building happens
        // in the service, not here.
        return new RestResponse<>(loginService.queryUserAccessResources());
    }
}
