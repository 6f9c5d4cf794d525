/*
 * Forwards the organization-group add, modify, remove and sort-number calls of IOrgGroupApi to
 * IOrgGroupService. Only add returns a value, the id from the service. The others return
 * RestResponse.VOID after the service call returns.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IOrgGroupApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgSortReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgGroupService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("orgGroupApi")
public class OrgGroupApiImpl implements IOrgGroupApi {
    
    @Resource
    private IOrgGroupService orgGroupService;

    @Override
    public RestResponse<Long> addOrgGroup(OrgGroupAddReqDto addReqDto) {
	return new RestResponse<>(orgGroupService.addOrgGroup(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyOrgGroup(OrgGroupModifyReqDto modifyReqDto) {
	orgGroupService.modifyOrgGroup(modifyReqDto);
	return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeOrgGroup(String ids) {
	// Ids arrive as one string and are passed on unparsed, with nothing here checking for null or
	// empty.
	orgGroupService.removeOrgGroup(ids);
	return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateSortNo(OrgSortReqDto reqDto) {
	// The whole sort request goes to the service untouched, and no ordering is computed in this
	// layer.
	orgGroupService.updateSortNo(reqDto);
	return RestResponse.VOID;
    }

}
