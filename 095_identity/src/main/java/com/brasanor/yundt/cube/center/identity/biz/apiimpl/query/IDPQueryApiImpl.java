/*
 * Answers identity-provider queries for a tenant, either finding its provider URL or resolving a
 * user from an authorization value, by calling the IdP service and wrapping its result.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.response.IDPUserRespDto;
import com.brasanor.yundt.cube.center.identity.api.query.IDPQueryApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IdpService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("idpQueryApi")
public class IDPQueryApiImpl implements IDPQueryApi{

	@Resource
	IdpService idpService;
	
	@Override
	public RestResponse<String> QueryByTenantId(Long tenantId) {
		// The String is wrapped as returned, so whatever the service gives for a tenant without a
		// provider is passed back to the caller.
		String idpUrl = idpService.QueryByTenantId(tenantId);
		return new RestResponse<String>(idpUrl);
	}

	@Override
	public RestResponse<IDPUserRespDto> queryUserByToken(String authorization,Long tenantId) {
		return new RestResponse<IDPUserRespDto>(idpService.queryUserByToken(authorization, tenantId));
	}

}
