/*
 * Issues, checks and removes login tokens through the token service. createToken first fills in
 * tenant and instance ids from the current request context when the caller left them null, then
 * asks the service for a token. The other methods pass their arguments through unchanged. @Primary
 * makes Spring inject this bean wherever an ITokenApi is requested without a qualifier.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.v3;

import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.v3.ITokenApi;
import com.brasanor.yundt.cube.center.identity.biz.service.ITokenService;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

@Primary
@Service("tokenApi-v3")
public class TokenApiImpl implements ITokenApi {

	@Resource
	private ITokenService tokenService;

	@Override
	public RestResponse<Map<String, Object>> checkToken(@Valid String token) {
		// The two checkToken overloads take either the raw token string or a request DTO, and both
		// wrap the map the service returns.
		return new RestResponse<Map<String, Object>>(tokenService.checkToken(token));
	}
	
	@Override
	public RestResponse<Map<String, Object>> checkToken(@Valid CheckTokenReqDto checkTokenReqDto) {
		return new RestResponse<Map<String, Object>>(tokenService.checkToken(checkTokenReqDto));
	}

	@Override
	public RestResponse<Void> deleteToken(String userId) {
		tokenService.deleteToken(userId);
		// Returns a new empty RestResponse instead of the shared SUCCESS constant that
		// deleteLoginToken uses.
		return new RestResponse<Void>();
	}

	@Override
	public RestResponse<Void> deleteLoginToken(String userId, String loginSource) {
		tokenService.deleteLoginToken(userId, loginSource);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<TokenRespDto> createToken(@Valid UserLoginReqDto user) {

		// Ids supplied by the caller take priority: tenantId 7 in the DTO is kept, while a null
		// tenantId is replaced by the request tenant id from ServiceContext. The caller's DTO is
		// modified in place before it is passed on.
		Long tenantId = user.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : user.getTenantId();
		Long instanceId = user.getInstanceId() == null ? ServiceContext.getContext().getRequestInstanceId() : user.getInstanceId();
		user.setInstanceId(instanceId);
		user.setTenantId(tenantId);
		TokenRespDto resToken = tokenService.createToken(user);
		RestResponse restResponse = new RestResponse(resToken);
		
		return restResponse;
	}

	@Override
	public RestResponse<TokenRespDto> createSsoToken(@Valid UserLoginReqDto user) {
    	// Unlike createToken, no tenant or instance defaults are filled in here, and the DTO
    	// reaches the service as received.
    	TokenRespDto resToken = tokenService.createSsoToken(user);
		return new RestResponse(resToken);
	}

	@Override
	public RestResponse<Void> deleteSsoToken(String appKey, String token) {
		tokenService.deleteSsoToken(appKey, token);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> exitLogin(String token, String userId, Long tenantId) {
		// token, userId and tenantId are forwarded together, and the service decides how each is
		// used.
		tokenService.exitLogin(token, userId, tenantId);
		return new RestResponse<>();
	}
}
