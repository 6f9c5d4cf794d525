/*
 * Exposes adding, auditing, modifying and removing repayment applications through the repay apply
 * service. Add and audit return the Long the service gives back. Modify and remove return the
 * shared RestResponse.VOID constant instead of a new empty response.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditRepayApplyApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplyReqDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRepayApplyService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * No bean name is given, so Spring registers this bean under the class-derived name
 * creditRepayApplyApiImpl.
 */
@Service
public class CreditRepayApplyApiImpl implements ICreditRepayApplyApi {

	@Resource
	private ICreditRepayApplyService creditRepayApplyService;

	@Override
	public RestResponse<Long> addCreditRepayApply(CreditRepayApplyReqDto addReqDto) {
		return new RestResponse<>(creditRepayApplyService.addCreditRepayApply(addReqDto));
	}

	@Override
	public RestResponse<Long> auditCreditRepayApply(CreditRepayApplyReqDto addReqDto) {
		return new RestResponse<>(creditRepayApplyService.auditCreditRepayApply(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyCreditRepayApply(CreditRepayApplyReqDto modifyReqDto) {
		creditRepayApplyService.modifyCreditRepayApply(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeCreditRepayApply(String ids) {
		// ids arrives as a single string and is passed on unsplit, so its format is set by the
		// service.
		creditRepayApplyService.removeCreditRepayApply(ids);
		return RestResponse.VOID;
	}

}
