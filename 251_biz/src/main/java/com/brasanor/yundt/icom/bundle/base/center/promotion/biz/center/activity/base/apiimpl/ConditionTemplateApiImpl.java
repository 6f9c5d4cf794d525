/*
 * Exposes condition-template create, modify and logical delete as an IConditionTemplateApi bean.
 * These forward to IConditionTemplateService's addCondition, modifyCondition and deleteCondition.
 * Create returns the new template id, while modify and delete return RestResponse.SUCCEED once the
 * service returns.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IConditionTemplateApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionTemplateService;

import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("conditionTemplateApiImpl")
public class ConditionTemplateApiImpl implements IConditionTemplateApi {

	@Autowired
	private IConditionTemplateService conditionTemplateService;
	
	@ApiOperation(value = "新增条件模版", notes = "新增条件模版")
	@Override
	public RestResponse<Long> addConditionTemplate(
			@Valid ConditionTemplateReqDto conditionTemplateReqDto) {
		// Maps addConditionTemplate onto the service's addCondition; the returned id is passed
		// through unchanged.
		Long ctId = conditionTemplateService.addCondition(conditionTemplateReqDto);
		return new RestResponse<>(ctId);
	}

	@ApiOperation(value = "修改动作模版", notes = "修改动作模版")
	@Override
	public RestResponse<String> modifyConditionTemplate(Long id,
			@Valid ConditionTemplateReqDto conditionTemplateReqDto) {
		 // Only the DTO is validated here; the id carries no @Min, unlike the delete below.
		 conditionTemplateService.modifyCondition(id, conditionTemplateReqDto);
		return RestResponse.SUCCEED;
	}

	@ApiOperation(value = "删除动作模版", notes = "逻辑删除")
	@Override
	public RestResponse<String> deleteConditionTemplate(
			@Min(value = 1, message = "活动模版ID不能小于1") Long ctId) {
		 // With method validation active, ctId values below 1 are rejected before this call; a
		 // null ctId satisfies @Min.
		 conditionTemplateService.deleteCondition(ctId);
		return RestResponse.SUCCEED;
	}

	
}
