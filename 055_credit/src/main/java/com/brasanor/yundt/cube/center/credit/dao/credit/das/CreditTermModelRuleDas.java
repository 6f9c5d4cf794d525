/*
 * Reads and relinks the rules that belong to credit term models. queryByModelIds uses an inherited
 * select with an IN filter on credit_term_model_id, while updateCreditTermModelId passes the old
 * and new model ids to the mapper's update.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditTermModelRuleMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditTermModelRuleEo;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class CreditTermModelRuleDas extends AbstractBaseDas<CreditTermModelRuleEo, String> {

    @Resource
    private CreditTermModelRuleMapper creditTermModelRuleMapper;


    public List<CreditTermModelRuleEo> queryByModelIds(List<Long> creditTermModelIds) {
        CreditTermModelRuleEo termModelRuleEo = new CreditTermModelRuleEo();
        // The IN filter is the only condition, so every rule of the listed models is returned,
        // with no dr condition applied.
        termModelRuleEo.setSqlFilters(Collections.singletonList(SqlFilter.in("credit_term_model_id", creditTermModelIds)));
        return select(termModelRuleEo);
    }

    public void updateCreditTermModelId(Long oldCreditTermModelId,Long newCreditTermModelId) {
        // Both ids go to the mapper unchanged, and the statement it runs decides which rows
        // change.
        creditTermModelRuleMapper.updateCreditTermModelId(oldCreditTermModelId, newCreditTermModelId);
    }
}
