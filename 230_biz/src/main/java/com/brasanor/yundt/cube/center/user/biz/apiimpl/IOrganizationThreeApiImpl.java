/*
 * Implements the organization RPC interface by passing each request DTO straight to
 * IOrganizationThreeService and wrapping whatever the service returns in a new RestResponse. No
 * instance id is taken here, unlike the employee APIs. No validation or transformation happens in
 * this layer, so any rules about the DTOs are enforced in the service.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IOrganizationThreeApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.ModifyOrganizationInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ModifyOrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.QueryOrgByCreditReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationThreeService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class IOrganizationThreeApiImpl implements IOrganizationThreeApi {

    /**
     * Named organizationService but typed as IOrganizationThreeService; it is the only
     * collaborator of this class.
     */
    @Resource
    private IOrganizationThreeService organizationService;

    @Override
    public RestResponse<List<OrgAdvInfoRespDto>> queryOrgByCredit(QueryOrgByCreditReqDto queryOrgByCreditReqDto) {
        return new RestResponse<>(organizationService.queryOrgByCredit(queryOrgByCreditReqDto));
    }

    @Override
    public RestResponse<Integer> modify(ModifyOrganizationReqDto modifyOrganizationReqDto) {
        return new RestResponse<>(organizationService.modify(modifyOrganizationReqDto));
    }

	/** 
	* <p/>创建或者更新数据信息 
	* @param modifyOrganizationReqDto
	*/ 
	@Override
	public RestResponse<Long> saveOrUpdateOrgInfo(ModifyOrganizationInfoReqDto modifyOrganizationReqDto) {
		return new RestResponse<>(organizationService.saveOrUpdateOrgInfo(modifyOrganizationReqDto));
	}

	/** 
	* <p/>删除组织信息 
	* @param organizationContactReqDto
	*/ 
	@Override
	public RestResponse<Long> deleteOrgInfo(ModifyOrganizationInfoReqDto organizationContactReqDto) {
		// Deletion takes the same ModifyOrganizationInfoReqDto type used by saveOrUpdateOrgInfo,
		// and its Long result is passed back as is.
		return new RestResponse<>(organizationService.deleteOrgInfo(organizationContactReqDto));
	}
}
