/*
 * Exposes credit record quota operations as the Spring bean "creditRecordApi". The batch save
 * fills in a default apply type on each item before handing the list to the record service. Quota
 * overrun handling goes straight through and, unlike the batch save, returns void rather than a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditRecordApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditApplyTypeEnum;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRecordService;

import java.util.List;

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
@Service("creditRecordApi")
public class CreditRecordApiImpl implements ICreditRecordApi {

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private ICreditRecordService creditRecordService;
	
	@Override
	public RestResponse<Void> batchAddOrUpdateQuota(List<CreditRecordBatchSaveReqDto> creditRecordSaveReqDto) {
		// Items are changed in place, so the caller's DTOs also hold SXSQ's code afterwards; an
		// empty list skips the loop and still reaches the service.
		for(CreditRecordBatchSaveReqDto creditRecord : creditRecordSaveReqDto){
			creditRecord.setApplyType(creditRecord.getApplyType()==null?CreditApplyTypeEnum.SXSQ.getCode():creditRecord.getApplyType());
		}
		creditRecordService.batchAddOrUpdateQuota(creditRecordSaveReqDto);
		return new RestResponse<>();
	}

	@Override
	public void dealQuotaOver(CreditRecordReqDto creditRecordReqDto) {
		creditRecordService.dealQuotaOver(creditRecordReqDto);
	}
}
