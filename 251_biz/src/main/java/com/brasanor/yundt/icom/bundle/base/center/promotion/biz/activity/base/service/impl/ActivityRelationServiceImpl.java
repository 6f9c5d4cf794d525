/*
 * Stores and answers mutual-exclusion relations between promotion activities, keyed by a bizId and
 * a target template or target activity. Two checks decide whether two activities overlap, one by
 * template pairs and one by direct activity links. Both cache a boolean in activityRelationCache
 * under the same "source_target" key form, so a value cached by one is returned by the other.
 * Cache writes and evictions go through the Spring proxy from AopContext so that their annotations
 * run on self-calls. Writes either insert rows or logically delete by bizId.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRelationService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityRelationDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityRelationEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StActivityRelationEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.aop.framework.AopContext;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * @Description: 利益体的关联关系处理
 *
 */
@Service
public class ActivityRelationServiceImpl implements IActivityRelationService {
    private static final String ACTIVITY_RELATION_CACHE = "activity_relation_";

    @Resource
    private ActivityRelationDas activityRelationDas;
    @Resource
    private ActivityDas activityDas;


    @Override
    public boolean overlap(Long sourceActivityId, List<Long> targetActivityIds) {
        for (Long targetActivityId : targetActivityIds) {
            if (!this.overlap(sourceActivityId, targetActivityId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Template check. The source's rows are loaded first. The target's rows are then narrowed to
     * the first source row's template. A pair matches when the two templates point at each other
     * and the AND of their relation values equals 1: relations 1 and 3 give 1 (match), while 3 and
     * 3 give 3 (no match). Missing rows on either side give false.
     */
    @Override
    @Cacheable(value = "activityRelationCache",key = "#sourceId +'_'+#targetId")
    public boolean overlap(Long sourceId, Long targetId) {
        // 根据两个活动的bizId查询所有的活动的对象类型及具体活动
        boolean result = false;
        ActivityRelationEo param = new ActivityRelationEo();
        // a活动查询本身
        param.setBizId(sourceId);
        List<ActivityRelationEo> sourceList = activityRelationDas.select(param);
        if (CollectionUtils.isNotEmpty(sourceList)) {
            // b活动查询
            param.setBizId(targetId);
            // 限制范围是互斥规则中两种对象
            param.setTargetTemplateId(sourceList.get(0).getSourceTemplateId());
            // The probe object is reused: bizId now holds the target, and the target-template
            // filter is added.
            List<ActivityRelationEo> targetList = activityRelationDas.select(param);
            // 交集规则：源与目标的模板id互相对应，且relation按位与为1
            if (CollectionUtils.isNotEmpty(targetList)) {
                for (ActivityRelationEo source : sourceList) {
                    for (ActivityRelationEo target : targetList) {
                        if (source.getSourceTemplateId().equals(target.getTargetTemplateId())
                                && source.getTargetTemplateId().equals(target.getSourceTemplateId())
                                && (source.getRelation() & target.getRelation()) == 1
                        ) {
                            // break leaves only the inner loop; later pairs are still scanned, but
                            // result stays true.
                            result = true;
                            break;
                        }
                    }
                }
            }
        }
        // 为了使同一方法来不同的实例id保证有缓存写入
        currentProxy().setOverlap(sourceId, targetId, result);
        return result;
    }

    /**
     * 新版 条件互斥版本 bizId与targetActivityId存在且relation=1 同时存在为互斥
     * @param sourceId
     * @param targetId
     * @return
     */
    @Override
    @Cacheable(value = "activityRelationCache",key = "#sourceId +'_'+#targetId")
    public boolean newOverlap(Long sourceId, Long targetId){
        // Activity check. The result is true if either activity has a relation-1 row pointing
        // straight at the other. Source to target is checked first, and target to source only if
        // that finds nothing.
        boolean result = false;
        ActivityRelationEo param = new ActivityRelationEo();
        param.setBizId(sourceId);
        param.setTargetActivityId(targetId);
        param.setRelation(1);
        List<ActivityRelationEo> sourceList = activityRelationDas.select(param);
        if(CollectionUtils.isNotEmpty(sourceList)){
            result = true;
        }else{
            ActivityRelationEo query = new ActivityRelationEo();
            query.setBizId(targetId);
            query.setTargetActivityId(sourceId);
            query.setRelation(1);
            List<ActivityRelationEo> targetList = activityRelationDas.select(query);
            if(CollectionUtils.isNotEmpty(targetList)){
                result = true;
            }
        }
        // Also stores the result under the reversed key "target_source", so asking in the opposite
        // order can be served from the cache.
        currentProxy().newSetOverlap(targetId, sourceId, result);
        return result;

    }
    /**
     * AopContext throws IllegalStateException when the proxy is not exposed.
     */
    private IActivityRelationService currentProxy(){
        return (IActivityRelationService) AopContext.currentProxy();
    }
    @Override
    @Cacheable(value = "activityRelationCache",key = "#sourceId +'_'+#targetId")
    public boolean setOverlap(Long sourceId,Long targetId,boolean result){
        return result;
    }

    /**
     * Same cache-writing helper, used by newOverlap with its arguments swapped.
     */
    @Override
    @Cacheable(value = "activityRelationCache", key = "#sourceId +'_' + #targetId")
    public boolean newSetOverlap(Long sourceId, Long targetId, boolean result) {
        return result;
    }

    /**
     * Both activityId and bizId are set to the given activity, with its template as the source
     * template. Null or empty input inserts nothing. This path leaves activityRelationCache
     * untouched.
     */
    @Override
    public void add(Long activityId, Long activityTpId, List<ActivityRelationReqDto> relationReqDtos) {
        if (CollectionUtils.isEmpty(relationReqDtos)) {
            return;
        }
        List<ActivityRelationEo> relationEos = relationReqDtos.stream().map(relationDto -> {
            ActivityRelationEo relationEo = new ActivityRelationEo();
            relationEo.setActivityId(activityId);
            relationEo.setBizId(activityId);
            relationEo.setSourceTemplateId(activityTpId);
            relationEo.setTargetTemplateId(relationDto.getTargetTemplateId());
            relationEo.setRelation(relationDto.getRelation());
            relationEo.setTargetActivityId(relationDto.getTargetActivityId());
            relationEo.setTargetType(relationDto.getTargetType());
            return relationEo;
        }).collect(Collectors.toList());
        activityRelationDas.insertBatch(relationEos);
    }

    @Override
    public List<ActivityRelationRespDto> queryByActivityId(Long activityId) {
        ActivityRelationEo param = new ActivityRelationEo();
        param.setActivityId(activityId);
        List<ActivityRelationEo> relationEos = activityRelationDas.select(param);
        if (CollectionUtils.isEmpty(relationEos)) {
            return Collections.EMPTY_LIST;
        }
        List<ActivityRelationRespDto> dtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtos, relationEos, ActivityRelationRespDto.class);
        return dtos;
    }

    /**
     * Copies only bizId, the two template ids and relation from each request. Null or empty input
     * returns without inserting.
     */
    @Override
    public void add(List<ActivityRelationReqDto> relationReqDtos) {
        if (CollectionUtils.isEmpty(relationReqDtos)) {
            return;
        }
        List<ActivityRelationEo> relationEos = relationReqDtos.stream().map(relationDto -> {
            ActivityRelationEo relationEo = new ActivityRelationEo();
            relationEo.setBizId(relationDto.getBizId());
            relationEo.setSourceTemplateId(relationDto.getSourceTemplateId());
            relationEo.setTargetTemplateId(relationDto.getTargetTemplateId());
            relationEo.setRelation(relationDto.getRelation());
            return relationEo;
        }).collect(Collectors.toList());
        activityRelationDas.insertBatch(relationEos);
    }

    /**
     * Request fields copied onto the probe act as the filter. The target template name stays unset
     * for ids unknown to BizActivityType.
     */
    @Override
    public List<ActivityRelationRespDto> query(ActivityRelationReqDto reqDto) {
        ActivityRelationEo param = new ActivityRelationEo();
        CubeBeanUtils.copyProperties(param, reqDto);
        List<ActivityRelationEo> relationEos = activityRelationDas.select(param);
        if (CollectionUtils.isEmpty(relationEos)) {
            Collections.emptyList();
        }
        List<ActivityRelationRespDto> respDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(respDtos, relationEos, ActivityRelationRespDto.class);
        respDtos.forEach(respDto -> {
            BizActivityType type = BizActivityType.getByType(respDto.getTargetTemplateId());
            if (null != type) {
                respDto.setTargetTemplateName(type.getName());
            }
        });
        return respDtos;
    }

    /**
     * Replaces the relations: every row with this bizId is logically deleted, then the new ones
     * are inserted with the bizId from each request, not from the argument. The whole cache is
     * cleared only if the method returns normally. An empty list only deletes.
     */
    @Override
    @CacheEvict(value = "activityRelationCache", allEntries = true)
    public void add(Long bizId, List<ActivityRelationReqDto> relationReqDtos) {
        ActivityRelationEo relationEo = new ActivityRelationEo();
        relationEo.setBizId(bizId);
        // 先删除之前所有的关联
        activityRelationDas.logicDelete(relationEo);
        // 再添加当前
        this.add(relationReqDtos);
    }

    /**
     * Lists conflicts in both directions with activity details attached. It first returns the rows
     * matching the request. When the request names an audit-passed bizId, it then adds
     * audit-passed activities whose own relations target that bizId.
     */
    @Override
    public List<ActivityRelationExtRespDto> queryExt(ActivityRelationReqDto reqDto) {
        List<ActivityRelationExtRespDto> respDtos = Lists.newArrayList();
        ActivityRelationEo param = new ActivityRelationEo();
        CubeBeanUtils.copyProperties(param, reqDto);
        List<ActivityRelationEo> relationEos = activityRelationDas.select(param);
        List<Long> activityIds = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(relationEos)){
            activityIds = relationEos.stream()
                    .map(e -> e.getTargetActivityId())
                    .collect(Collectors.toList());
            // 查询具体活动
            List<ActivityEo> activityEos = activityDas.getMapper().selectList(new QueryWrapper<ActivityEo>().in("id", activityIds));
            // On a repeated id the map keeps the first row; a relation whose activity is missing
            // keeps only its relation fields.
            Map<Long, ActivityEo> activityMap = activityEos.stream().collect(Collectors.toMap(BaseEo::getId, e -> e, (e1, e2) -> e1));
            for (ActivityRelationEo relationEo : relationEos) {
                ActivityRelationExtRespDto respDto = new ActivityRelationExtRespDto();
                CubeBeanUtils.copyProperties(respDto, relationEo);
                // 设置活动数据
                ActivityEo activityEo = activityMap.get(relationEo.getTargetActivityId());
                if (Objects.nonNull(activityEo)) {
                    respDto.setActivityName(activityEo.getActivityName());
                    respDto.setActivityCode(activityEo.getActivityCode());
                    respDto.setActivityStatus(activityEo.getActivityStatus());
                    respDto.setAuditStatus(activityEo.getAuditStatus());
                    respDto.setBeginTime(activityEo.getBeginTime());
                    respDto.setEndTime(activityEo.getEndTime());
                }
                respDtos.add(respDto);
            }
        }
        //对称查询具体活动
        if(Objects.nonNull(param.getBizId())){
            ActivityEo eo = activityDas.selectByPrimaryKey(param.getBizId());
            if(Objects.nonNull(eo) && eo.getAuditStatus().equals(AuditStatusEnum.AUDIT_PASS.getKey())){
                //查询其他活动的冲突活动是否包含本活动
                ActivityRelationEo query = new ActivityRelationEo();
                query.setTargetActivityId(eo.getId());
                List<ActivityRelationEo> relationResult = activityRelationDas.select(query);
                List<Long> activityBizIds = relationResult.stream().map(StActivityRelationEo::getBizId).collect(Collectors.toList());
                //剔除之前已经处理过了的活动id
                activityBizIds.removeIf(activityIds::contains);
                if(CollectionUtils.isNotEmpty(activityBizIds)){
                    List<ActivityEo> activityBizEos = activityDas.getMapper().selectList(new QueryWrapper<ActivityEo>().in("id", activityBizIds));
                    //构造对称依赖关系中不存在的具体活动数据
                    for (ActivityEo activityBizEo : activityBizEos) {
                        if(activityBizEo.getAuditStatus().equals(AuditStatusEnum.AUDIT_PASS.getKey())) {
                            // Built from the activity row alone: the target fields describe the
                            // other activity, and bizId and relation stay unset.
                            ActivityRelationExtRespDto extRespDto = new ActivityRelationExtRespDto();
                            extRespDto.setActivityName(activityBizEo.getActivityName());
                            extRespDto.setActivityCode(activityBizEo.getActivityCode());
                            extRespDto.setActivityStatus(activityBizEo.getActivityStatus());
                            extRespDto.setAuditStatus(activityBizEo.getAuditStatus());
                            extRespDto.setBeginTime(activityBizEo.getBeginTime());
                            extRespDto.setEndTime(activityBizEo.getEndTime());
                            extRespDto.setTargetActivityId(activityBizEo.getId());
                            extRespDto.setTargetTemplateId(activityBizEo.getActivityTemplateId());
                            respDtos.add(extRespDto);
                        }
                    }
                }
            }
        }
        return respDtos;
    }

    /**
     * Evicts each relation's cached answer in both key orders, e.g. bizId 10 targeting 20 clears
     * "10_20" and "20_10". The rows are then logically deleted and the keys evicted again, so
     * anything cached between the two passes is also dropped.
     */
    @Override
    public void deleteActivityRelationByBizId(Long bizId) {
        List<ActivityRelationEo> activityRelationEos = activityRelationDas.filter().eq("biz_id", bizId).list();
        for (ActivityRelationEo activityRelationEo : activityRelationEos) {
            currentProxy().clearCache(activityRelationEo.getBizId(), activityRelationEo.getTargetActivityId());
            currentProxy().clearCache(activityRelationEo.getTargetActivityId(), activityRelationEo.getBizId());
        }
        ActivityRelationEo activityRelationEo = new ActivityRelationEo();
        activityRelationEo.setBizId(bizId);
        activityRelationDas.logicDelete(activityRelationEo);
        for (ActivityRelationEo activityRelationEo2 : activityRelationEos) {
            currentProxy().clearCache(activityRelationEo2.getBizId(), activityRelationEo2.getTargetActivityId());
            currentProxy().clearCache(activityRelationEo2.getTargetActivityId(), activityRelationEo2.getBizId());
        }
    }

    @CacheEvict(key = "#sourceId +'_'+#targetId", value = "activityRelationCache")
    @Override
    public void clearCache(Long sourceId, Long targetId) {
    }
}
