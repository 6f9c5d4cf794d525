/*
 * Translates a full-reduction activity's promotion rule to and from the JSON condition parameters
 * stored for the activity. convertToCondition validates the rule entries, copies them into a
 * FullDecRule and serialises it under the "FullReduceCondition.rule" key. parse reads that same
 * key back and fills the activity DTO, so the two methods must keep the key and the field set in
 * step. Both methods cast the DTO to FullReductionActivityDto and accept only that type.
 */
package com.brasanor.yundt.module.marketing.biz.condition.fullreduction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.FullDecContent;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.FullDecRule;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.fullreduction.FullDecRuleContent;
import com.brasanor.yundt.module.marketing.api.dto.request.fullreduction.FullReductionActivityDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.DiscountRule;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FullReduceCondition extends AbstractBaseTemplate {
	
	private static Logger logger = LoggerFactory.getLogger(FullReduceCondition.class);

	@Override
	protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
		// A DTO of any other type fails here with a ClassCastException.
		FullReductionActivityDto fullReductionActivityDto = (FullReductionActivityDto)t;
		JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
		// The rule is stored as a nested JSON string, so it is parsed again. It must be present
		// under this key: a missing key parses to null, and the getter calls that follow then
		// fail.
		FullDecRule fullDecRule = JSON.parseObject(jsonObject.getString("FullReduceCondition.rule"),FullDecRule.class);
		fullReductionActivityDto.setPromotionMethod(fullDecRule.getPromotionMethod());
		fullReductionActivityDto.setPromotionCondition(fullDecRule.getPromotionCondition());
		fullReductionActivityDto.setPromotionType(fullDecRule.getPromotionType());
		// Contents are copied entry by entry into the FullDecRuleContent type, so the DTO holds no
		// FullDecContent objects.
		List<FullDecRuleContent> fullDecRuleContents =
				BeanCopierUtils.copyList(fullDecRule.getPromotionContents(), FullDecRuleContent.class);
		fullReductionActivityDto.setPromotionContents(fullDecRuleContents);
	}

	@Override
	public long getConditionTemplateId() {
		return 1196944771412880284L;
	}

	@Override
	public long getRuleId() {
		return 0L;
	}

	@Override
	public boolean support(ActivityType type) {
		return ActivityType.FULL_REDUCTION_ACTIVITY.equals(type);
	}

	@Override
	public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
		FullReductionActivityDto fullReductionActivityDto = ((FullReductionActivityDto)t);
		ConditionReqDto condition = getConditionReqDto();

		// A null or empty content list is rejected before any size check.
		if (CollectionUtils.isEmpty(fullReductionActivityDto.getPromotionContents())) {
			throw new BizException("促销条件不能为空");
		}
		// Only a STAIR condition may carry several entries. Two entries under a non-STAIR
		// condition are rejected, while a STAIR condition accepts up to five and rejects a sixth.
		if(!DiscountRule.STAIR.getType().equals(fullReductionActivityDto.getPromotionCondition())) {
			if (fullReductionActivityDto.getPromotionContents().size() > 1) {
				throw new BizException("当前促销条件只允许填写一条规则");
			}
		} else {
			if(fullReductionActivityDto.getPromotionContents().size() > 5) {
				throw new BizException("当前促销条件最多不超过5条规则");
			}
		}

		FullDecRule rule = new FullDecRule();
		rule.setPromotionCondition(fullReductionActivityDto.getPromotionCondition());
		rule.setPromotionMethod(fullReductionActivityDto.getPromotionMethod());
		rule.setPromotionType(fullReductionActivityDto.getPromotionType());
		List<FullDecContent> decContentList = Lists.newArrayList();
		// Entries keep their order, and each carries postage, threshold, unit, discount and logic;
		// parse later copies these fields back one by one.
		fullReductionActivityDto.getPromotionContents().forEach(fullDecRule -> {
			FullDecContent decContent = new FullDecContent();
			decContent.setPostage(fullDecRule.getPostage());
			decContent.setThreshold(fullDecRule.getThreshold());
			decContent.setUnit(fullDecRule.getUnit());
			decContent.setDiscount(fullDecRule.getDiscount());
			decContent.setLogic(fullDecRule.getLogic());
			decContentList.add(decContent);
		});
		rule.setPromotionContents(decContentList);
		Map<String, Object> conditionParam = Maps.newHashMap();
		conditionParam.put("FullReduceCondition.rule", rule);
		logger.info("限时折扣活动适用商品条件参数={}", JSON.toJSONString(conditionParam));
		// The whole map is serialised, so the stored JSON holds the rule as an object under the
		// key that parse reads.
		condition.setConditionParams(JSON.toJSONString(conditionParam));
		return condition;
	}

}
