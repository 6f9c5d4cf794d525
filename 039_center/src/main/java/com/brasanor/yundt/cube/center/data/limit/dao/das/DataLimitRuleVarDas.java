/*
 * Lists the variables of one data-limit rule by example: either all of them, or those with a given
 * api code.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.das;

import com.brasanor.yundt.cube.center.data.limit.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleVarEo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 数据权限规则变量Das
 */
@Service
public class DataLimitRuleVarDas extends AbstractBaseDas<DataLimitRuleVarEo, String> {

    /**
     * 根据规则ID查询
     *
     * @param ruleId
     * @return
     */
    public List<DataLimitRuleVarEo> selectByRuleId(Long ruleId) {
        DataLimitRuleVarEo eo = new DataLimitRuleVarEo();
        eo.setRuleId(ruleId);
        // Paging arguments 1 and 1000 are passed to the base select here and in selectByApiCode.
        return this.select(eo, 1, 1000);
    }

    /**
     * apiCode查询
     *
     * @param ruleId
     * @param apiCode
     * @return
     */
    public List<DataLimitRuleVarEo> selectByApiCode(Long ruleId, String apiCode) {
        // Uses the same example as selectByRuleId with the api code added, narrowing the rule-id
        // match.
        DataLimitRuleVarEo selectVarEo = new DataLimitRuleVarEo();
        selectVarEo.setRuleId(ruleId);
        selectVarEo.setApiCode(apiCode);
        return this.select(selectVarEo, 1, 1000);
    }
}
