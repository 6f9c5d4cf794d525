/*
 * Exposes policy create, modify and delete as an IPolicyApi bean, delegating each to
 * IPolicyService; create returns the new policy id and the others return RestResponse.SUCCEED.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.PolicyReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IPolicyApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IPolicyService;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;

@Service("policyApiImpl")
public class PolicyApiImpl implements IPolicyApi {

	@Autowired
	private IPolicyService policyService;
	
	@Override
	public RestResponse<Long> addPolicy(@Valid  PolicyReqDto policyReqDto) {
		// The id is held as a primitive long before being boxed into the RestResponse<Long> body.
		long id = policyService.addPolicy(policyReqDto);
		return new RestResponse<Long>(id);
	}

	@Override
	public RestResponse<String> modifyPolicy(@Min(value=1,message="策略信息ID不能小于1") @PathVariable Long tId,
			@Valid  PolicyReqDto policyReqDto) {
		policyService.modifyPolicy(tId, policyReqDto);
		return RestResponse.SUCCEED;
	}

	@Override
	public RestResponse<String> deletePolicy(@Min(value=1,message="策略信息ID不能小于1") @PathVariable Long tId) {
		policyService.deletePolicy(tId);
		return RestResponse.SUCCEED;
	}

}
