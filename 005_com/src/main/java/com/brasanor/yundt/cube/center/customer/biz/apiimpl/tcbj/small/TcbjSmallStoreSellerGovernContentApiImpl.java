/*
 * Spring service for store-seller governance details. It keeps the base class behaviour but sends
 * the store-parent update to a governance-content service chosen by the configured project.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerGovernContentApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>门店业务员治理明细-接口</p>
 */
@Service("tcbj_small_IStoreSellerGovernContentApi")
public class TcbjSmallStoreSellerGovernContentApiImpl extends AbstractStoreSellerGovernContentApiImpl {

    /**
     * The bean name is built from the ralrorix.dg.base.project property, so the configured project
     * picks the implementation injected here.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;

    /**
     * Overrides the inherited method so the request DTO goes straight to the injected service,
     * with no validation here.
     */
    @Override
    public RestResponse<Void> updateStoreSellerGovernStoreParent(StoreGovernAllotReqDto reqDto) {
        storeSellerGovernContentService.updateStoreSellerGovernStoreParent(reqDto);
        // Returns the RestResponse.VOID constant, reached only when the update completes without
        // throwing. Nothing the service produces is inspected.
        return RestResponse.VOID;
    }
}
