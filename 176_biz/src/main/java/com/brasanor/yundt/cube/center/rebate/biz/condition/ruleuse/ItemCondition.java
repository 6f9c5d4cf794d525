/*
 * Template for rebate rules that carries only the item blacklist of a RuleReqDto. The blacklist is
 * wrapped in a RebateItemRule and serialized on write, then read back onto the request on parse.
 */
package com.brasanor.yundt.cube.center.rebate.biz.condition.ruleuse;

import com.alibaba.fastjson.JSON;
import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.brasanor.yundt.cube.center.rebate.api.modle.use.RebateItemRule;
import com.brasanor.yundt.cube.center.rebate.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.cube.center.rebate.biz.constant.ConditionBusinessType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ItemCondition extends AbstractBaseTemplate {

    private static final Logger logger = LoggerFactory.getLogger(ItemCondition.class);

    /**
     * Default request holding this template's id and params "{}"; convertToCondition replaces the
     * params.
     */
    public ConditionReqDto getConditionReqDto() {
        ConditionReqDto conditionReqDto = new ConditionReqDto();
        conditionReqDto.setConditionTemplateId(getConditionTemplateId());
        conditionReqDto.setConditionParams("{}");
        return conditionReqDto;
    }

    @Override
    protected <T extends RequestDto> void parse(ConditionRespDto conditionRespDto, T reqDto) {
        RebateItemRule itemRule = JSON.parseObject(conditionRespDto.getConditionParams(), RebateItemRule.class);
        RuleReqDto subDto = (RuleReqDto) reqDto;
        // Only the blacklist is written back, and each matching condition overwrites the value set
        // by an earlier one.
        subDto.setBlacklistItem(itemRule.getBlacklistItems());
    }

    @Override
    public long getConditionTemplateId() {
        // This id must stay distinct from the other REBATE_RULE templates' ids so that
        // parseCondition hands each stored condition to exactly one template.
        return 1277124019788356610L;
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
        RebateItemRule itemRule = new RebateItemRule();

        RuleReqDto subDto = (RuleReqDto) reqDto;
        // A null blacklist is carried into the rule as is; no check is made here.
        itemRule.setBlacklistItems(subDto.getBlacklistItem());

        condition.setConditionParams(JSON.toJSONString(itemRule));
        condition.setConditionTemplateId(getConditionTemplateId());
        // Tags the condition with the REBATE_RULE business type, which is what support accepts.
        condition.setBusinessType(ConditionBusinessType.REBATE_RULE.getType());

        return condition;
    }
}
