/*
 * Publishes organization queries under the bean name bizOrganizationQueryApi, forwarding each call
 * to IBizOrganizationService and wrapping its result in a RestResponse. Lookups come in several
 * shapes: trees for an instance and user, lists by organization numbers, ids, shop ids or codes,
 * children of a parent, records by update time, and paged searches by condition or filter. Nothing
 * is cached or validated here, so the service alone decides how empty or null inputs are treated.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationTreeDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IBizOrganizationService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component(value = "bizOrganizationQueryApi")
public class BizOrganizationQueryApiImpl implements IBizOrganizationQueryApi {
    /**
     * Every method in the class delegates to this one service.
     */
    @Resource
    private IBizOrganizationService bizOrganizationService;

    @Override
    public RestResponse<List<OrganizationTreeDto>> getOrganizationTree(Long instanceId, Long userId) {
        return new RestResponse<>(bizOrganizationService.getOrganizationTree(instanceId, userId));
    }

    @Override
    public RestResponse<List<OrganizationDto>> getOrganizations(List<String> orgNos) {
        return new RestResponse<>(bizOrganizationService.getOrganizations(orgNos));
    }

    @Override
    public RestResponse<List<OrganizationDto>> getOrganizationsByIds(List<Long> ids) {
        return new RestResponse<>(bizOrganizationService.getOrganizationsByIds(ids));
    }

    @Override
    public RestResponse<List<OrganizationDto>> getOrg(Long instanceId, Long parentId) {
        return new RestResponse<>(bizOrganizationService.getOrg(instanceId, parentId));
    }

    @Override
    public RestResponse<OrganizationDto> getOrganizationByShopId(String shopId) {
        return new RestResponse<>(bizOrganizationService.getOrganizationByShopId(shopId));
    }

    @Override
    public RestResponse<List<OrganizationDto>> getOrganizationByShopIds(List<String> shopIds) {
        return new RestResponse<>(bizOrganizationService.getOrganizationByShopIds(shopIds));
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryInfoByCodeList(List<String> codeList) {
        return new RestResponse<>(bizOrganizationService.queryInfoByCodeList(codeList));
    }

    @Override
    public RestResponse<List<OrganizationDto>> listOrganizationByUpdateTime(Long instanceId, String updateTime) {
        // updateTime is passed on as a String; parsing it and its expected format are left to the
        // service.
        return new RestResponse<>(bizOrganizationService.listOrganizationByUpdateTime(instanceId, updateTime));
    }

    @Override
    public RestResponse<PageInfo<OrganizationDto>> queryPageByCondition(OrganizationReqDto organizationReqDto, Integer pageNum, Integer pageSize) {
        // Page number comes before page size in both this signature and the service call.
        return new RestResponse<>(bizOrganizationService.queryPageByCondition(organizationReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<BizOrganizationRespDto>> queryBizOrganizationByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(bizOrganizationService.queryBizOrganizationByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<BizOrganizationRespDto>> queryBizOrganizationByPagePost(String filter, Integer pageNum, Integer pageSize) {
        // Delegates to the same service method as queryBizOrganizationByPage, so both entry points
        // return the same page for the same arguments.
        return new RestResponse<>(bizOrganizationService.queryBizOrganizationByPage(filter, pageNum, pageSize));
    }
}
