/*
 * Mobile-change endpoint: validate checks the new number with the shared pattern, and _execute
 * returns an empty ModifyCustMobileResponse without calling the partner.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.account;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.ModifyCustMobileRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.ModifyCustMobileResponse;

import org.springframework.stereotype.Service;

@Service("modifyCustMobileService")
public class ModifyCustMobileServiceImpl extends AccountApiBaseService<ModifyCustMobileRequest> {

	@Override
	public BaseResponse _execute(ModifyCustMobileRequest request) throws Exception {

		ModifyCustMobileResponse response = new ModifyCustMobileResponse();

		return response;
	}

	@Override
	public void validate(ModifyCustMobileRequest request) throws Exception {

		// A number failing the base class pattern raises ApiException with INVALID_PARAM.
		validateMobile(request.getMobile());
	}

}
