/*
 * Forwards warehouse-to-area mapping requests one-for-one to IWarehouseAreaMappingService and
 * wraps the results in RestResponse. Batch save, enable, modify and remove answer with the shared
 * RestResponse.VOID once the service returns, while add, queryById and queryByPage wrap the value
 * the service gives back. No checks are made here, so null arguments and empty lists reach the
 * service as given.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseAreaMappingApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseAreaMappingReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseAreaMappingRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseAreaMappingService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class WarehouseAreaMappingApiImpl implements IWarehouseAreaMappingApi {
	private static final Logger log = LoggerFactory.getLogger(WarehouseAreaMappingApiImpl.class);
	
	@Resource
    IWarehouseAreaMappingService warehouseAreaMappingService;
	
	@Override
    public RestResponse<Long> addWarehouseAreaMapping(WarehouseAreaMappingReqDto addReqDto){
		return new RestResponse<>(warehouseAreaMappingService.addWarehouseAreaMapping(addReqDto));
	}

	@Override
	public RestResponse<Void> batchSaveWarehouseAreaMapping(List<WarehouseAreaMappingReqDto> addReqDto) {
		warehouseAreaMappingService.batchSaveWarehouseAreaMapping(addReqDto);
		return RestResponse.VOID;
	}
	@Override
	public RestResponse<Void> enable(WarehouseAreaMappingReqDto addReqDto) {
		warehouseAreaMappingService.enable(addReqDto);
		return RestResponse.VOID;
	}

	@Override
    public RestResponse<Void> modifyWarehouseAreaMapping(WarehouseAreaMappingReqDto modifyReqDto){
		warehouseAreaMappingService.modifyWarehouseAreaMapping(modifyReqDto);
		return RestResponse.VOID;
	}

	/**
	 * The ids arrive as one string together with an instance id and are passed on unparsed.
	 */
	@Override
    public RestResponse<Void> removeWarehouseAreaMapping(String ids, Long instanceId){
		warehouseAreaMappingService.removeWarehouseAreaMapping(ids, instanceId);
		return RestResponse.VOID;
	}

	@Override
    public RestResponse<WarehouseAreaMappingRespDto> queryById(Long id){
		return new RestResponse<>(warehouseAreaMappingService.queryById(id));
	}

	@Override
    public RestResponse<PageInfo<WarehouseAreaMappingRespDto>> queryByPage(WarehouseAreaMappingReqDto reqDto){
		return new RestResponse<>(warehouseAreaMappingService.queryByPage(reqDto));
	}
}
