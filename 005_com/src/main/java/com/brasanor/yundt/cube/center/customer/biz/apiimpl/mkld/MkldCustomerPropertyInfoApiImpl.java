/*
 * Exposes the property modification request API as bean mkld_ICustomerPropertyInfoApi. Each method
 * is a direct pass-through to AbstractCustomerPropertyInfoApiImpl and returns the parent's
 * RestResponse without change.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyInfoReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerPropertyInfoApiImpl;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 属性修改申请表 服务实现类
 * </p>
 *
 */

@Service("mkld_ICustomerPropertyInfoApi")
public class MkldCustomerPropertyInfoApiImpl extends AbstractCustomerPropertyInfoApiImpl {
    /**
     * The whole list goes to the parent in one call; this class neither checks it for null or
     * empty nor splits it.
     */
    @Override
    public RestResponse<Void> addCustomerPropertyInfo(List<CustomerPropertyInfoReqDto> customerPropertyInfoReqDtoList) {
        return super.addCustomerPropertyInfo(customerPropertyInfoReqDtoList);
    }

    @Override
    public RestResponse<Void> modifyCustomerPropertyInfo(CustomerPropertyInfoReqDto modifyReqDto) {
        return super.modifyCustomerPropertyInfo(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeCustomerPropertyInfo(String ids) {
        return super.removeCustomerPropertyInfo(ids);
    }
}
