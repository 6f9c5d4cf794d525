/*
 * Stores and queries promotion activity conditions: single and batch inserts, updates, deletes,
 * list queries by activity or by example, and paging. Before inserting a batch,
 * insertConditionBatch checks every condition template of the activity template against the
 * submitted params using ConditionTemplate.validateConfigParams. queryConditionListByActivityId
 * caches non-empty results in conditionListCache under "cache_condition_list_" plus the activity
 * id. No write method here evicts that entry; only clearConditionListByActivityId does. Example
 * queries copy the request DTO and add a create_time range filter built by SqlFilterBuilder.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBusinessRuntimeException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionTemplateEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class ConditionServiceImpl implements IConditionService {

    @Autowired
    private ConditionDas conditionDas;

    @Autowired
    private IConditionTemplateService conditionTemplateService;

    /**
     * Copies the DTO into a new entity with DtoHelper.dto2Eo, inserts it and returns the id the
     * entity holds afterwards.
     */
    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public Long addCondition(ConditionReqDto dto) {
        ConditionEo eo = new ConditionEo();
        DtoHelper.dto2Eo(dto, eo);
        this.conditionDas.insert(eo);
        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public void modifyCondition(ConditionReqDto dto) {
        ConditionEo eo = new ConditionEo();
        DtoHelper.dto2Eo(dto, eo);
        // Rejects a DTO without an id before any database call, then updates only through
        // updateSelective.
        if (eo.getId() == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.RECORD_NOT_EXIST);
        }
        this.conditionDas.updateSelective(eo);
    }

    @Override
    @Transactional(rollbackFor = {Throwable.class})
    public void deleteCondition(Long tId) {
        this.conditionDas.logicDeleteById(tId);
    }

    /**
     * Matches conditions whose activity_id is in the given list, adding the template id only when
     * it is non-null. The filter list is replaced, and no instance or tenant scope is applied.
     */
    @Override
    public List<ConditionRespDto> queryConditionListByActivitys(List<Long> activityId, Long conditionTemplateId) {
        ConditionEo eo = new ConditionEo();
        if (conditionTemplateId != null) {
            eo.setConditionTemplateId(conditionTemplateId);
        }
        eo.setSqlFilters(Arrays.asList(SqlFilter.in("activity_id", activityId)));
        List<ConditionEo> eoList = conditionDas.select(eo);
        List<ConditionRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, eoList, ConditionRespDto.class);
        return dtoList;
    }

    @Override
    public List<ConditionRespDto> queryConditionList(ConditionReqDto dto) {
        ConditionEo eo = getConditionEo(dto);
        List<ConditionEo> eoList = conditionDas.select(eo);
        List<ConditionRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, eoList, ConditionRespDto.class);
        return dtoList;
    }

    /**
     * The unless clause skips caching null or empty lists, so an activity with no conditions
     * reaches the database on every call. The call to this.queryConditionList happens inside the
     * bean and passes no proxy.
     */
    @Override
    @Cacheable(key = "'cache_condition_list_' +  #activityId", value = "conditionListCache", unless = "#result == null || #result.size()==0 ")
    public List<ConditionRespDto> queryConditionListByActivityId(Long activityId) {
        ConditionReqDto dto = new ConditionReqDto();
        dto.setActivityId(activityId);
        return this.queryConditionList(dto);
    }

    /**
     * The annotation only takes effect when the method is invoked through the Spring proxy, not
     * from within this class.
     */
    @Override
    @CacheEvict(key = "'cache_condition_list_' +  #activityId", value = "conditionListCache")
    public void clearConditionListByActivityId(Long activityId) {
        // cache eviction is done by the annotation
    }

    @Override
    @Transactional( rollbackFor = Exception.class )
    public void insertConditionBatch(Long activityId, long activityTemplateId, List<ConditionReqDto> conditions) {
        // A null or empty list makes the whole method a no-op.
        if(!CollectionUtils.isEmpty(conditions)) {
            Collection<? extends ConditionTemplateEo> conditionTemplateEos =  this.conditionTemplateService.queryByAcTemplateId(activityTemplateId);
            // Each template of the activity template is validated. Its JSON define is parsed to a
            // TemplateDefine and checked against the params of the submitted condition with the
            // same template id, or against "{}" when none matches. For example, with templates 11
            // and 12 and only 11 submitted, template 12 is validated with "{}".
            conditionTemplateEos.forEach(template -> {
                TemplateDefine conditionTemplateDefine = JSON.parseObject(template.getConditionDefine(), TemplateDefine.class);
                // A submitted condition with a null template id throws NullPointerException at
                // equals. A submitted condition whose template id matches no template is never
                // validated but is still inserted below.
                ConditionReqDto matchDto = conditions.stream().filter(condition -> condition.getConditionTemplateId().equals(template.getId())).findAny().orElse(null);
                String params = "{}";
                if(null != matchDto) {
                    params = matchDto.getConditionParams();
                }
                ConditionTemplate.validateConfigParams(conditionTemplateDefine, params);
            });

            List<ConditionEo> conditionEoList = BeanCopyUtil.copyCollections(conditions, ConditionEo.class);
            // The activity, instance and tenant are set on the copies after the bean copy, so they
            // override any values from the DTOs.
            conditionEoList.forEach( c-> {
                c.setActivityId( activityId);
                c.setInstanceId( ServiceContext.getContext().getRequestInstanceId() );
                c.setTenantId( ServiceContext.getContext().getRequestTenantId());
            });
            this.conditionDas.insertBatch(conditionEoList);
        }
    }

    /**
     * With an id it calls update; without one it falls back to updateSelective.
     */
    @Override
    @Transactional( rollbackFor = Exception.class )
    public void modifyCondition(ConditionEo conditionEo) {
        if( null != conditionEo.getId()) {
            this.conditionDas.update( conditionEo );
        } else {
            this.conditionDas.updateSelective( conditionEo );
        }
    }

    /**
     * Calls the DAS delete, not the logicDeleteById used by deleteCondition, for all conditions
     * with this activity id. It has no instance or tenant scope and no transaction annotation of
     * its own.
     */
    @Override
    public void deleteByActivityId(long activity) {
        ConditionEo eo = new ConditionEo();
        eo.setActivityId( activity );
        this.conditionDas.delete( eo );
    }

    @Override
    public PageInfo<ConditionRespDto> queryConditionPage(ConditionReqDto reqDto, Integer pageNum, Integer pageSize) {
        this.checkBase(ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());
        ConditionEo eo = getConditionEo(reqDto);
        // The paging totals stay on the DAS PageInfo. Only its list is replaced with
        // ConditionRespDto copies.
        PageInfo pageInfo = this.conditionDas.selectPage(eo, pageNum, pageSize);
        List<ConditionRespDto> respDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(pageInfo.getList(), respDtoList, ConditionRespDto.class);
        pageInfo.setList(respDtoList);
        return pageInfo;
    }

    private ConditionEo getConditionEo(ConditionReqDto reqDto) {
        ConditionEo eo = new ConditionEo();
        CubeBeanUtils.copyProperties(eo, reqDto, new String[0]);
        // Overwrites any sqlFilters copied from the DTO with the create_time range built from the
        // start and end times.
        eo.setSqlFilters(SqlFilterBuilder.newInstance().buildBetweenSqlFilter("create_time", reqDto.getCreateStartTime(), reqDto.getCreateEndTime()).get());
        return eo;
    }

    private void checkBase(Long instanceId, Long tenantId) {
    }
}
