/*
 * Serves policies, which link an activity's rules to a checkpoint. Lookups by checkpoint code
 * first resolve the code through the checkpoint service and return an empty list when it is
 * unknown. getPolicyRespDtos then builds a tree: policies hold triggers, triggers hold action
 * templates and rules parsed from their expressions, and rules hold condition templates. Each
 * level is fetched in one batch call and joined in memory. The class also covers create, update
 * and logical delete, list and page queries scoped to the request's tenant and instance, and
 * direct action and condition lookups by activity id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.PolicyQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.PolicyReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.CheckpointRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PolicyRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.RuleRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.TriggerRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBusinessRuntimeException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.ExpressionParser;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActionTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.ICheckPointService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IPolicyService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.ITriggerService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.PolicyDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.PolicyEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PolicyServiceImpl implements IPolicyService {

    @Autowired
    private PolicyDas policyDas;
    @Autowired
    private ICheckPointService checkPointService;
    @Autowired
    private ITriggerService triggerService;
    @Autowired
    private IRuleService ruleService;
    @Autowired
    private IActionTemplateService actionTemplateService;
    @Autowired
    private IConditionTemplateService conditionTemplateService;
    @Resource
    private ConditionDas conditionDas;
    @Resource
    private ActionDas actionDas;

    @Override
    public List<ActionRespDto> queryActionsByActivityId(Long activityId) {
        ActionEo actionEo = new ActionEo();
        actionEo.setActivityId(activityId);
        // Query by example in which activityId is the only field this method sets.
        List<ActionEo> actionEoList = this.actionDas.select(actionEo);
        List<ActionRespDto> actionRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(actionEoList, actionRespDtoList, ActionRespDto.class);
        return actionRespDtoList;
    }

    @Override
    public List<PolicyRespDto> queryPoliciesByCp(String checkpointCode) {
        CheckpointRespDto dto = checkPointService.findByCheckCode(checkpointCode);
        // An unknown checkpoint code gives an empty list, not an exception.
        if (null == dto) {
            return Lists.newArrayList();
        }
        List<PolicyEo> result = queryByCpId(dto);
        return getPolicyRespDtos(result);
    }

    @Override
    public List<PolicyEo> queryByCpId(CheckpointRespDto dto) {
        PolicyEo eo = PolicyEo.newInstance();
        // Only the checkpoint id is set on the example, so every policy attached to that
        // checkpoint matches.
        eo.setCheckpointId(dto.getId());
        return policyDas.select(eo);
    }

    @Override
    public List<PolicyRespDto> queryPoliciesByAcAndCP(final Long activityId, final String checkpointCode) {
        CheckpointRespDto dto = checkPointService.findByCheckCode(checkpointCode);
        if (null == dto) {
            return Lists.newLinkedList();
        }
        // Loads all policies of the activity, then keeps in memory only those whose checkpoint id
        // equals the resolved checkpoint's id.
        List<PolicyEo> policyEos = policyDas.selectPolicysByActivityId(activityId)
                .stream()
                .filter(p -> p.getCheckpointId().equals(dto.getId()))
                .collect(Collectors.toList());
        return getPolicyRespDtos(policyEos);
    }

    @Override
    public Long addPolicy(PolicyReqDto dto) {
        PolicyEo eo = new PolicyEo();
        DtoHelper.dto2Eo(dto,eo);
        policyDas.insert(eo);
        return eo.getId();
    }

    @Override
    public void modifyPolicy(Long tId, PolicyReqDto dto) {
        // A null id is rejected with PARAMETER_ERROR before anything is written.
        if (tId == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.PARAMETER_ERROR);
        }
        PolicyEo eo = PolicyEo.newInstance();
        DtoHelper.dto2Eo(dto,eo);
        // The id is set after the DTO copy, so the argument overrides any copied id.
        eo.setId(tId);
        policyDas.updateSelective(eo);
    }

    @Override
    public void deletePolicy(Long tId) {
        policyDas.logicDeleteById(tId);
    }

    /**
     * 根据活动id查询条件列表信息
     *
     * @param activityId
     * @return
     */
    @Override
    public List<ConditionRespDto> queryConditionsByActivityId(Long activityId) {
        ConditionEo conditionEo = new ConditionEo();
        conditionEo.setActivityId(activityId);
        List<ConditionEo> conditionEoList = conditionDas.select(conditionEo);
        List<ConditionRespDto> conditionRespDtoList = new ArrayList<>();
        // 将EO转换成Dto。
        DtoHelper.eoList2DtoList(conditionEoList, conditionRespDtoList, ConditionRespDto.class);
        return conditionRespDtoList;
    }
    
    @Override
    public PolicyRespDto queryPolicyDetail(Long id) {
        // Throws RECORD_NOT_EXIST when no policy has this id, so the copy below always has a
        // source record.
        PolicyEo eo = checkById(id,ServiceContext.getContext().getRequestInstanceId(),
                ServiceContext.getContext().getRequestTenantId());
    
        PolicyRespDto dto = new PolicyRespDto();
        
        // 将EO转换成Dto。
        CubeBeanUtils.copyProperties(dto, eo);
    
    
        return dto;
    }
    
    @Override
    public List<PolicyRespDto> queryPolicyList(PolicyQueryReqDto dto) {
        // 检查参数。
        checkBase(ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());
        // 初始化eo对象
        PolicyEo eo = getPolicyEo(dto);
        // The example EO carries the copied query fields, the tenant and instance of the request,
        // and any create-time filters.
        List<PolicyEo> eoList = policyDas.select(eo);
        List<PolicyRespDto> dtoList = new ArrayList<>();
        // 将EO转换成Dto。
        CubeBeanUtils.copyCollection(dtoList, eoList, PolicyRespDto.class);
        
        return dtoList;
    }
    
    @Override
    public PageInfo<PolicyRespDto> queryPolicyPage(PolicyQueryReqDto reqDto,Integer pageNum,Integer pageSize) {
        // 检查参数。
        checkBase(ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());
        // 初始化eo对象
        PolicyEo eo = getPolicyEo(reqDto);
        // 调用分页查询接口。
        PageInfo pageInfo = policyDas.selectPage(eo, pageNum, pageSize);
        List<PolicyRespDto> respDtoList = new ArrayList<>();
        // 将EO转换成Dto。
        DtoHelper.eoList2DtoList(pageInfo.getList(), respDtoList, PolicyRespDto.class);
        // 用Dto列表替换分页结果中的EO列表。
        pageInfo.setList(respDtoList);
        
        return pageInfo;
    }
    
    /**
     * Shared by the list and page queries. Tenant and instance are set after the copy, so the
     * request context wins over any values in the DTO.
     */
    private PolicyEo getPolicyEo(PolicyQueryReqDto reqDto) {
        // 初始化eo对象
        PolicyEo eo = PolicyEo.newInstance();
        // 将Query Dto转换成EO。
        CubeBeanUtils.copyProperties(eo, reqDto);
        setQueryTimeConditions(eo, reqDto.getCreateStartTime(), reqDto.getCreateEndTime());
        eo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        eo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        return eo;
    }
    
    private void checkBase(Long instanceId, Long tenantId) {
    
    }
    
    /**
     * Appends strict create_time bounds only for non-empty strings and keeps filters already
     * present. With neither time given, the list is written back unchanged, possibly still null.
     */
    private void setQueryTimeConditions(PolicyEo eo, String startTime, String endTime) {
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
    
    /**
     * 根据id查询节点策略关联表Eo对象
     * @param id
     * @param instanceId
     * @param tenantId
     */
    private PolicyEo checkById(Long id, Long instanceId, Long tenantId) {
        PolicyEo eo = policyDas.selectByPrimaryKey(id);
        if (eo == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.RECORD_NOT_EXIST);
        }
        
        return eo;
    }
    
    /**
     * Builds the response tree with one batch call per level: triggers for all policies, then
     * action templates for all triggers, then the rules named in any trigger expression, then
     * those rules' condition templates. Children are attached by matching ids in memory, and the
     * output keeps the order of the input policies.
     */
    private List<PolicyRespDto> getPolicyRespDtos(List<PolicyEo> result) {
        // A set, so a policy that appears twice in the input is asked for only once.
        Set<Long> policyIds = result.stream().map(BaseEo::getId).collect(Collectors.toSet());
        Collection<TriggerRespDto> triggerRespDtos = triggerService.queryByPolicyIds(policyIds);
        List<Long> triggerIds = triggerRespDtos.stream().map(TriggerRespDto::getId).collect(Collectors.toList());
        Collection<ActionTemplateRespDto> actionTemplateRespDtos = actionTemplateService.queryByTriggerIds(triggerIds);
        List<String> expressions = triggerRespDtos.stream().map(TriggerRespDto::getTriggerExpression).collect(Collectors
                .toList());
        // Union of rule ids over all expressions, so each rule is fetched once even when several
        // triggers name it.
        Set<Long> ruleIds = new HashSet<>();
        for (String ex : expressions) {
            ruleIds.addAll(ExpressionParser.extractCondition(ex));
        }
        Collection<RuleRespDto> rulerespDtos = ruleService.queryByIds(ruleIds);
        Collection<ConditionTemplateRespDto> conditionTemplateRespDtos = conditionTemplateService.queryByRules(ruleIds);
        // Each rule gets the condition templates whose ruleId equals the rule's id; a rule with
        // none gets an empty list.
        rulerespDtos.forEach(t -> t.setConditionTemplateList(conditionTemplateRespDtos.stream().filter(d -> t.getId()
                .equals(d.getRuleId())).collect(Collectors.toList())));
        triggerRespDtos.forEach(t -> {
            // Action templates are matched to a trigger by triggerId.
            t.setActionTemplates(actionTemplateRespDtos.stream().filter(d -> d.getTriggerId().equals(t.getId()))
                    .collect(Collectors.toList()));
            List<RuleRespDto> triggerRules = new LinkedList<>();
            // Rules are listed in the order the expression yields their ids. If it yields 5 then
            // 7, rule 5 comes before rule 7. An id with no loaded rule adds nothing. A rule named
            // by several triggers is the same object in each of their lists.
            ExpressionParser.extractCondition(t.getTriggerExpression())
                    .stream()
                    .forEach(l -> triggerRules.addAll(rulerespDtos.stream().filter(r -> r.getId().equals(l)).collect(Collectors
                            .toList())));

            t.setRuleList(triggerRules);
        });
        List<PolicyRespDto> results = new LinkedList<>();
        result.stream().forEach(r -> {
            // The triggerList property is excluded from the copy and then filled with the triggers
            // whose policyId equals this policy's id.
            PolicyRespDto t = BeanCopyUtil.copyProperties(PolicyRespDto.class, r, "triggerList");
            t.setTriggerList(triggerRespDtos.stream().filter(tr -> tr.getPolicyId().equals(r.getId()))
                    .collect(Collectors.toList()));
            results.add(t);
        });
        return results;
    }
}
