/*
 * Serves customer check-pattern add, modify and remove calls as the Spring bean
 * tcbj_small_ICustomerCheckPatternApi. Each override forwards its request unchanged to a
 * check-pattern service picked by the configured project prefix. Each override returns the static
 * RestResponse.VOID once that service call returns.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerCheckPatternApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckPatternService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerCheckPatternApi")
public class TcbjSmallCustomerCheckPatternApiImpl extends AbstractCustomerCheckPatternApi {

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the configured value
     * selects the implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckPatternService")
    private ICustomerCheckPatternService customerCheckPatternService;

    /**
     * Unlike the check-config and check-relation adds, the response from this add carries no id
     * and is only RestResponse.VOID.
     */
    @Override
    public RestResponse<Void> addCustomerCheckPattern(CustomerCheckPatternReqDto addReqDto) {
        customerCheckPatternService.addCustomerCheckPattern(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyCustomerCheckPattern(CustomerCheckPatternReqDto modifyReqDto) {
        customerCheckPatternService.modifyCustomerCheckPattern(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * The comma-free or delimited form of ids is not handled here; ids and instanceId go to the
     * service exactly as received.
     */
    @Override
    public RestResponse<Void> removeCustomerCheckPattern(String ids, Long instanceId) {
        customerCheckPatternService.removeCustomerCheckPattern(ids, instanceId);
        return RestResponse.VOID;
    }
}
