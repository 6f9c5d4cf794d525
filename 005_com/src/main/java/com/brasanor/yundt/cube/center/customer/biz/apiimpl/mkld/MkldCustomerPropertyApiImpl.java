/*
 * Serves the customer property API under the Spring bean name mkld_ICustomerPropertyApi. Every
 * method passes its argument unchanged to AbstractCustomerPropertyApiImpl and returns the parent's
 * response untouched, so behaviour here equals the parent's.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerPropertyApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 动态属性表 服务实现类
 * </p>
 *
 */

@Service("mkld_ICustomerPropertyApi")
public class MkldCustomerPropertyApiImpl extends AbstractCustomerPropertyApiImpl {

    @Override
    public RestResponse<Long> addCustomerProperty(CustomerPropertyReqDto addReqDto) {
        return super.addCustomerProperty(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerProperty(CustomerPropertyReqDto modifyReqDto) {
        return super.modifyCustomerProperty(modifyReqDto);
    }

    /**
     * The ids string is forwarded without parsing, trimming or null checks, so its format rules
     * are whatever the parent enforces.
     */
    @Override
    public RestResponse<Void> removeCustomerProperty(String ids) {
        return super.removeCustomerProperty(ids);
    }

    @Override
    public RestResponse<Void> deleteCustomerPropertyValue(Long valueId) {
        return super.deleteCustomerPropertyValue(valueId);
    }
}
