/*
 * Handles adding, changing and removing functions by passing each request straight to the injected
 * IFuncService and wrapping the outcome in a RestResponse. Nothing is checked or converted here,
 * so any exception from the service leaves the method uncaught.
 */
package com.brasanor.yundt.cube.meta.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.meta.api.IFuncApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;
import com.brasanor.yundt.cube.meta.service.IFuncService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "funcApi")
public class FuncApiImpl implements IFuncApi {

	@Resource
	private IFuncService funcService;
	
	/**
	 * 添加功能
	 * @param addReqDto
	 * @return
	 */
	@Override
	public RestResponse<Long> addFunc(FuncDto addReqDto) {

		// The Long that the service returns becomes the response body unchanged.
		return new RestResponse<Long>(funcService.addFunc(addReqDto));
	}
	
	/**
	 * 修改功能
	 * @param modifyReqDto
	 * @return
	 */
	@Override
	public RestResponse<Void> modifyFunc(FuncDto modifyReqDto) {

		funcService.modifyFunc(modifyReqDto);
		return RestResponse.VOID;
	}
	
	/**
	 * 删除功能
	 * @param id
	 * @return
	 */
	@Override
	public RestResponse<Void> removeFunc(Long id) {

		funcService.removeFunc(id);
		return RestResponse.VOID;
	}

}
