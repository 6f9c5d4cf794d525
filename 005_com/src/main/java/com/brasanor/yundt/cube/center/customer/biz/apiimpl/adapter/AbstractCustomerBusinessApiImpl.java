/*
 * Default bodies for the customer business operations of ICustomerBusinessApi, including a batch
 * add. Every one ignores its input and returns null, even the void-typed ones, until a subclass
 * overrides it.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerBusinessApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerBusinessReqDto;

import java.util.List;

/**
 * <p>客户业务 API 适配类</p>
 *
 */
public abstract class AbstractCustomerBusinessApiImpl implements ICustomerBusinessApi {

    @Override
    public RestResponse<Long> addCustomerBusiness(CustomerBusinessReqDto addReqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> modifyCustomerBusiness(CustomerBusinessReqDto modifyReqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> batchAddCustomerBusiness(List<CustomerBusinessReqDto> businessReqDtoList) {
        // The list is never read, so neither a null nor an empty list is checked here.
        return null;
    }


    @Override
    public RestResponse<Void> removeCustomerBusiness(String ids, Long instanceId) {
        return null;
    }

}
