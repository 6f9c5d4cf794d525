/*
 * Registers bean mkld_ICustomerPropertyValueApi for dynamic property configuration values. All
 * three methods hand their arguments to AbstractCustomerPropertyValueApiImpl unchanged and return
 * its response.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyValueReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerPropertyValueApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 动态属性配置表 服务实现类
 * </p>
 *
 */

@Service("mkld_ICustomerPropertyValueApi")
public class MkldCustomerPropertyValueApiImpl extends AbstractCustomerPropertyValueApiImpl {

    @Override
    public RestResponse<Long> addCustomerPropertyValue(CustomerPropertyValueReqDto addReqDto) {
        return super.addCustomerPropertyValue(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerPropertyValue(CustomerPropertyValueReqDto modifyReqDto) {
        return super.modifyCustomerPropertyValue(modifyReqDto);
    }

    /**
     * Both ids and instanceId are forwarded as received, so a null instanceId or malformed ids
     * reaches the parent unchecked.
     */
    @Override
    public RestResponse<Void> removeCustomerPropertyValue(String ids, Long instanceId) {
        return super.removeCustomerPropertyValue(ids, instanceId);
    }
}
