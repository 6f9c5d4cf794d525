/*
 * Exposes credit dimension value maintenance as the Spring bean "creditDimValueApi": add, enable,
 * disable, delete and edit each pass straight to the dimension value service. Only add returns
 * data, the new record's id; the rest return an empty RestResponse.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditDimValueApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueReqDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditDimValueService;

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
@Service("creditDimValueApi")
public class CreditDimValueApiImpl implements ICreditDimValueApi {

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private ICreditDimValueService creditDimValueService;

	@Override
	public RestResponse<Long> add(CreditDimValueReqDto reqDto) {
		Long add = creditDimValueService.add(reqDto);
		return new RestResponse<>(add);
	}

	@Override
	public RestResponse<Void> enable(Long id) {
		// Enable and disable take only the id, and the status each one sets is decided by the
		// service.
		creditDimValueService.enable(id);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<Void> disable(Long id) {
		creditDimValueService.disable(id);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<Void> delete(Long id) {
		creditDimValueService.delete(id);
		return new RestResponse<>();
	}
	@Override
	public RestResponse<Void> edit(Long id,CreditDimValueReqDto reqDto) {
		// The id and the new values travel as separate arguments, and the service receives both
		// exactly as given.
		creditDimValueService.edit(id,reqDto);
		return new RestResponse<>();
	}
}
