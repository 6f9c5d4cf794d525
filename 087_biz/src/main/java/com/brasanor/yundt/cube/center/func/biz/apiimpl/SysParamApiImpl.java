/*
 * Exposes system-parameter management: adding and importing parameters, modifying or deleting
 * them, and managing their items and values. Each method forwards to the injected system-parameter
 * service. Add and import wrap the service's Long id and ConfigImportDto in a new RestResponse;
 * every other method returns the shared void response after the service call completes. Items and
 * values are addressed by a parameter code passed beside their DTO list.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.ISysParamApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ConfigImportDto;
import com.brasanor.yundt.cube.center.func.biz.service.ISysParamService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("sysParamApi")
@Deprecated
public class SysParamApiImpl implements ISysParamApi {
	
	@Resource
	private ISysParamService sysParamService;
	
	@Override
	public RestResponse<Long> addSysParam(SysParamCreateReqDto sysParamCreateReqDto) {
		Long id = sysParamService.addSysParam(sysParamCreateReqDto);
		return new RestResponse<>(id);
	}

	@Override
	public RestResponse<ConfigImportDto> importSysParam(List<SysParamCreateReqDto> sysParamCreateReqDtos, Integer portion) {
		// portion is handed to the service untouched along with the list; no partitioning happens
		// at this layer.
		ConfigImportDto configImportDto=sysParamService.importSysParam(sysParamCreateReqDtos, portion);
		return new RestResponse<>(configImportDto);
	}

	@Override
	public RestResponse<Void> deleteSysParam(SysParamRemoveDto sysParamRemoveDto) {
		// Only the parameter code is taken from the removal DTO, so any other fields it carries
		// are ignored here.
		sysParamService.deleteSysParam(sysParamRemoveDto.getParamCode());
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> modifySysParam(SysParamModifyReqDto sysParamModifyReqDto) {
		sysParamService.modifySysParam(sysParamModifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> addSysParamItem(String paramCode, List<SysParamItemReqDto> sysParamItemDtoList) {
		sysParamService.addSysParamItem(paramCode, sysParamItemDtoList);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> setSysParamValue(String paramCode, List<SysParamValueReqDto> sysParamValueDtoList) {
		sysParamService.setSysParamValue(paramCode, sysParamValueDtoList);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> modifySysParamItem(String paramCode, String itemCode, SysParamItemModifyReqDto sysParamItemModifyReqDto) {
		// An item is identified by the pair of parameter code and item code, both passed ahead of
		// the modification DTO.
		sysParamService.modifySysParamItem(paramCode, itemCode, sysParamItemModifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeSysParamItem(String paramCode, String itemCode) {
		sysParamService.removeSysParamItem(paramCode, itemCode);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> deleteSysParamValue(String ids) {
		// Values are removed by an ids string forwarded unparsed, unlike items, which are
		// addressed by code.
		sysParamService.deleteSysParamValue(ids);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> setSysParamValueForTenant(List<SysParamValueReqDto> sysParamValueDtoList) {
		// From this entry point the first argument is always null, so only the caller's list
		// reaches the service.
		sysParamService.setSysParamValueForTenant(null, sysParamValueDtoList);
		return RestResponse.VOID;
	}
}
