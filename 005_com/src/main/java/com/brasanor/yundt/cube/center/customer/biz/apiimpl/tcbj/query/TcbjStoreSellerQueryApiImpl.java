/*
 * Publishes the store-seller query API as the Spring bean tcbj_IStoreSellerQueryApi and overrides
 * only the store-category query. That override hands off to a store-seller service chosen by the
 * configured project prefix.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreCategoryCodeRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreSellerQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_IStoreSellerQueryApi")
public class TcbjStoreSellerQueryApiImpl extends AbstractStoreSellerQueryApiImpl {

    /**
     * The bean name is built from the ralrorix.dg.base.project property, so the injected service
     * depends on that configured value.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerService")
    private IStoreSellerService storeSellerService;

    /**
     * The service's list is returned unchanged inside a new RestResponse, with no filtering or
     * mapping here; an exception thrown by the service propagates instead of being wrapped.
     */
    @Override
    public RestResponse<List<StoreCategoryCodeRespDto>> queryStoreCategory() {
        return new RestResponse<List<StoreCategoryCodeRespDto>>(storeSellerService.queryStoreCategory());
    }
}
