/*
 * Exposes credit-application actions as the Spring bean "creditApplyApi", forwarding each request
 * unchanged to the apply service and wrapping the outcome in a RestResponse. Adding a return
 * yields the new id, while update, audit and delete return an empty response.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditApplyApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyAuditSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditApplyService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * ApiImpl 服务类
 * </p>
 * 
 */
@Service("creditApplyApi")
public class CreditApplyApiImpl implements ICreditApplyApi {

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Resource
	private ICreditApplyService creditApplyService;
	
	@Override
	public RestResponse<Long> addReturn(CreditApplySaveReqDto creditApplySaveReqDto) {
		Long id = creditApplyService.addReturn(creditApplySaveReqDto);
		return new RestResponse<>(id);
	}
	
	@Override
	public RestResponse<Long> updateReturn(CreditApplyUpdateReqDto creditApplyUpdateReqDto) {
		// Although the method is declared as RestResponse<Long>, the service call's result is not
		// read and the no-argument constructor is used, so callers get no id from an update.
		creditApplyService.updateReturn(creditApplyUpdateReqDto);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<Void> auditApply(CreditApplyAuditSaveReqDto creditApplyAuditSaveReqDto) {
		creditApplyService.auditApply(creditApplyAuditSaveReqDto);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<Void> delete(Long creditApplyId) {
		// Only the id is sent; what deleting means for linked records is decided by the service.
		creditApplyService.delete(creditApplyId);
		return new RestResponse<>();
	}
	

}
