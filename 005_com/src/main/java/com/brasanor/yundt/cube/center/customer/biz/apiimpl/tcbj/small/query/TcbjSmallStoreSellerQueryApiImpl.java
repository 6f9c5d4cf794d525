/*
 * Overrides only the store category query, forwarding it to an injected store-seller service and
 * wrapping the list it returns in a RestResponse. Every other method comes from
 * AbstractStoreSellerQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreCategoryCodeRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractStoreSellerQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IStoreSellerQueryApi")
public class TcbjSmallStoreSellerQueryApiImpl extends AbstractStoreSellerQueryApiImpl {


    /**
     * The bean is looked up by name, with the value of the ralrorix.dg.base.project property as
     * the prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerService")
    private IStoreSellerService storeSellerService;

    @Override
    public RestResponse<List<StoreCategoryCodeRespDto>> queryStoreCategory() {
        return new RestResponse<>(storeSellerService.queryStoreCategory());
    }
}
