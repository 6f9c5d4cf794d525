/*
 * Exposes batch creation of customer channels as bean mkld_ICustomerChannelApi, passing the list
 * to an ICustomerChannelService bean picked by the configured project prefix.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerChannelReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerChannelApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerChannelService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerChannelApi")
public class MkldCustomerChannelApiImpl extends AbstractCustomerChannelApiImpl {

    /**
     * Resolved from ralrorix.dg.base.project, so a value of abc injects
     * abc_ICustomerChannelService.
     */
    @Resource(name="${ralrorix.dg.base.project}_ICustomerChannelService")
    private ICustomerChannelService customerChannelService;

    /**
     * Calls the service method batchCustomerChannel, whose name differs from this API method, and
     * returns RestResponse.VOID after it completes.
     */
    @Override
    public RestResponse<Void> batchAddCustomerChannel(List<CustomerChannelReqDto> customerChannelList) {
        customerChannelService.batchCustomerChannel(customerChannelList);
        return RestResponse.VOID;
    }

}
