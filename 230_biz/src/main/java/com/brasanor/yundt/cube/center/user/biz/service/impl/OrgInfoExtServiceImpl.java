/*
 * Serves organization-info lookups and inserts or updates, joining organization rows to info rows
 * by organization code. queryOrgInfoByOrgId and getOrgByNameList read only rows with dr equal to
 * 0, and every early exit returns an empty list. addOrUpd ignores any organization named in its
 * argument and instead takes the target from a request header read by headerOrgId, so it needs an
 * active HTTP request. It then updates the first info row with that organization's code, or
 * inserts one if none exists.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationInfoExtDto;
import com.brasanor.yundt.cube.center.user.biz.exception.BizException;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgInfoExtService;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationInfoDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdOrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.OrganizationInfoMapper;
import com.brasanor.yundt.cube.center.user.dao.mapper.OrganizationMapper;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrgInfoExtServiceImpl implements IOrgInfoExtService {

    private static final Logger logger = LoggerFactory.getLogger(OrgInfoExtServiceImpl.class);

    @Resource
    private OrganizationMapper organizationMapper;
    @Resource
    private OrganizationInfoMapper organizationInfoMapper;
    /**
     * Read on each addOrUpd call through headerOrgId to decide which organization is being edited.
     */
    @Resource
    private HttpServletRequest request;
    @Resource
    private OrganizationInfoDas organizationInfoDas;
    @Resource
    private OrganizationDas organizationDas;

    @Override
    public List<OrganizationInfoExtDto> queryOrgInfoByOrgId(List<Long> orgIdList) {
        // A null or empty id list returns at once, without querying.
        if (CollectionUtils.isEmpty(orgIdList)) {
            return Lists.newArrayList();
        }
        QueryWrapper<OrganizationEo> orgEo = new QueryWrapper<>();
        orgEo.in("id", orgIdList);
        orgEo.eq("dr",0);
        List<OrganizationEo> organizationEos = organizationMapper.selectList(orgEo);
        if (CollectionUtils.isEmpty(organizationEos)) {
            return Lists.newArrayList();
        }
        // Collectors.toMap keyed by code throws IllegalStateException if two of the selected
        // organizations share a code.
        Map<String, OrganizationEo> orgMap = organizationEos.stream().collect(Collectors.toMap(StdOrganizationEo::getCode, Function.identity()));
        List<String> orgCodeList = organizationEos.stream().map(StdOrganizationEo::getCode).distinct().collect(Collectors.toList());
        QueryWrapper<OrganizationInfoEo> orgInfoEo = new QueryWrapper<>();
        // The IN query on org_code fetches the info rows for all the selected organizations in one
        // call.
        orgInfoEo.in("org_code", orgCodeList);
        orgInfoEo.eq("dr",0);
        List<OrganizationInfoEo> orgInfoList = organizationInfoMapper.selectList(orgInfoEo);
        // Organizations without info rows are dropped; if none of them has one, the result is
        // empty.
        if (CollectionUtils.isEmpty(orgInfoList)) {
            return Lists.newArrayList();
        }
        List<OrganizationInfoExtDto> dtoList = Lists.newArrayList();
        // Copies each info row into a new DTO appended to dtoList, in the order the rows were
        // read.
        CubeBeanUtils.copyCollection(dtoList, orgInfoList, OrganizationInfoExtDto.class);
        // 填充组织id
        for (OrganizationInfoExtDto infoExtDto : dtoList) {
            // The org id is filled in through the code map. For example, ids 5 and 7 with codes A
            // and B, and an info row for A only, give one DTO with orgId 5.
            if (!orgMap.isEmpty() && orgMap.containsKey(infoExtDto.getOrgCode())) {
                infoExtDto.setOrgId(orgMap.get(infoExtDto.getOrgCode()).getId());
            }
        }
        return dtoList;
    }

    @Override
    public Long addOrUpd(OrganizationInfoExtDto reqDto) {
        // The header, not reqDto, decides which organization's info is written; a missing or blank
        // header throws.
        String currentOrgId = headerOrgId();
        if (StringUtils.isBlank(currentOrgId)) {
            throw new BizException("-1", "\u65e0\u6cd5\u83b7\u53d6\u5f53\u524d\u7ec4ID");
        }

        // Long.valueOf throws NumberFormatException for a header that is not numeric, such as
        // "abc".
        OrganizationEo organizationEo = organizationDas.selectByPrimaryKey(Long.valueOf(currentOrgId));
        if (ObjectUtils.isEmpty(organizationEo) || ObjectUtils.isEmpty(organizationEo.getCode())) {
            throw new BizException("-1", "\u79df\u6237\u4fe1\u606f\u4e0d\u5b58\u5728\uff1a" + currentOrgId);
        }

        OrganizationInfoEo organizationInfoPrams = new OrganizationInfoEo();
        organizationInfoPrams.setOrgCode(organizationEo.getCode());
        List<OrganizationInfoEo> list = organizationInfoDas.select(organizationInfoPrams);
        // On update, reqDto's id is set to the stored row's id before reqDto is copied onto that
        // row.
        if (CollectionUtils.isNotEmpty(list)) {
            // 更新
            OrganizationInfoEo organizationInfoEo = list.get(0);
            reqDto.setId(organizationInfoEo.getId());
            // 1.转换实体 2.修改信息
            DtoHelper.dto2Eo(reqDto, organizationInfoEo);
            organizationInfoDas.updateSelective(organizationInfoEo);
        } else {
            // 新增
            OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
            // On insert, the org code is forced to the header organization's code before copying,
            // whatever reqDto held.
            reqDto.setOrgCode(organizationEo.getCode());
            DtoHelper.dto2Eo(reqDto, organizationInfoEo);
            organizationInfoDas.insert(organizationInfoEo);
        }
        // Returns the header organization's id in both branches.
        return organizationEo.getId();
    }

    /*
     * 从当前请求的header中获取当前组ID：yes-req-cus-b2b-organizationId
     */
    private String headerOrgId() {
        // getHeader returns null when the header is absent, and addOrUpd treats that the same as a
        // blank value.
        String organizationId =  request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("\u83b7\u53d6\u8bf7\u6c42\u5934\u7ec4\u7ec7ID\uff1a{}", organizationId);
        return organizationId;
    }

    @Override
    public List<OrganizationDto> getOrgByNameList(List<String> nameList) {
        // A null or empty name list returns at once, without querying.
        if (CollectionUtils.isEmpty(nameList)) {
            return Lists.newArrayList();
        }

        QueryWrapper<OrganizationEo> wrapper = new QueryWrapper<>();
        // Matches exact names among rows with dr equal to 0; a name shared by several
        // organizations yields several DTOs.
        wrapper.in("name", nameList);
        wrapper.eq("dr",0);
        List<OrganizationEo> organizationEos = organizationMapper.selectList(wrapper);
        if (CollectionUtils.isEmpty(organizationEos)) {
            return Lists.newArrayList();
        }
        List<OrganizationDto> dtoList = Lists.newArrayList();
        // Copies each selected organization into a new OrganizationDto in dtoList.
        DtoHelper.eoList2DtoList(organizationEos, dtoList, OrganizationDto.class);
        return dtoList;
    }

}
