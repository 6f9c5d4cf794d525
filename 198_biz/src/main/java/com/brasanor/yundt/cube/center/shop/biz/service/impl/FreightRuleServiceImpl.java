/*
 * Saves and reads a freight template's rules together with their COST-type areas, passing area
 * rows to IFreightRuleAreaService. Saving replaces the whole set: current rules are read, then
 * logically deleted along with their COST areas. The requests are then converted and
 * batch-inserted, and each rule's areaCode is written as area rows. Reading loads rules for
 * template ids and attaches each rule's area codes. When names or a tree are asked for, it also
 * passes the cached area tree so the area service can fill in the area text.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.shop.api.constant.RuleAreaType;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightRuleReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightRuleRespDto;
import com.brasanor.yundt.cube.center.shop.biz.bo.cache.AreaCache;
import com.brasanor.yundt.cube.center.shop.biz.service.IFreightRuleAreaService;
import com.brasanor.yundt.cube.center.shop.biz.service.IFreightRuleService;
import com.brasanor.yundt.cube.center.shop.dao.das.FreightRuleDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.FreightRuleAreaEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.FreightRuleEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.StdFreightRuleAreaEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 运费规则
 *
 */
@Service("freightRuleService")
public class FreightRuleServiceImpl implements IFreightRuleService {

    @Autowired
    private FreightRuleDas freightRuleDas;
    @Autowired
    private IFreightRuleAreaService freightRuleAreaService;
    @Autowired
    private IAreaQueryApi areaQueryApi;

    /**
     * Rules are selected before the delete so their ids are still known for removing their COST
     * area rows.
     */
    @Override
    public List<FreightRuleRespDto> add(Long templateId, List<FreightRuleReqDto> ruleReqDtos) {
        FreightRuleEo deleteEo = FreightRuleEo.newInstance();
        deleteEo.setFreightTemplateId(templateId);
        List<FreightRuleEo> deleteList = freightRuleDas.selectList(deleteEo);
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.eq("freightTemplateId", templateId));
        // The delete matches by SqlFilter, and the entity field is cleared so the template id is
        // not also applied as a field condition.
        deleteEo.setSqlFilters(filters);
        deleteEo.setFreightTemplateId(null);
        freightRuleDas.logicDelete(deleteEo);

        if (deleteList != null && !deleteList.isEmpty()) {
            List<Long> ruleIds = deleteList.stream().map(BaseEo::getId).collect(Collectors.toList());
            freightRuleAreaService.delete(ruleIds, RuleAreaType.COST);
        }

        // Returns null on every path. With no requests, the template is left with no rules.
        if (CollectionUtils.isEmpty(ruleReqDtos)) {
            return null;
        }
        List<FreightRuleEo> eoList = getEoList(templateId, ruleReqDtos);
        if (CollectionUtils.isEmpty(eoList)) {
            return null;
        }
        freightRuleDas.insertBatch(eoList);
        //插入规则区域关系
        eoList.forEach(eo -> {
            freightRuleAreaService.add(eo.getId(), eo.getAreaCode(), RuleAreaType.COST);
        });
        return null;
    }

    @Override
    public List<FreightRuleRespDto> getRules(Long templateId) {
        return getRules(templateId, false, false);
    }

    @Override
    public List<FreightRuleRespDto> getRules(List<Long> templateIds, boolean getName, boolean getTree) {
        FreightRuleEo eo = FreightRuleEo.newInstance();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("freightTemplateId", templateIds));
        eo.setSqlFilters(sqlFilters);
        List<FreightRuleEo> result = freightRuleDas.select(eo);
        if (result != null && !result.isEmpty()) {

            List<Long> ruleIds = result.stream().map(FreightRuleEo::getId).collect(Collectors.toList());
            List<FreightRuleAreaEo> areaCodes = freightRuleAreaService.getAreaList(ruleIds, RuleAreaType.COST);
            List<AreaTreeRespDto> areaTreeRespDtoList = null;
            // Both flags only decide whether the cached tree is passed, so setting either one
            // gives the same result.
            if (getName || getTree) {
                areaTreeRespDtoList = AreaCache.AREA_TREE_CACHE;
            }
            return eo2Resp(result, areaCodes, areaTreeRespDtoList);
        }
        // Returns null, not an empty list, when the templates have no rules.
        return null;
    }

    @Override
    public List<FreightRuleRespDto> getRules(Long templateId, boolean getName, boolean getTree) {
        List<Long> templateIds = new ArrayList<>();
        templateIds.add(templateId);
        return getRules(templateIds, getName, getTree);
    }

    private FreightRuleRespDto eo2Resp(FreightRuleEo eo, List<String> areaCodeList, List<AreaTreeRespDto> areaTreeRespDtoList) {
        if (eo == null) {
            return null;
        }
        // A rule with no area codes is dropped from the result rather than returned without areas.
        if (areaCodeList == null || areaCodeList.isEmpty()) {
            return null;
        }
        FreightRuleRespDto respDto = new FreightRuleRespDto();
        BeanUtil.copyProperties(eo, respDto);
        respDto.setAreaCodes(areaCodeList);
        if (areaTreeRespDtoList != null) {
            freightRuleAreaService.setAreaMoreInfo(respDto, areaTreeRespDtoList);
        }
        return respDto;
    }


    private List<FreightRuleRespDto> eo2Resp(List<FreightRuleEo> eoList, List<FreightRuleAreaEo> areaCodeList, List<AreaTreeRespDto> areaTreeRespDtoList){
        if (CollectionUtils.isEmpty(eoList)) {
            return null;
        }
        List<FreightRuleRespDto> list = new ArrayList<>();
        eoList.forEach(eo ->{
            // Each rule scans the whole area list, matching freightRuleId to the rule id with
            // equals.
            List<String> collect = areaCodeList.stream().filter(e -> e.getFreightRuleId().equals(eo.getId()))
                    .map(StdFreightRuleAreaEo::getAreaCode).collect(Collectors.toList());
            FreightRuleRespDto respDto = eo2Resp(eo, collect, areaTreeRespDtoList);
            if (respDto != null) {
                list.add(respDto);
            }
        });
        return list;
    }

    private List<FreightRuleEo> getEoList(Long templateId, List<FreightRuleReqDto> ruleReqDtos) {
        if (CollectionUtils.isEmpty(ruleReqDtos)) {
            return Collections.emptyList();
        }
        List<FreightRuleEo> eoList = new ArrayList<>();
        ruleReqDtos.forEach(ruleReqDto -> {
            // Writes the template id into each request object before it is copied.
            ruleReqDto.setFreightTemplateId(templateId);
            FreightRuleEo eo = getEo(ruleReqDto);
            eoList.add(eo);
        });
        return eoList;
    }

    private FreightRuleEo getEo(FreightRuleReqDto ruleReqDto) {
        // Throws BizException when a request has no delivery areas. Conversion runs after the
        // existing rules have already been deleted.
        if (CollectionUtils.isEmpty(ruleReqDto.getDeliveryAreaDtoList())) {
            throw new BizException("运费规则适用区域不能为空");
        }
        // list2Text runs before the copy so any fields it sets on the request reach the entity.
        ruleReqDto.list2Text();
        FreightRuleEo eo = FreightRuleEo.newInstance();
        BeanUtil.copyProperties(ruleReqDto, eo);
        return eo;
    }
}
