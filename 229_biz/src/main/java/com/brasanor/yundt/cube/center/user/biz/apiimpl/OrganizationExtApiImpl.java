/*
 * Exposes the IOrganizationExtService operations through IOrganizationExtApi: adding, modifying,
 * removing and enabling organizations, relating or unrelating virtual organizations to businesses,
 * and moving organizations up or down. It also covers adding, updating, removing and merging
 * organization info, and migrating old data for a tenant and instance. Each method passes its
 * arguments straight through. It then either returns the service's result as the body, or returns
 * RestResponse.VOID once the call finishes. The one exception is virtualUnRelateBusiness, which
 * builds a fresh empty RestResponse instead.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvEnableReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.VirtualRelateBusinessReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationExtService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrganizationExtApiImpl implements IOrganizationExtApi {

    @Resource
    private IOrganizationExtService organizationExtService;

    @Override
    public RestResponse<OrgAdvOpRespDto> add(OrgAdvAddReqDto orgAdvAddReqDto) {
        // Add and modify return the service's OrgAdvOpRespDto as the body rather than a bare id.
        return new RestResponse<>(organizationExtService.addOrgAdv(orgAdvAddReqDto));
    }

    @Override
    public RestResponse<Long> virtualRelateBusiness(VirtualRelateBusinessReqDto reqDto) {
        // Relating returns a Long from the service, while the matching unrelate call below returns
        // no body.
        return new RestResponse<>(organizationExtService.virtualRelateBusiness(reqDto));
    }

    @Override
    public RestResponse<Void> virtualUnRelateBusiness(VirtualRelateBusinessReqDto reqDto) {
        organizationExtService.virtualUnRelateBusiness(reqDto);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<OrgAdvOpRespDto> modify(OrgAdvModifyReqDto orgAdvModifyReqDto) {
        return new RestResponse<>(organizationExtService.modifyOrgAdv(orgAdvModifyReqDto));
    }

    @Override
    public RestResponse<Void> removeById(Long id) {
        organizationExtService.removeOrgAdvById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBatch(String ids) {
        // The ids string is handed over unparsed, and removeById covers the single-id case.
        organizationExtService.removeOrgAdvBatch(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> enableOrg(OrgAdvEnableReqDto orgAdvEnableReqDto) {
        organizationExtService.enableOrg(orgAdvEnableReqDto);
        return RestResponse.VOID;
    }

    /**
     * 上移机构
     * @param id
     * @return
     */
    @Override
    public RestResponse<Void> sortUpOrgById(Long id) {
        // Up and down moves each come in two forms, by numeric id and by organization code, which
        // select the matching overload of the service's upOrg or downOrg.
        organizationExtService.upOrg(id);
        return RestResponse.VOID;
    }

    /**
     * 上移机构
     * @param orgCode
     * @return
     */
    @Override
    public RestResponse<Void> sortUpOrg(String orgCode) {
        organizationExtService.upOrg(orgCode);

        return RestResponse.VOID;
    }

    /**
     * 下移
     * @param orgCode
     * @return
     */
    @Override
    public RestResponse<Void> sortDownOrg(String orgCode) {
        organizationExtService.downOrg(orgCode);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sortDownOrgById(Long id) {
        organizationExtService.downOrg(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> migrateOldOrgData(Long tenantId, Long instanceId) {
        // Both ids go to the service as given, and this endpoint does no tenant or instance check
        // of its own.
        organizationExtService.migrateOldOrgData(tenantId, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<OrgAdvInfoRespDto> infoAdd(OrganizationInfoReqDto reqDto) {
        // Adding and updating organization info both return the service's OrgAdvInfoRespDto, while
        // removal by id returns only VOID.
        return new RestResponse<>(organizationExtService.addOrgInfo(reqDto));
    }

    @Override
    public RestResponse<OrgAdvInfoRespDto> infoUpdate(OrganizationInfoReqDto reqDto) {
        return new RestResponse<>(organizationExtService.modifyOrgInfo(reqDto));
    }

    @Override
    public RestResponse<Void> infoRemoveById(Long id) {
        organizationExtService.removeOrgInfoById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> orgInfoMerge() {
        // Takes no arguments, so what gets merged is decided entirely inside the service.
        organizationExtService.mergeOrgInfo();
        return RestResponse.VOID;
    }
}
