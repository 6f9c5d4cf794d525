/*
 * Declares the operations on condition templates: create, modify and delete by id, lookups by a
 * set of ids, by one id, by activity template id and by a batch id list, plus a filtered list and
 * a PageHelper page built from pageNum and pageSize. Most lookups hand back
 * ConditionTemplateRespDto, but queryByAcTemplateId returns the ConditionTemplateEo entities
 * themselves, so its callers work with persistence objects rather than response DTOs.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionTemplateEo;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * 表生成服务代码接口
 */
public interface IConditionTemplateService {
    /**
     * 添加
     * @param dto
     */
    Long addCondition(ConditionTemplateReqDto dto);

    /**
     * 修改
     * @param dto
     */
    void modifyCondition(Long id, ConditionTemplateReqDto dto);

    /**
     * 删除
     * @param id
     */
    void deleteCondition(long id);

    /**
     * 根据类型获取Rule模板数据
     * @param templateIds
     * @return
     */
    Collection<ConditionTemplateRespDto> queryByRules(Set<Long> templateIds);

    /**
     * 根据Id查询对应的条件模板
     * @param id
     * @return
     */
    ConditionTemplateRespDto queryById(Long id);

    /**
     * 查询条件模板列表
     * @param dto
     */
    List<ConditionTemplateRespDto> querActionTemplateList(ConditionTemplateQueryReqDto dto);

    /**
     * 分页查询
     * @param dto
     */
    PageInfo<ConditionTemplateRespDto> queryConditionTemplatePage(ConditionTemplateQueryReqDto dto,Integer pageNum,Integer pageSize);

    /**
     * 根据活动模板Id查询对应的条件模板
     * @param activityTemplateId
     * @return
     */
    Collection<? extends ConditionTemplateEo> queryByAcTemplateId(long activityTemplateId);

    /**
     * The parameter is a list despite its name, so one call resolves several templates into
     * response DTOs.
     */
    List<ConditionTemplateRespDto> queryConditionTemplateBatch(List<Long> id);
}
