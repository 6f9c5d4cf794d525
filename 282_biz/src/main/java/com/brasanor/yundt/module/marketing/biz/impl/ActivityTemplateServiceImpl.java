/*
 * Serves paged activity template queries by passing the filter, page number and page size straight
 * to the remote template query API.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityTemplateQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityTemplateRespDto;
import com.brasanor.yundt.module.marketing.api.IActivityTemplateService;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityTemplateServiceImpl implements IActivityTemplateService {

    @Autowired
    private IActivityTemplateQueryApi activityTemplateQueryApi;

    @Override
    public PageInfo<ActivityTemplateRespDto> queryActivityTemplatePage(ActivityTemplateQueryReqDto activityTemplateQueryReqDto, Integer pageNum, Integer pageSize) {
        // Only the response's data is returned. There is no result check here of the kind other
        // services make through RestResponseHelper.
        return activityTemplateQueryApi.queryActivityTemplatePage(activityTemplateQueryReqDto, pageNum,pageSize).getData();
    }
}
