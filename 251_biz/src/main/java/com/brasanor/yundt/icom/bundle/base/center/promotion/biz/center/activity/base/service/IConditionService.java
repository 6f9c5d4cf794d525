package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 表生成服务代码接口
 */
public interface IConditionService {
    /**
     * 添加
     * @param dto
     */
    Long addCondition(ConditionReqDto dto);

    /**
     * 修改
     * @param dto
     */
    void modifyCondition(ConditionReqDto dto);

    /**
     * 删除
     * @param id
     */
    void deleteCondition(Long id);

    /**
     * Looks up conditions for several activities in one call, narrowed by type. No cache-clearing
     * method in this interface is keyed by a list of activities.
     */
    List<ConditionRespDto> queryConditionListByActivitys(List<Long> activityIds,Long type) ;

    /**
     * 查询列表
     * @param dto
     */
    List<ConditionRespDto> queryConditionList(ConditionReqDto dto);

    /**
     * 查询列表
     * @param activityId
     */
    List<ConditionRespDto> queryConditionListByActivityId(Long activityId);
    /**
     * 清除缓存
     * @param activityId
     */
    void clearConditionListByActivityId(Long activityId);
    /**
     * 批量创建条件
     *
     * @param activityId
     * @param activityTemplateId
     * @param conditions
     */
    void insertConditionBatch(Long activityId,long activityTemplateId,List<ConditionReqDto> conditions);

    /**
     * 分页查询
     * @param dto
     */
    PageInfo<ConditionRespDto> queryConditionPage(ConditionReqDto dto,Integer pageNum,Integer pageSize);

    /**
     * 修改条件记录
     *
     * @param conditionEo
     */
    void modifyCondition(ConditionEo conditionEo);

    /**
     * The argument is an activity id, not a condition id. Being a primitive long, it cannot be
     * null.
     */
    void deleteByActivityId(long id);
}
