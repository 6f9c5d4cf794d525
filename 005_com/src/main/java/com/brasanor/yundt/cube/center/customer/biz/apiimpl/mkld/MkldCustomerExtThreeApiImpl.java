/*
 * Registers bean mkld_ICustomerExtThreeApi and overrides update to pass the extended customer DTO
 * to an ICustomerExtThreeService bean, which lives in a different package tree and is named
 * through the configured project prefix.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerExtThreeApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerExtThreeApi")
public class MkldCustomerExtThreeApiImpl extends AbstractCustomerExtThreeApiImpl {

    /**
     * With ralrorix.dg.base.project set to abc, the injected bean is abc_ICustomerExtThreeService.
     */
    @Resource(name="${ralrorix.dg.base.project}_ICustomerExtThreeService")
    private ICustomerExtThreeService customerExtThreeService;

    /**
     * Returns the shared RestResponse.VOID only after the service update returns; exceptions
     * propagate unchanged.
     */
    @Override
    public RestResponse<Void> update(@Valid CustomerReqExtDto customerReqExtDto) {
        customerExtThreeService.update(customerReqExtDto);
        return RestResponse.VOID;
    }

}
