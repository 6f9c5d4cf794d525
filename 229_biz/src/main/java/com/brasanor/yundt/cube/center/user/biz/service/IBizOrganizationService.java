/*
 * Declares the organization service contract. It covers adding one organization or a batch of
 * children under a given parent, updating, reordering, deleting, and tree and list lookups by ids,
 * codes, shop ids or update time. It also has two paged queries and a sync that takes a path plus
 * a list of sync requests.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationTreeDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgSyncReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IBizOrganizationService {

    Long add(OrgReqDto orgReqDto);

    void updateOrgLvRv(Long organizationId);

    void addOrgs(Long parentId, List<OrgReqDto> orgs);

    void update(OrgReqDto organizationReqDto);

    /**
     * op is a plain Integer with no type limiting its values, so which values are valid is decided
     * by the implementation.
     */
    void sort(Long sourceId, Long targetId, Integer op);

    void delete(Long id);

    List<OrganizationTreeDto> getOrganizationTree(Long parentId, Long organizationId);

    List<OrganizationDto> getOrganizations(List<String> orgCodes);

    void syncOrg(String path, List<OrgSyncReqDto> orgSyncReqDtoList);

    List<OrganizationDto> getOrg(Long orgId, Long parentOrgId);

    List<OrganizationDto> getOrganizationsByIds(List<Long> ids);

    OrganizationDto getOrganizationByShopId(String shopId);

    List<OrganizationDto> queryInfoByCodeList(List<String> orgCodeList);

    /**
     * updateTime is passed as a String, not a date type, so its expected format is set by the
     * implementation.
     */
    List<OrganizationDto> listOrganizationByUpdateTime(Long orgId, String updateTime);

    /**
     * Page number and size come as separate Integers beside the filter DTO, and the result is a
     * PageHelper PageInfo.
     */
    PageInfo<OrganizationDto> queryPageByCondition(OrganizationReqDto organizationReqDto, Integer pageNum, Integer pageSize);

    PageInfo<BizOrganizationRespDto> queryBizOrganizationByPage(String keyword, Integer pageNo, Integer pageSize);

    List<OrganizationDto> getOrganizationByShopIds(List<String> shopIds);
}
