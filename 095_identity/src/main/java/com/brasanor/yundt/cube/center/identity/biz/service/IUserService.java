/*
 * Declares user operations: finding a user by a login string, creating users through several
 * addUserByPhone and addDefaultUser overloads, updating a phone, validating a login attempt,
 * checking an account and changing a password. Each creation overload returns the resulting
 * UserDto.
 */
package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.api.dto.request.BindLoginWithoutAccessTokenDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import java.util.Map;

public interface IUserService {

	UserDto queryByLoginStr(String loginStr, Long tenantId);

	/**
	 * Takes a UserDto where the other overload takes a bare tenant id.
	 */
	UserDto queryByLoginStr(String loginStr, UserDto userDto);

	UserDto addUserByPhone(Long tenantId, Long appId, String userName,String phone, Integer sex, Map<String, Object> userMap);

	UserDto addUserByPhone(UserDto userDto, UserInfo userInfo);
	
	/**
	 * Takes the openId and third-party type as separate arguments beside the DTO.
	 */
	UserDto addUserByPhone(BindLoginWithoutAccessTokenDto bindLoginWithoutAccessTokenDto,String openId,Integer thirdType);

	UserDto addDefaultUser(Long tenantId, Long appId, Integer type, Map<String, Object> userMap, String loginName);

	@Deprecated
	UserDto addDefaultUser(Long tenantId, Long appId, Integer type, Map<String, Object> userMap, String loginName, UserInfo userInfo);

	UserDto addDefaultUser(UserReqDto userCentert, UserInfo userInfo);

	// 获取短链接接口无token创建用户
	UserDto addDefaultUserWithoutAccessToken(Long tenantId, Long appId, Map<String, Object> module);

	// 获取短链接接口无token创建用户
    UserDto addDefaultUserWithoutAccessToken(BindLoginWithoutAccessTokenDto withoutAccessTokenDto);

    /**
     * The next overload adds a String appId; this one takes none.
     */
    void updateUserPhone(Long userId, String phone, Long sub, Long tenantId);

	// 获取短链接接口获取手机号无accessToken
	void updateUserPhone(Long userId, String phone, Long sub, Long tenantId, String appId);

	/**
	 * Takes both a TenantDto and a separate tenantId. checkLogin is a boxed Boolean while
	 * checkPassword is a primitive, so only checkLogin can be passed null.
	 */
	Boolean isValidUser(TenantDto tenant, String ip, Boolean checkLogin, UserLoginReqDto loginReq, Long tenantId, boolean checkPassword);

	/**
	 * 处理本地保存的用户信息
	 *	1失败
	 * @param isValid
	 * @param tenantId
	 * @param isLock
	 * @param loginName
	 */
	void handleValidResult(boolean isValid, Long tenantId, boolean isLock, String loginName);

	/**
	 * Returns a Long, unlike IRegisterService.checkAccountExist, which takes the same account and
	 * password without a tenant and returns a boolean.
	 */
	Long checkAccount(String account, String password, Long tenantId);

	void modifyPassword(Long userId, String password);
}
