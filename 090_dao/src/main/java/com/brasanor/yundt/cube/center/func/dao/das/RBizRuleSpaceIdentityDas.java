/*
 * Data access for rule space identity rows. Spring injects the RBizRuleSpaceIdentityMapper through
 * the constructor, which hands it to the FuncMyAbstractDas base.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.FuncMyAbstractDas;
import com.brasanor.yundt.cube.center.func.dao.eo.RBizRuleSpaceIdentityEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.RBizRuleSpaceIdentityMapper;

import org.springframework.stereotype.Service;

@Service
public class RBizRuleSpaceIdentityDas extends FuncMyAbstractDas<RBizRuleSpaceIdentityEo, String> {

    public RBizRuleSpaceIdentityDas(RBizRuleSpaceIdentityMapper rBizRuleSpaceIdentityMapper) {
        super(rBizRuleSpaceIdentityMapper);
    }
}
