/*
 * Exposes add, modify and remove calls for Eo through the injected Eo service. The same
 * EoCreateReqDto type carries both creation and modification requests. Removal takes an id string
 * together with an instance id.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IEoApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.EoCreateReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IEoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("eoApi")
public class EoApiImpl implements IEoApi {
	
	@Resource
	private IEoService eoService;

	@Override
	public RestResponse<Long> addEo(EoCreateReqDto addReqDto) {
		return new RestResponse<>(eoService.addEo(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyEo(EoCreateReqDto modifyReqDto) {
		// Because modify reuses the create DTO, whatever identifies the record to change must
		// travel inside that DTO.
		eoService.modifyEo(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeEo(String ids, Long instanceId) {
		// Both values are forwarded unchanged; the ids string is not split here.
		eoService.removeEo(ids, instanceId);
		return RestResponse.VOID;
	}
}
