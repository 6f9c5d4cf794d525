/*
 * Exposes /v1/inventorySharedWarehouse endpoints for the records that set which warehouses take
 * part in a sharing flow. Create, update, delete, fetch by id and paged query each delegate
 * directly to the injected implementation and return its RestResponse untouched. Any rules about
 * which warehouses may join are enforced in the delegate, not here.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IInventorySharedWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 共享流程参与仓配置表 RESTful
 * </p>
 *
 *
 */
@RestController
@RequestMapping("/v1/inventorySharedWarehouse")
public class InventorySharedWarehouseRest implements IInventorySharedWarehouseApi {


	    /**
	     * Bound by the name made of the ralrorix.dg.base.project property plus
	     * _InventorySharedWarehouseApi; a missing or misnamed bean makes injection fail.
	     */
	    @Resource(name = "${ralrorix.dg.base.project}_InventorySharedWarehouseApi")
	    IInventorySharedWarehouseApi inventorySharedWarehouseApi;

	/**
	 * The new record's id, as a Long, is whatever the delegate returns.
	 */
	@Override
	public RestResponse<Long> addInventorySharedWarehouse(@RequestBody InventorySharedWarehouseReqDto addReqDto){
		return inventorySharedWarehouseApi.addInventorySharedWarehouse(addReqDto);
	}

	@Override
	public RestResponse<Void> modifyInventorySharedWarehouse(@RequestBody InventorySharedWarehouseReqDto modifyReqDto){
		return inventorySharedWarehouseApi.modifyInventorySharedWarehouse(modifyReqDto);
	}

	/**
	 * The raw ids string from the path and the required instanceId query value are passed on
	 * without parsing.
	 */
	@Override
	public RestResponse<Void> removeInventorySharedWarehouse(@PathVariable("ids") String ids, @RequestParam("instanceId")Long instanceId){
		return inventorySharedWarehouseApi.removeInventorySharedWarehouse(ids, instanceId);
	}

	@Override
	public RestResponse<InventorySharedWarehouseRespDto> queryById(@PathVariable("id") Long id){
		return inventorySharedWarehouseApi.queryById(id);
	}

	/**
	 * pageNum defaults to 1 and pageSize to 10 when absent, so a call with filter only yields the
	 * first ten participating-warehouse records.
	 */
	@Override
	public RestResponse<PageInfo<InventorySharedWarehouseRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name="pageNum", required=false, defaultValue="1") Integer pageNum, @RequestParam(name="pageSize", required=false, defaultValue="10") Integer pageSize){
		return inventorySharedWarehouseApi.queryByPage(filter, pageNum, pageSize);
	}

}
