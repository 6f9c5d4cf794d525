package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityTemplateRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 系统模板
 */
public interface IActivityTemplateService {
    /**
     * 系统模板分页查询
     *
     * @param req      查询入参
     * @param pageNo   当前页数
     * @param pageSize 分页大小
     * @return 查询结果
     */
    PageInfo<ActivityTemplateRespDto> queryActivityTemplatePage(ActivityTemplateQueryReqDto req, Integer pageNo, Integer pageSize);
}
