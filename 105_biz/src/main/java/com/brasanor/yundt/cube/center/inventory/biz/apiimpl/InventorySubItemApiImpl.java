/*
 * Delegates add, modify and remove requests for inventory sub-items to the injected service. Add
 * returns the service's Long as the response body, while modify and remove answer with
 * RestResponse.VOID once the service call returns.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInventorySubItemApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventorySubItemReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventorySubItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class InventorySubItemApiImpl implements IInventorySubItemApi {

	@Resource
	private IInventorySubItemService inventorySubItemService;	
	
	@Override
	public RestResponse<Long> addInventorySubItem(InventorySubItemReqDto addReqDto) {
		return new RestResponse<>(inventorySubItemService.addInventorySubItem(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyInventorySubItem(InventorySubItemReqDto modifyReqDto) {
		inventorySubItemService.modifyInventorySubItem(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeInventorySubItem(String ids,Long instanceId) {
		// Neither ids nor instanceId is checked here; both go to the service untouched.
		inventorySubItemService.removeInventorySubItem(ids,instanceId);
		return RestResponse.VOID;
	}
}
