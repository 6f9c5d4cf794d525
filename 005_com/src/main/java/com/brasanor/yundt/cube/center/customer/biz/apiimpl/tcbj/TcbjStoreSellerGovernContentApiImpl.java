/*
 * Exposes the store seller govern parent update as a Spring bean named
 * tcbj_IStoreSellerGovernContentApi, passing the request straight to a service chosen by
 * configuration and answering with an empty response.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerGovernContentApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_IStoreSellerGovernContentApi")
public class TcbjStoreSellerGovernContentApiImpl extends AbstractStoreSellerGovernContentApiImpl {
    /**
     * The injected bean depends on the ralrorix.dg.base.project value, not on this class's tcbj_
     * prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;
    @Override
    public RestResponse<Void> updateStoreSellerGovernStoreParent(StoreGovernAllotReqDto reqDto) {
        // Any exception from the service propagates, so the shared VOID response is returned only
        // after the update call completes.
        storeSellerGovernContentService.updateStoreSellerGovernStoreParent(reqDto);
        return RestResponse.VOID;
    }
}
