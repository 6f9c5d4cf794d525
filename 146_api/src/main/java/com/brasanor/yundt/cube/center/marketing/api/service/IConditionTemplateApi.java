/*
 * Declares a Feign client for condition templates under /v2/condition-template: creation returns
 * the new template's id, modification sends changes for a given id, and deletion is documented as
 * logical. The same ConditionTemplateReqDto type is used for creation and modification, and it is
 * marked @Valid in both. Ids carry @Min(1), so an id below 1 fails, while null is not caught by
 * that constraint.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionTemplateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>Description: 条件模板服务接口API</p>
 */
@Api(tags = "营销中心：条件模板服务接口API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}",path = "/v2/condition-template",url = "${yundt.cube.center.marketing.api:}")
public interface IConditionTemplateApi {
	
	/**
	 * <p>Description: 新增条件模版 — 新增接口 </p>
	 * @param dto 条件模板
	 * @return 条件模板ID
	 */
	@PostMapping(value = "")
	@ResponseBody
	@ApiOperation(value = "新增条件模版", notes = "新增条件模版")
	@ApiImplicitParams({
			// Creation POSTs to the prefix itself, and the Long in the response is the created
			// condition template's id.
			@ApiImplicitParam(name = "dto", value = "条件模板DTO", dataType = "ConditionTemplateReqDto", paramType = "body", required = true)
	})
	RestResponse<Long> addConditionTemplate(@Valid @RequestBody ConditionTemplateReqDto dto);
	
	/**
	 * <p>Description: 修改条件模板 — 修改接口 </p>
	 * @param id  ID
	 * @param dto 条件模板
	 */
	@PutMapping(value = "/{id}")
	@ResponseBody
	@ApiOperation(value = "修改动作模版", notes = "修改动作模版")
	@ApiImplicitParams({
			// The path id selects the template, for example PUT /v2/condition-template/3 with the
			// DTO in the body; both the path id and the body carry validation annotations.
			@ApiImplicitParam(name = "id", value = "条件模板ID", dataType = "Long", paramType = "path", required = true),
			@ApiImplicitParam(name = "dto", value = "条件模板DTO", dataType = "ConditionTemplateReqDto", paramType = "body", required = true)
	})
	RestResponse<Void> modifyConditionTemplate(@Min(value=1, message="动作模板ID不能小于1") @PathVariable(name = "id") Long id, @Valid @RequestBody ConditionTemplateReqDto dto);
	
	/**
	 * <p>Description: 删除条件模板 — 删除接口 </p>
	 */
	@DeleteMapping(value = "/{ctId}")
	@ResponseBody
	@ApiOperation(value = "删除动作模版", notes = "逻辑删除")
	@ApiImplicitParams({
			// The @PathVariable name ctId must match the {ctId} placeholder in the mapping; DELETE
			// /v2/condition-template/3 logically deletes template 3, and a ctId of 0 is rejected
			// by @Min.
			@ApiImplicitParam(name = "ctId", value = "动作模板编号", dataType = "Long", paramType = "path", required = true)
	})
	RestResponse<Void> deleteConditionTemplate(@Min(value=1, message="活动模版ID不能小于1") @PathVariable(name = "ctId") Long ctId);

}
