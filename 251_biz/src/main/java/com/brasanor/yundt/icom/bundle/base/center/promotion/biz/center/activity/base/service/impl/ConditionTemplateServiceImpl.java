/*
 * Manages condition template records: it creates, modifies and logically deletes them, and runs
 * several lookups through ConditionTemplateDas. The two write methods serialize the nested
 * condition definition DTO to a JSON string before persisting it. The list and page queries fill
 * an example EO from the query DTO, force the instance and tenant of the current request from
 * ServiceContext, and add create-time range filters through setQueryTimeConditions.
 * queryByAcTemplateId goes from an activity template's triggers to the rule ids parsed out of each
 * trigger expression, then loads the condition templates bound to those rules.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.ExpressionParser;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.ITriggerService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BatchOperationUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo.ConditionTemplateQueryVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionTemplateEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.TriggerEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ConditionTemplateServiceImpl implements IConditionTemplateService {

    @Autowired
    private ConditionTemplateDas conditionTemplateDas;
    @Autowired
    private ITriggerService triggerService;

    @Override
    public Long addCondition(ConditionTemplateReqDto dto) {
        // Plain fields are copied first; conditionDefine is overwritten on the next line because
        // the DTO holds the definition as an object while the EO stores it as text.
        ConditionTemplateEo eo = BeanCopyUtil.copyProperties(ConditionTemplateEo.class, dto);
        eo.setConditionDefine(JSON.toJSONString(dto.getConditionDefineDto()));
        conditionTemplateDas.insert(eo);
        // The id is read back from the EO after the insert, so the caller gets whatever key the
        // insert put on it.
        return eo.getId();
    }

    @Override
    public void modifyCondition(Long id, ConditionTemplateReqDto dto) {
        ConditionTemplateEo eo = BeanCopyUtil.copyProperties(ConditionTemplateEo.class, dto);
        eo.setConditionDefine(JSON.toJSONString(dto.getConditionDefineDto()));
        // The id is applied after the copy, so the id argument takes precedence over any id copied
        // from the DTO.
        eo.setId(id);
        conditionTemplateDas.update(eo);
    }


    @Override
    public void deleteCondition(long ctId) {
        conditionTemplateDas.logicDeleteById(ctId);
    }

    @Override
    public Collection<ConditionTemplateRespDto> queryByRules(Set<Long> ruleIds) {
        // batchQuery may call the callback more than once, so every call appends to this one
        // shared list rather than returning its own.
        List<ConditionTemplateRespDto> dtos = Lists.newLinkedList();
        BatchOperationUtil.batchQuery(ruleIds, d -> {
            Collection<ConditionTemplateQueryVo> result = conditionTemplateDas.selectByRuleIds(d);
            dtos.addAll(BeanCopyUtil.copyCollections(result, ConditionTemplateRespDto.class));
        });
        return dtos;
    }

    @Override
    public List<ConditionTemplateRespDto> queryConditionTemplateBatch(List<Long> ids) {
        List<ConditionTemplateRespDto> dtos = Lists.newArrayList();
        ConditionTemplateEo eo = ConditionTemplateEo.newInstance();
        // A single IN filter on the id column fetches all requested templates in one select.
        List<SqlFilter> sqlFilters = Lists.newArrayList(SqlFilter.in("id",ids));
        eo.setSqlFilters(sqlFilters);
        List<ConditionTemplateEo> conditionTemplateEos = conditionTemplateDas.select(eo);
        CubeBeanUtils.copyCollection(dtos,conditionTemplateEos,ConditionTemplateRespDto.class);
        return dtos;
    }

    @Override
    public ConditionTemplateRespDto queryById(Long id) {
        // 检查参数。
        checkBase(ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());
        // 按ID查询。
        ConditionTemplateEo conditionTemplate = checkById(id, ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());

        // The response is filled from the record loaded by primary key in checkById.
        ConditionTemplateRespDto conditionTemplateRespDto = new ConditionTemplateRespDto();

        // 将EO转换成Dto。
        CubeBeanUtils.copyProperties(conditionTemplateRespDto, conditionTemplate);


        return conditionTemplateRespDto;
    }

    @Override
    public List<ConditionTemplateRespDto> querActionTemplateList(ConditionTemplateQueryReqDto conditionTemplateQueryReqDto) {
        // 检查参数。
        checkBase(ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());

        ConditionTemplateEo actionTemplateEo = ConditionTemplateEo.newInstance();
        // 将Dto转换成EO。
        CubeBeanUtils.copyProperties(actionTemplateEo, conditionTemplateQueryReqDto);

        // Instance and tenant are set after the DTO copy, so the request context wins over any
        // values the query DTO carried.
        actionTemplateEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        actionTemplateEo.setTenantId(ServiceContext.getContext().getRequestTenantId());

        // 处理开始时间和结束时间的筛选条件、
        setQueryTimeConditions(actionTemplateEo, conditionTemplateQueryReqDto.getCreateStartTime(), conditionTemplateQueryReqDto.getCreateEndTime());

        List<ConditionTemplateEo> actionTemplateEoList = conditionTemplateDas.select(actionTemplateEo);

        List<ConditionTemplateRespDto> actionTemplateRespDtoList = new ArrayList<>();
        // 将EO转换成Dto。
        CubeBeanUtils.copyCollection(actionTemplateRespDtoList, actionTemplateEoList, ConditionTemplateRespDto.class);

        return actionTemplateRespDtoList;
    }

    @Override
    public PageInfo<ConditionTemplateRespDto> queryConditionTemplatePage(ConditionTemplateQueryReqDto conditionTemplateQueryReqDto, Integer pageNum, Integer pageSize) {
        // 检查参数。
        checkBase(ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());

        ConditionTemplateEo eo = ConditionTemplateEo.newInstance();
        // 将Query Dto转换成EO。
        CubeBeanUtils.copyProperties(eo, conditionTemplateQueryReqDto);

        eo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        eo.setTenantId(ServiceContext.getContext().getRequestTenantId());

        setQueryTimeConditions(eo, conditionTemplateQueryReqDto.getCreateStartTime(), conditionTemplateQueryReqDto.getCreateEndTime());

        // 调用分页查询接口。
        PageInfo activityTemplateEoPageInfo = conditionTemplateDas.selectPage(eo, pageNum, pageSize);

        List<ConditionTemplateRespDto> conditionTemplateRespDtoList = new ArrayList<>();

        // 将EO转换成Dto。
        DtoHelper.eoList2DtoList(activityTemplateEoPageInfo.getList(), conditionTemplateRespDtoList, ConditionTemplateRespDto.class);

        // 用Dto列表替换分页结果中的EO列表。
        activityTemplateEoPageInfo.setList(conditionTemplateRespDtoList);

        return activityTemplateEoPageInfo;
    }

    @Override
    public Collection<? extends ConditionTemplateEo> queryByAcTemplateId(long acTemplateId) {
        Collection<TriggerEo> triggerEos = triggerService.queryByAcTemplateId(acTemplateId);
        // With no triggers there are no expressions to parse, so an empty list is returned and the
        // rule query is skipped.
        if (CollectionUtils.isEmpty(triggerEos)) {
            return Lists.newLinkedList();
        }
        // Rule ids from all trigger expressions are merged into a set, which removes duplicates:
        // expressions yielding 1, 2 and 2, 3 give {1, 2, 3}.
        Set<Long> ruleIds = triggerEos
                .parallelStream()
                .flatMap(eo -> ExpressionParser.extractCondition(eo.getTriggerExpression())
                        .stream())
                .collect(Collectors.toSet());
        return conditionTemplateDas.selectByRuleIds(Lists.newLinkedList(ruleIds));


    }

    private void checkBase(Long instanceId, Long tenantId) {

    }

    /**
     * Appends to any filters already on the EO, and creates the list only when a bound is present.
     * Both bounds are strict: with only startTime the single filter is create_time > startTime.
     * With both strings empty, the existing list, possibly null, is written back unchanged.
     */
    private void setQueryTimeConditions(ConditionTemplateEo eo, String startTime, String endTime) {
        List<SqlFilter> sqlFilterList = eo.getSqlFilters();

        if (StringUtils.isNotEmpty(startTime)) {
            if (sqlFilterList == null) {
                sqlFilterList = new ArrayList<>();
            }
            sqlFilterList.add(SqlFilter.gt("create_time", startTime));
        }

        if (StringUtils.isNotEmpty(endTime)) {
            if (sqlFilterList == null) {
                sqlFilterList = new ArrayList<>();
            }
            sqlFilterList.add(SqlFilter.lt("create_time", endTime));
        }

        eo.setSqlFilters(sqlFilterList);
    }

    private ConditionTemplateEo checkById(Long id,  Long instanceId, Long tenantId) {
        // Looks the record up by primary key alone and returns the result as is.
        ConditionTemplateEo actionTemplateEo = conditionTemplateDas.selectByPrimaryKey(id);

        return actionTemplateEo;
    }

}
