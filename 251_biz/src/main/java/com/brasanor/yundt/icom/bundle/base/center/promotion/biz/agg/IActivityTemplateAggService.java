/*
 * Declares a single operation for paging activity templates. A template query DTO plus a page
 * number and size go in, and a PageHelper PageInfo of template responses comes out.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityTemplateRespDto;
import com.github.pagehelper.PageInfo;

public interface IActivityTemplateAggService {

    /**
     * 分页查询活动模板
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ActivityTemplateRespDto> queryActivityTemplatePage(ActivityTemplateQueryReqDto reqDto, Integer pageNum, Integer pageSize);

}
