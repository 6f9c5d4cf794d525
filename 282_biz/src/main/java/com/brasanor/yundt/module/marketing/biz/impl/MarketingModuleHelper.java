/*
 * Resolves the current user's business identifiers from the request context and builds activity
 * codes. Member and customer ids are looked up through the remote services and cached per user id.
 * Org ids are fetched fresh on every call. The seller id depends on getRoleType, which picks how
 * the seller query is filtered, and falls back to a seller id stored in the user's extension
 * field. generateCode joins a prefix, a timestamp, a cache-backed counter and a random number into
 * one code string.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserVo;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.constant.UserConstant;
import com.brasanor.yundt.module.marketing.biz.constant.MarketingConstant;
import com.brasanor.yundt.module.marketing.biz.enums.MarketingModuleExcpCode;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.RandomUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MarketingModuleHelper {

	private static Logger logger = LoggerFactory.getLogger(MarketingModuleHelper.class);
	
	
	@Autowired
	private IContext context;
	
	@Resource
	private ISellerQueryApi sellerQueryApi;

	@Resource
	private IUserQueryApi userQueryApi;

	@Autowired
	private IMemberInfoExtQueryApi memberInfoExtQueryApi;

	@Resource
	private ICacheService cacheService;

	@Resource
	private ICustomerQueryApi customerQueryApi;

	@Resource
	private ICustomerExtQueryApi customerExtQueryApi;

	/**
	 * Cache key of the shared counter that generateCode increments; every prefix draws from this
	 * one sequence.
	 */
	private static final String ACTIVITY_CODE_NO = "ACTIVITY_CODE_NO";

	/**
	 * Reads the member id of the context user from the cache under "user_memberId" plus the user
	 * id. On a miss it asks the member service and stores the id with expiry 604800 (3600 * 24 *
	 * 7). A missing member raises BizException, and a cached id is returned without asking the
	 * service again.
	 */
	public Long getMemberIdByContext() {
		String key = "user_memberId" + context.userId();
		Long memberId = cacheService.getCache(key, Long.class);
		if (null == memberId) {
			MemberInfoDetailRespDto memberInfoDetailDto = RestResponseHelper
					.extractData(memberInfoExtQueryApi.queryMemberInfoDetailByUserId(context.userId()));
			if (memberInfoDetailDto == null) {
				throw new BizException("会员记录不存在");
			}
			memberId = memberInfoDetailDto.getId();
			cacheService.add(key, memberId, 3600 * 24 * 7);
		}
		return memberId;
	}

	public Long getCustomerIdByContext() {
		// Same cache-then-query pattern as getMemberIdByContext, under key "user_customerId" plus
		// the user id.
		String key = "user_customerId" + context.userId();
		Long customerId = cacheService.getCache(key, Long.class);
		if (null == customerId) {
			CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
			searchReqDto.setUserIds(Lists.newArrayList(context.userId()));
			// The query is limited to the context user and tenant; when several customers match,
			// only the first one's id is cached and returned.
			searchReqDto.setTenantId(context.tenantId());
			RestResponse<List<CustomerRespDto>> listRestResp = customerQueryApi
					.queryByList(JSON.toJSONString(searchReqDto));
			List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);
			// A null or empty result raises BizException before anything is cached.
			if (CollectionUtils.isEmpty(customerRespDtos)) {
				throw new BizException("客户记录不存在");
			}
			customerId = customerRespDtos.get(0).getId();
			cacheService.add(key, customerId, 3600 * 24 * 7);
		}
		return customerId;
	}

	/**
	 * Not cached: every call asks the customer service for the org id of the context user.
	 */
	public Long getOrgIdByContext() {
		RestResponse<Long> longRestResp = customerExtQueryApi.queryOrgIdByUserId(context.userId());
		return RestResponseHelper.extractData(longRestResp);
	}

	/**
	 * Uncached lookup for any user id, logging the raw member response before the null check.
	 */
	public Long getMemberIdByUserId(Long userId) {
		MemberInfoDetailRespDto memberInfoDetailDto = RestResponseHelper
				.extractData(memberInfoExtQueryApi.queryMemberInfoDetailByUserId(userId));
		logger.info("getMemberIdByContext 会员返回结果 ={}", JSON.toJSON(memberInfoDetailDto));
		if (memberInfoDetailDto == null) {
			throw new BizException("会员记录不存在");
		}
		return memberInfoDetailDto.getId();
	}

	/**
	 * 获取当前用户的商家ID
	 */
	public Long getSellerId() {
		// Seller filter by role: operators filter by the self-merchant group flag and merchants by
		// owner equal to the current user. Any other role, including the consumer default, filters
		// by instance only.
		SellerQueryReqDto reqExam = new SellerQueryReqDto();
		SellerRespDto result = null;

		Integer roleType = getRoleType();
		Long userId = context.userId();
		if(UserConstant.OPERATOR.equals(roleType)) {
			reqExam.setGroupId(MarketingConstant.SELF_MERCHANT_FLAG);
		}else if(UserConstant.MERCHANT.equals(roleType)) {
			reqExam.setOwnerId(userId);
		}
		reqExam.setInstanceId(context.instanceId());
		RestResponse<List<SellerRespDto>> restResponse = sellerQueryApi.queryList(reqExam);
		logger.debug("查询结果为，{}",JSON.toJSONString(restResponse));
		List<SellerRespDto> list = restResponse.getData();
		// Only the first listed seller is used. When none match, the user's extension field is
		// read as a seller id, and Long.valueOf throws NumberFormatException if it is not numeric.
		if(CollectionUtils.isNotEmpty(list)) {
			result = list.get(0);
		}else {
			//返回不存在，则按用户扩展字段中的商家ID继续查询
			UserDto userDto = userQueryApi.queryById(userId,null).getData();
			if(userDto !=null && StringUtils.isNotBlank(userDto.getExtension())) {
				result = sellerQueryApi.queryById(Long.valueOf(userDto.getExtension())).getData();
			}
		}
		// Reached with null when both lookups found nothing, and reports SELLER_NOT_EXIST.
		if (result == null) {
			BizExceptionHelper.throwBizException(MarketingModuleExcpCode.SELLER_NOT_EXIST);
		}
		logger.info("当前用户sellerId:{}",result.getId());
		return result.getId();
	}

	/***
	 * 查询当前登录用户roleType
	 *
	 */
	public Integer getRoleType() {
		// Defaults to consumer. It scans the role set in iteration order and stops at the first
		// platform-management or merchant-management role, so a user holding both gets whichever
		// comes first.
		Integer roleType = UserConstant.CONSUME;
		String[] res = new String[]{MarketingConstant.USER_DTO_ROLE};
		Long userId = context.userId();
		RestResponse<UserVo> result = userQueryApi.queryByIdAndResource(userId, res,"{}");
		UserVo userVo = result.getData();
		if (null != userVo && !CollectionUtils.isEmpty(userVo.getRoleSet())) {
			for (RoleDto roleDto : userVo.getRoleSet()) {
				if (MarketingConstant.PLAT_MGMT.equals(roleDto.getCode()) || MarketingConstant.PLAT_MGMT_CHILD.equals(roleDto.getCode())) {
					roleType = UserConstant.OPERATOR;
					break;
				} else if (MarketingConstant.MERCHANT_MGMT.equals(roleDto.getCode()) || MarketingConstant.MERCHANT_MGMT_CHILD.equals(roleDto.getCode())) {
					roleType = UserConstant.MERCHANT;
					break;
				}
			}
			logger.info("当前用户roleType:{}",roleType);
			return roleType;
		}
		return roleType;
	}


	/**
	 * 构建编号
	 *
	 */
	public String generateCode(String prefix) {
		// The code is the prefix, then the 14-digit yyyyMMddHHmmss timestamp, then three counter
		// digits and three random digits.
		StringBuilder code = new StringBuilder();
		String timeStr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		code.append(prefix).append(timeStr);
		// 获取缓存自增序号
		Long activityCodeNo = cacheService.incr(ACTIVITY_CODE_NO);
		// The counter is reduced modulo 999 to 0–998 and padded to three digits, so it repeats
		// every 999 calls; e.g. counter 1005 gives 1005 % 999 = 6, appended as "006".
		Long model = activityCodeNo % 999L;
		if (model < 10) {
			code.append("00").append(model);
		} else if (model < 100) {
			code.append("0").append(model);
		} else {
			code.append(model);
		}
		//拼接随机数
		int romNum = RandomUtils.nextInt(1, 999);
		// RandomUtils.nextInt(1, 999) excludes the upper bound, so the value is 1–998; e.g. 42 is
		// padded to "042".
		if (romNum < 10) {
			code.append("00").append(romNum);
		} else if (romNum < 100) {
			code.append("0").append(romNum);
		} else {
			code.append(romNum);
		}
		return code.toString();
	}

}
