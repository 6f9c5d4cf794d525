/*
 * Serves trigger detail, list and page queries as a Spring bean implementing ITriggerQueryApi.
 * Each call is forwarded unchanged to the injected ITriggerService, and the result is wrapped in a
 * RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.TriggerQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.TriggerRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.ITriggerQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.ITriggerService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Service("triggerQueryApiImpl")
public class TriggerQueryApiImpl implements ITriggerQueryApi {

	@Resource
	private ITriggerService triggerService;

	/**
	 * 查询详情
	 * 
	 * @param id
	 * @return
	 */
	@Override
	public RestResponse<TriggerRespDto> queryTriggerDetail(@PathVariable("id") @NotNull(message = "ID不允许为空") Long id) {
		// The @NotNull message is declared for a missing id, but the body calls queryTriggerDetail
		// without a check of its own.
		return new RestResponse<TriggerRespDto>(triggerService.queryTriggerDetail(id));
	}

	/**
	 * 查询有效列表
	 * 
	 * @param triggerQueryReqDto
	 * @return
	 */
	@Override
	public RestResponse<List<TriggerRespDto>> queryTriggerList(TriggerQueryReqDto triggerQueryReqDto) {
		// Unlike the rule and policy lists, this query DTO carries no @Valid, so no bean
		// validation is requested for it here.
		return new RestResponse<List<TriggerRespDto>>(triggerService.queryTriggerList(triggerQueryReqDto));
	}

	/**
	 * 查询指定页有效列表
	 * 
	 * @param triggerQueryReqDto
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@Override
	public RestResponse<PageInfo<TriggerRespDto>> queryTriggerPage(TriggerQueryReqDto triggerQueryReqDto,
																   @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
																   @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		// The boxed page arguments default to 1 and 10 when omitted; for example, a request with
		// only pageNum=3 reaches the service as (dto, 3, 10).
		return new RestResponse<PageInfo<TriggerRespDto>>(triggerService.queryTriggerPage(triggerQueryReqDto, pageNum, pageSize));
	}
}
