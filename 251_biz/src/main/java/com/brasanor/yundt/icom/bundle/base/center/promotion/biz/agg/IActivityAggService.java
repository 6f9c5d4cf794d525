/*
 * Declares the aggregate operations on promotion activities. These cover paged listing, finishing,
 * deleting and auditing an activity by id, finding the activities an item takes part in, a common
 * single-activity query, and listing all shelf items. The paging methods take a page number and
 * size as boxed Integers and return a PageHelper PageInfo of response DTOs. Two
 * queryActivityByItemId overloads exist: the deprecated one takes a primitive long plus a flag,
 * and the other takes a boxed Long.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.PageEditActivityReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.ItemForActivityInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IActivityAggService {

    /**
     * 查询当前商品参与的营销活动
     * @return
     */
    @Deprecated
    ItemForActivityInfoRespDto queryActivityByItemId(long itemId, boolean isProtectedInfoFilled);

    /**
     * Pages the activity list rows that match the query DTO; the same ActivityQueryReqDto type is
     * also used by group activity paging.
     */
    PageInfo<ActivityListRespDto> queryByPage(ActivityQueryReqDto activityQueryReqDto, Integer pageNum, Integer pageSize);

    void finish(Long id);

    void delete(Long activityId);

    /**
     * Unlike queryByPage, this pages by an ActivityDto and returns coupon-package ActivityRespDto
     * rows instead of ActivityListRespDto rows.
     */
    PageInfo<ActivityRespDto> queryActivityPage(ActivityDto activityReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询当前商品参与的营销活动，并校验营销活动是否需要特殊处理
     * @return
     */
    ItemForActivityInfoRespDto queryActivityByItemId(Long itemId);

    /**
     * 审核活动
     *
     * @param activityId
     * @param auditReqDto
     */
    void audit(Long activityId, ActivityAuditReqDto auditReqDto);

    /**
     * 营销活动公共查询
     *
     * @param reqDto
     * @return
     */
    ActivityListRespDto queryActivity(PageEditActivityReqDto reqDto);

    /**
     * 查询所有商品信息
     *
     * @return
     */
    List<ItemShelfQueryRespDto> queryAllItem();
}
