/*
 * Exposes customer creation and update as bean mkld_ICustomerInfoApi, forwarding each request DTO
 * to ICustomerService and wrapping the outcome in a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerInfoApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerInfoApi")
public class MkldCustomerApiImpl extends AbstractCustomerInfoApiImpl {

    @Resource
    private ICustomerService iCustomerService;

    @Override
    public RestResponse<Long> add(@Valid CustomerReqDto reqDto) {
        // The id the service returns for the new customer becomes the response data.
        return new RestResponse<>(iCustomerService.add(reqDto));
    }

    @Override
    public RestResponse<Void> update(@Valid CustomerReqDto reqDto) {
        iCustomerService.update(reqDto);
        return RestResponse.VOID;
    }

}
