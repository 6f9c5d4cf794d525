/*
 * Gives the organisation-channel API default bodies that subclasses can override. The class has no
 * injected service, so these methods reach no other component.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IOrgChannelApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrgChannelReqDto;

/**
 * <p>
 * 组织渠道关系应用接口ApiImpl
 * </p>
 */
public abstract class AbstractOrgChannelApiImpl implements IOrgChannelApi {

	@Override
	public RestResponse<Long> addOrgChannel(OrgChannelReqDto addReqDto) {
        return null;
	}

	@Override
	public RestResponse<Void> modifyOrgChannel(OrgChannelReqDto modifyReqDto) {
        // Returns RestResponse.VOID without reading modifyReqDto, so no data is changed by this
        // base method.
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeOrgChannel(String ids, Long instanceId) {
        // Like modify, this returns RestResponse.VOID and ignores both ids and instanceId.
        return RestResponse.VOID;
	}
}
