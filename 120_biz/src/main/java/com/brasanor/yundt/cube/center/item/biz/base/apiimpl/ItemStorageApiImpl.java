/*
 * Spring bean that implements the item storage API by forwarding each request DTO to
 * IItemStorageService with no checks or conversions. operatingItemStorage returns the service's
 * Long result, while subItemStorage and returnItemStorage run their service call and return an
 * empty success response.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReturnReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageSubReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemStorageService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("itemStorageApi")
public class ItemStorageApiImpl implements IItemStorageApi {

	@Resource
	private IItemStorageService itemStorageService;


	/**
	 * The raw RestResponse constructor carries whatever Long the service returns as the response
	 * body.
	 */
	public RestResponse<Long> operatingItemStorage(ItemStorageReqDto itemStorageReqDto) {
		return new RestResponse(itemStorageService.operatingItemStorage(itemStorageReqDto));
	}

	public RestResponse<Void> subItemStorage(ItemStorageSubReqDto itemStorageSubReqDto) {
		itemStorageService.subItemStorage(itemStorageSubReqDto);
		return RestResponse.VOID;
	}

	public RestResponse<Void> returnItemStorage(ItemStorageReturnReqDto itemStorageReturnReqDto) {
		itemStorageService.returnItemStorage(itemStorageReturnReqDto);
		return RestResponse.VOID;
	}
}
