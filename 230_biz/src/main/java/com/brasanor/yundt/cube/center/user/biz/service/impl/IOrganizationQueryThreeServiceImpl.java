/*
 * Reads and writes organization rows and their linked organization-info rows, which are joined by
 * organization code. queryOrgByCredit starts from the info side: it finds info rows by credit
 * code, then loads the organizations with those codes to attach their ids. modify changes only an
 * organization's name and audit fields. saveOrUpdateOrgInfo and deleteOrgInfo start from the
 * organization side: they resolve the organization id to its code and throw a BizException when
 * either is absent. Apart from the injected data-access objects, mappers and context, the methods
 * share no state.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.user.api.dto.request.ModifyOrganizationInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ModifyOrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.QueryOrgByCreditReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.biz.exception.BizException;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationThreeService;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationInfoDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdOrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdOrganizationInfoEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.OrganizationInfoMapper;
import com.brasanor.yundt.cube.center.user.dao.mapper.OrganizationMapper;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class IOrganizationQueryThreeServiceImpl implements IOrganizationThreeService {
    private static final Logger log = LoggerFactory.getLogger(IOrganizationQueryThreeServiceImpl.class);
    @Resource
    private OrganizationInfoDas organizationInfoDas;
    @Resource
    private OrganizationInfoMapper organizationInfoMapper;
    @Resource
    private OrganizationDas organizationDas;
    @Resource
    private OrganizationMapper organizationMapper;
    /**
     * Supplies the current user name, which modify writes as updatePerson.
     */
    @Resource
    private IContext context;


    @Override
    public List<OrgAdvInfoRespDto> queryOrgByCredit(QueryOrgByCreditReqDto queryOrgByCreditReqDto) {
        // 查询信用编码绑定的组织
        OrganizationInfoEo queryOrganizationInfoParam = new OrganizationInfoEo();
        // The probe entity carries only the credit code, so the info lookup is keyed on that
        // value.
        queryOrganizationInfoParam.setCreditCode(queryOrgByCreditReqDto.getCredit());
        List<OrganizationInfoEo> organizationInfoEoList = organizationInfoDas.select(queryOrganizationInfoParam);
        // A null or empty lookup returns a new empty list, so the organization query below never
        // runs with an empty IN list.
        if (Objects.isNull(organizationInfoEoList) || organizationInfoEoList.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> orgCodeList = organizationInfoEoList.stream().map(StdOrganizationInfoEo::getOrgCode).collect(Collectors.toList());
        // One IN query loads every organization whose code appears among the info rows, instead of
        // one lookup per row.
        List<OrganizationEo> organizationEoList = organizationMapper.selectList(new LambdaQueryWrapper<OrganizationEo>().in(StdOrganizationEo::getCode, orgCodeList));
        // Keeps organizations whose code matches some info row's org code. Collectors.toMap keyed
        // by code throws IllegalStateException if two loaded organizations share a code.
        Map<String, OrganizationEo> organizationEoMap = organizationEoList.stream().filter(organizationEo1 -> {
            for (OrganizationInfoEo organizationInfoEo1 : organizationInfoEoList) {
                if (organizationEo1.getCode().equals(organizationInfoEo1.getOrgCode())) {
                    return true;
                }
            }
            return false;
        }).collect(Collectors.toMap(StdOrganizationEo::getCode, e -> e));
        List<OrgAdvInfoRespDto> result = new ArrayList<>();
        // Builds one DTO per info row, in info-row order. Two info rows with the same org code
        // both receive that organization's id.
        for (OrganizationInfoEo organizationInfoEo : organizationInfoEoList) {
            OrgAdvInfoRespDto orgAdvInfoRespDto = new OrgAdvInfoRespDto();
            BeanUtils.copyProperties(organizationInfoEo, orgAdvInfoRespDto);
            OrganizationEo organizationEo = organizationEoMap.get(organizationInfoEo.getOrgCode());
            // An info row with no matching organization is still returned, with orgId left unset.
            if (organizationEo != null) {
                orgAdvInfoRespDto.setOrgId(organizationEo.getId());
            }
            result.add(orgAdvInfoRespDto);
        }
        return result;
    }

    @Override
    public Integer modify(ModifyOrganizationReqDto reqDto) {
        // A fresh entity carries only the id, the name and the audit fields, so no other request
        // field reaches the update.
        OrganizationEo organizationEo = new OrganizationEo();
        organizationEo.setId(reqDto.getId());
        organizationEo.setName(reqDto.getName());
        organizationEo.setUpdatePerson(context.userName());
        organizationEo.setUpdateTime(new Date());
        return organizationDas.updateSelective(organizationEo);
    }

    @Override
    public Long saveOrUpdateOrgInfo(ModifyOrganizationInfoReqDto reqDto) {
        // 查询组织id对应的组织编码
        OrganizationEo organizationEo = organizationMapper.selectById(reqDto.getOrgId());
        // Fails when the organization is missing or has no code, because the code is the only key
        // that links it to info rows.
        if (ObjectUtils.isEmpty(organizationEo) || ObjectUtils.isEmpty(organizationEo.getCode())) {
            throw new BizException("-1", "\u79df\u6237\u4fe1\u606f\u4e0d\u5b58\u5728\uff1a" + reqDto.getOrgId());
        }
        // 查询组织编码对应的组织信息
        List<OrganizationInfoEo> list = organizationInfoMapper.selectList(new LambdaQueryWrapper<OrganizationInfoEo>()
                .eq(StdOrganizationInfoEo::getOrgCode, organizationEo.getCode()));
        // If several info rows share the code, only the first one returned is updated.
        if (CollectionUtils.isNotEmpty(list)) {
            // 更新
            OrganizationInfoEo organizationInfoParam = new OrganizationInfoEo();
            organizationInfoParam.setId(list.get(0).getId());
            organizationInfoParam.setOrgName(reqDto.getOrgName());
            organizationInfoParam.setCreditCode(reqDto.getCreditCode());
            organizationInfoParam.setLegalName(reqDto.getLegalName());
            organizationInfoMapper.updateById(organizationInfoParam);
        } else {
            // 新增
            OrganizationInfoEo organizationInfoParam = new OrganizationInfoEo();
            // A new row takes its org code and tenant id from the stored organization, not from
            // the request.
            organizationInfoParam.setOrgCode(organizationEo.getCode());
            organizationInfoParam.setTenantId(organizationEo.getTenantId());
            organizationInfoParam.setOrgName(reqDto.getOrgName());
            organizationInfoParam.setCreditCode(reqDto.getCreditCode());
            organizationInfoParam.setLegalName(reqDto.getLegalName());
            organizationInfoMapper.insert(organizationInfoParam);
        }
        // Returns the organization's id whether the info row was updated or inserted.
        return organizationEo.getId();
    }

    /**
     * @Descripotion 组织信息删除
     */
    @Override
    public Long deleteOrgInfo(ModifyOrganizationInfoReqDto reqDto) {
        // 查询组织id对应的组织编码
        log.info("\u5220\u9664\u7ec4\u7ec7\u4fe1\u606f\uff0c\u7ec4\u7ec7ID\uff1a{}",reqDto.getOrgId());
        OrganizationEo organizationEo = organizationMapper.selectById(reqDto.getOrgId());
        // Uses the same existence check as saveOrUpdateOrgInfo, so an unknown id throws before any
        // info row is touched.
        if (ObjectUtils.isEmpty(organizationEo) || ObjectUtils.isEmpty(organizationEo.getCode())) {
            throw new BizException("-1", "\u79df\u6237\u4fe1\u606f\u4e0d\u5b58\u5728\uff1a" + reqDto.getOrgId());
        }
        log.info("\u5220\u9664\u7ec4\u7ec7\u4fe1\u606f\uff0c\u7ec4\u7ec7ID\uff1a{}\uff0c\u7ec4\u7ec7\u7f16\u7801\uff1a{}",organizationEo.getId(),organizationEo.getCode());
        // 查询组织编码对应的未删除组织信息
        List<OrganizationInfoEo> list = organizationInfoMapper.selectList(new LambdaQueryWrapper<OrganizationInfoEo>()
                .eq(StdOrganizationInfoEo::getOrgCode, organizationEo.getCode())
                .eq(BaseEo::getDr, 0));
        // Only rows with dr equal to 0 are selected. If several match, only the first is removed
        // through organizationInfoDas, after the whole list is logged as JSON.
        if (CollectionUtils.isNotEmpty(list)) {
            log.info("\u5220\u9664\u7ec4\u7ec7\u4fe1\u606f\uff0c\u516c\u53f8\u4fe1\u606flist\uff1a{}",JSONObject.toJSONString(list));
            // 删除
            organizationInfoDas.deleteById(list.get(0).getId());
        }

        return null;
    }

}
