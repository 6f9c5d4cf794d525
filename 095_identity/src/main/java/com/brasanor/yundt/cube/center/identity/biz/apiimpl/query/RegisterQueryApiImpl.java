/*
 * Checks whether an account already exists within an instance by calling the register service and
 * wrapping its Boolean in a RestResponse.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.query.IRegisterQueryApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IRegisterService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Beans that look this one up by name must use the name exactly as written here.
 */
@Service("regeisterQueryApi")
public class RegisterQueryApiImpl implements IRegisterQueryApi {
	@Resource
	IRegisterService registerService;

	
	@Override
	public RestResponse<Boolean> checkAccountExist(String account, String instanceId) {
		return new RestResponse<Boolean>(registerService.checkAccountExist(account,instanceId));
	}

}
