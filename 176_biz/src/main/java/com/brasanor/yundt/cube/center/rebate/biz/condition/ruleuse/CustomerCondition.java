/*
 * Template for rebate rules that stores the customer-related fields of a RuleReqDto as a
 * RebateCustomerRule in JSON. On read, it copies them back onto the request.
 */
package com.brasanor.yundt.cube.center.rebate.biz.condition.ruleuse;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.brasanor.yundt.cube.center.rebate.api.modle.use.RebateCustomerRule;
import com.brasanor.yundt.cube.center.rebate.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.cube.center.rebate.biz.constant.ConditionBusinessType;

public class CustomerCondition extends AbstractBaseTemplate {

    /**
     * Same default as the base version: this template's id and params "{}", which
     * convertToCondition later overwrites.
     */
    public ConditionReqDto getConditionReqDto() {
        ConditionReqDto conditionReqDto = new ConditionReqDto();
        conditionReqDto.setConditionTemplateId(getConditionTemplateId());
        conditionReqDto.setConditionParams("{}");
        return conditionReqDto;
    }

    @Override
    protected <T extends RequestDto> void parse(ConditionRespDto conditionRespDto, T reqDto) {
        RebateCustomerRule rule = JSON.parseObject(conditionRespDto.getConditionParams(), RebateCustomerRule.class);
        // The parsed rule is the source and the request is the target, the reverse of the copy in
        // convertToCondition.
        CubeBeanUtils.copyProperties(reqDto, rule);
    }

    @Override
    public long getConditionTemplateId() {
        // This id sits next to ItemCondition's and RuleUseCondition's ids; all three serve
        // REBATE_RULE and are told apart only by their ids.
        return 1277124019788356611L;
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
        // Requests of any class other than RuleReqDto fail here with a ClassCastException.
        RuleReqDto subDto = (RuleReqDto) reqDto;

        // customerDimension is required; a null value stops the conversion before anything is
        // serialized.
        if (subDto.getCustomerDimension() == null) {
            throw new BizException("商品维度标识（customerDimension）不能为空");
        }
        RebateCustomerRule rule = new RebateCustomerRule();

        CubeBeanUtils.copyProperties(rule, subDto);

        condition.setConditionParams(JSON.toJSONString(rule));
        condition.setConditionTemplateId(getConditionTemplateId());
        condition.setBusinessType(ConditionBusinessType.REBATE_RULE.getType());
        return condition;
    }
}
