package com.yx.tcbj.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerExpandApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerExpandService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 *      扩展信息应用实现
 * </p>
 */
@Service("mkld_ICustomerExpandApi")
public class MkldCustomerExpandApiImpl extends AbstractCustomerExpandApiImpl {
    /**
     * The ralrorix.dg.base.project property picks which service bean is injected here. Startup fails
     * if no bean has that name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExpandService")
    private ICustomerExpandService customerExpandService;

    /**
     * Any exception from the service propagates to the caller. On success an empty response is
     * returned.
     */
    @Override
    public RestResponse<Void> addAddress(List<CustomerAddressReqDto> reqDto) {
        customerExpandService.addAddress(reqDto);
        return new RestResponse<>();
    }
}
