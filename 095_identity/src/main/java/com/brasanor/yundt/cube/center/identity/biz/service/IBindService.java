package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

/**
 * 第三方登录处理服务
 *
 */
public interface IBindService {

	/**
	 * 绑定第三方信息
	 *
	 * @param userId    本地登录用户ID
	 * @param tenantId  租户ID
	 * @param appId     应用编码
	 * @param thirdNo   第三方用户唯一值
	 * @param accessToken 第三方accessToken
	 * @param loginType 类型：1用户名，2手机号，3邮箱，4微信，5qq，6微博
	 * @return
	 */
	UserDto bindThirdNo(Long userId, Long tenantId, Long appId, String thirdNo, String accessToken, Integer loginType);

	/**
	 * 绑定第三方信息
	 *
	 * @param userId    云华yundt用户id
	 * @param tenantId  租户ID
	 * @param appId     应用编码
	 * @param thirdNo   第三方用户唯一值
	 * @param accessToken 第三方accessToken
	 * @param loginType     类型：1用户名，2手机号，3邮箱，4微信，5qq，6微博
	 * @param bindType    1首次登陆 2普通登陆 3修改
	 * @return
	 */
	UserDto bindThirdNo(Long userId, Long tenantId, Long appId, String thirdNo, String accessToken, Integer loginType, Integer bindType, String openId);

	/**
	 * 绑定第三方信息
	 * @param userId		云华yundt用户id
	 * @param tenantId		租户ID
	 * @param appId			应用ID
	 * @param third			第三方信息
	 * @param thirdType		第三方类型
	 * @return
	 */
	UserDto bindThirdNo(Long userId, Long tenantId, Long appId, String third, Integer thirdType);

	/**
	 * @Description: 绑定第三方信息
	 * @param userId    云华yundt用户id
	 * @param tenantId  租户id
	 * @param appId     应用id
	 * @param thirdNo   第三方用户信息
	 * @param thirdType 第三方类型
	 * @param nick      昵称
	 * @return
	 */
	UserDto bindThirdNo(Long userId, Long tenantId, Long appId, String thirdNo, Integer thirdType, String nick);

	/**
	 * @Description: 绑定第三方信息
	 * @param userId    云华yundt用户id
	 * @param tenantId  租户id
	 * @param appId     应用id
	 * @param thirdNo   第三方用户信息
	 * @param accessToken
	 * @param thirdType 第三方类型
	 * @param bindType 绑定类型
	 * @return
	 */
	UserDto bindThirdNo(Long userId, Long tenantId, Long appId, String thirdNo,String accessToken, Integer thirdType, Integer bindType);

	/**
	 * @Description: 绑定第三方信息
	 * @param userId
	 * @param tenantId
	 * @param appId
	 * @param third
	 * @param accessToken
	 * @param thirdType
	 * @param openId
	 * @return
	 */
	UserDto bindThirdNo(Long userId, Long tenantId, Long appId, String third, String accessToken, Integer thirdType, String openId);

	/**
	 * 查询绑定的用户
	 * @param third		第三方信息
	 * @param thirdType 第三方类型
	 * @param tenantId
	 * @param appId
	 * @return
	 */
	@Deprecated
	UserDto queryBindingUser(String third, Integer thirdType, Long tenantId, Long appId);

	/**
	 * 查询绑定的用户
	 * @param uniId
	 * @param accessToken
	 * @param thirdType
	 * @param tenantId
	 * @param appId
	 * @return
	 */
	UserDto queryThirdUser(String uniId, String accessToken, Integer thirdType, Long tenantId, Long appId);

	/**
	 *
	 * @param uniId
	 * @param accessToken
	 * @param thirdType
	 * @param tenantId
	 * @param appId
	 * @param openId
	 * @return
	 */
	UserDto queryThirdUser(String uniId, String accessToken, Integer thirdType, Long tenantId, Long appId, String openId);
}
