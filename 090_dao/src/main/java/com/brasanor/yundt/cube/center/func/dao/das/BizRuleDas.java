/*
 * Data access for algorithm rules with no methods of its own. The constructor passes the mapper to
 * the base class, which supplies every operation.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.FuncMyAbstractDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BizRuleEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.BizRuleMapper;

import org.springframework.stereotype.Service;

/**
 * 算法规则表
 *
 * @description: 算法规则表
 */
@Service
public class BizRuleDas extends FuncMyAbstractDas<BizRuleEo, String> {
    public BizRuleDas(BizRuleMapper bizRuleMapper) {
        super(bizRuleMapper);
    }
}
