/*
 * Supplies default bodies for the customer property info add, modify and remove calls of
 * ICustomerPropertyInfoApi. Every one returns the static RestResponse.VOID without reading its
 * arguments.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerPropertyInfoApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyInfoReqDto;

import java.util.List;

/**
 * <p>客户属性信息 API 适配类</p>
 *
 */
public abstract class AbstractCustomerPropertyInfoApiImpl implements ICustomerPropertyInfoApi {

    /**
     * The add takes a list and returns no ids, so a null or empty list gets the same response.
     */
    @Override
    public RestResponse<Void> addCustomerPropertyInfo(List<CustomerPropertyInfoReqDto> customerPropertyInfoReqDtoList) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyCustomerPropertyInfo(CustomerPropertyInfoReqDto modifyReqDto) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerPropertyInfo(String ids) {
        return RestResponse.VOID;
    }

}
