/*
 * Serves customer check-config add, modify and remove calls as the Spring bean
 * tcbj_small_ICustomerCheckConfigApi by overriding three methods of its abstract parent. Each
 * override passes its arguments unchanged to a check-config service picked by the configured
 * project prefix and turns the outcome into a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckConfigReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerCheckConfigApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerCheckConfigApi")
public class TcbjSmallCustomerCheckConfigApiImpl extends AbstractCustomerCheckConfigApi {

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the configured value
     * selects the implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckConfigService")
    private ICustomerCheckConfigService customerCheckConfigService;

    /**
     * The Long produced by the service for this add request is wrapped in a new response and not
     * examined here.
     */
    @Override
    public RestResponse<Long> addCustomerCheckConfig(CustomerCheckConfigReqDto addReqDto) {
        return new RestResponse<>(customerCheckConfigService.addCustomerCheckConfig(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCustomerCheckConfig(CustomerCheckConfigReqDto modifyReqDto) {
        customerCheckConfigService.modifyCustomerCheckConfig(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * Both ids and instanceId reach the service unparsed, and the static RestResponse.VOID is
     * returned only if that call completes without throwing.
     */
    @Override
    public RestResponse<Void> removeCustomerCheckConfig(String ids, Long instanceId) {
        customerCheckConfigService.removeCustomerCheckConfig(ids, instanceId);
        return RestResponse.VOID;
    }
}
