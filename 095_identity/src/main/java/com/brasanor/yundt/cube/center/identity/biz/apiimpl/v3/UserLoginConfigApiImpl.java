/*
 * Saves and deletes a user's login configuration. post and put both build a fresh entity holding
 * only the config string and the user id, then call the same saveUserLoginConfig, so they behave
 * identically here. Each service result is turned into text with String.valueOf.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;
import com.brasanor.yundt.cube.center.identity.api.v3.IUserLoginConfigApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserLoginConfigService;
import com.brasanor.yundt.cube.center.identity.dao.eo.UserLoginConfigEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("userLoginConfigApi-v3")
public class UserLoginConfigApiImpl implements IUserLoginConfigApi {

	@Resource
	IUserLoginConfigService userLoginConfigService;
	
	@Override
	public RestResponse<String> postUserLoginConfig(Long userId, UserLoginConfigReqDto configItem) {
		UserLoginConfigEo config = new UserLoginConfigEo();
		// Only the DTO's loginConfig is copied, into the entity's configs field; no other DTO
		// field is carried over.
		config.setConfigs(configItem.getLoginConfig());
		config.setUserId(userId);
		
		// String.valueOf yields the text "null" if the service returns null.
		return new RestResponse<String>(String.valueOf(userLoginConfigService.saveUserLoginConfig(config)));
	}

	@Override
	public RestResponse<String> putUserLoginConfig(Long userId,UserLoginConfigReqDto configItem) {
		UserLoginConfigEo config = new UserLoginConfigEo();
		config.setConfigs(configItem.getLoginConfig());
		config.setUserId(userId);
		return new RestResponse<String>(String.valueOf(userLoginConfigService.saveUserLoginConfig(config)));
	}

	@Override
	public RestResponse<String> delUserLoginConfig(Long userId) {
		// Whatever type the service's delete returns is rendered as a String.
		return new RestResponse<String>(String.valueOf(userLoginConfigService.deleteByUserId(userId)));
	}

}
