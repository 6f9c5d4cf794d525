/*
 * Exposes IItemsApi as the bean "itemsApi" by passing each call straight to IItemsService with the
 * request unchanged and wrapping the outcome in a RestResponse. add wraps the Long the service
 * returns, and every other method returns the shared RestResponse.VOID once the service call
 * completes. No validation or exception handling happens here, so a service exception reaches the
 * caller unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.ItemsReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.IItemsApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.IItemsService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>Items 服务实现类</p>
 */
@Service( "itemsApi")
public class ItemsApiImpl implements IItemsApi {

    @Resource
    private IItemsService iItemsService;

	public RestResponse<Long> add(ItemsReqDto reqDto) {
		// The Long from the service becomes the response data, with no null check.
		return new RestResponse<>(iItemsService.add(reqDto));
	}

    public RestResponse<Void> addBatch(List<ItemsReqDto> batchReq) {
        iItemsService.addBatch(batchReq);
        return RestResponse.VOID;
    }

	/**
	 * The ById and ByCode variants differ only in the service method they call, so the key used to
	 * match a record is decided in the service.
	 */
	public RestResponse<Void> modifyById(ItemsReqDto reqDto) {
		iItemsService.modifyById(reqDto);
    	return RestResponse.VOID;
    }

	public RestResponse<Void> modifyByCode(ItemsReqDto reqDto) {
		iItemsService.modifyByCode(reqDto);
		return RestResponse.VOID;
	}

	public RestResponse<Void> modifyBatchByCode(List<ItemsReqDto> batchReq) {
		iItemsService.modifyBatchByCode(batchReq);
		return RestResponse.VOID;
	}

	public RestResponse<Void> saveOrUpdateById(ItemsReqDto reqDto) {
		iItemsService.saveOrUpdateById(reqDto);
    	return RestResponse.VOID;
    }

	/**
	 * Batch methods hand the whole list to the service in one call, so how an empty list or a
	 * single failing element is handled is decided there.
	 */
	public RestResponse<Void> saveOrUpdateBatchById(List<ItemsReqDto> batchReq) {
		iItemsService.saveOrUpdateBatchById(batchReq);
		return RestResponse.VOID;
	}

	public RestResponse<Void> saveOrUpdateByCode(ItemsReqDto reqDto) {
		iItemsService.saveOrUpdateByCode(reqDto);
		return RestResponse.VOID;
	}

	public RestResponse<Void> saveOrUpdateBatchByCode(List<ItemsReqDto> batchReq) {
		iItemsService.saveOrUpdateBatchByCode(batchReq);
		return RestResponse.VOID;
	}

	/**
	 * Deletion is offered by id list or by code list; both pass the list through untouched.
	 */
	public RestResponse<Void> deleteByIds(List<Long> ids) {
		iItemsService.deleteByIds(ids);
		return RestResponse.VOID;
	}

	public RestResponse<Void> deleteByCode(List<String> codes) {
		iItemsService.deleteByCode(codes);
		return RestResponse.VOID;
	}

}
