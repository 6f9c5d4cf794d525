/*
 * Routes business-object calls to the injected object service. Create and modify wrap the
 * service's result DTO in a new RestResponse. Status changes and ability-group linking return
 * whatever RestResponse the service builds, and property updates and removals answer with the
 * shared void response.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IBizObjApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjPropertyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.bizobj.BizObjCreateResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.bizobj.BizObjModifyResDto;
import com.brasanor.yundt.cube.center.func.biz.service.IBizObjService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("bizObjApi")
public class BizObjApiImpl implements IBizObjApi {

	@Resource
	private IBizObjService bizObjService;

	@Override
	public RestResponse<BizObjCreateResDto> addBizObj(BizObjCreateReqDto addReqDto) {
		return new RestResponse<>(bizObjService.addBizObj(addReqDto));
	}

	@Override
	public RestResponse<BizObjModifyResDto> modifyBizObj(BizObjModifyReqDto modifyReqDto) {
		return new RestResponse<>(bizObjService.modifyBizObj(modifyReqDto));
	}

	@Override
	public RestResponse<Void> modifyBizObjStatus(String code, Integer status) {
		// Unlike create and modify, the response object comes from the service itself, so any
		// status it sets reaches the caller unchanged.
		return bizObjService.modifyBizObjStatus(code, status);
	}

	@Override
	public RestResponse<Void> linkAbilityGroup(String code, String abilityGroupCode) {
		// As with the status change, this method passes the service's own RestResponse straight
		// through.
		return bizObjService.linkAbilityGroup(code, abilityGroupCode);
	}

	@Override
	public RestResponse<Void> modifyBizObjProperty(BizObjPropertyReqDto modifyReqDto) {
		bizObjService.modifyBizObjProperty(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeBizObjProperty(List<String> codes) {
		// The code list is forwarded as is; no empty-list check happens here.
		bizObjService.removeBizObjProperty(codes);
		return RestResponse.VOID;
	}
}
