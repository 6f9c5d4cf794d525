/*
 * Binds a third-party account to a user through the remote user API, and looks users up by their
 * third-party identity. All bind overloads funnel into the eight-argument form, filling a missing
 * union id and domain with null and a missing status with OPEND. After a successful bind, the
 * bound user is read back with queryThirdUser, so the caller receives the user rather than the new
 * binding id. Both query methods turn a non-zero result code, empty data or a BizException into
 * null.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.biz.service.IBindService;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.constant.ThirdQueryType;
import com.brasanor.yundt.cube.center.user.api.dto.BindingsDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThirdBindingQueryReq;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
/**
 * Bind service impl
 */
public class BindServiceImpl implements IBindService {
	
	private static Logger logger = LoggerFactory.getLogger(BindServiceImpl.class);
	
	//默认绑定状态
	private int OPEND = 1;
	
	@Resource
	IUserApi iUserApi;
	@Resource
	private IUserQueryApi userQueryApi;

	@Override
	public UserDto bindThirdNo(Long instanceId, Long tenantId, Long userId, String openId,Integer thirdType) {
		return bindThirdNo(instanceId,tenantId,userId,openId,null,thirdType);
	}

	@Override
	public UserDto bindThirdNo(Long instanceId, Long tenantId, Long userId, String openId, Integer thirdType, String domain) {
		return bindThirdNo(instanceId,tenantId,userId,openId,null,thirdType,domain);
	}

	@Override
	public UserDto bindThirdNo(Long instanceId, Long tenantId, Long userId, String openId, String unionId, Integer thirdType) {
		return bindThirdNo(instanceId,tenantId,userId,openId,unionId,thirdType,OPEND);
	}

	@Override
	public UserDto bindThirdNo(Long instanceId, Long tenantId, Long userId, String openId, String unionId, Integer thirdType, String domain) {
		return bindThirdNo(instanceId,tenantId,userId,openId,unionId,thirdType,OPEND,domain);
	}

	@Override
	public UserDto bindThirdNo(Long instanceId, Long tenantId, Long userId, String openId, String unionId, Integer thirdType, Integer status) {
		return bindThirdNo(instanceId,tenantId,userId,openId,unionId,thirdType,status,null);
	}

	@Override
	public UserDto bindThirdNo(Long instanceId, Long tenantId, Long userId, String openId, String unionId, Integer thirdType, Integer status, String domain) {
		// The binding carries instance, tenant, status and the third-party ids; the user id is
		// passed separately to addBinding.
		BindingsDto binding = new BindingsDto();
		binding.setInstanceId(instanceId);
		binding.setTenantId(tenantId);
		binding.setStatus(status);
		binding.setOpenId(openId);
		binding.setUnionId(unionId);
		binding.setThirdparyType(thirdType);
		binding.setUserDomain(domain);
		RestResponse<Long> restResponse = iUserApi.addBinding(userId, binding);
		// Success needs result code "0" and a non-null new binding id. Anything else is raised as
		// a business error carrying the remote code and message.
		if(restResponse.getResultCode().equals("0")&&restResponse.getData()!=null){
			return queryThirdUser(openId, unionId, thirdType,instanceId,tenantId,domain);
		}else{
			IdentityExceptionCode.throwBizException(restResponse.getResultCode(), restResponse.getResultMsg());
			return queryThirdUser(openId, unionId, thirdType,instanceId,tenantId,domain);
		}
	}

	@Override
	public UserDto queryBindingUser(String openId, Integer thirdType,Long instanceId,Long tenantId) {
		try{
			// The filter is a JSON string built by hand. A null id is formatted by %d as null,
			// giving {"instanceId":null, ...}.
			String filter = String.format("{\"instanceId\":%d, \"tenantId\":%d}",instanceId,tenantId);
			RestResponse<UserDto> resUserDto = userQueryApi.queryBindingUserMultiInstanceTenant(openId,thirdType,filter);
			if(!resUserDto.getResultCode().equals("0") || resUserDto.getData()==null){
				return null;
			}
			return resUserDto.getData();
		}catch(BizException ex){
			if(ex.getCode().equals(UserExceptionCode.USER_IDCHECK_FAIL.getCode())) {
				return null;
			}
			return null;
		}
	}

	@Override
	public UserDto queryThirdUser(String openId, String unionId, Integer thirdType, Long instanceId, Long tenantId) {
		return queryThirdUser(openId,unionId,thirdType,instanceId,tenantId,null);
	}

	@Override
	public UserDto queryThirdUser(String openId, String unionId, Integer thirdType, Long instanceId, Long tenantId, String domain) {
		// The request uses the DEFAULT query type and no extra fields, and is sent as a fastjson
		// string. unionId and domain may be null, as the shorter overloads pass.
		ThirdBindingQueryReq queryReq = new ThirdBindingQueryReq()
				.setOpenId(openId)
				.setUnionId(unionId)
				.setThirdType(thirdType)
				.setQueryType(ThirdQueryType.DEFAULT.getCode());
		queryReq.setTenantId(tenantId);
		queryReq.setInstanceId(instanceId);
		queryReq.setExtFields(null);
		queryReq.setDomain(domain);
		try{
			RestResponse<UserDto> resUserDto = userQueryApi.queryBindingUserByThirdId(JSON.toJSONString(queryReq));
			if(!resUserDto.getResultCode().equals("0") || resUserDto.getData()==null){
				return null;
			}
			return resUserDto.getData();
		}catch(BizException ex){
			if(ex.getCode().equals(UserExceptionCode.USER_IDCHECK_FAIL.getCode())) {
				return null;
			}
			return null;
		}
	}

}
