/*
 * Declares the queries the promotion module runs over activities. These cover paged lists in
 * PageHelper's PageInfo, lookups by one id or an id list, searches by point-exchange activity, by
 * activity type and by pay time, mutual-exclusion checks, and item-to-branch lookups. Some methods
 * return ActivityEo persistence entities and others return API response DTOs, so the result shape
 * depends on the method chosen.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ActivityItemBranchReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.ActivityItemBranchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PointExchangeActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface IActivityExtQueryService {

	/**
	 * Takes its filter criteria from queryDto and returns one page of list rows; pageNum and
	 * pageSize are passed as separate arguments, not inside the filter.
	 */
	PageInfo<ActivityListRespDto> queryActivityPage(ActivityExtDto queryDto, Integer pageNum, Integer pageSize);

	/**
	 * 根据积分活动id和商品信息查询积分兑换活动
	 */
    List<PointExchangeActivityRespDto> pointExchangeItem(Long pointActivityId, long itemId, String itemCode, String itemName);

	/**
	 * 根据条件列表返回内容列表
	 */
	List<ActivityEo> queryList(ActivityEo condition);

	/**
	 * 找到互斥的活动传入的activity必须是同一个类型的activityAc
	 */
	Collection<ActivityEo> mutex(Collection<ActivityEo> activityAc);

	/**
	 * 根据pointActivity找到所有相互排斥的活动
	 */
	List<ActivityEo> activateAcList(Long pointActivityId);

	/**
	 * 根据活动类型和支付时间，找到时间范围内的活动列表
	 */
	List<ActivityEo> activateAcListByPayTime(ActivityType activityType, Date payDate);

	/**
	 * Takes a list of status codes and a name as filters and returns one page of activity DTOs,
	 * with paging values passed as separate arguments.
	 */
	PageInfo<ActivityRespDto> queryActivityByActivityStatus(List<String> activityStatus, String name, Integer pageNum,
															Integer pageSize);

	/** 查询活动详情 */
	ActivityRespDto queryActivityById(Long id);

	/** 查询活动列表 */
	List<ActivityRespDto> queryActivityList(ActivityQueryReqDto reqDto);

	/** 查询活动商品关联门店信息 */
	ActivityItemBranchRespDto queryActivityItemBranch(ActivityItemBranchReqDto itemBranchReqDto);

	/** 根据ID集合批量查询 */
	List<ActivityRespDto> queryActivityListByIds(List<Long> ids);

    /** 查询兑换活动详情 */
    ActivityRespDto queryExchangeActivityDetailById(Long id);

    /** 批量查询兑换活动详情 */
    List<ActivityRespDto> queryExchangeActivityDetailByIds(List<Long> ids);
}
