/*
 * Validates freight-template requests and passes them to the template service to create or update
 * a template. add runs model validation, forces a missing or negative starting price to zero, and
 * returns the new id as a string. modify also validates, but it requires a positive id before it
 * delegates.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.IFreightTemplateApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightTemplateReqDto;
import com.brasanor.yundt.cube.center.shop.biz.service.IFreightTemplateService;
import com.brasanor.yundt.cube.center.shop.biz.util.ValidationUtil;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("freightTemplateApi")
public class FreightTemplateApiImpl implements IFreightTemplateApi {

	@Autowired
	private IFreightTemplateService freightTemplateService;

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.brasanor.yundt.cube.center.shop.api.IFreightTemplateApi#add(com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightTemplateReqDto)
	 */
	public RestResponse<String> add(FreightTemplateReqDto freightTemplateReqDto) {
		// Validation runs before the price default, so it sees the starting price exactly as the
		// caller sent it.
		ValidationUtil.validateModel(freightTemplateReqDto);
		// 判断选择包邮最小起步价
		if(freightTemplateReqDto.getStartingPric() == null || freightTemplateReqDto.getStartingPric().compareTo(BigDecimal.ZERO) < 0){
			freightTemplateReqDto.setStartingPric(BigDecimal.ZERO);
		}
		Long id = freightTemplateService.add(freightTemplateReqDto);
		// A null id from the service is sent back as a null body rather than treated as a failure.
		String idStr = null;
		if (id != null) {
			idStr = id.toString();
		}
		return new RestResponse<>(idStr);
	}


	/**
	 * (non-Javadoc)
	 * 
	 * @see com.brasanor.yundt.cube.center.shop.api.IFreightTemplateApi#modify(com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightTemplateReqDto)
	 */
	public RestResponse<String> modify(FreightTemplateReqDto freightTemplateReqDto) {
		ValidationUtil.validateModel(freightTemplateReqDto);
		// A null, zero or negative id is rejected with a BizException, so no update runs without a
		// target template.
		if (freightTemplateReqDto.getId() == null || freightTemplateReqDto.getId() <= 0) {
			throw new BizException("必须指定需要修改的模板");
		}
		freightTemplateService.modify(freightTemplateReqDto);
		return RestResponse.SUCCEED;
	}


}
