/*
 * Routes store-seller govern content updates to a service bean named from a configuration
 * property. The area, store and blacklist updates call the service with the request DTO unchanged
 * and then reply with the shared RestResponse.VOID. Callers therefore learn of a failure only
 * through an exception the service throws.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IStoreSellerGovernContentApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;

import javax.annotation.Resource;

public abstract class AbstractStoreSellerGovernContentApiImpl implements IStoreSellerGovernContentApi {

    /**
     * The bean is looked up by the property-derived name, so the ralrorix.dg.base.project property
     * must be set for injection to resolve.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;

    @Override
    public RestResponse<Void> updateStoreSellerGovernArea(StoreGovernAllotReqDto storeGovernAllotReqDto) {
        // Each of these updates takes the same StoreGovernAllotReqDto type, so which fields matter
        // is decided by the service method called, not by this adapter.
        storeSellerGovernContentService.updateStoreSellerGovernArea(storeGovernAllotReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateStoreSellerGovernStore(StoreGovernAllotReqDto storeGovernAllotReqDto) {
        storeSellerGovernContentService.updateStoreSellerGovernStore(storeGovernAllotReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateStoreSellerGovernStoreParent(StoreGovernAllotReqDto storeGovernAllotReqDto) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateStoreSellerGovernBlacklist(StoreGovernAllotReqDto storeGovernAllotReqDto) {
        storeSellerGovernContentService.updateStoreSellerGovernBlacklist(storeGovernAllotReqDto);
        return RestResponse.VOID;
    }
}
