/*
 * Accepts the organization writes of IBizOrganizationApi and forwards them to
 * IBizOrganizationService, under the bean name bizOrganizationApi. Where the contract passes an
 * instance id or organization id as a separate argument, the method first copies it into the
 * request DTO. The service therefore sees the ids from the call arguments rather than any values
 * already in the body. Success is reported with the shared RestResponse.SUCCEED constant, except
 * in addOrg, which returns the new id.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IBizOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgSyncReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IBizOrganizationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("bizOrganizationApi")
public class BizOrganizationApiImpl implements IBizOrganizationApi {

    @Autowired
    IBizOrganizationService bizOrganizationService;

    @Override
    public RestResponse<Long> addOrg(Long instanceId, OrgReqDto orgReqDto) {
        // This overwrites whatever instanceId the body held, and the caller's DTO object is
        // changed in place.
        orgReqDto.setInstanceId(instanceId);
        Long id = bizOrganizationService.add(orgReqDto);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<String> addOrgs(Long instanceId, List<OrgReqDto> orgReqDtos) {
        // Unlike addOrg, the instance id goes to the service as its own argument and is not
        // written into each DTO here.
        bizOrganizationService.addOrgs(instanceId, orgReqDtos);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> modifyOrg(Long instanceId, Long organizationId, OrgReqDto orgReqDto) {
        orgReqDto.setInstanceId(instanceId);
        // Both path ids replace the body's values, so an id sent inside orgReqDto is ignored.
        orgReqDto.setId(organizationId);
        bizOrganizationService.update(orgReqDto);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> sort(Long parentId, Long orgId, Integer sort) {
        bizOrganizationService.sort(parentId, orgId, sort);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> delete(Long orgId) {
        bizOrganizationService.delete(orgId);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> syncOrg(String parentCode, List<OrgSyncReqDto> orgSyncReqDtos) {
        bizOrganizationService.syncOrg(parentCode, orgSyncReqDtos);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> updateOrgLvRv(Long orgId) {
        bizOrganizationService.updateOrgLvRv(orgId);
        return RestResponse.SUCCEED;
    }
}
