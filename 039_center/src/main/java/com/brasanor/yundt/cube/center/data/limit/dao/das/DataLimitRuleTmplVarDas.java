/*
 * Looks up rule-template variables by example, matching the template code together with either a
 * variable code or an api code.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.das;

import com.brasanor.yundt.cube.center.data.limit.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleTmplVarEo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 数据权限规则模板变量Das
 */
@Service
public class DataLimitRuleTmplVarDas extends AbstractBaseDas<DataLimitRuleTmplVarEo, String> {

    /**
     * 根据编码查询
     *
     * @param ruleTmplCode
     * @param varCode
     * @return
     */
    public DataLimitRuleTmplVarEo selectByCode(String ruleTmplCode, String varCode) {
        // Matches template code and variable code together and returns one row through selectOne.
        DataLimitRuleTmplVarEo selectTmplVarEo = new DataLimitRuleTmplVarEo();
        selectTmplVarEo.setRuleTmplCode(ruleTmplCode);
        selectTmplVarEo.setVarCode(varCode);
        return this.selectOne(selectTmplVarEo);
    }

    /**
     * 根据apiCode获取变量列表
     *
     * @param ruleTmplCode
     * @param apiCode
     * @return
     */
    public List<DataLimitRuleTmplVarEo> selectByApiCode(String ruleTmplCode, String apiCode) {
        DataLimitRuleTmplVarEo selectTmplVarEo = new DataLimitRuleTmplVarEo();
        selectTmplVarEo.setRuleTmplCode(ruleTmplCode);
        selectTmplVarEo.setApiCode(apiCode);
        // A template code and api code can match several variables, so a list is returned, with 1
        // and 1000 passed as paging arguments.
        return this.select(selectTmplVarEo, 1, 1000);
    }

}
