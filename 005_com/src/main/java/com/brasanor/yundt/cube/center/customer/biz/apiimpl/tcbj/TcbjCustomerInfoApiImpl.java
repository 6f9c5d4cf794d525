/*
 * Spring bean tcbj_ICustomerInfoApi, which reuses HdCustomerInfoApiImpl but overrides add and
 * update to call the injected ICustomerService directly and wrap the outcome in a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.HdCustomerInfoApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerInfoApi")
public class TcbjCustomerInfoApiImpl extends HdCustomerInfoApiImpl {

    @Resource
    private ICustomerService iCustomerService;

    @Override
    public RestResponse<Long> add(CustomerReqDto reqDto) {
        // Wraps the Long that the service's add returns in a new RestResponse.
        return new RestResponse<>(iCustomerService.add(reqDto));
    }

    @Override
    public RestResponse<Void> update(CustomerReqDto reqDto) {
        iCustomerService.update(reqDto);
        // Returns the shared RestResponse.VOID constant once update completes; if the service
        // throws, the exception propagates instead.
        return RestResponse.VOID;
    }
}
