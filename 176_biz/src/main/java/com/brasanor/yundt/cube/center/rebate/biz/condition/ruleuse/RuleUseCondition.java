/*
 * Template for rebate use conditions. A RuleReqDto's list of rule contents is converted entry by
 * entry into RebateUseRule objects and stored as one JSON array, and parse rebuilds the list from
 * that array. Each entry's enum type is stored through toCode and restored through
 * RuleUseObjectTypeEnum.valueOf. Both directions cast the request to RuleReqDto.
 */
package com.brasanor.yundt.cube.center.rebate.biz.condition.ruleuse;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.rebate.api.constants.RuleUseObjectTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleUseRuleContentReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.brasanor.yundt.cube.center.rebate.api.modle.use.RebateUseRule;
import com.brasanor.yundt.cube.center.rebate.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.cube.center.rebate.biz.constant.ConditionBusinessType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *  规则使用的条件模板
 * </p>
 *
 */
public class RuleUseCondition extends AbstractBaseTemplate {

    @Override
    protected <T extends RequestDto> void parse(ConditionRespDto conditionRespDto, T reqDto) {
        // The params hold a JSON array, not an object, so parseArray is used; stored params of
        // "[]" give an empty list and therefore an empty ruleContent.
        List<RebateUseRule> useRules = JSON.parseArray(conditionRespDto.getConditionParams(), RebateUseRule.class);
        List<RuleUseRuleContentReqDto> ruleContents = new ArrayList<>();
        useRules.forEach(rebateUseRule -> {
            RuleUseRuleContentReqDto ruleContent = new RuleUseRuleContentReqDto();
            ruleContent.setNoMoreThan(rebateUseRule.getNoMoreThan());
            ruleContent.setReachAnAmount(rebateUseRule.getReachAnAmount());
            ruleContent.setNoMoreThanOption(rebateUseRule.getNoMoreThanOption());
            ruleContent.setReachAnAmountOption(rebateUseRule.getReachAnAmountOption());
            // The stored type value is turned back into the enum here, pairing with toCode in
            // convertToCondition.
            ruleContent.setType(RuleUseObjectTypeEnum.valueOf(rebateUseRule.getType()));
            ruleContents.add(ruleContent);
        });

        RuleReqDto subDto = (RuleReqDto) reqDto;
        // Replaces any ruleContent the request already held, so a second matching condition would
        // overwrite the first.
        subDto.setRuleContent(ruleContents);
    }

    @Override
    public long getConditionTemplateId() {
        return 1277124019788356609L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ConditionBusinessType type) {
        return ConditionBusinessType.REBATE_RULE.equals(type);
    }

    @Override
    public <T extends RequestDto> ConditionReqDto convertToCondition(T reqDto) {

        ConditionReqDto condition = getConditionReqDto();
        //获得需求参数 规则使用条件
        RuleReqDto subDto = (RuleReqDto) reqDto;
        // A null list is rejected, but an empty list passes and is stored as "[]".
        if (subDto.getRuleContent() == null) {
            throw new BizException("使用条件不能为空");
        }

        List<RebateUseRule> rules = new ArrayList<>();
        subDto.getRuleContent().forEach(ruleUseRuleContentReqDto ->{
            RebateUseRule rule = new RebateUseRule();
            rule.setReachAnAmount(ruleUseRuleContentReqDto.getReachAnAmount());
            rule.setNoMoreThan(ruleUseRuleContentReqDto.getNoMoreThan());
            rule.setNoMoreThanOption(ruleUseRuleContentReqDto.getNoMoreThanOption());
            rule.setReachAnAmountOption(ruleUseRuleContentReqDto.getReachAnAmountOption());
            // Each entry needs a type because toCode is called on it; with two entries, the params
            // become a two-element JSON array in the same order.
            rule.setType(ruleUseRuleContentReqDto.getType().toCode());
            rules.add(rule);
        });

        condition.setConditionParams(JSON.toJSONString(rules));
        condition.setConditionTemplateId(getConditionTemplateId());
        condition.setBusinessType(ConditionBusinessType.REBATE_RULE.getType());

        return condition;
    }

}
