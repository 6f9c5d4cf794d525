/*
 * Exposes customer status operations by forwarding each call to ICustomerStatusService. add
 * returns the service's Long as the body, while update and updateRecordStatus return
 * RestResponse.VOID once the service call completes without throwing.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerStatusApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerStatusReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerStatusService;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户状态
 * 
 */
@Service("customerStatusApi")
public class CustomerStatusApiImpl implements ICustomerStatusApi {

    @Autowired
    private ICustomerStatusService customerStatusService;

    @Override
    public RestResponse<Long> add(@Valid CustomerStatusReqDto reqDto) {
        return new RestResponse<>(customerStatusService.add(reqDto));
    }

    @Override
    public RestResponse<Void> update(@Valid CustomerStatusReqDto reqDto) {
        customerStatusService.update(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateRecordStatus(Long id, Integer recordStatus) {
        customerStatusService.updateRecordStatus(id, recordStatus);
        return RestResponse.VOID;
    }
}
