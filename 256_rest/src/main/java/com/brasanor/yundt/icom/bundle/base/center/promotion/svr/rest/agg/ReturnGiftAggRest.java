/*
 * Handles return-gift marketing activities under /v1/marketing/returngift, creating one from a
 * validated JSON body or fetching one by path id. Both calls go through the bean named
 * returnGiftAggApiImpl, and the class has no state or logic of its own.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.IReturnGiftAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift.ReturnGiftActivityDto;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/marketing/returngift")
public class ReturnGiftAggRest implements IReturnGiftAggApi {

	/**
	 * Named explicitly because this controller also implements IReturnGiftAggApi, so a match by
	 * type alone would be ambiguous.
	 */
	@Resource(name = "returnGiftAggApiImpl")
	private IReturnGiftAggApi returnGiftAggApi;

	
	@Override
	public RestResponse<Long> add(@Valid @RequestBody ReturnGiftActivityDto returnGiftActivityDto) {
		return 	returnGiftAggApi.add(returnGiftActivityDto);
	}


	@Override
	public RestResponse<ReturnGiftActivityDto> getDetail(@PathVariable(value = "id") Long id) {

		return 	returnGiftAggApi.getDetail(id);

	}
}
