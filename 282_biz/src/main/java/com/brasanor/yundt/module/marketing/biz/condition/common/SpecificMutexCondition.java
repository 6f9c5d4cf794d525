/*
 * Supplies the mutual-exclusion relations of an activity. convertToCondition only returns the base
 * request from getConditionReqDto with no parameters. parse looks up the activity's relations by
 * its ID through IActivityRelationQueryApi and attaches them to the business DTO. Before that,
 * each relation's status is rewritten from its raw activity and audit statuses. Only the fourteen
 * activity types listed in support use it.
 */
package com.brasanor.yundt.module.marketing.biz.condition.common;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRelationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.ActivityRelationDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.module.marketing.biz.enums.QueryActivityStatusEnum;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 特定互斥条件
 */
public class SpecificMutexCondition extends AbstractBaseTemplate {

	@Override
	protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T bizDto) {
		// 活动关联关系
		List<ActivityRelationDto> relations = this.getActivityRelationReqDtos(conditionRespDto.getActivityId());
		// Replaces whatever relations bizDto held with the freshly queried list.
		bizDto.setActivityRelations(relations);
	}

	/**
	 * 根据活动ID查询活动关联关系
	 * @param activiyId
	 */
	private List<ActivityRelationDto> getActivityRelationReqDtos(Long activiyId) {
		// The query API is resolved from the Spring context each time parse runs, and the activity
		// ID is sent as the request's bizId.
		IActivityRelationQueryApi relationQueryApi = SpringBeanUtil.getBean(IActivityRelationQueryApi.class);
		ActivityRelationReqDto reqDto = new ActivityRelationReqDto();
		reqDto.setBizId(activiyId);
		List<ActivityRelationExtRespDto> respDtos = relationQueryApi.queryExt(reqDto).getData();

		List<ActivityRelationDto> relationDtos = Lists.newArrayList();
		// Copies each relation response into an ActivityRelationDto, appending to the list created
		// just above.
		CubeBeanUtils.copyCollection(relationDtos, respDtos, ActivityRelationDto.class);
		/* 转换活动状态 */
		if (CollectionUtils.isNotEmpty(relationDtos)) {
			// Overwrites each activityStatus with the value QueryActivityStatusEnum.getStatus
			// derives from the stored activity status together with the audit status. Callers
			// therefore see the combined query status, not the raw one.
			relationDtos.forEach(relation -> relation.setActivityStatus(QueryActivityStatusEnum.getStatus(relation.getActivityStatus(), relation.getAuditStatus())));
		}
		return relationDtos;
	}

	@Override
	public long getConditionTemplateId() {
		return 5196944771412880295L;
	}

	@Override
	public long getRuleId() {
		return 5196945569812278433L;
	}

	@Override
	public boolean support(ActivityType activityType) {
		// Matches fourteen types; the plain SECKILL_ACTIVITY is not among them, only its TOB
		// variant.
		if (ActivityType.TIME_DISCOUNT_ACTIVITY.equals(activityType)
				|| ActivityType.FULL_REDUCTION_ACTIVITY.equals(activityType)
				|| ActivityType.GROUP_ACTIVITY.equals(activityType)
				|| ActivityType.FULL_RETURNING_ACTIVITY.equals(activityType)
				|| ActivityType.FULL_PRESENT_ACTIVITY.equals(activityType)
				|| ActivityType.COUPON_ACTIVITY.equals(activityType)
				|| ActivityType.FULL_PRESENT_TOB_ACTIVITY.equals(activityType)
				|| ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.equals(activityType)
				|| ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.equals(activityType)
				|| ActivityType.SECKILL_TOB_ACTIVITY.equals(activityType)
				|| ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.equals(activityType)
				|| ActivityType.COUPON_TOB_ACTIVITY.equals(activityType)
				|| ActivityType.EXCHANGE_ACTIVITY.equals(activityType)
				|| ActivityType.COMBINATION_ACTIVITY.equals(activityType)) {
			return true;
		}
		return false;
	}

	@Override
	public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T bizDto) {
		// Writes no condition parameters; relations are obtained by the query in parse, not
		// carried through this request.
		return this.getConditionReqDto();
	}

}
