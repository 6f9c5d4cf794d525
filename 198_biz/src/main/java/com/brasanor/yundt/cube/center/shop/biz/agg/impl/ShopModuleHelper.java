/*
 * Shared helper for shop aggregation code. It works out the current user's role from the access
 * context, finds or registers an account by login name, and sends template SMS through the message
 * API. It also maps a Merchant into a caller-supplied SellerReqDto. Tenant and instance ids are
 * read from the context bean on each call. transMerchantParam fills the DTO in place: it copies
 * license fields, packs contact and license details into a JSON extension, and attaches one flat
 * business-scope list built from the area, brand and category scopes.
 */
package com.brasanor.yundt.cube.center.shop.biz.agg.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.Base64;
import com.brasanor.yundt.center.message.api.IMessageApi;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.LicenseInfo;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Merchant;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.MerchantBizScope;
import com.brasanor.yundt.module.domain.constant.UserConstant;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBusinessScopeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IAppContext;
import com.brasanor.yundt.module.context.api.IContext;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ShopModuleHelper {

	private static final Logger logger = LoggerFactory.getLogger(ShopModuleHelper.class);

	/**
	 * Bound by bean name; it supplies tenant and instance ids, while appContext supplies the
	 * user's access and roles.
	 */
	@Resource(name = "huieryunCubeContext")
	private IContext context;

	@Autowired
	private IAppContext appContext;

	@Autowired
	private IUserApi userApi;

	@Autowired
	private IUserQueryApi userQueryApi;

	@Autowired
	private IMessageApi messageApi;

	/**
	 * Determines the current user's role type from the roles in the access context.
	 * 
	 * @return operator, merchant or, by default, consumer
	 */
	public Integer validRoleType() {
		UserAccessVo userAccess = appContext.findUserAccess();
		// A null access object or an empty role set falls through to CONSUME.
		if (userAccess != null && CollectionUtils.isNotEmpty(userAccess.getRoleSet())) {
			// The first role in iteration order that matches decides. If a merchant role comes
			// before a platMgmt role, MERCHANT is returned.
			for (RoleDto role : userAccess.getRoleSet()) {
				if ("platMgmt".equals(role.getCode()) || "platMgmtChild".equals(role.getCode())) {
					return UserConstant.OPERATOR;
				}

				if ("merchant".equals(role.getCode()) || "merchantChild".equals(role.getCode())) {
					return UserConstant.MERCHANT;
				}
			}
		}

		return UserConstant.CONSUME;
	}

	/**
	 * Looks up the account by login name and type within the current tenant and instance,
	 * registers it if absent, and returns a UserDto with its id, user name and type.
	 */
	public UserDto relateAccount(String account, Integer loginNameType) {
		Long tenantId = context.tenantId();
		Long instanceId = context.instanceId();
		// The data is read directly; this response's result code is not checked.
		UserDto userDto = userQueryApi.queryByLoginNameAndType(account, loginNameType, tenantId, instanceId).getData();
		// Only the tenant plus a phone or user name goes into this DTO, which is passed to
		// updatePasswordPermitted in both branches.
		UserDto userBindDto = new UserDto();
		userBindDto.setTenantId(tenantId);
		UserDto userReqDto = new UserDto();
		userReqDto.setUserName(account);
		if (userDto == null) {
			// no such account yet: create it with a random numeric password

			userReqDto.setRegisterType(4);
			String password = getPassword();
			// addUser receives the Base64 form of the password, not the plain digits.
			userReqDto.setPassword(Base64.encodeString(password));
			userReqDto.setInstanceId(instanceId);
			userReqDto.setTenantId(tenantId);
			userReqDto.setUserType(4);

			RestResponse<Long> restResponse = userApi.addUser(instanceId, userReqDto);
			// A failed registration throws before any binding update is made.
			if (!"0".equals(restResponse.getResultCode())) {
				throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
			}
			Long userId = restResponse.getData();

			userReqDto.setId(userId);
			// the plain password is handed back to the caller
			userReqDto.setPassword(password);

			// For a new account the login name is bound as the phone; in the other branch it is
			// bound as the user name.
			userBindDto.setPhone(account);

			// The response of this call is ignored.
			userApi.updatePasswordPermitted(userId, userBindDto);
		} else {
			Long userId = userDto.getId();
			userReqDto.setId(userId);
			// For an existing account the returned DTO has no password.
			userReqDto.setUserType(2);

			userBindDto.setUserName(account);
			userApi.updatePasswordPermitted(userId, userBindDto);

		}

		return userReqDto;
	}

	/**
	 * Generates a random six-digit numeric password.
	 * 
	 * @return the password
	 */
	private String getPassword() {
		StringBuffer sb = new StringBuffer();
		SecureRandom random = new SecureRandom();
		// Each of the six digits is 0 to 9, and leading zeros are kept, so the result is always
		// six characters, for example "042917".
		for (int i = 0; i < 6; i++) {
			sb.append(random.nextInt(10));
		}
		return sb.toString();
	}

	public void sendSms(String target, String templateCode, String tplParamCode, String tplParamValue) {
		MessageReqDto messageReqDto = new MessageReqDto();
		messageReqDto.setInstanceId(context.instanceId());
		messageReqDto.setTenantId(context.tenantId());
		Map paramMap = new HashMap<>(1);
		// When the value is blank, the entry is stored under an empty key instead of tplParamCode.
		// For example, ("code", "") becomes "" -> "".
		paramMap.put(StringUtils.isNotBlank(tplParamValue) ? tplParamCode : "", tplParamValue);
		messageReqDto.setTemplateParam(paramMap);
		messageReqDto.setTemplateCode(templateCode);
		messageReqDto.setContent("");
		messageReqDto.setContentType(0);
		messageReqDto.setMsgType(1);
		messageReqDto.setTargets(target);
		try {
			// The full request is logged as JSON before sending.
			logger.info("\u53d1\u9001\u77ed\u4fe1\uff0cmessageReqDto:{}", JSON.toJSONString(messageReqDto));
			messageApi.send(messageReqDto);
		} catch (InterruptedException e) {
			throw new BizException(e.getMessage());
		}
	}

	/**
	 * Multi-parameter variant. It writes into the DTO's own template-param map and does not log
	 * the request.
	 */
	public void sendSms(String target, String templateCode, Map<String, Object> paramMap) {
		MessageReqDto messageReqDto = new MessageReqDto();
		messageReqDto.setInstanceId(context.instanceId());
		messageReqDto.setTenantId(context.tenantId());
		messageReqDto.setTemplateCode(templateCode);
		// sizeIsEmpty treats a null map as empty, so a null map sends no parameters.
		if (!CollectionUtils.sizeIsEmpty(paramMap)) {
			for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
				String tplParamCode = entry.getKey();
				// Values are turned into strings with toString before the same blank-value key
				// rule is applied.
				String tplParamValue = entry.getValue().toString();
				messageReqDto.getTemplateParam()
						.put(StringUtils.isNotBlank(tplParamValue) ? tplParamCode : "", tplParamValue);
			}
		}
		messageReqDto.setContent("");
		messageReqDto.setContentType(0);
		messageReqDto.setMsgType(1);
		messageReqDto.setTargets(target);
		try {
			messageApi.send(messageReqDto);
		} catch (InterruptedException e) {
			throw new BizException(e.getMessage());
		}
	}

	public void transMerchantParam(Merchant merchant, Long tenantId, Long instanceId, SellerReqDto sellerReqDto) {
		// fields without a column of their own are stored as JSON in the extension
		Map<String, Object> extension = new JSONObject();
		extension.put("email", merchant.getEmail());
		extension.put("website", merchant.getWebsite());
		extension.put("serviceTel", merchant.getServiceTel());
		extension.put("account", merchant.getAccount());
		LicenseInfo licenseInfo = merchant.getLicenseInfo();
		// License fields go onto the seller DTO directly, and several of them are also repeated in
		// the extension below.
		CubeBeanUtils.copyProperties(sellerReqDto, licenseInfo);
		extension.put("licenseType", licenseInfo.getLicenseType());
		extension.put("socialCode", licenseInfo.getSocialCode());
		extension.put("tradeTermUp", licenseInfo.getTradeTermUp());
		extension.put("tradeTermEnd", licenseInfo.getTradeTermEnd());
		extension.put("cardType", licenseInfo.getCardType());
		extension.put("cardNo", licenseInfo.getCardNo());
		extension.put("cardPeriodUp", licenseInfo.getCardPeriodUp());
		extension.put("cardPeriodEnd", licenseInfo.getCardPeriodEnd());

		List<SellerBusinessScopeReqDto> sellerBusinessScopeReqDtoList = buildSellerBusinessScopeReqDtoList(merchant);
		sellerReqDto.setSellerBusinessScopeReqDtoList(sellerBusinessScopeReqDtoList);
		sellerReqDto.setInstanceId(instanceId);
		sellerReqDto.setTenantId(tenantId);
		sellerReqDto.setExtension(JSON.toJSONString(extension));
	}

	private List<SellerBusinessScopeReqDto> buildSellerBusinessScopeReqDtoList(Merchant merchant) {
		// 10 is only the initial capacity; the list grows to hold every scope.
		List<SellerBusinessScopeReqDto> retList = new ArrayList<>(10);
		List<MerchantBizScope> bizAreaList = merchant.getBizAreaList();
		List<MerchantBizScope> bizBrandList = merchant.getBizBrandList();
		List<MerchantBizScope> bizCategoryList = merchant.getBizCategoryList();

		// Scopes are appended in the order area, brand, category; null or empty lists add nothing.
		appendBizScopeList(retList, bizAreaList);
		appendBizScopeList(retList, bizBrandList);
		appendBizScopeList(retList, bizCategoryList);

		return retList;
	}

	private void appendBizScopeList(List<SellerBusinessScopeReqDto> retList, List<MerchantBizScope> bizScopeList) {
		if (CollectionUtils.isNotEmpty(bizScopeList)) {
			SellerBusinessScopeReqDto target = null;
			for (MerchantBizScope merchantBizScope : bizScopeList) {
				target = new SellerBusinessScopeReqDto();
				CubeBeanUtils.copyProperties(target, merchantBizScope);
				// Each scope takes its tenant and instance from the context, not from the ids
				// passed to transMerchantParam.
				target.setTenantId(context.tenantId());
				target.setInstanceId(context.instanceId());
				retList.add(target);
			}
		}
	}
}
