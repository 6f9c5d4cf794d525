package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationRespDto;

import java.util.List;

import org.springframework.cache.annotation.CacheEvict;

/**
 * clearCache evicts the activityRelationCache entry keyed "sourceId_targetId". For example, ids 12
 * and 34 give key "12_34". The reversed pair, "34_12", is a separate entry, so evicting one
 * direction leaves the other cached.
 */
public interface IActivityRelationService {

    void add(Long sourceId, Long targetId, List<ActivityRelationReqDto> activityRelationReqDtoList);

    void deleteActivityRelationByBizId(Long activityId);


    /**
     * 不可叠加批量新增
     * @param requestList
     */
    void add(List<ActivityRelationReqDto> requestList);

    /**
     * 判断叠加，从缓存获取
     * @param sourceId
     * @param targetIdList
     * @return
     */
    boolean overlap(Long sourceId, List<Long> targetIdList);

    /**
     * 判断重叠，从缓存获取
     * @param sourceId
     * @param targetId
     * @return
     */
    boolean overlap(Long sourceId, Long targetId);

    /**
     * 判断重叠，非缓存
     * @param sourceId
     * @param targetId
     * @return
     */
    boolean newOverlap(Long sourceId, Long targetId);

    /**
     * 设置此活动与 targetId 重叠的
     * @param sourceId 源活动ID
     * @param targetId 目标活动ID
     * @param overlap  是否重叠
     * @return
     */
    boolean setOverlap(Long sourceId, Long targetId, boolean overlap);

    /**
     * 设置规则重叠
     * @param sourceId
     * @param targetId
     * @param overlap
     * @return
     */
    boolean newSetOverlap(Long sourceId, Long targetId, boolean overlap);

    /**
     * 根据活动ID查询
     * @param activityId
     * @return
     */
    List<ActivityRelationRespDto> queryByActivityId(Long activityId);

    List<ActivityRelationRespDto> query(ActivityRelationReqDto activityRelationReqDto);

    /**
     * This overload takes one activity id and a list. The three-argument add takes a separate
     * source and target id.
     */
    void add(Long activityId, List<ActivityRelationReqDto> cacheActivityTypeRelationDtoList);

    /**
     * This uses the same request type as query but returns the extended response type.
     */
    List<ActivityRelationExtRespDto> queryExt(ActivityRelationReqDto relationReqDto);

    /**
     * 清除对应的缓存
     * @param sourceId
     * @param targetId
     */
    @CacheEvict(key = "#sourceId +'_'+#targetId", value = "activityRelationCache")
    void clearCache(Long sourceId, Long targetId);
}
