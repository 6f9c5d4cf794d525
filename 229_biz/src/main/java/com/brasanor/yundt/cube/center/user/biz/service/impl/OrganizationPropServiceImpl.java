/*
 * Manages organization properties and their option values, kept in two tables linked by the
 * property id. Property rows go through OrganizationPropDas and option rows through
 * OrgPropOptionDas. Adding inserts the property first, so its id can key the option rows.
 * Modifying updates the property, logically deletes all its options and inserts the submitted
 * list, so the options are replaced rather than merged. Reads build response DTOs through
 * toRespDto, which may run one more option query per property. Write methods roll back on any
 * Exception, so a failed option write also undoes the property write.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgPropOptionReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgPropOptionRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationPropRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationPropService;
import com.brasanor.yundt.cube.center.user.biz.utils.PageInfoUtil;
import com.brasanor.yundt.cube.center.user.dao.das.OrgPropOptionDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationPropDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgPropOptionEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationPropEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 组织属性（us_organization_prop）及其选项（us_org_prop_option）
 */
@Service
public class OrganizationPropServiceImpl implements IOrganizationPropService {

    @Resource
    private OrganizationPropDas organizationPropDas;

    @Resource
    private OrgPropOptionDas orgPropOptionDas;

    /**
     * Returns the new property's id, read from the entity after insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addOrganizationProp(OrganizationPropAddReqDto reqDto) {
        OrganizationPropEo eo = new OrganizationPropEo();
        // Copies matching fields from the request into the new entity, target first and source
        // second.
        CubeBeanUtils.copyProperties(eo, reqDto);
        organizationPropDas.insert(eo);
        // Must follow the insert so that eo.getId() already holds the new row's id.
        insertOptions(eo.getId(), reqDto.getOptions());
        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyOrganizationProp(OrganizationPropModifyReqDto reqDto) {
        OrganizationPropEo eo = new OrganizationPropEo();
        CubeBeanUtils.copyProperties(eo, reqDto);
        organizationPropDas.updateSelective(eo);
        // Logically deletes every live option with this prop_id before the insert below, so a null
        // or empty options list leaves the property with no live options.
        orgPropOptionDas.logicDelete(optionQuery(Collections.singletonList(eo.getId())));
        insertOptions(eo.getId(), reqDto.getOptions());
    }

    /**
     * propertyCode: the ids of the properties, separated by commas.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeOrganizationProp(String propertyCode) {
        // Splits on commas, trims each piece and parses it as a Long, so "12, 15" gives [12, 15].
        // A blank or non-numeric piece throws NumberFormatException before anything is deleted. A
        // null argument throws NullPointerException. Repeated ids are kept as they are.
        List<Long> ids = Arrays.stream(propertyCode.split(",")).map(String::trim).map(Long::valueOf).collect(Collectors.toList());
        organizationPropDas.logicDeleteByIds(ids);
        // Removes the options of the same ids through a prop_id IN filter, so deleted properties
        // leave no live options.
        orgPropOptionDas.logicDelete(optionQuery(ids));
    }

    @Override
    public OrganizationPropRespDto queryById(Long id) {
        OrganizationPropEo eo = organizationPropDas.selectByPrimaryKey(id);
        // Returns null when no row has this id; a found property always comes with its options
        // loaded.
        return eo == null ? null : toRespDto(eo, true);
    }

    @Override
    public PageInfo<OrganizationPropRespDto> queryByPage(OrganizationPropQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        OrganizationPropEo eo = new OrganizationPropEo();
        CubeBeanUtils.copyProperties(eo, queryReqDto);
        // A null withOption counts as false.
        boolean withOption = Boolean.TRUE.equals(queryReqDto.getWithOption());
        // Maps each row of the page; with options on, every row runs its own option query.
        return PageInfoUtil.convert(organizationPropDas.selectPage(eo, pageNum, pageSize), e -> toRespDto(e, withOption));
    }

    @Override
    public List<OrganizationPropRespDto> queryEoByFuncType(List<String> funcTypes, Long tenantId) {
        // A null or empty list returns a new mutable empty list without querying, so no IN filter
        // is ever built with no values.
        if (CollectionUtils.isEmpty(funcTypes)) {
            return new ArrayList<>();
        }
        OrganizationPropEo eo = new OrganizationPropEo();
        eo.setTenantId(tenantId);
        // Matches rows of the given tenant whose func_type_code is in funcTypes; options are
        // always loaded for each match.
        eo.setSqlFilters(Collections.singletonList(SqlFilter.in("func_type_code", funcTypes)));
        return organizationPropDas.select(eo).stream().map(e -> toRespDto(e, true)).collect(Collectors.toList());
    }

    /**
     * Builds one option entity per request option, carrying only propId and value, and writes them
     * in one batch; a null or empty list writes nothing.
     */
    private void insertOptions(Long propId, List<OrgPropOptionReqDto> options) {
        if (CollectionUtils.isEmpty(options)) {
            return;
        }
        List<OrgPropOptionEo> eos = new ArrayList<>();
        for (OrgPropOptionReqDto option : options) {
            OrgPropOptionEo optionEo = new OrgPropOptionEo();
            optionEo.setPropId(propId);
            optionEo.setValue(option.getValue());
            eos.add(optionEo);
        }
        orgPropOptionDas.insertBatch(eos);
    }

    /**
     * Query-by-example entity whose only criterion is prop_id IN propIds; it is shared by the
     * option delete and select calls.
     */
    private OrgPropOptionEo optionQuery(List<Long> propIds) {
        OrgPropOptionEo eo = new OrgPropOptionEo();
        eo.setSqlFilters(Collections.singletonList(SqlFilter.in("prop_id", propIds)));
        return eo;
    }

    /**
     * Copies matching fields into a new DTO. When withOption is true, it loads this property's
     * options and keeps only each option's value. Otherwise the options field is left unset.
     */
    private OrganizationPropRespDto toRespDto(OrganizationPropEo eo, boolean withOption) {
        OrganizationPropRespDto dto = new OrganizationPropRespDto();
        CubeBeanUtils.copyProperties(dto, eo);
        if (withOption) {
            dto.setOptions(orgPropOptionDas.select(optionQuery(Collections.singletonList(eo.getId()))).stream().map(optionEo -> {
                OrgPropOptionRespDto option = new OrgPropOptionRespDto();
                option.setValue(optionEo.getValue());
                return option;
            }).collect(Collectors.toList()));
        }
        return dto;
    }
}
