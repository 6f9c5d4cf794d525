/*
 * Serves the store shopping-guide API by forwarding add, modify, remove and batch update to the
 * injected store-seller service. Add returns the service-assigned id; the other three return
 * RestResponse.VOID. Batch update takes a single UpdateStoreSellerReqDto rather than a list.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IStoreSellerApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateStoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerService;

import javax.annotation.Resource;

/**
 * <p>
 * 门店导购表应用接口ApiImpl
 * </p>
 */
public abstract class AbstractStoreSellerApiImpl implements IStoreSellerApi {

    /**
     * Binds to the bean named "<ralrorix.dg.base.project>_IStoreSellerService".
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerService")
    private IStoreSellerService storeSellerService;

	@Override
	public RestResponse<Long> addStoreSeller(StoreSellerReqDto addReqDto) {
		// The id from the service is wrapped without a null check.
		Long id = storeSellerService.addStoreSeller(addReqDto);
        return new RestResponse<Long>(id);
	}

	@Override
	public RestResponse<Void> modifyStoreSeller(StoreSellerReqDto modifyReqDto) {
		storeSellerService.modifyStoreSeller(modifyReqDto);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeStoreSeller(String ids, Long instanceId) {
		// The ids String and instanceId go to the service as received.
		storeSellerService.removeStoreSeller(ids, instanceId);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> batchUpdateStoreSeller(UpdateStoreSellerReqDto updateStoreSellerReqDto) {
		// One request object drives the batch update, so how it maps to individual sellers is
		// decided by the service.
		storeSellerService.batchUpdateStoreSeller(updateStoreSellerReqDto);
		return RestResponse.VOID;
	}
}
