/*
 * Handles the customer ownership approval flow API as bean mkld_IStoreSellerGovernContentApi. The
 * base class supplies the rest of the behaviour, and only the parent-store update is overridden,
 * calling the injected service directly without going through super.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerGovernContentApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户归属关系审批流程表 服务实现类
 * </p>
 *
 */

@Service("mkld_IStoreSellerGovernContentApi")
public class MkldStoreSellerGovernContentApiImpl extends AbstractStoreSellerGovernContentApiImpl {

    /**
     * The bean is chosen by the ralrorix.dg.base.project property, and startup fails if no matching
     * bean exists.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;

    @Override
    public RestResponse<Void> updateStoreSellerGovernStoreParent(StoreGovernAllotReqDto reqDto) {
        // The service is called only for its side effect; nothing it returns is read, and an
        // exception it throws skips the success response below.
        storeSellerGovernContentService.updateStoreSellerGovernStoreParent(reqDto);
        return RestResponse.VOID;
    }
}
