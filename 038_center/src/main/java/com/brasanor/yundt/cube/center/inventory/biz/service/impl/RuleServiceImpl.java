/*
 * Manages inventory rule records through RuleDas: creation, update, logical deletion and three
 * read paths. Writes keep rule names unique, and an update is refused while an order route rule
 * lists the rule's id in its inventory_priority_item JSON array. Each read converts RuleEo rows to
 * RuleRespDto, then fills inObjectName from a second query on StorageObjectDas keyed by the rule's
 * inObjectId. The class holds no state besides its three injected DAS beans.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RulePageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRuleService;
import com.brasanor.yundt.cube.center.inventory.biz.util.Assert;
import com.brasanor.yundt.cube.center.inventory.dao.das.OrderRouteRuleDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RuleDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageObjectDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderRouteRuleEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RuleEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageObjectEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RuleServiceImpl implements IRuleService {

    @Resource
    private RuleDas                       ruleDas;
    @Resource
    private StorageObjectDas              storageObjectDas;
    @Resource
    private OrderRouteRuleDas             orderRouteRuleDas;

    @Override
    public Long addRule(RuleEo ruleEo) {
        //规则名称唯一
        PageInfo<RuleEo> pageInfo = ruleDas.selectPage(SqlFilterBuilder.create(RuleEo.class)
                .eq("name", ruleEo.getName()).eo(), 1, 1);
        // The lookup fetches at most one row (page 1, size 1) with exactly this name, so the check
        // passes only when no rule of that name exists yet.
        Assert.isTrue(!CollectionUtils.isNotEmpty(pageInfo.getList()), "规则名称不能重复");
        ruleDas.insert(ruleEo);
        // The id is read back from the same entity handed to insert, so it depends on insert
        // writing the generated key into ruleEo.
        return ruleEo.getId();
    }

    @Override
    public void modifyRule(RuleEo ruleEo) {
        //是否已经关联,若已关联在订单路由规则则不能修改
        List<OrderRouteRuleEo> routeRuleEos = orderRouteRuleDas.select(SqlFilterBuilder.create(OrderRouteRuleEo.class)
                .like("inventory_priority_item", "%" + ruleEo.getId() + "%").eo());
        // The LIKE on the raw id is only a coarse pre-filter. For id 12 it also returns a route
        // rule whose item is "[112,5]", but parsing that JSON gives [112, 5], which lacks 12, so
        // the update is still allowed. Only an exact id inside a parsed array blocks it.
        Assert.isTrue(CollectionUtils.isEmpty(routeRuleEos) || routeRuleEos.stream().noneMatch(o -> JSON.parseArray(o.getInventoryPriorityItem(), Long.class).contains(ruleEo.getId())), "已关联的规则不能修改");
        //规则名称唯一
        Assert.isTrue(!(StringUtils.isNotEmpty(ruleEo.getName()) && CollectionUtils.isNotEmpty(ruleDas.select(SqlFilterBuilder.create(RuleEo.class)
                .ne("id", ruleEo.getId()).eq("name", ruleEo.getName()).eo()))), "规则名称不能重复");
        // The name check above runs only when a name is given and excludes the row with this id,
        // so keeping the current name passes. createTime is nulled so a caller-sent value is not
        // handed to the selective update.
        EoUtil.setNullVal(ruleEo, "createTime");
        ruleDas.updateSelective(ruleEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRule(String ids) {
        // ids is comma-separated, and split drops trailing empty parts, so "3,7," deletes 3 and 7.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // Long.valueOf throws on a blank or non-numeric part, such as the middle of "3,,7".
            // The transaction then rolls back the deletes already made in this call.
            ruleDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public RuleRespDto queryById(Long id) {
        RuleEo ruleEo = ruleDas.selectByPrimaryKey(id);
        RuleRespDto ruleReqDto = EoUtil.eoToDto(ruleEo, RuleRespDto.class);
        // A null DTO is returned as is, without the storage object lookup.
        if (null != ruleReqDto) {
            List<StorageObjectEo> select = storageObjectDas.select(SqlFilterBuilder.create(StorageObjectEo.class)
                    .eq("id", ruleEo.getInObjectId()).eo());
            if (CollectionUtils.isNotEmpty(select)) {
                Map<Long, String> nameMap = select.stream().collect(Collectors.toMap(k -> k.getId(), j -> j.getStorageObjName()));
                ruleReqDto.setInObjectName(nameMap.get(ruleEo.getInObjectId()));
            }
        }
        return ruleReqDto;
    }

    @Override
    public List<RuleRespDto> queryByIds(List<Long> ruleIds,Integer status) {
        RuleEo query = SqlFilterBuilder.create(RuleEo.class).in("id", ruleIds).eo();
        query.setStatus(status);
        List<RuleEo> rules = ruleDas.select(query);
        List<RuleRespDto> ruleRespDtos = EoUtil.eoListToDtoList(rules, RuleRespDto.class);
        if(CollectionUtils.isNotEmpty(ruleRespDtos)){
            // An IN query returns rows in no set order, so results are re-sequenced to follow
            // ruleIds. For ruleIds [5, 2, 9] with rows found for 2 and 5, the list is [5, 2]. Ids
            // without a row are dropped, and an id repeated in ruleIds appears twice.
            Map<Long,RuleRespDto> nameMap = ruleRespDtos.stream().collect(Collectors.toMap(o -> o.getId(), o -> o));
            List<RuleRespDto> respDtos = new ArrayList<>();
            for (Long ruleId : ruleIds){
                RuleRespDto ruleRespDto = nameMap.get(ruleId);
                if(null != ruleRespDto){
                    respDtos.add(ruleRespDto);
                }
            }
            return respDtos;
        }
        return ruleRespDtos;
    }

    @Override
    public PageInfo<RuleRespDto> queryByPage(RulePageReqDto rulePageReqDto) {
        RuleEo queryEo = EoUtil.dtoToEo(rulePageReqDto, RuleEo.class);
        List<SqlFilter> sqlFilters = new ArrayList<>(2);
        // Code and name become LIKE '%value%' filters and are cleared on the entity, so the entity
        // does not also carry the exact value as a condition.
        if(StringUtils.isNotEmpty(rulePageReqDto.getCode())){
            sqlFilters.addAll(SqlFilterBuilder.create(RuleEo.class).like("code", "%" + rulePageReqDto.getCode() + "%").filters());
            queryEo.setCode(null);
        }
        if(StringUtils.isNotEmpty(rulePageReqDto.getName())){
            sqlFilters.addAll(SqlFilterBuilder.create(RuleEo.class).like("name", "%" + rulePageReqDto.getName() + "%").filters());
            queryEo.setName(null);
        }
        // The update_time range is inclusive at both ends and is applied only when both bounds are
        // given; a single bound is ignored.
        if(null != rulePageReqDto.getUpdateStartTime() && null != rulePageReqDto.getUpdateEndTime()){
            sqlFilters.addAll(SqlFilterBuilder.create(RuleEo.class).ge("update_time",rulePageReqDto.getUpdateStartTime())
                    .le("update_time",  rulePageReqDto.getUpdateEndTime())
                    .filters());
        }
        if(CollectionUtils.isNotEmpty(sqlFilters)){
            queryEo.setSqlFilters(sqlFilters);
        }
        queryEo.setOrderByDesc("update_time");
        PageInfo<RuleEo> eoPageInfo = ruleDas.selectPage(queryEo, rulePageReqDto.getPageNum(), rulePageReqDto.getPageSize());
        PageInfo<RuleRespDto> ruleRespDtoPageInfo = EoUtil.eoPageToDtoPage(eoPageInfo, RuleRespDto.class);
        List<RuleRespDto> dtoPageInfoList = ruleRespDtoPageInfo.getList();
        if(CollectionUtils.isNotEmpty(dtoPageInfoList)){
            // All inObjectIds on the page go into one IN filter as a comma-joined string. For
            // example, rules pointing at 4, 4 and 8 give "4,4,8", so names come from a single
            // query rather than one per row.
            List<StorageObjectEo> select = storageObjectDas.select(SqlFilterBuilder.create(StorageObjectEo.class)
                    .in("id", StringUtils.join(dtoPageInfoList.stream().map(RuleRespDto::getInObjectId).collect(Collectors.toList()), ",")).eo());
            if (CollectionUtils.isNotEmpty(select)) {
                Map<Long, String> nameMap = select.stream().collect(Collectors.toMap(k -> k.getId(), j -> j.getStorageObjName()));
                // A rule whose inObjectId matches no storage object gets a null name from the map.
                dtoPageInfoList.stream().forEach(d -> d.setInObjectName(nameMap.get(d.getInObjectId())));
                ruleRespDtoPageInfo.setList(dtoPageInfoList);
            }
        }
        return ruleRespDtoPageInfo;
    }
}
