/*
 * Serves rule detail, list and page queries as a Spring bean implementing IRuleQueryApi. Each
 * method passes its arguments straight to the injected IRuleService and wraps the result in a
 * RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.RuleQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.RuleRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IRuleQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IRuleService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Service("ruleQueryImpl")
public class RuleQueryImpl implements IRuleQueryApi {

	@Resource
	private IRuleService ruleService;

	/**
	 * 查询详情
	 * 
	 * @param id
	 * @return
	 */
	@Override
	public RestResponse<RuleRespDto> queryRuleDetail(@PathVariable("id") @NotNull(message = "ID不允许为空") Long id) {
		// @NotNull only declares the constraint and its message; nothing in the body checks id
		// before the lookup.
		return new RestResponse<RuleRespDto>(ruleService.queryRuleDetail(id));
	}

	/**
	 * 查询有效列表
	 * 
	 * @param ruleQueryReqDto
	 * @return
	 */
	@Override
	public RestResponse<List<RuleRespDto>> queryRuleList(@Valid RuleQueryReqDto ruleQueryReqDto) {
		// @Valid marks the query DTO for bean validation, and the list comes back without change.
		return new RestResponse<List<RuleRespDto>>(ruleService.queryRuleList(ruleQueryReqDto));
	}

	/**
	 * 查询指定页有效列表
	 * 
	 * @param ruleQueryReqDto
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@Override
	public RestResponse<PageInfo<RuleRespDto>> queryRulePage(@Valid RuleQueryReqDto ruleQueryReqDto,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		// pageNum and pageSize are boxed Integers that default to 1 and 10, so a request that
		// omits both reaches queryRulePage as (dto, 1, 10).
		return new RestResponse<PageInfo<RuleRespDto>>(ruleService.queryRulePage(ruleQueryReqDto, pageNum, pageSize));
	}
}
