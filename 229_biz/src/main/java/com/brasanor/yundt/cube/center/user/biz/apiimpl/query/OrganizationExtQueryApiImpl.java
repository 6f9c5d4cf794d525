/*
 * Serves the advanced organization queries as the organizationExtQueryApi bean by routing each
 * call to one of two services. Detail, paging, tree, name and code, entity property, function
 * type, model flag, credit-code, channel account and info-page queries go to
 * IOrganizationExtService; lookups by third code, by organization code list and the filtered list
 * from ThridOrganizationReqDto go to IOrgThirdService. Each method makes exactly one service call
 * and wraps its value in a RestResponse, with no state, caching or checks of its own, so null,
 * empty and paging behaviour come from the services.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvTreeReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgInfoAdvReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThridOrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EnumRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgChannelAccountRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgEntityPropertyRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgFuncTypeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgInfoAdvRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgThirdService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationExtService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description 高级版机构查询服务接口实现
 */
@Service("organizationExtQueryApi")
public class OrganizationExtQueryApiImpl implements IOrganizationQueryExtApi {

    /**
     * Handles every method except the three routed to orgThirdService.
     */
    @Resource
    private IOrganizationExtService organizationExtService;

    /**
     * Used only by queryOrgDetailByThirdCode, queryOrgDetailByOrgCode and queryOrgList.
     */
    @Resource
    private IOrgThirdService orgThirdService;

    @Override
    public RestResponse<OrgAdvDetailRespDto> queryById(Long id) {
        return new RestResponse<>(organizationExtService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<OrgAdvRespDto>> queryPage(OrgAdvQueryReqDto orgAdvQueryReqDto, Integer pageNum, Integer pageSize) {
        // The API name queryPage maps to the service method queryOrgAdvPage; pageNum precedes
        // pageSize.
        return new RestResponse<>(organizationExtService.queryOrgAdvPage(orgAdvQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<OrgAdvTreeRespDto> queryTree(OrgAdvTreeReqDto orgAdvTreeReqDto) {
        return new RestResponse<>(organizationExtService.queryTree(orgAdvTreeReqDto));
    }

    @Override
    public RestResponse<PageInfo<OrgInfoAdvRespDto>> queryOrgInfo(OrgInfoAdvReqDto orgInfoAdvReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(organizationExtService.queryOrgInfo(orgInfoAdvReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<String>> queryOrgName(String orgName, Integer pageNum, Integer pageSize) {
        // Returns a page of plain name strings instead of organization records; the service
        // decides how orgName is matched.
        return new RestResponse<>(organizationExtService.queryOrgName(orgName, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<String>> queryOrgCode(String orgCode, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(organizationExtService.queryOrgCode(orgCode, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<OrgEntityPropertyRespDto>> queryOrgEntityProperty() {
        // Takes no paging arguments yet returns a PageInfo, so page size and content are set by
        // the service.
        return new RestResponse<>(organizationExtService.queryOrgEntityProperty());
    }

    @Override
    public RestResponse<PageInfo<OrgFuncTypeRespDto>> queryOrgFuncType() {
        return new RestResponse<>(organizationExtService.queryOrgFuncType());
    }

    /**
     * Returns a single Boolean flag; its meaning is defined by the service.
     */
    @Override
    public RestResponse<Boolean> queryOrgModel() {
        return new RestResponse<>(organizationExtService.queryOrgModel());
    }

    @Override
    public RestResponse<OrgAdvInfoRespDto> queryOrgAdvInfoByCreditCode(String creditCode, Long tenantId, Long instanceId) {

        // Unlike the list variant below, this lookup is narrowed by tenantId and instanceId and
        // yields a single DTO.
        return new RestResponse<>(this.organizationExtService.queryOrgAdvInfoByCreditCode(creditCode, tenantId, instanceId));
    }

    @Override
    public RestResponse<List<OrgAdvInfoRespDto>> queryOrgAdvInfoListByCreditCode(String creditCode) {

        // Takes only the credit code and returns the matches as a list, with no tenant or instance
        // filter applied here.
        return new RestResponse<>(this.organizationExtService.queryOrgAdvInfoListByCreditCode(creditCode));
    }

    @Override
    public RestResponse<List<OrgAdvDetailRespDto>> queryOrgDetailByThirdCode(List<String> thirdCodeList) {
        return new RestResponse<>(this.orgThirdService.queryOrgDetailByThirdCode(thirdCodeList));
    }

    @Override
    public RestResponse<List<OrgAdvDetailRespDto>> queryOrgDetailByOrgCode(List<String> orgCodeList) {
        return new RestResponse<>(this.orgThirdService.queryOrgDetailByOrgCode(orgCodeList));
    }

    @Override
    public RestResponse<PageInfo<OrgAdvDetailRespDto>> queryOrgList(ThridOrganizationReqDto thridOrganizationReqDto) {
        // The request DTO carries any paging itself, since no pageNum or pageSize is passed
        // separately.
        return new RestResponse<>(
            this.orgThirdService.queryOrgList(thridOrganizationReqDto));
    }

    @Override
    public RestResponse<List<EnumRespDto>> queryOrgChannelAccountType() {
        return new RestResponse<>(organizationExtService.queryOrgChannelAccountType());
    }

    @Override
    public RestResponse<List<OrgChannelAccountRespDto>> queryOrgChannelAccount(Integer accountType) {
        // accountType is forwarded unchecked as an Integer; the service decides what a null or
        // unknown value yields.
        return new RestResponse<>(organizationExtService.queryOrgChannelAccount(accountType));
    }

    @Override
    public RestResponse<PageInfo<OrganizationInfoDto>> queryInfoPage(OrgInfoAdvReqDto reqDto, Integer pageNum, Integer pageSize) {
        // Reuses OrgInfoAdvReqDto from queryOrgInfo but calls a different service method,
        // queryOrgInfoPage, and returns pages of OrganizationInfoDto.
        return new RestResponse<>(organizationExtService.queryOrgInfoPage(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<OrgAdvRespDto>> queryByOrgInfoId(Long orgInfoId) {
        return new RestResponse<>(organizationExtService.queryByOrgInfoId(orgInfoId));
    }
}
