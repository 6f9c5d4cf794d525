/*
 * Exposes checkpoint create, modify, logical delete, enable and disable as an ICheckPointApi bean,
 * delegating each to ICheckPointService. Every id parameter carries @Min(1), so with method
 * validation active, ids of 0 or below are rejected before the service runs, while null passes
 * that constraint. Create returns the new id; the others return RestResponse.SUCCEED.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.CheckPointReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.ICheckPointApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.ICheckPointService;

import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("checkpointApiImpl")
public class CheckpointApiImpl implements ICheckPointApi {

	@Autowired
	private ICheckPointService checkPointSerivce;
	
	@ApiOperation(value = "新增检查点", notes = "新增检查点")
	@Override
	public RestResponse<Long> addCheckPoint(@Valid CheckPointReqDto checkPointReqDto) {
		// The id is held as a primitive long before being boxed into the RestResponse<Long> body.
		long id = checkPointSerivce.addCheckPoint(checkPointReqDto);
		return new RestResponse<Long>(id);
	}

	@ApiOperation(value = "修改检查点", notes = "除ID外其他被填充值即为修改项")
	@Override
	public RestResponse<String> modifyCheckPoint(@Valid @Min(value=1, message="检查点ID不能小于1")Long id, @Valid CheckPointReqDto checkPointReqDto) {
		checkPointSerivce.modifyCheckPoint(id,checkPointReqDto);
		return RestResponse.SUCCEED;
	}

	@ApiOperation(value = "删除检查点", notes = "逻辑删除")
	@Override
	public RestResponse<String> deleteCheckPoint(@Valid @Min(value=1, message="检查点ID不能小于1")Long cpId) {
		checkPointSerivce.deleteCheckPoint(cpId);
		return RestResponse.SUCCEED;
	}

	@ApiOperation(value = "启用检查点", notes = "启用检查点")
	@Override
	public RestResponse<String> enableCheckPoint(@Valid @Min(value=1, message="检查点ID不能小于1")Long cpId) {
		// Enable and disable pass only the id; the target state follows from which service method
		// is called.
		checkPointSerivce.enableCheckPoint(cpId);
        return RestResponse.SUCCEED;
	}
	
	
	@ApiOperation(value = "禁用检查点", notes = "禁用检查点")
	@Override
	public RestResponse<String> disableCheckPoint(@Valid @Min(value=1, message="检查点ID不能小于1")Long cpId) {
		checkPointSerivce.disableCheckPoint(cpId);
        return RestResponse.SUCCEED;
	}
	
	

}
