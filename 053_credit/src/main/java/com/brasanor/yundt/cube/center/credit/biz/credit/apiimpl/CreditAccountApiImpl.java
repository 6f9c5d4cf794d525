/*
 * Exposes credit-account operations as the Spring bean "creditAccountApi". Each method hands its
 * request to either the account service or the apply service and wraps the outcome in a
 * RestResponse. Binding and unbinding configuration, quota creation and status changes go to the
 * account service. Single and batch credit-down requests go to the apply service. Only addQuota
 * changes its input, filling in a default apply type before saving.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditAccountApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigBindAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyQuotaSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDownBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDownSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditApplyTypeEnum;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditApplyService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * ApiImpl 服务类
 * </p>
 * 
 */
@Service("creditAccountApi")
public class CreditAccountApiImpl implements ICreditAccountApi {

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private ICreditAccountService creditAccountService;
	
	@Resource
	private ICreditApplyService creditApplyService;
	
	/**
	 * The response carries no data, and nothing here catches exceptions, so a failure in the
	 * service reaches the caller as an exception.
	 */
	@Override
	public RestResponse<Void> batchBindConfig(ConfigBindAccountReqDto req) {
		creditAccountService.batchBindConfig(req);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<Void> batchRemoveBindConfig(ConfigBindAccountReqDto req) {
		creditAccountService.batchRemoveBindConfig(req);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<Long> addQuota(CreditApplyQuotaSaveReqDto creditApplyQuotaSaveReqDto) {
		// 申请类型为空时默认 SXSQ
		creditApplyQuotaSaveReqDto.setApplyType(creditApplyQuotaSaveReqDto.getApplyType()==null?CreditApplyTypeEnum.SXSQ.getCode():creditApplyQuotaSaveReqDto.getApplyType());
		// The apply type was defaulted just above, so addAccount receives SXSQ's code whenever the
		// caller left it null; the new account id it returns becomes the response body.
		Long id = creditAccountService.addAccount(creditApplyQuotaSaveReqDto);
		return new RestResponse<>(id);
	}
	
	@Override
	public RestResponse<Long> addCreditDown(CreditDownSaveReqDto creditDownSaveReqDto) {
		Long id = creditApplyService.addCreditDown(creditDownSaveReqDto);
		return new RestResponse<>(id);
	}

	@Override
	public RestResponse<Void> batchAddCreditDown(@Valid CreditDownBatchSaveReqDto creditDownSaveReqDto) {
		creditApplyService.batchAddCreditDown(creditDownSaveReqDto);
		return new RestResponse<>();
	}

	/**
	 * @description 修改信用账户状态
	 */
	@Override
	public RestResponse<Void> updateAccountStatus(Long cusId, Integer type) {
		// cusId and type are passed through unchecked, so any rule about which type values are
		// allowed is enforced by the service.
		creditAccountService.updateAccountStatus(cusId, type);
		return new RestResponse<>();
	}
}
