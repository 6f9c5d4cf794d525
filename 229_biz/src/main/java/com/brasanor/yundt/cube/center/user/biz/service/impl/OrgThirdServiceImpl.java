/*
 * Maintains links between organisations and their third-party counterparts, stored as OrgThirdEo
 * rows keyed by organisation id and source type. It also answers organisation detail lookups by
 * third-party code, by own code or by paged search. Writes and simple lookups build an example
 * entity through query or inOrgIds and pass it to OrgThirdDas. Detail lookups read from
 * OrgThirdDas or OrganizationDas and map each row into OrgAdvDetailRespDto through toDetail. The
 * paged search relies on PageHelper being started right before its DAS query.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgThirdReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThridOrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgThirdService;
import com.brasanor.yundt.cube.center.user.biz.utils.PageInfoUtil;
import com.brasanor.yundt.cube.center.user.dao.das.OrgThirdDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgThirdEo;
import com.brasanor.yundt.cube.center.user.dao.vo.ThirdOrgVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 组织与第三方组织的关联（us_r_org_third）
 */
@Service
public class OrgThirdServiceImpl implements IOrgThirdService {

    @Resource
    private OrgThirdDas orgThirdDas;

    @Resource
    private OrganizationDas organizationDas;

    /**
     * Copies request properties onto a new entity and inserts it; the returned id is read from the
     * entity afterwards.
     */
    @Override
    public Long addOrgThird(OrgThirdReqDto orgThirdReqDto) {
        OrgThirdEo eo = new OrgThirdEo();
        CubeBeanUtils.copyProperties(eo, orgThirdReqDto);
        orgThirdDas.insert(eo);
        return eo.getId();
    }

    @Override
    public void removeOrgThird(Long orgId, Integer thirdCode) {
        // Logical delete of the rows matching the organisation id and source type example.
        orgThirdDas.logicDelete(query(orgId, thirdCode));
    }

    /**
     * Only the first matching row becomes a DTO; no match gives null.
     */
    @Override
    public OrgThirdReqDto queryById(Long orgId, Integer thirdCode) {
        List<OrgThirdEo> eos = orgThirdDas.select(query(orgId, thirdCode), 1, 1);
        if (CollectionUtils.isEmpty(eos)) {
            return null;
        }
        OrgThirdReqDto dto = new OrgThirdReqDto();
        CubeBeanUtils.copyProperties(dto, eos.get(0));
        return dto;
    }

    @Override
    public List<OrgThirdEo> queryByIdList(List<Long> orgIds, Integer orgSource) {
        // Null or empty input returns a new empty list without any query.
        if (CollectionUtils.isEmpty(orgIds)) {
            return new ArrayList<>();
        }
        return orgThirdDas.select(inOrgIds(orgIds, orgSource));
    }

    @Override
    public void deleteByIdList(List<Long> orgIds, Integer source) {
        // Null or empty input skips the delete entirely.
        if (CollectionUtils.isNotEmpty(orgIds)) {
            orgThirdDas.logicDelete(inOrgIds(orgIds, source));
        }
    }

    /**
     * Unlike queryByIdList, this passes the list to the DAS without an empty check.
     */
    @Override
    public List<OrgThirdEo> queryNotInIdList(List<Long> orgIds, Integer source) {
        return orgThirdDas.queryNotInIdList(orgIds, source);
    }

    /**
     * Also passes the list through unchecked, with filtering done inside
     * OrgThirdDas.queryByThirdIdList rather than through an example entity.
     */
    @Override
    public List<OrgThirdEo> queryByThirdIdList(List<String> thirdOrgIds, Integer source) {
        return orgThirdDas.queryByThirdIdList(thirdOrgIds, source);
    }

    @Override
    public List<OrgAdvDetailRespDto> queryOrgDetailByThirdCode(List<String> thirdOrgCode) {
        if (CollectionUtils.isEmpty(thirdOrgCode)) {
            return new ArrayList<>();
        }
        // A null second argument is passed to the DAS query, and each result row is copied into a
        // detail DTO.
        return orgThirdDas.queryOrgDetailByThirdCode(thirdOrgCode, null).stream().map(this::toDetail).collect(Collectors.toList());
    }

    @Override
    public List<OrgAdvDetailRespDto> queryOrgDetailByOrgCode(List<String> orgCodes) {
        if (CollectionUtils.isEmpty(orgCodes)) {
            return new ArrayList<>();
        }
        // Looks up by the organisation's own codes in OrganizationDas instead of the link table,
        // with the same null second argument and the same mapping.
        return organizationDas.queryByCodeList(orgCodes, null).stream().map(this::toDetail).collect(Collectors.toList());
    }

    @Override
    public PageInfo<OrgAdvDetailRespDto> queryOrgList(ThridOrganizationReqDto reqDto) {
        // PageHelper.startPage binds paging to the next query on this thread, so it must sit right
        // before queryOrgList; any query placed between them would be paged instead. For example,
        // pageNum 2 with pageSize 20 returns rows 21 to 40.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        // Wrapping the returned list in PageInfo picks up the total and page counts that
        // PageHelper attached to it.
        PageInfo<ThirdOrgVo> page = new PageInfo<>(orgThirdDas.queryOrgList(reqDto));
        // toDetail is handed to PageInfoUtil.convert as the mapper for each ThirdOrgVo row.
        return PageInfoUtil.convert(page, this::toDetail);
    }

    /**
     * Takes Object so one mapper serves entity rows and value-object rows alike, copying
     * properties from whatever row type it receives.
     */
    private OrgAdvDetailRespDto toDetail(Object source) {
        OrgAdvDetailRespDto dto = new OrgAdvDetailRespDto();
        CubeBeanUtils.copyProperties(dto, source);
        return dto;
    }

    private OrgThirdEo query(Long orgId, Integer type) {
        OrgThirdEo eo = new OrgThirdEo();
        eo.setOrgId(orgId);
        eo.setType(type);
        return eo;
    }

    /**
     * Example with only the type set and a single IN filter on org_id. For example, orgIds [3, 4]
     * with type 1 match type-1 rows whose org_id is 3 or 4.
     */
    private OrgThirdEo inOrgIds(List<Long> orgIds, Integer type) {
        OrgThirdEo eo = query(null, type);
        eo.setSqlFilters(Collections.singletonList(SqlFilter.in("org_id", orgIds)));
        return eo;
    }
}
