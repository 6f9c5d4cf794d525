/*
 * Stateless default bodies for adding, modifying and removing customer property values through
 * ICustomerPropertyValueApi, for a subclass to override.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerPropertyValueApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyValueReqDto;

/**
 * <p>客户属性值 API 适配类</p>
 *
 */
public abstract class AbstractCustomerPropertyValueApiImpl implements ICustomerPropertyValueApi {

    @Override
    public RestResponse<Long> addCustomerPropertyValue(CustomerPropertyValueReqDto addReqDto) {
        // Returns null here, while modify and remove return RestResponse.VOID. instanceId in
        // remove is not read.
        return null;
    }

    @Override
    public RestResponse<Void> modifyCustomerPropertyValue(CustomerPropertyValueReqDto modifyReqDto) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerPropertyValue(String ids, Long instanceId) {
        return RestResponse.VOID;
    }

}
