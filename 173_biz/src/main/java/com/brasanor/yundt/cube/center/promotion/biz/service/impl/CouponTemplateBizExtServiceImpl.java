/*
 * Lists coupon templates for a set of activity ids. It builds SQL filters that limit the templates
 * to the given activities, the coupon type, the activated status, the quota-cash and discount
 * categories, and a receive window that contains the current time. These filters are wrapped,
 * together with the context's instance and tenant ids, in a Criteria. The Criteria is sent as JSON
 * to ICouponTemplateExtQueryService, one page at a time.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.member.api.common.condition.Criteria;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.CouponTemplateBizExtReqDto;
import com.brasanor.yundt.cube.center.promotion.biz.service.ICouponTemplateBizExtService;
import com.brasanor.yundt.cube.center.promotion.biz.utils.AssertUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCategoryEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponTemplateBizExtServiceImpl implements ICouponTemplateBizExtService {

    private static final Logger log = LoggerFactory.getLogger(CouponTemplateBizExtServiceImpl.class);

    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;
    @Autowired
    private IContext context;
    @Override
    public List<CouponTemplateExtRespDto> queryByActivityIds(CouponTemplateBizExtReqDto reqDto){

        // The id list must not be empty, because its size is also used as the page size for the
        // queries below.
        AssertUtils.notEmpty(reqDto.getActivityIds(), "活动id集合不能为空");
        // 查询条件
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Together with the next filter, this keeps only templates whose receive period has begun
        // and not yet ended. Both bounds are compared with the current time, formatted as a
        // date-time string.
        sqlFilterList.add(SqlFilter.le("receive_start_time", DateUtil.formatDate(DatePattern.DATETIME_PATTERN,new Date())));
        sqlFilterList.add(SqlFilter.ge("receive_end_time", DateUtil.formatDate(DatePattern.DATETIME_PATTERN,new Date())));

        sqlFilterList.add(SqlFilter.in("activityId", reqDto.getActivityIds()));
        sqlFilterList.add(SqlFilter.eq("coupon_type",  CouponTypeEnum.COUPON.getType()));
        sqlFilterList.add(SqlFilter.eq("coupon_template_status", CouponTemplateStatusEnum.ACTIVATE.getStatus()));
        sqlFilterList.add(SqlFilter.in("coupon_category", Lists.newArrayList(CouponCategoryEnum.QUOTA_CASH.getCategory(), CouponCategoryEnum.DISCOUNT.getCategory())));

        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());

        // When the caller supplies an org id, it is passed as the only entry of the criteria's
        // field list; otherwise no fields are set.
        if (Objects.nonNull(reqDto.getCurrentUserOrgId())) {
            criteria.setFields(Lists.newArrayList(reqDto.getCurrentUserOrgId().toString()));
        }

        // Pages are fetched in turn, each sized to the number of activity ids, until the last page
        // has been read, so every matching template is returned.
        List<CouponTemplateExtRespDto> result = new ArrayList<>();
        int pageNum = 1;
        PageInfo<CouponTemplateExtRespDto> pageInfoList;
        do {
            // The post-increment sends the current page number and then advances it, so requests
            // go to pages 1, 2, 3 and so on.
            pageInfoList = couponTemplateExtQueryService.queryByPage(JSON.toJSONString(criteria), pageNum++, reqDto.getActivityIds().size());
            // A page with a null list adds nothing, but the loop still follows the page's
            // hasNextPage flag.
            if (pageInfoList.getList() != null) {
                result.addAll(pageInfoList.getList());
            }
        } while (pageInfoList.isHasNextPage());
        return  result;
    }
}
