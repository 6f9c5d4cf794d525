/*
 * Registers bean mkld_IStoreSellerApi for assigning salespeople to customers. Its four overrides
 * forward to AbstractStoreSellerApiImpl unchanged and return the parent's response, so editing a
 * method body here is where this variant would come to differ.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateStoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractStoreSellerApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户分配业务员表 服务实现类
 * </p>
 *
 */

@Service("mkld_IStoreSellerApi")
public class MkldStoreSellerApiImpl extends AbstractStoreSellerApiImpl {

    @Override
    public RestResponse<Long> addStoreSeller(StoreSellerReqDto addReqDto) {
        return super.addStoreSeller(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyStoreSeller(StoreSellerReqDto modifyReqDto) {
        return super.modifyStoreSeller(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeStoreSeller(String ids, Long instanceId) {
        return super.removeStoreSeller(ids, instanceId);
    }

    /**
     * The single UpdateStoreSellerReqDto carries the whole batch; it goes to the parent in one
     * call with no checks in this class.
     */
    @Override
    public RestResponse<Void> batchUpdateStoreSeller(UpdateStoreSellerReqDto updateStoreSellerReqDto) {
        return super.batchUpdateStoreSeller(updateStoreSellerReqDto);
    }
}
