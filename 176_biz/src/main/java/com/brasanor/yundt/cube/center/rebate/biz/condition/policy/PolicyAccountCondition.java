/*
 * Template for policy rebate rules. It stores the request's account-rule fields as JSON, and on
 * read it turns each stored condition into a policy segment appended to the request.
 */
package com.brasanor.yundt.cube.center.rebate.biz.condition.policy;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyRebateRuleReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicySegmentReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.brasanor.yundt.cube.center.rebate.api.modle.policy.acccount.PolicyAccountRule;
import com.brasanor.yundt.cube.center.rebate.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.cube.center.rebate.biz.constant.ConditionBusinessType;

import java.util.ArrayList;

public class PolicyAccountCondition extends AbstractBaseTemplate {
    @Override
    protected <T extends RequestDto> void parse(ConditionRespDto conditionRespDto, T reqDto) {

        // parse expects a PolicyRebateRuleReqDto; any other request class fails here with a
        // ClassCastException.
        PolicyRebateRuleReqDto rebateRuleReqDto = (PolicyRebateRuleReqDto) reqDto;
        PolicySegmentReqDto policySegmentReqDto = JSON.parseObject(conditionRespDto.getConditionParams(), PolicySegmentReqDto.class);
        // The segment carries the id of the condition it came from.
        policySegmentReqDto.setConditionId(conditionRespDto.getId());

        // The list is created lazily, so each matching condition adds one segment to the same list
        // instead of replacing it.
        if (rebateRuleReqDto.getPolicySegmentList()==null) {
            rebateRuleReqDto.setPolicySegmentList(new ArrayList<>());
        }
        rebateRuleReqDto.getPolicySegmentList().add(policySegmentReqDto);

    }

    @Override
    public long getConditionTemplateId() {
        // Id 3 must differ from PolicyCustomerCondition's id 1, because both serve
        // POLICY_REBATE_RULE and parseCondition routes by id.
        return 3L;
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

        PolicyAccountRule rebateRule = new PolicyAccountRule();
        // The request's fields are copied onto the fresh rule before it is serialized into the
        // params.
        CubeBeanUtils.copyProperties(rebateRule, t);

        condition.setConditionParams(JSON.toJSONString(rebateRule));
        condition.setConditionTemplateId(getConditionTemplateId());
        condition.setBusinessType(ConditionBusinessType.POLICY_REBATE_RULE.getType());
        return condition;
    }
}
