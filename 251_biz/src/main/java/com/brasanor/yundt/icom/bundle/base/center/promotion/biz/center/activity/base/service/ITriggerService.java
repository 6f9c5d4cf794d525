package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.TriggerQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.TriggerReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.TriggerRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.TriggerEo;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * 表生成服务代码接口
 */
public interface ITriggerService {
    /**
     * 添加
     *
     * @param dto
     */
    Long addTrigger(TriggerReqDto dto);

    /**
     * 修改
     *
     * @param dto
     */
    void modifyTrigger(Long id, TriggerReqDto dto);

    /**
     * 删除
     *
     * @param id
     */
    void deleteTrigger(Long id);

    /**
     *  批量查询触发器
     * @param policyIds
     * @return
     */
    Collection<TriggerRespDto> queryByPolicyIds(Set<Long> policyIds);

    /**
     * 查询触发器列表
     *
     * @param activityTemplateId
     */
    Collection< TriggerEo> queryByAcTemplateId(long activityTemplateId);

    /**
     * 查询详情
     *
     * @param id
     */
    TriggerRespDto queryTriggerDetail(Long id);

    /**
     * 查询列表
     *
     * @param dto
     */
    List<TriggerRespDto> queryTriggerList(TriggerQueryReqDto dto);

    /**
     * 分页查询
     *
     * @param dto
     */
    PageInfo<TriggerRespDto> queryTriggerPage(TriggerQueryReqDto dto, Integer pageNum, Integer pageSize);
}
