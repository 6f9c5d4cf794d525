/*
 * Spring service for store-seller governance. It keeps everything from its base class except
 * building the store-seller relation, which it hands straight to a governance service picked by
 * the configured project.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.BuildStoreSellerRelateReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerGovernApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>门店业务员治理-接口</p>
 */
@Service("tcbj_small_IStoreSellerGovernApi")
public class TcbjSmallStoreSellerGovernApiImpl extends AbstractStoreSellerGovernApiImpl {

    /**
     * The bean name is built from the ralrorix.dg.base.project property, so the configured project
     * decides which service implementation is wired in.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;

    /**
     * Replaces the inherited behaviour. The request object is passed on as it is, with no checks
     * or mapping done here.
     */
    @Override
    public RestResponse<Void> buildStoreSellerRelate(BuildStoreSellerRelateReqDto storeSellerRelateReqDto) {
        storeSellerGovernService.buildStoreSellerRelate(storeSellerRelateReqDto);
        // Success is returned only when the service call above did not throw. Any exception
        // reaches the caller unchanged.
        return RestResponse.SUCCESS;
    }
}
