/*
 * Forwards add, modify and remove calls for warehouse supply configuration to the injected service
 * and wraps each outcome in a RestResponse. The class keeps no state of its own besides that
 * service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseSupplyConfigApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyConfigReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseSupplyConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class WarehouseSupplyConfigApiImpl implements IWarehouseSupplyConfigApi {

	@Resource
	private IWarehouseSupplyConfigService warehouseSupplyConfigService;	
	
	@Override
	public RestResponse<Long> addWarehouseSupplyConfig(WarehouseSupplyConfigReqDto addReqDto) {
		// Whatever Long the service returns is sent back as the response body.
		return new RestResponse<>(warehouseSupplyConfigService.addWarehouseSupplyConfig(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyWarehouseSupplyConfig(WarehouseSupplyConfigReqDto modifyReqDto) {
		warehouseSupplyConfigService.modifyWarehouseSupplyConfig(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeWarehouseSupplyConfig(String ids,Long instanceId) {
		// An exception thrown by the service propagates unchanged, since nothing here catches it.
		warehouseSupplyConfigService.removeWarehouseSupplyConfig(ids,instanceId);
		return RestResponse.VOID;
	}
}
