/*
 * Implements IActionService over ActionDas. Write methods copy request DTOs into ActionEo entities
 * and persist them inside transactions. Read methods turn a request DTO into an example entity
 * with a create_time range filter, then copy the matching entities into ActionRespDto lists or
 * pages. The batch insert first checks every action template of the activity template against the
 * submitted params, then stamps activity, instance and tenant ids on each row. The per-activity
 * list is cached in actionListCache, and clearActionListByActivityId evicts the same key.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBusinessRuntimeException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActionService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActionTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActionEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 表生成服务代码接口实现
 */
@Service
public class ActionServiceImpl implements IActionService {
    @Autowired
    private ActionDas actionDas;
    @Autowired
    private IActionTemplateService actionTemplateService;


    /**
     * Rolls back on any Throwable, checked ones included. The returned id is read from the entity
     * after the insert, so it is whatever actionDas.insert set on it.
     */
    @Override
    @Transactional(rollbackFor = Throwable.class)
    public Long addAction(ActionReqDto dto) {
        ActionEo eo = ActionEo.newInstance();
        DtoHelper.dto2Eo(dto, eo);
        actionDas.insert(eo);
        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    public void modifyAction(ActionReqDto dto) {
        ActionEo eo = ActionEo.newInstance();
        DtoHelper.dto2Eo(dto, eo);
        // The id can only come from the DTO copy. Without one there is no row to update, so the
        // call fails with RECORD_NOT_EXIST before reaching the database.
        if (eo.getId() == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.RECORD_NOT_EXIST);
        }
        actionDas.updateSelective(eo);
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    public void insertBatchActions(Long activityId, long activityTemplateId, List<ActionReqDto> actions) {
        // A null or empty list does nothing at all, not even template validation.
        if(!CollectionUtils.isEmpty(actions)){
            Collection<ActionTemplateRespDto> actionTemplateRespDtos = actionTemplateService.queryByAcTemplateId(activityTemplateId);
            // Every action template of the activity template is checked, whether or not an action
            // was sent for it. With templates A and B and only an A action submitted, A is
            // validated with that action's params and B with "{}". Submitted actions whose
            // template id matches none of these templates are not checked here but are still
            // inserted.
            actionTemplateRespDtos.forEach(actions1 -> {
                TemplateDefine conditionTemplateDefine = JSON.parseObject(actions1.getActionDefine(),TemplateDefine.class);
                // findAny takes a single match, so when two actions share a template id only one
                // of their params is validated.
                ActionReqDto matchDto = actions.stream().filter(condition->condition.getActionTemplateId().equals(actions1.getId())).findAny().orElse(null);
                String params = "{}";
                if(null != matchDto){
                    params = matchDto.getActionParams();
                }
                ConditionTemplate.validateConfigParams(conditionTemplateDefine, params);
            });
            List<ActionEo> actionEoList = BeanCopyUtil.copyCollections(actions, ActionEo.class);
            // These values are set after the copy, so they replace whatever the DTOs carried.
            actionEoList.forEach(a->{
                a.setActivityId(activityId);
                a.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
                a.setTenantId(ServiceContext.getContext().getRequestTenantId());
            });
            actionDas.insertBatch(actionEoList);
        }
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    public void deleteAction(long id) {
        // Uses logicDeleteById, while deleteByActivityId calls delete with an example entity.
        actionDas.logicDeleteById(id);
    }

    /**
     * The query entity holds the DTO's fields plus a create_time range; see getActionEo.
     */
    @Override
    public List<ActionRespDto> queryActionList(ActionReqDto dto) {
        ActionEo eo = getActionEo(dto);
        List<ActionEo> eoList = actionDas.select(eo);

        List<ActionRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, eoList, ActionRespDto.class);
        return dtoList;
    }

    /**
     * Cached in actionListCache under "cache_action_list_" plus the id; activity 42 gives
     * cache_action_list_42. queryActionList always returns a list, never null, so empty results
     * are cached too, until clearActionListByActivityId evicts that same key.
     */
    @Override
    @Cacheable(key = "'cache_action_list_' +  #activityId", value="actionListCache", unless="#result == null")
    public List<ActionRespDto> queryActionListByActivityId(Long activityId) {
        ActionReqDto actionReqDto = new ActionReqDto();
        actionReqDto.setActivityId(activityId);
        return queryActionList(actionReqDto);
    }

    @Override
    @CacheEvict(key = "'cache_action_list_' +  #activityId", value="actionListCache")
    public void clearActionListByActivityId(Long activityId) {
        // eviction is done by the annotation
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyAction(ActionEo actionEo) {
        // With an id the entity goes to updateSelective; without one it goes to update, and
        // ActionDas decides which rows match.
        if(null != actionEo.getId() ){
            actionDas.updateSelective(actionEo);
        } else {
            actionDas.update(actionEo);
        }
    }

    @Override
    public void deleteByActivityId(long activity) {
        // The probe entity carries only the activity id, so matching is by activity. This method
        // has no @Transactional of its own.
        ActionEo eo = new ActionEo();
        eo.setActivityId(activity);
        actionDas.delete(eo);
    }

    @Override
    public PageInfo<ActionRespDto> queryActionPage(ActionReqDto dto, Integer pageNum, Integer pageSize) {
        ActionEo eo = getActionEo(dto);

        // selectPage returns a raw PageInfo of entities. Swapping its list for the converted DTOs
        // keeps the totals and page numbers it computed.
        PageInfo pageInfo = actionDas.selectPage(eo, pageNum, pageSize);

        List<ActionRespDto> respDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(pageInfo.getList(), respDtoList, ActionRespDto.class);
        pageInfo.setList(respDtoList);
        return pageInfo;
    }

    private ActionEo getActionEo(ActionReqDto dto) {
        ActionEo eo = ActionEo.newInstance();
        CubeBeanUtils.copyProperties(eo, dto);

        // Adds a between filter on create_time, bounded by the DTO's start and end times, on top
        // of the copied fields.
        eo.setSqlFilters(SqlFilterBuilder.newInstance()
                .buildBetweenSqlFilter("create_time", dto.getCreateStartTime(), dto.getCreateEndTime())
                .get());
        return eo;
    }

    private void checkBase(Long instanceId, Long tenantId) {
        if (instanceId == null || tenantId == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.PARAMETER_ERROR);
        }
    }

}
