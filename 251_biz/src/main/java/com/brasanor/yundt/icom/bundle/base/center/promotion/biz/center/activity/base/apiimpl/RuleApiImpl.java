/*
 * Exposes rule create, modify, logical delete, enable and disable as an IRuleApi bean, delegating
 * each to IRuleService. Create returns the new rule id and the rest return RestResponse.SUCCEED,
 * so failures surface only as exceptions from the service.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.RuleReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IRuleApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IRuleService;

import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service("ruleApiImpl")
public class RuleApiImpl implements IRuleApi {

	@Autowired
	private IRuleService ruleService;
	
	@ApiOperation(value = "新增规则", notes = "新增规则")
	@Override
	public RestResponse<Long> addRule(@Valid RuleReqDto ruleReqDto) {
		Long ruleId = ruleService.addRule(ruleReqDto);
		return new RestResponse<>(ruleId);
	}

	@ApiOperation(value = "修改规则", notes = "修改规则")
	@Override
	public RestResponse<String> modifyRule(long ruleId, @Valid @RequestBody RuleReqDto dto) {
		ruleService.modifyRule(ruleId, dto);
		return RestResponse.SUCCEED;
	}

	@ApiOperation(value = "删除规则", notes = "逻辑删除")
	@Override
	public RestResponse<String> deleteRule(@Min(value = 1, message = "活动模版ID不能小于1") Long ruleId) {
		ruleService.deleteRule(ruleId);
		return RestResponse.SUCCEED;
	}

	@ApiOperation(value = "启用规则", notes = "启用规则")
	@Override
	public RestResponse<String> enableRule(@Valid @Min(value=1, message="检查点ID不能小于1")Long ruleId) {
		ruleService.enableRule(ruleId);
        return RestResponse.SUCCEED;
	}

	@ApiOperation(value = "禁用规则", notes = "禁用规则")
	@Override
	public RestResponse<String> disableRule(@Valid @Min(value=1, message="检查点ID不能小于1")Long ruleId) {
		ruleService.disableRule(ruleId);
        return RestResponse.SUCCEED;
	}

}
