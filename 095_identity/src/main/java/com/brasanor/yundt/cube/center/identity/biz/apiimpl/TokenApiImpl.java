/*
 * Fronts token operations as the tokenApiImpl bean: checking, creating, deleting and refreshing
 * tokens, single sign-on tokens and logins. Methods hand their arguments to the token service and
 * wrap what it returns. Only createToken changes its input, resolving a missing tenant id and
 * instance id from the ServiceContext request context before the service runs. The bean is marked
 * @Primary, so Spring picks it when several ITokenApi implementations could fill an injection by
 * type.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl;

import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.ITokenApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.RefreshTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.RefreshTokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.biz.service.ITokenService;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * @description 令牌对外服务实现类
 */
@Primary
@Service("tokenApiImpl")
public class TokenApiImpl implements ITokenApi {

    @Resource
    private ITokenService tokenService;

    /**
     * checkToken is overloaded to take either the raw token string or a CheckTokenReqDto; both
     * return the service's map unchanged as the body.
     */
    @Override
    public RestResponse<Map<String, Object>> checkToken(@Valid String token) {
        return new RestResponse<>(tokenService.checkToken(token));
    }

    @Override
    public RestResponse<Map<String, Object>> checkToken(@Valid CheckTokenReqDto checkTokenReqDto) {
        return new RestResponse<>(tokenService.checkToken(checkTokenReqDto));
    }

    @Override
    public RestResponse<Void> deleteToken(String userId) {
        // deleteToken answers with a freshly built empty RestResponse, while deleteLoginToken and
        // deleteSsoToken return the shared SUCCESS constant.
        tokenService.deleteToken(userId);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> deleteLoginToken(String userId, String loginSource) {
        tokenService.deleteLoginToken(userId, loginSource);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<TokenRespDto> createToken(@Valid UserLoginReqDto user) {
        // A non-null tenant or instance id on the request is kept, and a null one takes the
        // request context value. For example, instanceId null with context instance 12 becomes 12.
        Long tenantId = user.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : user.getTenantId();
        Long instanceId =  user.getInstanceId() == null ? ServiceContext.getContext().getRequestInstanceId() : user.getInstanceId();
        user.setInstanceId(instanceId);
        user.setTenantId(tenantId);
        TokenRespDto resToken = tokenService.createToken(user);
        return new RestResponse<>(resToken);
    }

    @Override
    public RestResponse<TokenRespDto> createSsoToken(@Valid UserLoginReqDto user) {
        // Unlike createToken, this passes the DTO through without filling tenant or instance ids.
        TokenRespDto resToken = tokenService.createSsoToken(user);
        return new RestResponse<>(resToken);
    }

    @Override
    public RestResponse<Void> deleteSsoToken(String appKey, String token) {
        tokenService.deleteSsoToken(appKey, token);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<LoginRespDto> login(@Valid LoginReqDto loginReqDto) {
        return new RestResponse<>(tokenService.login(loginReqDto));
    }

    @Override
    public RestResponse<SsoRespDto> ssoLogin(@Valid UserLoginReqDto userLoginReqDto) {
        return new RestResponse<>(tokenService.ssoLogin(userLoginReqDto));
    }

    @Override
    public RestResponse<RefreshTokenRespDto> refreshToken(@Valid RefreshTokenReqDto refreshTokenReqDto) {
        return new RestResponse<>(tokenService.refreshToken(refreshTokenReqDto));
    }
}
