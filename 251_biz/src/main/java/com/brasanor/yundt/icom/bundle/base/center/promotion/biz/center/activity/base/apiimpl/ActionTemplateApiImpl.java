/*
 * Exposes action-template create, modify and logical delete as an IActionTemplateApi service bean,
 * with each method handing its arguments straight to the injected IActionTemplateService. Create
 * wraps the new template id in a RestResponse. Modify and delete return the shared
 * RestResponse.SUCCEED once the service call returns, so a service exception propagates to the
 * caller rather than becoming a response.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActionTemplateApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActionTemplateService;

import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("actionTemplateApi")
public class ActionTemplateApiImpl implements IActionTemplateApi{
	
	@Autowired
	private IActionTemplateService actionTemplateService;
	
	@ApiOperation(value = "新增动作模版", notes = "新增动作模版")
	@Override
	public RestResponse<Long> addActionTemplate(
			@Valid ActionTemplateReqDto actionTemplateReqDto) {
		// The id comes from the service; this layer neither checks nor alters it before wrapping
		// it.
		Long atId = actionTemplateService.addActionTemplate(actionTemplateReqDto);
		return new RestResponse<>(atId);
	}

	@ApiOperation(value = "修改动作模版", notes = "除ID外其他被填充值即为修改项")
	@Override
	public RestResponse<String> modifyActionTemplate(Long id, @Valid ActionTemplateReqDto actionTemplateReqDto) {
		 actionTemplateService.modifyActionTemplate(id, actionTemplateReqDto);
		return RestResponse.SUCCEED;
	}

	@ApiOperation(value = "删除动作模版", notes = "逻辑删除")
	@Override
	public RestResponse<String> deleteActionTemplate(@Min(value=1, message="活动模版ID不能小于1")Long atId) {
		 actionTemplateService.delActionTemplate(atId);
		return RestResponse.SUCCEED;
	}
	

}
