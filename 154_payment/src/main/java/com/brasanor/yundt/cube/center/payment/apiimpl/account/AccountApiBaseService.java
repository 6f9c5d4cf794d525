/*
 * Base class for the account API services that binds the request type to AccountBaseRequest and
 * injects the partner account service, trade id generator and partner config manager. Subclasses
 * combine these to build partner requests. It also offers a shared mobile-number check that
 * subclasses may call from validate.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.account;

import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseRequest;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.EPayAccountPartnerService;
import com.brasanor.yundt.cube.center.payment.service.trade.TradeIdGenService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

/**
 * 账户类api基本服务类
 */
public abstract class AccountApiBaseService<T extends AccountBaseRequest>
		extends ApiBaseService<T> {

	/** 账户渠道服务 */
	@Resource
	protected EPayAccountPartnerService ePayAccountPartnerService;

	/** 平台交易流水号服务 */
	@Resource
	protected TradeIdGenService tradeIdGenService;

	/** 渠道配置管理器 */
	@Resource
	protected PartnerConfigManager partnerConfigManager;

	/**
	 * 校验手机号
	 * @param mobile
	 */
	protected void validateMobile(String mobile) throws Exception {
		// The anchors force a whole-string match of 11 characters: '1', one character from the
		// bracket class, then exactly nine digits. For example, 13800000000 passes, while a
		// 12-digit string fails.
		String regex = "^1[3|4|5|7|8|9][0-9]{9}$";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(mobile);
		boolean isMatch = m.find();
		// A failed match becomes an ApiException with code INVALID_PARAM, so the caller gets a
		// parameter error instead of a partner call.
		if (!isMatch) {
			throw new ApiException("INVALID_PARAM","手机号码不合法，请检查");
		}
	}

	public void setPartnerConfigManager(
			PartnerConfigManager partnerConfigManager) {
		this.partnerConfigManager = partnerConfigManager;
	}

}
