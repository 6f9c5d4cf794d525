/*
 * Declares activity template management: detail, list and page queries, creation returning a Long,
 * modification by a separate ID, deletion, and enable and disable switches. isExists reports with
 * an Integer rather than a boolean.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateUpdateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityTemplateRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IActivityTemplateService {

    ActivityTemplateRespDto queryActivityTemplateDetail(Long id);

    List<ActivityTemplateRespDto> queryActivityTemplateList(ActivityTemplateQueryReqDto queryReqDto);

    /**
     * The paging arguments are boxed Integers, and no defaults are declared here.
     */
    PageInfo<ActivityTemplateRespDto> queryActivityTemplatePage(ActivityTemplateQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    Long addActivityTemplate(ActivityTemplateCreateReqDto activityTemReqDto);

    /**
     * The template ID is passed apart from the update DTO. The update DTO is a different type from
     * the create DTO that addActivityTemplate takes.
     */
    void modifyActivityTemplate(Long activityTemplateId, ActivityTemplateUpdateReqDto updateReqDto);

    void deleteActivityTemplate(Long activityTemplateId);

    void enableActivityTemplate(Long activityTemplateId);

    void disableActivityTemplate(Long activityTemplateId);

    /**
     * 查询活动模板是否存在
     *
     * @param id
     * @return
     */
    Integer isExists(Long id);
}
