/*
 * Registry of the five condition templates, built once when the class loads. Callers ask it for
 * the templates that serve a given business type.
 */
package com.brasanor.yundt.cube.center.rebate.biz.condition;

import com.brasanor.yundt.cube.center.rebate.biz.condition.policy.PolicyAccountCondition;
import com.brasanor.yundt.cube.center.rebate.biz.condition.policy.PolicyCustomerCondition;
import com.brasanor.yundt.cube.center.rebate.biz.condition.ruleuse.CustomerCondition;
import com.brasanor.yundt.cube.center.rebate.biz.condition.ruleuse.ItemCondition;
import com.brasanor.yundt.cube.center.rebate.biz.condition.ruleuse.RuleUseCondition;
import com.brasanor.yundt.cube.center.rebate.biz.constant.ConditionBusinessType;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

public class RuleFactory {

    /**
     * Shared instances: every caller gets the same template objects, in this registration order.
     */
    private static final List<ConditionTemplate> TEMPLATE_LIST;

    static {
        TEMPLATE_LIST = new LinkedList<>();
        TEMPLATE_LIST.add(new RuleUseCondition());
        TEMPLATE_LIST.add(new CustomerCondition());
        TEMPLATE_LIST.add(new ItemCondition());
        TEMPLATE_LIST.add(new PolicyCustomerCondition());
        TEMPLATE_LIST.add(new PolicyAccountCondition());

    }

    public static List<ConditionTemplate> getTemplate(ConditionBusinessType type){
        // Returns a new list on each call. For example, REBATE_RULE yields RuleUseCondition,
        // CustomerCondition and ItemCondition, and an unmatched or null type yields an empty list.
        return TEMPLATE_LIST.stream().filter(t -> t.support(type)).collect(Collectors.toList());
    }

}
