/*
 * Gives the single batch-add operation of ICustomerAddressApi a default body that ignores its list
 * and returns null. A subclass has to override it to do any work.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerAddressApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;

import java.util.List;

/**
 * <p>客户地址 API 适配类</p>
 *
 */
public abstract class AbstractCustomerAddressApiImpl implements ICustomerAddressApi {

    @Override
    public RestResponse<Void> addCustomerAddress(List<CustomerAddressReqDto> reqDto) {
        return null;
    }

}
