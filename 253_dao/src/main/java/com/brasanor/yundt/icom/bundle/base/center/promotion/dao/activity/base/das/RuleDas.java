/*
 * Data access for RuleEo records that adds a lookup of several rules at once, passing the id set
 * to the inherited mapper cast to RuleMapper.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.RuleMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.RuleEo;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service

public class RuleDas extends AbstractBaseDas<RuleEo, String> {

    public List<RuleEo> selectByIds(Set<Long> ruleIds) {
        RuleMapper ruleMapper = (RuleMapper)super.getMapper();
        return ruleMapper.selectByIds(ruleIds);
    }
}
