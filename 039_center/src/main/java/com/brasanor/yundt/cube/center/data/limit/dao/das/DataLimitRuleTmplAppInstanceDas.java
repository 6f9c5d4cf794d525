/*
 * Reads and logically deletes links between rule templates and application instances. Lookups by
 * template code use a plain example entity. Lookups and deletes by instance ids share one helper
 * that builds an IN filter on app_instance_id. getInstanceIdsByRuleTmplCode reduces the template
 * lookup to a set of instance ids.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.limit.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleTmplAppInstanceEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.StdDataLimitRuleTmplAppInstanceEo;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 规则模板-应用实例关联关系Das
 */
@Service
public class DataLimitRuleTmplAppInstanceDas extends AbstractBaseDas<DataLimitRuleTmplAppInstanceEo, String> {

    /**
     * 查询
     *
     * @param ruleTmplCode
     * @return
     */
    public List<DataLimitRuleTmplAppInstanceEo> selectByRuleTmplCode(String ruleTmplCode) {
        DataLimitRuleTmplAppInstanceEo tmplAppInstanceEo = new DataLimitRuleTmplAppInstanceEo();
        tmplAppInstanceEo.setRuleTmplCode(ruleTmplCode);
        return this.select(tmplAppInstanceEo, 1, 1000);
    }

    /**
     * 根据应用实例删除
     *
     * @param instanceIds
     */
    public void deleteByInstanceIds(Set<Long> instanceIds) {
        // A null or empty set does nothing, so no filter is ever built from an empty id list.
        if (CollectionUtils.isNotEmpty(instanceIds)) {
            DataLimitRuleTmplAppInstanceEo tmplAppInstanceEo = this.getDataLimitRuleTmplAppInstanceEo(instanceIds);
            this.logicDelete(tmplAppInstanceEo);
        }
    }

    /**
     * Joins the ids with commas, so instances 5 and 9 give the text 5,9; both callers check that
     * the set is non-empty first.
     */
    private DataLimitRuleTmplAppInstanceEo getDataLimitRuleTmplAppInstanceEo(Set<Long> instanceIds) {
        DataLimitRuleTmplAppInstanceEo tmplAppInstanceEo = new DataLimitRuleTmplAppInstanceEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("app_instance_id", StringUtils.join(instanceIds, ",")));
        tmplAppInstanceEo.setSqlFilters(sqlFilters);
        return tmplAppInstanceEo;
    }

    /**
     * 根据应用实例查询
     *
     * @param instanceIds
     */
    public List<DataLimitRuleTmplAppInstanceEo> selectByInstanceIds(Set<Long> instanceIds) {
        if (CollectionUtils.isNotEmpty(instanceIds)) {
            DataLimitRuleTmplAppInstanceEo tmplAppInstanceEo = this.getDataLimitRuleTmplAppInstanceEo(instanceIds);
            return this.select(tmplAppInstanceEo, 1, 1000);
        }
        // Returns null rather than an empty list when the set is null or empty, so callers must
        // check for null.
        return null;
    }

    public Set<Long> getInstanceIdsByRuleTmplCode(String ruleTmplCode) {
        // Starts as an empty set, so a template with no linked instances yields an empty set
        // rather than null.
        Set<Long> instanceIdList = Sets.newHashSet();
        //规则模板关联的应用实例
        List<DataLimitRuleTmplAppInstanceEo> ruleTmplAppInstanceEoList = this.selectByRuleTmplCode(ruleTmplCode);
        if (CollectionUtils.isNotEmpty(ruleTmplAppInstanceEoList)) {
            // Collecting to a set merges repeats, so rows with instance ids 5, 5 and 9 give {5,
            // 9}.
            instanceIdList = ruleTmplAppInstanceEoList.stream()
                    .map(StdDataLimitRuleTmplAppInstanceEo::getAppInstanceId)
                    .collect(Collectors.toSet());
        }
        return instanceIdList;
    }
}
