/*
 * Stateless default bodies for the organization add, modify and remove calls of
 * ICsOrganizationApi, which a subclass overrides for the ones it implements.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICsOrganizationApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CsOrganizationReqDto;

/**
 * <p>组织 API 适配类</p>
 *
 */
public abstract class AbstractCsOrganizationApiImpl implements ICsOrganizationApi {

    @Override
    public RestResponse<Long> addCsOrganization(CsOrganizationReqDto addReqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> modifyCsOrganization(CsOrganizationReqDto modifyReqDto) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCsOrganization(String ids, Long instanceId) {
        // Both ids and instanceId are ignored here, and the static VOID response comes back
        // whatever they hold.
        return RestResponse.VOID;
    }

}
