/*
 * Forwards the organization-property add, modify and remove calls of IOrganizationPropApi to
 * IOrganizationPropService, under the organizationPropApi bean name. Add returns the new id from
 * the service, and the other two return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IOrganizationPropApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropModifyReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationPropService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("organizationPropApi")
public class OrganizationPropApiImpl implements IOrganizationPropApi {

	@Resource
	private IOrganizationPropService organizationPropService;
	
	@Override
	public RestResponse<Long> addOrganizationProp(OrganizationPropAddReqDto addReqDto) {
		// The body is whatever addOrganizationProp returns, and no validation happens in this
		// layer.
		return new RestResponse<>(organizationPropService.addOrganizationProp(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyOrganizationProp(OrganizationPropModifyReqDto modifyReqDto) {
		organizationPropService.modifyOrganizationProp(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeOrganizationProp(String ids) {
		// The ids string is passed through unparsed, with no null or empty check here.
		organizationPropService.removeOrganizationProp(ids);
		return RestResponse.VOID;
	}

}
