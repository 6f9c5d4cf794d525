/*
 * Declares a Feign client for check points in the marketing service, with create, modify, logical
 * delete, enable and disable calls all under /v2/check-point. Ids are checked with @Min(1) rather
 * than @NotNull, so 0 or a negative id is rejected, while a null id passes that constraint because
 * Bean Validation treats null as valid for @Min. Creation returns the new check point's Long id,
 * and the other calls return an empty RestResponse.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.CheckPointReqDto;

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
 * <p>
 * Description: 营销中心：检查点服务接口API
 * </p>
 */
@Api(tags = "营销中心：检查点服务接口API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}",path = "/v2/check-point",url = "${yundt.cube.center.marketing.api:}")
public interface ICheckPointApi {
	
	/**
	 * <p>Description: 新增检查点 — 新增接口</p>
	 */
	@PostMapping(value = "")
	@ResponseBody
	@ApiOperation(value = "新增检查点", notes = "新增检查点")
	@ApiImplicitParams({
			// The same CheckPointReqDto type is used for creation and for modification, and @Valid
			// applies to it in both.
			@ApiImplicitParam(name = "dto", value = "检查点DTO", dataType = "CheckPointReqDto", paramType = "body", required = true)
	})
	RestResponse<Long> addCheckPoint(@Valid @RequestBody CheckPointReqDto dto);
	
	/**
	 * <p>Description: 修改检查点 — 修改接口 </p>
	 * @param id  ID
	 * @param dto 除ID外其他被填充值即为修改项
	 */
	@PutMapping(value = "/{id}")
	@ResponseBody
	@ApiOperation(value = "修改检查点", notes = "除ID外其他被填充值即为修改项")
	@ApiImplicitParams({
			// Modification sends PUT /v2/check-point/{id} with the DTO in the body; per the note,
			// only the fields that are filled in, other than the id, count as changes.
			@ApiImplicitParam(name = "id", value = "检查点ID", dataType = "Long", paramType = "path", required = true),
			@ApiImplicitParam(name = "dto", value = "检查点DTO", dataType = "CheckPointReqDto", paramType = "body", required = true)
	})
	RestResponse<Void> modifyCheckPoint(@Min(value=1, message="检查点ID不能小于1") @PathVariable(name = "id") Long id, @Valid @RequestBody CheckPointReqDto dto);
	
	/**
	 * <p>Description: 删除检查点 — 删除接口</p>
	 */
	@DeleteMapping(value = "{cpId}")
	@ResponseBody
	@ApiOperation(value = "删除检查点", notes = "逻辑删除")
	@ApiImplicitParams({
			// Deletion is documented as logical, so the check point is marked as deleted rather
			// than removed; a cpId of 0 fails @Min with the message that the id may not be below
			// 1.
			@ApiImplicitParam(name = "cpId", value = "检查点编号", dataType = "Long", paramType = "path", required = true)
	})
	RestResponse<Void> deleteCheckPoint(@Valid @Min(value=1, message="检查点ID不能小于1")@PathVariable(name = "cpId") Long cpId);
	
	/**
	 * <p>Description: 启用检查点 </p>
	 */
	@PutMapping(value = "/{cpId}/enable")
	@ResponseBody
	@ApiOperation(value = "启用检查点", notes = "启用检查点")
	@ApiImplicitParams({
			// The action segment comes after the id, for example PUT /v2/check-point/7/enable,
			// which is the reverse of the activity-template client's /enable/{id}.
			@ApiImplicitParam(name = "cpId", value = "检查点编号", dataType = "Long", paramType = "path", required = true)
	})
	RestResponse<Void> enableCheckPoint(@Valid @Min(value=1, message="检查点ID不能小于1") @PathVariable(name = "cpId") Long cpId);
	
	/**
	 * <p>Description: 禁用检查点 </p>
	 */
	@PutMapping(value = "/{cpId}/disable")
	@ResponseBody
	@ApiOperation(value = "禁用检查点", notes = "禁用检查点")
	@ApiImplicitParams({
			// Disable follows the same layout, for example PUT /v2/check-point/7/disable, and like
			// enable it returns only the response wrapper.
			@ApiImplicitParam(name = "cpId", value = "检查点编号", dataType = "Long", paramType = "path", required = true)
	})
	RestResponse<Void> disableCheckPoint(@Valid @Min(value=1, message="检查点ID不能小于1") @PathVariable(name = "cpId") Long cpId);
	
}
