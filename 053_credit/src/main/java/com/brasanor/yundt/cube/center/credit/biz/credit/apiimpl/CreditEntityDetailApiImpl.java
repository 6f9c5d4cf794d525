/*
 * Exposes credit entity detail maintenance as the Spring bean "creditEntityDetailApi". Deleting
 * one entity's details and updating details both go straight to the detail service and return an
 * empty RestResponse.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityDetailApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditEntityDetailService;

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
@Service("creditEntityDetailApi")
public class CreditEntityDetailApiImpl implements ICreditEntityDetailApi {

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private ICreditEntityDetailService creditEntityDetailService;

	@Override
	public RestResponse<Void> deleteCreditDetail(Long creditEntityId) {
		// Deletion is keyed by the credit entity's id, not by a detail id, so it targets whatever
		// details the service ties to that entity.
		creditEntityDetailService.deleteCreditDetail(creditEntityId);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<Void> updateCreditEntityDetail(CreditEntityDetailReqDto iCreditEntityDetailApiSaveReqDto) {
		creditEntityDetailService.updateCreditEntityDetail(iCreditEntityDetailApiSaveReqDto);
		return new RestResponse<>();
	}
}
