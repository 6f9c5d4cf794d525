/*
 * Serves third-party login: starting authorization, exchanging a token, binding a third-party
 * identity with or without an access token, and handling the redirect back. Every DTO-based method
 * first fills a missing tenant id and instance id from the request context held by ServiceContext.
 * It writes them back into the DTO, so the third-party login service sees the resolved values on
 * the object it is given. redirectUri instead works through the servlet response it is handed.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl;

import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.IThirdLoginApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.BindLoginWithoutAccessTokenDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.biz.service.IThirdLoginService;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @description 第三方登录 api 接口实现实现类
 */
@Component("thirdLoginApi")
public class ThirdLoginApiImpl implements IThirdLoginApi {

    @Resource
    IThirdLoginService iThirdLoginService;

    @Override
    public RestResponse<ThirdUserInfoRespDto> thirdAuth(AuthLoginReqDto authReqDto) {
        // StringUtils.isEmpty is true for null and for the empty string, so either case gets the
        // fixed default state STATE; a state the caller supplies is kept as is.
        if(StringUtils.isEmpty(authReqDto.getState()))
            authReqDto.setState("STATE");
        // An explicit value in the request wins, and only a null field falls back to the request
        // context. For example, tenantId null with a request tenant of 7 leaves 7 on the DTO,
        // while tenantId 3 stays 3 whatever the context holds.
        Long tenantId = authReqDto.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : authReqDto.getTenantId();
        Long instanceId =  authReqDto.getInstanceId() == null ? ServiceContext.getContext().getRequestInstanceId() : authReqDto.getInstanceId();
        // Writing back is needed because the service receives only the DTO, not these locals.
        authReqDto.setTenantId(tenantId);
        authReqDto.setInstanceId(instanceId);
        return new RestResponse<>(iThirdLoginService.thirdAuth(authReqDto));
    }

    @Override
    public RestResponse<ThirdLoginRespDto> tokenAuth(AuthLoginTokenReqDto authTokenReqDto) {
        Long tenantId = authTokenReqDto.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : authTokenReqDto.getTenantId();
        Long instanceId =  authTokenReqDto.getInstanceId() == null ? ServiceContext.getContext().getRequestInstanceId() : authTokenReqDto.getInstanceId();
        authTokenReqDto.setTenantId(tenantId);
        authTokenReqDto.setInstanceId(instanceId);
        return new RestResponse<>(iThirdLoginService.tokenAuth(authTokenReqDto));
    }

    @Override
    public RestResponse<TokenRespDto> bindLogin(@Valid UserBindLoginThirdDto user) {
        Long tenantId = user.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : user.getTenantId();
        Long instanceId =  user.getInstanceId() == null ? ServiceContext.getContext().getRequestInstanceId() : user.getInstanceId();
        user.setTenantId(tenantId);
        user.setInstanceId(instanceId);
        return new RestResponse<>(iThirdLoginService.bindLogin(user));
    }

    @Override
    public RestResponse<TokenRespDto> bindLoginWithoutAccessToken(@Valid BindLoginWithoutAccessTokenDto user) {
        Long tenantId = user.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : user.getTenantId();
        Long instanceId =  user.getInstanceId() == null ? ServiceContext.getContext().getRequestInstanceId() : user.getInstanceId();
        user.setTenantId(tenantId);
        user.setInstanceId(instanceId);
        return new RestResponse<>(iThirdLoginService.bindLoginWithoutAccessToken(user));
    }

    @Override
    public RestResponse<Void> redirectUri(String code, String uriKey, HttpServletResponse httpServletResponse) {
        // No body is built here: the service gets the raw HttpServletResponse to write any
        // redirect, and the VOID wrapper is returned after it.
        iThirdLoginService.redirectUri(code, uriKey, httpServletResponse);
        return RestResponse.VOID;
    }
}
