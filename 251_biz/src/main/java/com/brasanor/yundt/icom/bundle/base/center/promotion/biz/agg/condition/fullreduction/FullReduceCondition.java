/*
 * Converts a full-reduction activity's discount rule to and from its stored JSON condition form,
 * under the single key "FullReduceCondition.rule". convertToCondition first checks the number of
 * rule tiers against the promotion condition. It then copies the condition, method, type and each
 * tier's postage, threshold, unit and discount into a FullDecRule and serialises it. parse
 * deserialises that FullDecRule and copies the same fields back onto the activity DTO. Only the
 * full-reduction activity type is supported, so both methods cast the DTO to
 * FullReductionActivityDto.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.fullreduction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.fullreduction.FullDecRuleContent;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.fullreduction.FullReductionActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.FullDecContent;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.FullDecRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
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


    /**
     * The stored JSON must contain the "FullReduceCondition.rule" key, since the parsed rule is
     * used without a null check.
     */
    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {
        FullReductionActivityDto fullReductionActivityDto = (FullReductionActivityDto) t;
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        FullDecRule fullDecRule = JSON.parseObject(jsonObject.getString("FullReduceCondition.rule"), FullDecRule.class);
        fullReductionActivityDto.setPromotionMethod(fullDecRule.getPromotionMethod());
        fullReductionActivityDto.setPromotionCondition(fullDecRule.getPromotionCondition());
        fullReductionActivityDto.setPromotionType(fullDecRule.getPromotionType());
        // Tier contents are bean-copied field by field from FullDecContent into
        // FullDecRuleContent, so only properties with matching names carry over.
        List<FullDecRuleContent> fullDecRuleContents = BeanCopierUtils.copyList(fullDecRule.getPromotionContents(), FullDecRuleContent.class);
        fullReductionActivityDto.setPromotionContents(fullDecRuleContents);
    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880284L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.FULL_REDUCTION_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
        FullReductionActivityDto fullReductionActivityDto = (FullReductionActivityDto) t;
        ConditionReqDto condition = getConditionReqDto();
        // Rejects a rule with no tiers before any other check runs.
        if (CollectionUtils.isEmpty(fullReductionActivityDto.getPromotionContents())) {
            throw new BizException("促销条件不能为空");
        }
        // Only the STAIR condition may have several tiers, up to five, while any other condition
        // allows exactly one. For example, a STAIR rule with 6 tiers fails the size > 5 check, and
        // a non-STAIR rule with 2 tiers fails the size > 1 check.
        if (!DiscountRule.STAIR.getType().equals(fullReductionActivityDto.getPromotionCondition())) {
            if (fullReductionActivityDto.getPromotionContents().size() > 1) {
                throw new BizException("当前促销条件只允许填写一条规则");
            }
        } else {
            if (fullReductionActivityDto.getPromotionContents().size() > 5) {
                throw new BizException("当前促销条件最多不超过5条规则");
            }
        }
        //组装规则
        FullDecRule rule = new FullDecRule();
        rule.setPromotionCondition(fullReductionActivityDto.getPromotionCondition());
        rule.setPromotionMethod(fullReductionActivityDto.getPromotionMethod());
        rule.setPromotionType(fullReductionActivityDto.getPromotionType());

        List<FullDecContent> decContentList = Lists.newArrayList();
        // Each tier keeps only postage, threshold, unit and discount, in input order; parse reads
        // these fields back through the bean copy.
        fullReductionActivityDto.getPromotionContents().forEach(fullDecRule -> {
            FullDecContent decContent = new FullDecContent();
            decContent.setPostage(fullDecRule.getPostage());
            decContent.setThreshold(fullDecRule.getThreshold());
            decContent.setUnit(fullDecRule.getUnit());
            decContent.setDiscount(fullDecRule.getDiscount());
            decContentList.add(decContent);
        });

        rule.setPromotionContents(decContentList);
        Map<String, Object> conditionParam = Maps.newHashMap();
        // The whole rule is nested as one object under this key, which is the form parse expects
        // when it reads the key back as a string.
        conditionParam.put("FullReduceCondition.rule", rule);
        logger.info("限时折扣活动适用商品条件参数={}", JSON.toJSONString(conditionParam));
        condition.setConditionParams(JSON.toJSONString(conditionParam));
        return condition;
    }
}
