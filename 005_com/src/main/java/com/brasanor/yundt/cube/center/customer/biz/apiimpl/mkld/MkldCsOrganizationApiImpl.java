/*
 * Serves organisation add, modify and remove as bean mkld_ICsOrganizationApi, forwarding each
 * request to an ICsOrganizationService bean picked by the configured project prefix and wrapping
 * the outcome in a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CsOrganizationReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCsOrganizationApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICsOrganizationService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("mkld_ICsOrganizationApi")
public class MkldCsOrganizationApiImpl extends AbstractCsOrganizationApiImpl {

    /**
     * The name resolves from ralrorix.dg.base.project, so a value of abc looks up
     * abc_ICsOrganizationService; a missing bean makes injection fail.
     */
    @Resource(name="${ralrorix.dg.base.project}_ICsOrganizationService")
    private ICsOrganizationService csOrganizationService;

    @Override
    public RestResponse<Long> addCsOrganization(CsOrganizationReqDto addReqDto) {
        // The id produced by the service becomes the data of a raw RestResponse.
        return new RestResponse(csOrganizationService.addCsOrganization(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCsOrganization(CsOrganizationReqDto modifyReqDto) {
        csOrganizationService.modifyCsOrganization(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * Both the id string and instanceId are passed to the service as received, with no parsing or
     * checks here; success yields RestResponse.VOID.
     */
    @Override
    public RestResponse<Void> removeCsOrganization(String ids, Long instanceId) {
        csOrganizationService.removeCsOrganization(ids,instanceId);
        return RestResponse.VOID;
    }

}
