/*
 * Handles customer property info writes for the hd_ICustomerPropertyInfoApi bean. Each call goes
 * to the ICustomerPropertyInfoService chosen by the project property, and each reply is
 * RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyInfoReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerPropertyInfoApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerPropertyInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerPropertyInfoApi")
public class HdCustomerPropertyInfoApiImpl extends AbstractCustomerPropertyInfoApiImpl {

    /**
     * The bean name is resolved from ralrorix.dg.base.project, so the configured project picks the
     * service implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerPropertyInfoService")
    private ICustomerPropertyInfoService customerPropertyInfoService;

    @Override
    public RestResponse<Void> addCustomerPropertyInfo(List<CustomerPropertyInfoReqDto> customerPropertyInfoReqDtoList) {
        // Adding takes a whole list and returns no ids, unlike the single-record add methods in
        // the other classes of this package.
        customerPropertyInfoService.addCustomerPropertyInfo(customerPropertyInfoReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyCustomerPropertyInfo(CustomerPropertyInfoReqDto modifyReqDto) {
        customerPropertyInfoService.modifyCustomerPropertyInfo(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerPropertyInfo(String ids) {
        // The ids string is forwarded without being parsed here.
        customerPropertyInfoService.removeCustomerPropertyInfo(ids);
        return RestResponse.VOID;
    }
}
