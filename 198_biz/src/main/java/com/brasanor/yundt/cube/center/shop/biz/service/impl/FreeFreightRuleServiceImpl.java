/*
 * Maintains the free-freight rules of a freight template and keeps each rule's area codes in a
 * separate store through IFreightRuleAreaService under RuleAreaType.FREE. add replaces the whole
 * rule set: it logically deletes the old rules, removes their area rows, batch-inserts the new
 * rules and then writes area rows for each new id. The data-returning getRules overloads end in
 * the list-of-ids version. That version loads the rules and their area rows, can attach the cached
 * area tree, and drops rules that have no area codes.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.brasanor.cube.commons.exceptions.ValidateException;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.shop.api.constant.RuleAreaType;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreeFreightRuleReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreeFreightRuleRespDto;
import com.brasanor.yundt.cube.center.shop.biz.bo.cache.AreaCache;
import com.brasanor.yundt.cube.center.shop.biz.service.IFreeFreightRuleService;
import com.brasanor.yundt.cube.center.shop.biz.service.IFreightRuleAreaService;
import com.brasanor.yundt.cube.center.shop.dao.das.FreeFreightRuleDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.FreeFreightRuleEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.FreightRuleAreaEo;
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
 * 免运费规则业务处理实现类
 *
 */
@Service("freeFreightRuleService")
public class FreeFreightRuleServiceImpl implements IFreeFreightRuleService {

    @Autowired
    private FreeFreightRuleDas freeFreightRuleDas;

    @Autowired
    private IFreightRuleAreaService freightRuleAreaService;

    @Autowired
    private IAreaQueryApi areaQueryApi;

    /**
     * Every path returns null, so callers must read the saved rules back through getRules.
     */
    @Override
    public List<FreeFreightRuleRespDto> add(Long templateId, List<FreeFreightRuleReqDto> ruleReqDtos) {

        // =======================================================
        // 删除运费模板下所有免运费规则
        // =======================================================
        FreeFreightRuleEo deleteEo = FreeFreightRuleEo.newInstance();
        deleteEo.setFreightTemplateId(templateId);
        // The old rule ids are captured before the logical delete, because their area rows are
        // removed by rule id afterwards.
        List<FreeFreightRuleEo> deleteList = freeFreightRuleDas.selectList(deleteEo);
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.eq("freightTemplateId", templateId));
        deleteEo.setFreightTemplateId(null);
        deleteEo.setSqlFilters(filters);
        freeFreightRuleDas.logicDelete(deleteEo);
        // 删除关联区域表
        if (deleteList != null && !deleteList.isEmpty()) {
            List<Long> ruleIds = deleteList.stream().map(BaseEo::getId).collect(Collectors.toList());
            freightRuleAreaService.delete(ruleIds, RuleAreaType.FREE);
        }
        // A null or empty list clears the template and inserts nothing; otherwise the request is
        // validated and converted only after the deletes above have been issued.
        if (CollectionUtils.isEmpty(ruleReqDtos)) {
            return null;
        }
        // =======================================================
        // 处理请求参数，重新构建规则
        // =======================================================
        List<FreeFreightRuleEo> eoList = getEoList(templateId, ruleReqDtos);

        // =======================================================
        // 存储规则对象
        // =======================================================
        freeFreightRuleDas.insertBatch(eoList);

        // =======================================================
        // 规则存储后，id更新后。更新关联表
        // =======================================================
        eoList.forEach(eo -> {
            // Area rows need the rule's id, so they are written after the batch insert and only
            // for entities whose id is set.
            if (eo.getId() != null) {
                freightRuleAreaService.add(eo.getId(), eo.getAreaCode(), RuleAreaType.FREE);
            }
        });
        return null;
    }

    /**
     * 获取模板免运费规则
     *
     * @return
     */
    @Override
    public List<FreeFreightRuleRespDto> getRules(Long templateId) {
        // Plain lookup that returns area codes only, without names or the tree.
        return this.getRules(templateId, false, false);
    }
    /**
     * 未实现
     * @param templateId
     * @return
     */
    @Override
    public List<FreeFreightRuleRespDto> getRules(List<Long> templateId) {

        return null;
    }

    @Override
    public List<FreeFreightRuleRespDto> getRules(List<Long> templateIds, boolean getName, boolean getTree) {

        FreeFreightRuleEo eo = FreeFreightRuleEo.newInstance();
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.in("freightTemplateId", templateIds));
        eo.setSqlFilters(filters);
        List<FreeFreightRuleEo> result = freeFreightRuleDas.select(eo);
        // When no rules match, the result is null rather than an empty list.
        if (result != null && !result.isEmpty()) {
            List<Long> ruleIds = result.stream().map(BaseEo::getId).collect(Collectors.toList());
            List<FreightRuleAreaEo> areaCodeList = freightRuleAreaService.getAreaList(ruleIds, RuleAreaType.FREE);
            List<AreaTreeRespDto> areaTreeRespDtoList = null;
            // Both flags only decide whether the shared AreaCache tree is passed on, so either one
            // alone has the same effect.
            if (getName || getTree) {
                areaTreeRespDtoList = AreaCache.AREA_TREE_CACHE;
            }
            return eo2Resp(result, areaCodeList, areaTreeRespDtoList);
        }
        return null;
    }

    /**
     * 查询模板免运费规则
     *
     * @param templateId 模板id
     * @param getName    true：带出区域名称
     * @param getTree    true：带出区域树
     * @return 运费信息
     */
    @Override
    public List<FreeFreightRuleRespDto> getRules(Long templateId, boolean getName, boolean getTree) {
        List<Long> templateIds=new ArrayList<>();
        templateIds.add(templateId);
        return this.getRules(templateIds,getName,getTree);
    }

    /**
     * 将免运费规则Entity及其区域编码转换为响应对象，无区域编码时返回null
     *
     * @param eo          免运费规则Entity
     * @param areaCodeList 区域编码
     * @param areaTreeRespDtoList 区域树
     * @return 免运费规则响应对象
     */
    private FreeFreightRuleRespDto eo2Resp(FreeFreightRuleEo eo, List<String> areaCodeList, List<AreaTreeRespDto> areaTreeRespDtoList) {
        if (eo == null) {
            return null;
        }
        // This is what drops a rule whose area rows are missing, for example one left without an
        // id in add.
        if (CollectionUtils.isEmpty(areaCodeList)) {
            return null;
        }
        FreeFreightRuleRespDto respDto = new FreeFreightRuleRespDto();
        BeanUtil.copyProperties(eo, respDto);
        respDto.setAreaCodes(areaCodeList);
        // 如果传入了区域树，则补充区域的相关信息
        if (areaTreeRespDtoList != null) {
           // Runs after the area codes are set, passing the same DTO and the whole tree.
           freightRuleAreaService.setAreaMoreInfo(respDto,areaTreeRespDtoList);
        }
        return respDto;
    }

    /**
     * Groups the area rows by rule: for example, rules 1 and 2 with rows (1,A), (2,B), (1,C) give
     * rule 1 [A, C] and rule 2 [B]. Rules left without codes are skipped, so the result can be
     * empty even when rules exist.
     */
    private List<FreeFreightRuleRespDto> eo2Resp(List<FreeFreightRuleEo> eoList, List<FreightRuleAreaEo> areaCodeList, List<AreaTreeRespDto> areaTreeRespDtoList) {
        if (eoList == null || eoList.isEmpty()) {
            return null;
        }
        List<FreeFreightRuleRespDto> list = new ArrayList<>();
        eoList.forEach(eo -> {
            // Each rule scans the whole area row list, so the work grows with rules times rows.
            List<String> areaCodes = areaCodeList.stream().filter(e -> e.getFreightRuleId().equals(eo.getId())).map(StdFreightRuleAreaEo::getAreaCode).collect(Collectors.toList());
            FreeFreightRuleRespDto respDto = eo2Resp(eo, areaCodes, areaTreeRespDtoList);
            if (respDto != null) {
                list.add(respDto);
            }
        });
        return list;

    }

    /**
     * 将dto 集合转换成 eo 集合
     *
     * @param templateId  运费模板
     * @param ruleReqDtos 运费规则集合
     * @return 运费规则eo集合
     */
    private List<FreeFreightRuleEo> getEoList(Long templateId, List<FreeFreightRuleReqDto> ruleReqDtos) {
        if (CollectionUtils.isEmpty(ruleReqDtos)) {
            return Collections.emptyList();
        }
        List<FreeFreightRuleEo> eoList=new ArrayList<>();
        ruleReqDtos.forEach(ruleReqDto->{
            // Writes the template id into the caller's DTO, so it is copied onto the entity with
            // the other fields.
            ruleReqDto.setFreightTemplateId(templateId);
            FreeFreightRuleEo eo = getEo(ruleReqDto);
            eoList.add(eo);
        });
        return eoList;
    }

    /**
     * 将 dto相应属性复制到Eo中
     *
     * @param ruleReqDto dto
     * @return eo
     */
    private FreeFreightRuleEo getEo(FreeFreightRuleReqDto ruleReqDto) {
        // The first rule without delivery areas aborts the whole list before anything is inserted.
        if (CollectionUtils.isEmpty(ruleReqDto.getDeliveryAreaDtoList())) {
            throw new ValidateException("免运费规则适用区域不能为空");
        }
        FreeFreightRuleEo eo = FreeFreightRuleEo.newInstance();
        //  处理dto区域等参数
        ruleReqDto.list2Text();
        // The copy runs after list2Text, so the entity gets the DTO's fields as that call left
        // them.
        BeanUtil.copyProperties(ruleReqDto, eo);
        return eo;
    }

}
