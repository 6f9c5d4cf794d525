/*
 * Passes option log add, modify and remove requests straight through to the injected service.
 * Add's Long result is wrapped in a RestResponse, and the other two answer with RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IOptionLogApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IOptionLogService;
import com.brasanor.yundt.cube.center.inventory.dto.request.OptionLogReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OptionLogApiImpl implements IOptionLogApi {

	@Resource
	private IOptionLogService optionLogService;	
	
	@Override
	public RestResponse<Long> addOptionLog(OptionLogReqDto addReqDto) {
		return new RestResponse<>(optionLogService.addOptionLog(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyOptionLog(OptionLogReqDto modifyReqDto) {
		optionLogService.modifyOptionLog(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeOptionLog(String ids,Long instanceId) {
		// Neither argument is validated here, so empty or null values reach the service as given.
		optionLogService.removeOptionLog(ids,instanceId);
		return RestResponse.VOID;
	}
}
