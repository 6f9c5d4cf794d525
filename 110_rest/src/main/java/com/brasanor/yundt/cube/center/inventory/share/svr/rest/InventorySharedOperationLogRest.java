/*
 * Serves /v1/inventorySharedOperationLog, the HTTP entry point for shared-inventory operation log
 * records. It offers create, update, delete, fetch by id and paged query, and each one forwards
 * its arguments to the injected delegate and returns the delegate's RestResponse unchanged.
 * Nothing is validated, transformed or cached in this layer.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IInventorySharedOperationLogApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedOperationLogReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedOperationLogRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 共享库存日志表 RESTful
 * </p>
 *
 *
 */
@RestController
@RequestMapping("/v1/inventorySharedOperationLog")
public class InventorySharedOperationLogRest implements IInventorySharedOperationLogApi {


	    /**
	     * Injected by a name made of the ralrorix.dg.base.project property value followed by
	     * _InventorySharedOperationLogApi, so a deployment with a different project value needs a
	     * matching bean name.
	     */
	    @Resource(name = "${ralrorix.dg.base.project}_InventorySharedOperationLogApi")
	    IInventorySharedOperationLogApi inventorySharedOperationLogApi;

	/**
	 * The returned Long comes straight from the delegate; this layer does not create it.
	 */
	@Override
	public RestResponse<Long> addInventorySharedOperationLog(@RequestBody InventorySharedOperationLogReqDto addReqDto){
		return inventorySharedOperationLogApi.addInventorySharedOperationLog(addReqDto);
	}

	@Override
	public RestResponse<Void> modifyInventorySharedOperationLog(@RequestBody InventorySharedOperationLogReqDto modifyReqDto){
		return inventorySharedOperationLogApi.modifyInventorySharedOperationLog(modifyReqDto);
	}

	/**
	 * Both the ids path string and the required instanceId pass through untouched, so the delegate
	 * decides how to split ids and how to scope the delete by instance.
	 */
	@Override
	public RestResponse<Void> removeInventorySharedOperationLog(@PathVariable("ids") String ids, @RequestParam("instanceId")Long instanceId){
		return inventorySharedOperationLogApi.removeInventorySharedOperationLog(ids, instanceId);
	}

	@Override
	public RestResponse<InventorySharedOperationLogRespDto> queryById(@PathVariable("id") Long id){
		return inventorySharedOperationLogApi.queryById(id);
	}

	/**
	 * With pageNum and pageSize omitted, the defaults 1 and 10 apply; for example, sending only
	 * filter returns the first page of ten matching log entries wrapped in PageInfo.
	 */
	@Override
	public RestResponse<PageInfo<InventorySharedOperationLogRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name="pageNum", required=false, defaultValue="1") Integer pageNum, @RequestParam(name="pageSize", required=false, defaultValue="10") Integer pageSize){
		return inventorySharedOperationLogApi.queryByPage(filter, pageNum, pageSize);
	}

}
