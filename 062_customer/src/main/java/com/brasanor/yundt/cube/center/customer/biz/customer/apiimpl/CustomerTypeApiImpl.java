/*
 * Exposes customer category operations by delegating to ICustomerTypeService and wrapping results
 * in RestResponse. Both saveCustomerType and updateCustomerType call the service's
 * saveCustomerType, so creation and update share one service path and both return the Long it
 * yields.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerTypeApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerTypeReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerTypeService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户分类 接口实现类
 * 
 * 
 */
@Service("customerTypeApi")
public class CustomerTypeApiImpl implements ICustomerTypeApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ICustomerTypeService customerTypeService;

    @Override
    public RestResponse<Long> saveCustomerType(CustomerTypeReqDto customerTypeSaveReqDto) {
        Long id = customerTypeService.saveCustomerType(customerTypeSaveReqDto);
        return new RestResponse<Long>(id);
    }

    @Override
    public RestResponse<Long> updateCustomerType(CustomerTypeReqDto customerTypeSaveReqDto) {
        // Calls saveCustomerType rather than a separate update method, so any choice between
        // insert and update is left to the service and the dto contents.
        Long id = customerTypeService.saveCustomerType(customerTypeSaveReqDto);
        return new RestResponse<Long>(id);
    }

    @Override
    public RestResponse<Void> deleteCustomerType(Long customerTypeId) {
        customerTypeService.deleteCustomerType(customerTypeId);
        // Returns a freshly built empty RestResponse instead of the RestResponse.VOID constant
        // used by the other API classes here.
        return new RestResponse<Void>();
    }

    @Override
    public RestResponse<Void> changeCustomerType(Long originCustomerTypeId, Long finalCustomerTypeId) {
        // Both ids are passed positionally, origin first and final second, with no null check.
        customerTypeService.changeCustomerType(originCustomerTypeId,finalCustomerTypeId);
        return new RestResponse<Void>();
    }

}
