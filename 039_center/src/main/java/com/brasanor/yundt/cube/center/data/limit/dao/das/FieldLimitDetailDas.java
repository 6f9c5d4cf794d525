/*
 * Deletes and lists the field-limit detail rows that belong to data-limit rules, either by one
 * rule id or by a set of rule ids together with a status.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.das;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.limit.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.FieldLimitDetailEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 字段解析配置明细Das
 */
@Service
public class FieldLimitDetailDas extends AbstractBaseDas<FieldLimitDetailEo, String> {
    /**
     * 根据规则ID删除
     *
     * @param ruleId
     */
    public void deleteByRuleId(Long ruleId) {
        FieldLimitDetailEo eo = new FieldLimitDetailEo();
        eo.setRuleId(ruleId);
        // Deletes through the base delete with an example that holds only the rule id.
        this.delete(eo);
    }

    /**
     * 根据规则ID查询
     *
     * @param ruleId
     */
    public List<FieldLimitDetailEo> selectByRuleId(Long ruleId) {
        FieldLimitDetailEo eo = new FieldLimitDetailEo();
        eo.setRuleId(ruleId);

        // No paging arguments are passed to this select.
        return this.select(eo);
    }

    /**
     * 根据ruleIds查询
     *
     * @param ruleIds
     */
    public List<FieldLimitDetailEo> selectByRuleIds(Set<Long> ruleIds,Integer status) {
        // A null or empty set returns null instead of a list, so callers must check for null
        // before iterating.
        if (CollectionUtil.isNotEmpty(ruleIds)) {
            FieldLimitDetailEo eo = new FieldLimitDetailEo();
            // status is set as given, even when null, next to a comma-joined IN filter on rule_id,
            // such as 2,6 for ids 2 and 6.
            eo.setStatus(status);
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("rule_id", StringUtils.join(ruleIds, ",")));
            eo.setSqlFilters(sqlFilters);

            return this.select(eo);
        }
        return null;
    }

}
