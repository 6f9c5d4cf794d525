/*
 * Exposes HTTP endpoints under /v1/inventorySharedItem to create, update, delete, fetch and page
 * the item configuration records of a shared-inventory snapshot. Each method passes its arguments
 * unchanged to the injected implementation of the same interface and returns that response as is,
 * so all checks and storage happen in the delegate.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IInventorySharedItemApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedItemReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedItemRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 共享库存快照商品配置表 RESTful
 * </p>
 *
 *
 */
@RestController
@RequestMapping("/v1/inventorySharedItem")
public class InventorySharedItemRest implements IInventorySharedItemApi {


	    /**
	     * The delegate is found by a bean name built from the resolved ralrorix.dg.base.project
	     * property plus the suffix _InventorySharedItemApi, so that property must be set and a
	     * bean with exactly that name must exist for injection to succeed.
	     */
	    @Resource(name = "${ralrorix.dg.base.project}_InventorySharedItemApi")
	    IInventorySharedItemApi inventorySharedItemApi;

	@Override
	public RestResponse<Long> addInventorySharedItem(@RequestBody InventorySharedItemReqDto addReqDto){
		return inventorySharedItemApi.addInventorySharedItem(addReqDto);
	}

	@Override
	public RestResponse<Void> modifyInventorySharedItem(@RequestBody InventorySharedItemReqDto modifyReqDto){
		return inventorySharedItemApi.modifyInventorySharedItem(modifyReqDto);
	}

	/**
	 * The ids path segment is handed over as one raw string, with no splitting here, along with
	 * the required instanceId query parameter.
	 */
	@Override
	public RestResponse<Void> removeInventorySharedItem(@PathVariable("ids") String ids, @RequestParam("instanceId")Long instanceId){
		return inventorySharedItemApi.removeInventorySharedItem(ids, instanceId);
	}

	@Override
	public RestResponse<InventorySharedItemRespDto> queryById(@PathVariable("id") Long id){
		return inventorySharedItemApi.queryById(id);
	}

	/**
	 * If pageNum or pageSize is left out, Spring fills in 1 and 10, so a request that sends only
	 * filter gets the first ten records; filter itself is required.
	 */
	@Override
	public RestResponse<PageInfo<InventorySharedItemRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name="pageNum", required=false, defaultValue="1") Integer pageNum, @RequestParam(name="pageSize", required=false, defaultValue="10") Integer pageSize){
		return inventorySharedItemApi.queryByPage(filter, pageNum, pageSize);
	}

}
