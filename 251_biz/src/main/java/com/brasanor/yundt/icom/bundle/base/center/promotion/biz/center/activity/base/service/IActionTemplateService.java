/*
 * Declares the contract for managing action templates: add, modify and delete by ID, plus detail,
 * list and page queries and lookups by activity template or by trigger IDs.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;

public interface IActionTemplateService {
    void delActionTemplate(Long id);

    void modifyActionTemplate(Long id, ActionTemplateReqDto reqDto);

    Long addActionTemplate(ActionTemplateReqDto reqDto);

    /**
     * acTemplateId is a primitive long, so null cannot be passed. Both grouped lookups return a
     * Collection rather than a List, which gives callers no index access through this type.
     */
    Collection<ActionTemplateRespDto> queryByAcTemplateId(long acTemplateId);

    Collection<ActionTemplateRespDto> queryByTriggerIds(List<Long> triggerIds);

    ActionTemplateRespDto queryActionTemplateDetail(Long id);

    List<ActionTemplateRespDto> queryActionTemplateList(ActionTemplateQueryReqDto queryReqDto);

    /**
     * The paging arguments are boxed Integers, and no defaults are declared here.
     */
    PageInfo<ActionTemplateRespDto> queryActionTemplatePage(ActionTemplateQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);
}
