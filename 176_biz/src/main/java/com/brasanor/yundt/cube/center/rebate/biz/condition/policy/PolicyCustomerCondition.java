/*
 * Template for policy rebate rules that stores the request's customer-rule fields as JSON. On
 * read, it copies those fields from the parsed rule back onto the request.
 */
package com.brasanor.yundt.cube.center.rebate.biz.condition.policy;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.brasanor.yundt.cube.center.rebate.api.modle.policy.acccount.PolicyCustomerRule;
import com.brasanor.yundt.cube.center.rebate.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.cube.center.rebate.biz.constant.ConditionBusinessType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PolicyCustomerCondition extends AbstractBaseTemplate {

    private static final Logger logger = LoggerFactory.getLogger(PolicyCustomerCondition.class);

    @Override
    protected <T extends RequestDto> void parse(ConditionRespDto conditionRespDto, T reqDto) {

        // Unlike PolicyAccountCondition, the parsed rule is merged field by field into the
        // request, so no cast to a specific request class is made.
        PolicyCustomerRule policyRule = JSON.parseObject(conditionRespDto.getConditionParams(), PolicyCustomerRule.class);
        CubeBeanUtils.copyProperties(reqDto, policyRule);
    }

    @Override
    public long getConditionTemplateId() {
        // Id 1 is the key parseCondition uses to pick this template's stored conditions out of the
        // list.
        return 1L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ConditionBusinessType type) {
        return ConditionBusinessType.POLICY_REBATE_RULE.equals(type);
    }

    @Override
    public <T extends RequestDto> ConditionReqDto convertToCondition(T t) {
        ConditionReqDto condition = getConditionReqDto();

        PolicyCustomerRule customerRule = new PolicyCustomerRule();
        // The request's fields are copied onto the new customer rule, and that rule is what gets
        // serialized.
        CubeBeanUtils.copyProperties(customerRule, t);

        condition.setConditionParams(JSON.toJSONString(customerRule));
        condition.setConditionTemplateId(getConditionTemplateId());
        condition.setBusinessType(ConditionBusinessType.POLICY_REBATE_RULE.getType());

        // Logs the full condition as JSON, params included.
        logger.info("PolicyCustomerCondition: {}", JSON.toJSONString(condition));
        return condition;
    }
}
